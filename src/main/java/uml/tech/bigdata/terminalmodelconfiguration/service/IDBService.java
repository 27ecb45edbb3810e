package uml.tech.bigdata.terminalmodelconfiguration.service;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelAddReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelEditReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelListReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;

/**
 * 数据库服务接口
 */
public interface IDBService {

    /**
     * 根据查询条件获取终端型号配置信息。
     *
     * @param terminalModelListReq 查询条件。
     * @return
     */
    PageResult<TerminalModelResult> listTerminalModel(TerminalModelListReq terminalModelListReq);

    /**
     * 根据id获取终端型号配置信息详细。
     *
     * @param orgId 接入机构Id。
     * @param id 终端型号配置主键id。
     * @return
     */
    TerminalModelResult getTerminalModel(Long orgId, Long id);

    /**
     * 根据型号获取终端型号配置信息详细。
     *
     * @param orgId 接入机构Id。
     * @param terminalModel 终端型号
     * @return
     */
    TerminalModelResult getTerminalModelByModel(Long orgId, String terminalModel);


    /**
     * 删除终端型号配置信息。
     *
     * @param orgId 接入机构Id。
     * @param id 终端型号配置主键id。
     * @param userId 当前登录用户ID。
     * @return
     */
    int delTerminalModel(Long orgId, Long id, Long userId);

    /**
     * 新增终端型号配置信息。
     *
     * @param terminalModelAddReq 新增的终端型号信息。
     * @return
     */
    int addTerminalModel(TerminalModelAddReq terminalModelAddReq);

    /**
     * 修改终端型号配置信息。
     *
     * @param terminalModelEditReq 修改的终端型号配置信息
     * @return
     */
    int updateTerminalModel(TerminalModelEditReq terminalModelEditReq);
}
