/*
 * Manages terminal model records per organization. Add and edit reject a model name that another
 * record in the same org already has. Edit and delete are refused when the remote terminal service
 * reports the model as in use. Every write then clears that org's cached option list. listOptions
 * reads the cache first and, on a miss, loads one page of up to 10000 rows from the database and
 * caches it. Add and edit are logged through their annotation, while delete reads the record first
 * and hands it to the log service itself.
 */
package uml.tech.bigdata.terminalmodelconfiguration.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.terminalmodelconfiguration.config.BizException;
import uml.tech.bigdata.terminalmodelconfiguration.config.BizExceptionEnum;
import uml.tech.bigdata.terminalmodelconfiguration.config.OperationLogAnnotation;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelAddReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelEditReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.TerminalModelListReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelUsed;
import uml.tech.bigdata.terminalmodelconfiguration.service.ICacheService;
import uml.tech.bigdata.terminalmodelconfiguration.service.IDBService;
import uml.tech.bigdata.terminalmodelconfiguration.service.ILogOperationService;
import uml.tech.bigdata.terminalmodelconfiguration.service.ITerminalModelConfigurationService;
import uml.tech.bigdata.terminalmodelconfiguration.service.ITerminalService;
import uml.tech.bigdata.terminalmodelconfiguration.util.ResultUtil;

/**
 * @description 终端型号实现类
 */
@Service
public class TerminalModelConfigurationServiceImpl implements ITerminalModelConfigurationService {

    private IDBService dbService;
    private ICacheService cacheService;
    private ITerminalService terminalService;
    private ILogOperationService logOperationService;

    public TerminalModelConfigurationServiceImpl(IDBService dbService, ICacheService cacheService,
                                                 ITerminalService terminalService, ILogOperationService logOperationService) {
        this.dbService = dbService;
        this.cacheService = cacheService;
        this.terminalService = terminalService;
        this.logOperationService = logOperationService;
    }

    @Override
    @OperationLogAnnotation(functionName = "17", type = "21", message = "添加终端型号%s成功",
            fields = "terminalModel")
    public int add(TerminalModelAddReq terminalModelAddReq) {
        // Passing null as the id means any existing row with the same name in this org counts as a
        // duplicate, because equals(null) is false for every id.
        checkDuplicateTerminalModel(terminalModelAddReq.getOrgId(), terminalModelAddReq.getTerminalModel(), null);
        dbService.addTerminalModel(terminalModelAddReq);
        // The cache is cleared only after the database write succeeds, so the next listOptions
        // call reloads fresh rows.
        cacheService.clearTerminalModels(terminalModelAddReq.getOrgId());
        return 0;
    }

    /**
     * Queries by org and name, then re-checks each row for an exact name match and skips the row
     * whose id equals terminalModelId. For example, editing id 5 to "A100" passes if only row 5
     * has that name, but throws if row 7 has it.
     */
    private void checkDuplicateTerminalModel(Long orgId, String terminalModel, Long terminalModelId) {
        TerminalModelListReq terminalModelListReq = new TerminalModelListReq();
        terminalModelListReq.setTerminalModel(terminalModel);
        terminalModelListReq.setOrgId(orgId);
        PageResult<TerminalModelResult> pageResult = dbService.listTerminalModel(terminalModelListReq);
        // A null result, null rows or no rows means there is no clash.
        if(!ResultUtil.hasData(pageResult)){
            return;
        }
        for (TerminalModelResult terminalModelResult : pageResult.getRows()) {
            if (terminalModelResult.getTerminalModel().equals(terminalModel) &&
                    !terminalModelResult.getId().equals(terminalModelId)) {
                throw new BizException(BizExceptionEnum.TERMINAL_MODEL_DUPLICATE);
            }
        }
    }

