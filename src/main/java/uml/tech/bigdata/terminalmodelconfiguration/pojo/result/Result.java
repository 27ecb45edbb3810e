/*
 * Response envelope for the endpoints. It defaults to status 0 with message success, and
 * GlobalExceptionHandler fills in an error code and message instead.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.result;

/**
 * 请求返回结果对象
 */
public class Result<T> {

    /**
     * 状态码，0-成功
     */
    private int status;

    /**
     * 提示信息
     */
    private String message = "success";

    /**
     * 返回数据
     */
    private T data;

    public Result() {
    }

    public Result(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    /**
     * Returns this so a result can be created and filled in one expression, for example new
     * Result<>().setData(page).
     */
    public Result<T> setData(T data) {
        this.data = data;
        return this;
    }
}
