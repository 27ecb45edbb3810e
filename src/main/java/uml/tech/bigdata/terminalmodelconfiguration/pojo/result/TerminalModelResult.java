/*
 * Carries one terminal model configuration: its id, security chip model and terminal model.
 * Controllers return it as Result data, and the cache service serializes lists of it to JSON.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.result;

/**
 * 终端型号配置列表数据结构
 */
public class TerminalModelResult {

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 密码芯片型号
     */
    private String securityChipModel;

    /**
     * 终端型号
     */
    private String terminalModel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSecurityChipModel() {
        return securityChipModel;
    }

    public void setSecurityChipModel(String securityChipModel) {
        this.securityChipModel = securityChipModel;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }
}
