package uml.tech.bigdata.terminalmodelconfiguration.service.impl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.terminalmodelconfiguration.config.OperationLogAnnotation;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;
import uml.tech.bigdata.terminalmodelconfiguration.service.ILogOperationService;

/**
 * 终端型号配置管理操作日志记录
 */
@Service
public class LogOperationServiceImpl implements ILogOperationService {

    /**
     * 记录删除终端型号配置操作
     *
     * @param terminalModelResult terminalModelResult用于记录操作日志里
     */
    @Override
    @OperationLogAnnotation(functionName = "17", type = "15", message = "删除终端型号%s成功", fields = "terminalModel")
    public void logDeleteOperation(TerminalModelResult terminalModelResult) {
        // Do nothing
    }

}
