/*
 * Caller details that RequestContext reads from request headers. Both fields are boxed, so a
 * missing header stays null instead of becoming zero.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 请求头信息
 */
public class HeaderInfo {

    /**
     * 根机构ID
     */
    private Long rootOrgId;

    /**
     * 当前登录用户ID
     */
    private Long userId;

    public Long getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
