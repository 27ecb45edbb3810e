/*
 * After a method marked with OperationLogAnnotation returns normally, reads the named properties
 * from its first argument and writes one INFO line. The line holds the function name, the type and
 * the formatted message. A method that throws produces no log line.
 */
package uml.tech.bigdata.terminalmodelconfiguration.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Component;

/**
 * 操作日志切面，被 @OperationLogAnnotation 标注的方法成功返回后写一条操作日志
 */
@Aspect
@Component
public class OperationLogAspect {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogAspect.class);

    @AfterReturning("@annotation(operationLog)")
    public void logOperation(JoinPoint joinPoint, OperationLogAnnotation operationLog) {
        // The annotated method must take at least one argument. If the first argument is null,
        // every field value is null.
        Object arg = joinPoint.getArgs()[0];
        BeanWrapperImpl argWrapper = arg == null ? null : new BeanWrapperImpl(arg);
        String[] fields = operationLog.fields();
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = argWrapper == null ? null : argWrapper.getPropertyValue(fields[i]);
        }
        // String.format fills each %s in order. For example, a template ending in %s with fields
        // {terminalModel} and an argument whose terminalModel is T-LOG-1 logs that model name in
        // place of the %s. A null value prints as null.
        LOGGER.info("操作日志 functionName={} type={} message={}", operationLog.functionName(), operationLog.type(),
                String.format(operationLog.message(), values));
    }
}
