/*
 * Wraps the flag returned by isTerminalModelUsed. The value is an Integer, so it stays null until
 * set.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.result;

/**
 * 型号配置是否被终端档案引用对象。
 */
public class TerminalModelUsed {

   /**
     * 0-未使用，1-已使用
     */
   private Integer used;

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }
}
