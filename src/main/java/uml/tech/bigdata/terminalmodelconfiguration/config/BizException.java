/*
 * Unchecked exception that carries one BizExceptionEnum entry. The entry's message becomes the
 * exception message, and GlobalExceptionHandler returns the entry's code as the response status.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

/**
 * 业务异常
 */
public class BizException extends RuntimeException {

    private final BizExceptionEnum bizExceptionEnum;

    public BizException(BizExceptionEnum bizExceptionEnum) {
        super(bizExceptionEnum.getMessage());
        this.bizExceptionEnum = bizExceptionEnum;
    }

    public BizExceptionEnum getBizExceptionEnum() {
        return bizExceptionEnum;
    }
}
