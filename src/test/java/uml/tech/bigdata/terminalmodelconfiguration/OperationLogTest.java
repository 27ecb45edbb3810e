/*
 * Checks that adding a model and then deleting it each write an operation log line naming that
 * model, by capturing standard output during the test.
 */
package uml.tech.bigdata.terminalmodelconfiguration;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * 操作日志切面测试
 */
@ExtendWith(OutputCaptureExtension.class)
class OperationLogTest extends StandInTest {

    @Test
    void addAndDeleteAreLogged(CapturedOutput output) {
        add(120, "T-LOG-1");
        // Delete needs the primary key, so it is fetched first through getByModel in the same org,
        // 120.
        post("del", 120, "{\"id\":" + idOf(120, "T-LOG-1") + "}");
        assertTrue(output.getOut().contains("添加终端型号T-LOG-1成功"));
        assertTrue(output.getOut().contains("删除终端型号T-LOG-1成功"));
    }
}
