/*
 * Fixed business error codes with their messages. Each constant is thrown wrapped in a
 * BizException, and its code reaches clients as the Result status.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

/**
 * 业务异常枚举
 */
public enum BizExceptionEnum {

    /**
     * The tests compare against code 1701 and these message texts, so changing either one changes
     * what clients receive.
     */
    TERMINAL_MODEL_DUPLICATE(1701, "终端型号已存在"),
    TERMINAL_MODEL_HAD_USED_BY_EDIT(1702, "终端型号已被终端档案引用，不能编辑"),
    TERMINAL_MODEL_HAD_USED_BY_DELETE(1703, "终端型号已被终端档案引用，不能删除"),
    SERVICE_INVOKE_FAILED(1704, "服务调用失败"),
    JSON_PROCESS_FAILED(1705, "JSON数据处理失败");

    /**
     * 错误码
     */
    private final int code;

    /**
     * 错误信息
     */
    private final String message;

    BizExceptionEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
