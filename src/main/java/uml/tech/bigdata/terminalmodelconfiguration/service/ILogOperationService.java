package uml.tech.bigdata.terminalmodelconfiguration.service;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;

/**
 * 终端型号配置管理操作日志记录
 */
public interface ILogOperationService {

    /**
     * 记录删除终端型号配置操作
     *
     * @param terminalModelResult terminalModelResult
     */
    void logDeleteOperation(TerminalModelResult terminalModelResult);

}
