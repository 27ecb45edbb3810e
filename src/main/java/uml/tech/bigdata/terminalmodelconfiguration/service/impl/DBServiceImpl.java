/*
 * Forwards each terminal model configuration operation to a remote database service through
 * IInvokeClient. It uses one configured app id and a separate configured method name per
 * operation. Read methods build or pass through a request object and return the deserialized
 * TerminalModelResult or PageResult. Write methods call syncInvokeNoResult and then return the
 * constant 0. The int they return therefore carries no row count and does not reflect what the
 * remote side did.
 */
package uml.tech.bigdata.terminalmodelconfiguration.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.bigdata.terminalmodelconfiguration.config.IInvokeClient;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelAddReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelDeleteReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelEditReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelGetReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelListReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.request.TerminalModelGetByModelReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;
import uml.tech.bigdata.terminalmodelconfiguration.service.IDBService;

/**
 * 数据库服务实现类。
 */
@Service
public class DBServiceImpl implements IDBService {

    /**
     * App id of the remote database service, which every method below targets.
     */
    @Value("${service.app.mysql.id}")
    private String mysqlAppId;

    /**
     * Each method name is read from its own service.app.mysql.method property, one per operation.
     */
    @Value("${service.app.mysql.method.terminalModelConfigurationAdd}")
    private String methodAdd;

    @Value("${service.app.mysql.method.terminalModelConfigurationEdit}")
    private String methodEdit;

    @Value("${service.app.mysql.method.terminalModelConfigurationDel}")
    private String methodDel;

    @Value("${service.app.mysql.method.terminalModelConfigurationGet}")
    private String methodGet;

    @Value("${service.app.mysql.method.terminalModelConfigurationGetByModel}")
    private String methodGetByModel;

    @Value("${service.app.mysql.method.terminalModelConfigurationList}")
    private String methodList;

    private IInvokeClient invokeClient;

    public DBServiceImpl(IInvokeClient invokeClient){
        this.invokeClient = invokeClient;
    }

    /**
     * 根据查询条件获取终端型号配置列表。
     *
     * @param terminalModelListReq 查询条件。
     * @return
     */
    @Override
    public PageResult<TerminalModelResult> listTerminalModel(TerminalModelListReq terminalModelListReq) {
        // Passes the list request through unchanged, so its orgId, terminalModel filter and
        // inherited paging fields reach the remote side as the controller set them. The
        // TypeReference keeps the PageResult element type for deserialization.
        return invokeClient.syncInvokePage(mysqlAppId, methodList, terminalModelListReq, new TypeReference<PageResult<TerminalModelResult>>(){});
    }

    /**
     * 根据id获取终端型号配置信息详细。
     *
     * @param orgId 机构Id。
     * @param id 终端型号配置主键id。
     * @return
     */
    @Override
    public TerminalModelResult getTerminalModel(Long orgId, Long id) {
        // A new get request is built because the caller supplies only the org id and id, not a
        // request object.
        TerminalModelGetReq terminalModelGetReq = new TerminalModelGetReq();
        terminalModelGetReq.setOrgId(orgId);
        terminalModelGetReq.setId(id);
        return invokeClient.syncInvoke(mysqlAppId, methodGet, terminalModelGetReq,TerminalModelResult.class);
    }

    /**
     * 根据型号获取终端型号配置信息详细。
     *
     * @param orgId 机构Id。
     * @param terminalModel 终端型号。
     * @return
     */
    @Override
    public TerminalModelResult getTerminalModelByModel(Long orgId, String terminalModel) {
        // Uses a request type separate from the controller's TerminalModelGetByModelParam so the
        // org id can travel with the model string.
        TerminalModelGetByModelReq terminalModelGetByModelReq = new TerminalModelGetByModelReq();
        terminalModelGetByModelReq.setOrgId(orgId);
        terminalModelGetByModelReq.setTerminalModel(terminalModel);
        return invokeClient.syncInvoke(mysqlAppId, methodGetByModel, terminalModelGetByModelReq,TerminalModelResult.class);
    }

    /**
     * 删除终端型号配置信息。
     *
     * @param orgId 机构Id。
     * @param id 终端型号配置主键id。
     * @param userId 当前登录用户ID。
     * @return
     */
    @Override
    public int delTerminalModel(Long orgId, Long id, Long userId) {
        // The delete request is rebuilt from the three arguments so the remote side receives org
        // id, id and user id in one body.
        TerminalModelDeleteReq terminalModelDeleteReq = new TerminalModelDeleteReq();
        terminalModelDeleteReq.setOrgId(orgId);
        terminalModelDeleteReq.setId(id);
        terminalModelDeleteReq.setUserId(userId);
        invokeClient.syncInvokeNoResult(mysqlAppId, methodDel, terminalModelDeleteReq);
        // Always 0, because syncInvokeNoResult gives back nothing to count.
        return 0;
    }

    /**
     * 新增终端型号配置信息。
     *
     * @param terminalModelAddReq 新增的终端型号配置信息。
     * @return
     */
    @Override
    public int addTerminalModel(TerminalModelAddReq terminalModelAddReq) {
        // The add request is sent as received, already carrying the orgId and userId the
        // controller set from the header.
        invokeClient.syncInvokeNoResult(mysqlAppId, methodAdd, terminalModelAddReq);
        return 0;
    }

    /**
     * 修改终端型号配置信息。
     *
     * @param terminalModelEditReq 修改的终端型号配置信息
     * @return
     */
    @Override
    public int updateTerminalModel(TerminalModelEditReq terminalModelEditReq) {
        // The edit request is sent as received, with orgId and userId already set by the
        // controller. The method then returns 0 like the other write methods.
        invokeClient.syncInvokeNoResult(mysqlAppId, methodEdit, terminalModelEditReq);
        return 0;
    }
}
