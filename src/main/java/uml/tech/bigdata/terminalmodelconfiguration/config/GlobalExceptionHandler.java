/*
 * Turns exceptions thrown from controllers into an ordinary Result body. Business errors keep
 * their enum code and message. Bean-validation failures get status 400 with the message of the
 * first field error, so a client reads the error from the body.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.Result;

/**
 * 将业务异常和参数校验失败转为 Result 返回
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    /**
     * 参数校验失败的状态码
     */
    private static final int PARAM_INVALID_STATUS = 400;

    @ExceptionHandler(BizException.class)
    public Result<Object> handleBizException(BizException e) {
        return new Result<>(e.getBizExceptionEnum().getCode(), e.getMessage());
    }

    @ExceptionHandler(MethodArgumentNotValidException.class)
    public Result<Object> handleValidException(MethodArgumentNotValidException e) {
        FieldError fieldError = e.getBindingResult().getFieldError();
        // Falls back to the exception's own message when the failure is not tied to a field. For
        // example, getByModel with an empty body is answered with 400 and the
        // terminal-model-required message.
        return new Result<>(PARAM_INVALID_STATUS, fieldError == null ? e.getMessage() : fieldError.getDefaultMessage());
    }
}
