package uml.tech.bigdata.terminalmodelconfiguration.config;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dapr.utils.TypeRef;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;

/**
 * 服务调用客户端，按应用ID调用其他服务的方法
 */
public interface IInvokeClient {

    /**
     * 调用服务方法，校验返回状态并返回data
     *
     * @param appId 应用ID
     * @param method 方法名
     * @param req 请求对象
     * @param clazz data的类型
     * @return
     */
    <T> T syncInvoke(String appId, String method, Object req, Class<T> clazz);

    /**
     * 调用服务方法，返回整个应答对象
     *
     * @param appId 应用ID
     * @param method 方法名
     * @param req 请求对象
     * @param typeRef 应答对象的类型
     * @return
     */
    <T> T syncInvoke(String appId, String method, Object req, TypeRef<T> typeRef);

    /**
     * 调用分页查询方法，校验返回状态并返回分页数据
     *
     * @param appId 应用ID
     * @param method 方法名
     * @param req 请求对象
     * @param typeReference 分页数据的类型
     * @return
     */
    <T> PageResult<T> syncInvokePage(String appId, String method, Object req, TypeReference<PageResult<T>> typeReference);

    /**
     * 调用服务方法，只校验返回状态
     *
     * @param appId 应用ID
     * @param method 方法名
     * @param req 请求对象
     */
    void syncInvokeNoResult(String appId, String method, Object req);
}
