/*
 * Request body for the getByModel endpoint. @NotNull rejects a missing terminal model but still
 * accepts an empty string.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * 根据型号获取型号配置节点请求参数对象
 */
public class TerminalModelGetByModelParam {
    /**
     * 终端型号
     */
    @NotNull(message = "终端型号不能为空")
    private String terminalModel;

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }
}
