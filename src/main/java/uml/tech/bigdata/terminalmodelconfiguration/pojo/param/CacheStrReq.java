/*
 * Key and string value for a cache read or write. The tests send the same shape as a map with key
 * and value entries to the redis app's set method.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 字符串缓存读写入参
 */
public class CacheStrReq {

    /**
     * 缓存键
     */
    private String key;

    /**
     * 缓存值
     */
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
