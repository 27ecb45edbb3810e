/*
 * A Result that counts a status of zero as success through isSucceed.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.result;

/**
 * 请求返回结果对象带有是否成功的判断
 *
 */
public class InnerResult<T> extends Result<T>{

    /**
     * 是否成功
     *
     * @return
     */
    public boolean isSucceed() {
        return getStatus() == 0;
    }

}
