/*
 * Paged list query adding a terminal model filter and an org id. The controller overwrites orgId
 * from the request header before the service receives the request.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 查询终端型号配置列表入参
 */
public class TerminalModelListReq extends PageRequest {

    /**
     * 终端型号
     */
    private String terminalModel;

    /**
     * 机构ID
     */
    private Long orgId;

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
