/*
 * Calls other services by app ID through the Dapr sidecar, always with HTTP POST, and blocks until
 * the reply arrives. Three of the four entry points go through invokeForData. It reads the reply
 * as an InnerResult envelope, rejects a null or unsuccessful one, and passes its data to Jackson
 * for conversion to the type the caller asked for. The TypeRef overload skips the envelope and
 * returns the whole reply. Every failure path ends in a BizException with SERVICE_INVOKE_FAILED.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.dapr.client.DaprClient;
import io.dapr.client.DaprClientBuilder;
import io.dapr.client.domain.HttpExtension;
import io.dapr.utils.TypeRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.InnerResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;

/**
 * 通过 Dapr 边车按应用ID调用服务
 */
@Component
public class DaprInvokeClient implements IInvokeClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(DaprInvokeClient.class);

    /**
     * The envelope's data is typed as Object, so it arrives in generic form such as maps and
     * lists. convertValue then maps it onto the caller's class or type reference.
     */
    private static final TypeRef<InnerResult<Object>> RESULT_TYPE = new TypeRef<InnerResult<Object>>() {};

    private final DaprClient daprClient = new DaprClientBuilder().build();

    private final ObjectMapper objectMapper;

    public DaprInvokeClient(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public <T> T syncInvoke(String appId, String method, Object req, Class<T> clazz) {
        return objectMapper.convertValue(invokeForData(appId, method, req), clazz);
    }

    @Override
    public <T> T syncInvoke(String appId, String method, Object req, TypeRef<T> typeRef) {
        try {
            // block() waits for the reactive call to finish. Any runtime error from the call or
            // from deserializing the reply is logged with the app and method, then replaced by the
            // business exception.
            return daprClient.invokeMethod(appId, method, req, HttpExtension.POST, typeRef).block();
        } catch (RuntimeException e) {
            LOGGER.warn("调用服务 {} 的方法 {} 失败", appId, method, e);
            throw new BizException(BizExceptionEnum.SERVICE_INVOKE_FAILED);
        }
    }

    @Override
    public <T> PageResult<T> syncInvokePage(String appId, String method, Object req,
                                            TypeReference<PageResult<T>> typeReference) {
        return objectMapper.convertValue(invokeForData(appId, method, req), typeReference);
    }

    @Override
    public void syncInvokeNoResult(String appId, String method, Object req) {
        invokeForData(appId, method, req);
    }

    private Object invokeForData(String appId, String method, Object req) {
        InnerResult<Object> result = syncInvoke(appId, method, req, RESULT_TYPE);
        // A null reply counts as a failure just as an unsuccessful one does. The null check in the
        // log argument keeps the warning itself from throwing.
        if (result == null || !result.isSucceed()) {
            LOGGER.warn("服务 {} 的方法 {} 返回失败: {}", appId, method, result == null ? null : result.getMessage());
            throw new BizException(BizExceptionEnum.SERVICE_INVOKE_FAILED);
        }
        return result.getData();
    }
}