    @Override
    @OperationLogAnnotation(functionName = "17", type = "14", message = "编辑终端型号%s成功",
            fields = "terminalModel")
    public int edit(TerminalModelEditReq terminalModelEditReq) {
        // A null reply from the remote check is treated as not used, and only a flag of exactly 1
        // blocks the edit.
        TerminalModelUsed terminalModelUsed = terminalService.isTerminalModelUsed(terminalModelEditReq.getId());
        if (terminalModelUsed != null && terminalModelUsed.getUsed() == 1) {
            throw new BizException(BizExceptionEnum.TERMINAL_MODEL_HAD_USED_BY_EDIT);
        }
        // Passing the record's own id lets it keep its unchanged name without being reported as
        // its own duplicate.
        checkDuplicateTerminalModel(terminalModelEditReq.getOrgId(),
                terminalModelEditReq.getTerminalModel(), terminalModelEditReq.getId());
        dbService.updateTerminalModel(terminalModelEditReq);
        cacheService.clearTerminalModels(terminalModelEditReq.getOrgId());
        return 0;
    }

    @Override
    public int delete(Long orgId, Long id, Long userId) {
        TerminalModelUsed terminalModelUsed = terminalService.isTerminalModelUsed(id);
        if (terminalModelUsed != null && terminalModelUsed.getUsed() == 1) {
            throw new BizException(BizExceptionEnum.TERMINAL_MODEL_HAD_USED_BY_DELETE);
        }
        // The record is read before deletion so the log still gets its contents after the row is
        // gone.
        TerminalModelResult terminalModelResult = get(orgId, id);
        dbService.delTerminalModel(orgId, id, userId);
        cacheService.clearTerminalModels(orgId);
        logOperationService.logDeleteOperation(terminalModelResult);
        return 0;
    }

    @Override
    public TerminalModelResult get(Long orgId, Long id) {
        return dbService.getTerminalModel(orgId, id);
    }

    @Override
    public PageResult<TerminalModelResult> list(TerminalModelListReq terminalModelListReq) {
        return dbService.listTerminalModel(terminalModelListReq);
    }

    @Override
    public List<TerminalModelResult> listOptions(Long orgId) {
        // A null org is mapped to 0, so the cache key and the database query use the same org
        // value.
        if(orgId == null){
            orgId = 0L;
        }
        List<TerminalModelResult> terminalModelResults = cacheService.listTerminalModel(orgId);
        // An empty cached list counts as a miss, so an org with no models goes to the database on
        // every call.
        if(terminalModelResults != null && !terminalModelResults.isEmpty()){
            return terminalModelResults;
        }
        TerminalModelListReq terminalModelListReq = new TerminalModelListReq();
        terminalModelListReq.setOrgId(orgId);
        // Only the first page of at most 10000 rows is loaded and cached, and rows beyond that are
        // not included.
        terminalModelListReq.setPage(1);
        terminalModelListReq.setPageSize(10000);
        PageResult<TerminalModelResult> pageResult = dbService.listTerminalModel(terminalModelListReq);
        // With no rows it returns null rather than an empty list, and nothing is cached.
        if(pageResult == null || pageResult.getTotal() == null || pageResult.getTotal() < 1){
            return null;
        }
        cacheService.cacheTerminalModels(orgId, pageResult.getRows());
        return pageResult.getRows();
    }

    @Override
    public TerminalModelResult getByModel(Long orgId, String terminalModel) {
        TerminalModelListReq terminalModelListReq = new TerminalModelListReq();
        terminalModelListReq.setOrgId(orgId);
        terminalModelListReq.setTerminalModel(terminalModel);
        // Page size 1 means only the first row of the filtered result is fetched.
        terminalModelListReq.setPageSize(1);
        PageResult<TerminalModelResult> pageResult = list(terminalModelListReq);
        if(!ResultUtil.hasData(pageResult)){
            return null;
        }
        // The row is returned as is, without the exact-name check that checkDuplicateTerminalModel
        // applies.
        return pageResult.getRows().get(0);
    }
}
