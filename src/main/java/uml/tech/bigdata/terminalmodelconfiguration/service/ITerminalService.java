package uml.tech.bigdata.terminalmodelconfiguration.service;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelUsed;

/**
 * 终端服务接口
 */
public interface ITerminalService {

    /**
     * 判断型号配置是否被终端档案引用。
     *
     * @param configurationId 型号配置主键ID
     * @return
     */
    TerminalModelUsed isTerminalModelUsed(Long configurationId);
}
