/*
 * Starts the Spring Boot application, which picks up the beans declared in this package and its
 * subpackages, such as the exception handler, the logging aspect and the invoke client.
 */
package uml.tech.bigdata.terminalmodelconfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 终端型号配置服务启动类
 */
@SpringBootApplication
public class TerminalModelConfigurationApplication {

    public static void main(String[] args) {
        SpringApplication.run(TerminalModelConfigurationApplication.class, args);
    }
}
