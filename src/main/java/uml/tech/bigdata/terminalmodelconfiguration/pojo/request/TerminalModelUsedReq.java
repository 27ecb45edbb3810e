/*
 * Carries the primary key of a model configuration, used to ask whether any terminal record refers
 * to it.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.request;

/**
 * 型号配置是否被终端档案引用请求对象
 */
public class TerminalModelUsedReq {

    /**
     * 型号配置主键ID
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
