/*
 * Holder for a list of cache keys to delete, with getter and setter for JSON binding.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

import java.util.List;

/**
 * 缓存删除入参
 */
public class CacheDelReq {

    /**
     * 要删除的缓存键
     */
    private List<String> keys;

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
