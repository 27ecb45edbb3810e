/*
 * Delete body made of the inherited id and orgId plus the acting user's ID. The non-null check on
 * id comes from TerminalModelGetReq.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 删除终端型号配置入参
 */
public class TerminalModelDeleteReq extends TerminalModelGetReq {

    /**
     * 当前登录用户ID
     */
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
