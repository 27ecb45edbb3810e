/*
 * Builds a HeaderInfo for the current HTTP request from its rootOrgId and userId headers. Spring
 * injects a proxy for HttpServletRequest, so this one singleton reads whichever request is in
 * progress.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.HeaderInfo;

/**
 * 当前请求上下文，从请求头中读取调用方信息
 */
@Component
public class RequestContext {

    private final HttpServletRequest request;

    public RequestContext(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * 获取当前请求的请求头信息，缺少的请求头为null
     *
     * @return
     */
    public HeaderInfo get() {
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.setRootOrgId(headerAsLong("rootOrgId"));
        headerInfo.setUserId(headerAsLong("userId"));
        return headerInfo;
    }

    private Long headerAsLong(String name) {
        String value = request.getHeader(name);
        // A missing header gives null. A value that is not a decimal long makes Long.valueOf throw
        // NumberFormatException.
        return value == null ? null : Long.valueOf(value);
    }
}
