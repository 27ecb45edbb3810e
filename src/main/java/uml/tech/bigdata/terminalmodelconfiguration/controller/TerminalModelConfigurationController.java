/*
 * Exposes the terminal model configuration endpoints under /management. Every handler is a POST,
 * and all but listOptions take a validated JSON body. Each handler first reads the per-request
 * HeaderInfo from RequestContext and takes the root org id, and sometimes the user id, from it. It
 * either writes these into the request object or passes them straight to the service. The service
 * does the work, and the handler wraps its return in a Result. Read endpoints set it as data,
 * while add, edit and delete return an empty Result and discard the service's int.
 */
package uml.tech.bigdata.terminalmodelconfiguration.controller;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.bigdata.terminalmodelconfiguration.config.RequestContext;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.HeaderInfo;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelAddReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelDeleteReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelEditReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelGetByModelParam;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelGetReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelListReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.Result;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;
import uml.tech.bigdata.terminalmodelconfiguration.service.ITerminalModelConfigurationService;

/**
 * 终端型号配置 RestController
 */
@RestController
@RequestMapping("/management")
public class TerminalModelConfigurationController {

    /**
     * Injected through the constructor, and every business operation is delegated to it.
     */
    private ITerminalModelConfigurationService terminalModelConfigurationService;

    /**
     * Supplies the HeaderInfo for the current request, and every handler reads it before calling
     * the service.
     */
    private RequestContext requestContext;

    public TerminalModelConfigurationController(ITerminalModelConfigurationService terminalModelConfigurationService,
                                                RequestContext requestContext) {
        this.terminalModelConfigurationService = terminalModelConfigurationService;
        this.requestContext = requestContext;
    }

    /**
     * 新增终端型号配置
     *
     * @param terminalModelAddReq
     * @return
     */
    @PostMapping("/add")
    public Result<Object> add(@Validated @RequestBody TerminalModelAddReq terminalModelAddReq) {
        // The org scope comes from the header's root org id, not the body. setOrgId replaces
        // whatever value JSON binding put there before the service sees the request.
        HeaderInfo headerInfo = requestContext.get();
        terminalModelAddReq.setOrgId(headerInfo.getRootOrgId());
        terminalModelAddReq.setUserId(headerInfo.getUserId());
        // The int returned by the service is not used, and the response is an empty Result.
        terminalModelConfigurationService.add(terminalModelAddReq);
        return new Result<>();
    }

    /**
     * 编辑终端型号配置
     *
     * @param terminalModelEditReq
     * @return
     */
    @PostMapping("/edit")
    public Result<Object> edit(@Validated @RequestBody TerminalModelEditReq terminalModelEditReq) {
        HeaderInfo headerInfo = requestContext.get();
        terminalModelEditReq.setOrgId(headerInfo.getRootOrgId());
        terminalModelEditReq.setUserId(headerInfo.getUserId());
        terminalModelConfigurationService.edit(terminalModelEditReq);
        return new Result<>();
    }

    /**
     * 删除终端型号配置
     *
     * @param terminalModelDeleteReq
     * @return
     */
    @PostMapping("/del")
    public Result<Object> delete(@Validated @RequestBody TerminalModelDeleteReq terminalModelDeleteReq) {
        HeaderInfo headerInfo = requestContext.get();
        // Only the user id is stored on the request object. The org id goes to the service
        // straight from the header, and the record id comes from the validated body.
        terminalModelDeleteReq.setUserId(headerInfo.getUserId());
        terminalModelConfigurationService.delete(headerInfo.getRootOrgId(),
                terminalModelDeleteReq.getId(), terminalModelDeleteReq.getUserId());
        return new Result<>();
    }

    /**
     * 根据主键ID获取终端型号配置
     *
     * @param terminalModelGetReq
     * @return
     */
    @PostMapping("/get")
    public Result<TerminalModelResult> get(@Validated @RequestBody TerminalModelGetReq terminalModelGetReq) {
        HeaderInfo headerInfo = requestContext.get();
        // The org comes from the header and only the id from the body, so both are passed to the
        // service as separate arguments.
        TerminalModelResult terminalModelResult = terminalModelConfigurationService.get(headerInfo.getRootOrgId(), terminalModelGetReq.getId());
        return new Result<TerminalModelResult>().setData(terminalModelResult);
    }

    /**
     * 根据终端型号获取终端型号配置
     *
     * @param modelGetByModelParam
     * @return
     */
    @PostMapping("/getByModel")
    public Result<TerminalModelResult> getByModel(@Validated @RequestBody TerminalModelGetByModelParam modelGetByModelParam) {
        HeaderInfo headerInfo = requestContext.get();
        TerminalModelResult terminalModelResult = terminalModelConfigurationService.getByModel(headerInfo.getRootOrgId(), modelGetByModelParam.getTerminalModel());
        return new Result<TerminalModelResult>().setData(terminalModelResult);
    }

    /**
     * 根据查询条件获取终端型号配置列表
     *
     * @param terminalModelListReq
     * @return
     */
    @PostMapping("/list")
    public Result<PageResult<TerminalModelResult>> list(@Validated @RequestBody TerminalModelListReq terminalModelListReq) {
        // Unlike get, the org id is set on the list request itself, because the service takes the
        // whole request object.
        Long orgId = requestContext.get().getRootOrgId();
        terminalModelListReq.setOrgId(orgId);
        PageResult<TerminalModelResult> pageResult = terminalModelConfigurationService.list(terminalModelListReq);
        // A null page from the service becomes an empty PageResult, so this endpoint never sends
        // null data.
        if (pageResult == null) {
            pageResult = new PageResult<>();
        }
        return new Result<PageResult<TerminalModelResult>>().setData(pageResult);
    }

    /**
     * 获取所有终端型号列表
     *
     * @return
     */
    @PostMapping("/listOptions")
    public Result<List<TerminalModelResult>> listOptions() {
        Long orgId = requestContext.get().getRootOrgId();
        // The list is returned as the service gives it. Unlike list, a null is not replaced here.
        List<TerminalModelResult> list = terminalModelConfigurationService.listOptions(orgId);
        return new Result<List<TerminalModelResult>>().setData(list);
    }

}
