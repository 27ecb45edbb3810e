package uml.tech.bigdata.terminalmodelconfiguration.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志注解，方法成功返回后记录一条操作日志
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OperationLogAnnotation {

    /**
     * 功能编号
     */
    String functionName();

    /**
     * 操作类型
     */
    String type();

    /**
     * 日志内容模板，%s 依次替换为 fields 的值
     */
    String message();

    /**
     * 从方法第一个参数中读取的属性名
     */
    String[] fields() default {};
}
