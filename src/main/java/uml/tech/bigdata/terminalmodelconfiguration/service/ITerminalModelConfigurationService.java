package uml.tech.bigdata.terminalmodelconfiguration.service;

import java.util.List;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelAddReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelEditReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelListReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;

/**
 * 终端型号配置服务接口
 */
public interface ITerminalModelConfigurationService {

    /**
     * 新增终端型号配置
     *
     * @param terminalModelAddReq terminalModelAddReq
     * @return
     */
    int add(TerminalModelAddReq terminalModelAddReq);

    /**
     * 编辑终端型号配置
     *
     * @param terminalModelEditReq terminalModelEditReq
     * @return
     */
    int edit(TerminalModelEditReq terminalModelEditReq);

    /**
     * 删除终端型号配置
     *
     * @param orgId 接入机构ID
     * @param id 终端型号配置主键ID
     * @param userId 当前登陆用户ID
     * @return
     */
    int delete(Long orgId,Long id, Long userId);

    /**
     * 根据主键ID获取终端型号配置
     *
     * @param orgId 接入机构ID
     * @param id 终端型号配置主键ID
     * @return
     */
    TerminalModelResult get(Long orgId, Long id);

    /**
     * 根据查询条件获取终端型号配置列表
     *
     * @param terminalModelListReq terminalModelListReq
     * @return
     */
    PageResult<TerminalModelResult> list(TerminalModelListReq terminalModelListReq);

    /**
     * 根据机构ID获取所有终端型号配置列表
     *
     * @param orgId 接入机构Id。
     * @return
     */
    List<TerminalModelResult> listOptions(Long orgId);

    /**
     * 根据型号获取终端型号配置
     *
     * @param orgId 接入机构ID
     * @param terminalModel 终端型号
     * @return
     */
    TerminalModelResult getByModel(Long orgId, String terminalModel);

}
