/*
 * Body for adding a terminal model. Only terminalModel is validated, and only against null, so an
 * empty string passes. orgId and userId have no constraint. The tests send only terminalModel and
 * securityChipModel in the body and pass the org and user as headers. The edit body inherits every
 * field here, including the check.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * 新增终端型号配置入参
 */
public class TerminalModelAddReq {

    /**
     * 终端型号
     */
    @NotNull(message = "终端型号不能为空")
    private String terminalModel;

    /**
     * 密码芯片型号
     */
    private String securityChipModel;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 当前登录用户ID
     */
    private Long userId;

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public String getSecurityChipModel() {
        return securityChipModel;
    }

    public void setSecurityChipModel(String securityChipModel) {
        this.securityChipModel = securityChipModel;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
