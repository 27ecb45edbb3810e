/*
 * Wraps the shared ObjectMapper so that JSON read and write errors surface as an unchecked
 * BizException with JSON_PROCESS_FAILED instead of a checked exception. Callers therefore need no
 * try block.
 */
package uml.tech.bigdata.terminalmodelconfiguration.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.terminalmodelconfiguration.config.BizException;
import uml.tech.bigdata.terminalmodelconfiguration.config.BizExceptionEnum;

/**
 * JSON 转换工具
 */
@Component
public class JsonUtil {

    private final ObjectMapper objectMapper;

    public JsonUtil(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    public <T> T parse(String json, TypeReference<T> typeReference) {
        try {
            // A TypeReference keeps generic types such as List of a bean type, which a plain Class
            // argument would lose to erasure.
            return objectMapper.readValue(json, typeReference);
        } catch (JsonProcessingException e) {
            // Malformed input, such as the text not json that one test writes into the cache, ends
            // here as a runtime exception. The cause is not attached.
            throw new BizException(BizExceptionEnum.JSON_PROCESS_FAILED);
        }
    }

    public String toJson(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new BizException(BizExceptionEnum.JSON_PROCESS_FAILED);
        }
    }
}
