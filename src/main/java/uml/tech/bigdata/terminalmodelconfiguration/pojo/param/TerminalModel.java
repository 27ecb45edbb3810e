package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 终端型号配置
 */
public class TerminalModel {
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
}
