/*
 * Org ID and terminal model text for looking up a single configuration by its model. Neither field
 * here carries a validation annotation.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.request;

/**
 * 根据型号获取终端型号配置请求对象
 */
public class TerminalModelGetByModelReq {

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 终端型号
     */
    private String terminalModel;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }
}
