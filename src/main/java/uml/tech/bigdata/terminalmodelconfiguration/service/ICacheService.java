package uml.tech.bigdata.terminalmodelconfiguration.service;

import java.util.List;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;

/**
 * 缓存操作业务接口
 */
public interface ICacheService {

    /**
     * 获取终端型号配置信息列表redis缓存
     *
     * @param orgId 接入机构Id
     * @return
     */
    List<TerminalModelResult> listTerminalModel(Long orgId);

    /**
     * 缓存终端型号配置信息列表redis缓存
     *
     * @param terminalModelResults 列表数据
     * @param orgId 接入机构Id
     */
    void cacheTerminalModels(Long orgId, List<TerminalModelResult> terminalModelResults);

    /**
     * 清理缓存，以便重新生成
     *
     * @param orgId 接入机构Id
     */
    void clearTerminalModels(Long orgId);

}
