/*
 * Lookup body keyed by primary key, where validation rejects a missing id. The delete body extends
 * it and inherits both fields and that check.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * 根据主键ID获取终端型号配置入参
 */
public class TerminalModelGetReq {

    /**
     * 主键ID
     */
    @NotNull(message = "主键ID不能为空")
    private Long id;

    /**
     * 机构ID
     */
    private Long orgId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
