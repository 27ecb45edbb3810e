/*
 * End-to-end tests of the /management endpoints run against the sidecar script. They cover add,
 * edit, delete, get, getByModel, paged list, listOptions, reference and duplicate checks,
 * validation messages and org isolation. Each test uses its own org IDs, so records left by other
 * tests in the shared sidecar process cannot change its counts or lookups.
 */
package uml.tech.bigdata.terminalmodelconfiguration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import uml.tech.bigdata.terminalmodelconfiguration.config.BizException;
import uml.tech.bigdata.terminalmodelconfiguration.config.IInvokeClient;

/**
 * 终端型号配置各接口经 Dapr 边车替身的端到端测试
 */
class TerminalModelConfigurationControllerTest extends StandInTest {

    /**
     * The application's own invoke client. The tests use it to write data straight into the
     * sidecar and to check how call failures are mapped.
     */
    @Autowired
    private IInvokeClient invokeClient;

    @Test
    void addThenListFindsIt() {
        assertEquals(0, (int) read(add(101, "A-1"), "$.status"));
        String json = post("list", 101, "{\"terminalModel\":\"A-1\"}");
        assertEquals(1, (int) read(json, "$.data.total"));
        assertEquals("A-1", read(json, "$.data.rows[0].terminalModel"));
    }

    @Test
    void editChangesChipModel() {
        add(102, "E-1");
        long id = idOf(102, "E-1");
        post("edit", 102, "{\"id\":" + id + ",\"terminalModel\":\"E-1\",\"securityChipModel\":\"SC-2\"}");
        // The edit sent under org 202 must leave the record untouched, so the get in org 102 still
        // sees SC-2 from the first edit.
        post("edit", 202, "{\"id\":" + id + ",\"terminalModel\":\"E-1\",\"securityChipModel\":\"SC-3\"}");
        assertEquals("SC-2", read(post("get", 102, "{\"id\":" + id + "}"), "$.data.securityChipModel"));
    }

    @Test
    void delRemovesIt() {
        add(103, "R-1");
        long id = idOf(103, "R-1");
        // A delete sent from org 203 is expected to have no effect. Only the later delete from org
        // 103 removes the record, after which get returns null data.
        post("del", 203, "{\"id\":" + id + "}");
        assertEquals("R-1", read(post("get", 103, "{\"id\":" + id + "}"), "$.data.terminalModel"));
        assertEquals(0, (int) read(post("del", 103, "{\"id\":" + id + "}"), "$.status"));
        assertNull(read(post("get", 103, "{\"id\":" + id + "}"), "$.data"));
    }

    @Test
    void getById() {
        add(104, "G-1");
        String get = "{\"id\":" + idOf(104, "G-1") + "}";
        assertEquals("G-1", read(post("get", 104, get), "$.data.terminalModel"));
        // The same id looked up from org 204 finds nothing, so data is null.
        assertNull(read(post("get", 204, get), "$.data"));
    }

    @Test
    void getByModelFindsThatModel() {
        add(105, "M-1");
        add(105, "M-2");
        assertEquals("M-2", read(post("getByModel", 105, "{\"terminalModel\":\"M-2\"}"), "$.data.terminalModel"));
    }

    @Test
    void listFiltersByModelTextAndPages() {
        add(106, "P-1");
        add(106, "P-2");
        add(106, "Q-1");
        // The text P- matches P-1 and P-2 but not Q-1, so total is 2. Page 2 with size 1 holds
        // only the second match, P-2.
        String json = post("list", 106, "{\"terminalModel\":\"P-\",\"page\":2,\"pageSize\":1}");
        assertEquals(2, (int) read(json, "$.data.total"));
        assertEquals(List.of("P-2"), read(json, "$.data.rows[*].terminalModel"));
    }

    @Test
    void listOptionsShowsAModelAddedAfterItWasCached() {
        add(107, "O-1");
        // The first call returns only O-1. The second call, made after O-2 is added, must return
        // both, so no earlier result may be served unchanged.
        assertEquals(List.of("O-1"), read(post("listOptions", 107, "{}"), "$.data[*].terminalModel"));
        add(107, "O-2");
        assertEquals(List.of("O-1", "O-2"), read(post("listOptions", 107, "{}"), "$.data[*].terminalModel"));
    }

    @Test
    void listOptionsTreatsAnUnreadableCacheAsAMiss() {
        add(108, "C-1");
        // Overwrites the key terminal_model_tree:108 in the redis app with text that is not JSON.
        // listOptions must still return the stored model, C-1.
        invokeClient.syncInvokeNoResult("redis", "set", Map.of("key", "terminal_model_tree:108", "value", "not json"));
        assertEquals(List.of("C-1"), read(post("listOptions", 108, "{}"), "$.data[*].terminalModel"));
    }

    @Test
    void usedModelCanNeitherBeEditedNorDeleted() {
        add(109, "U-1");
        long id = idOf(109, "U-1");
        // Registers a terminal that refers to the model's id in the terminal app. After that, both
        // edit and delete must be refused with their own messages.
        invokeClient.syncInvokeNoResult("terminal", "addTerminal", Map.of("terminalModelId", id));
        String edit = post("edit", 109, "{\"id\":" + id + ",\"terminalModel\":\"U-2\"}");
        assertEquals("终端型号已被终端档案引用，不能编辑", read(edit, "$.message"));
        assertEquals("终端型号已被终端档案引用，不能删除", read(post("del", 109, "{\"id\":" + id + "}"), "$.message"));
        // The refused edit to U-2 left the stored model name as U-1.
        assertEquals("U-1", read(post("get", 109, "{\"id\":" + id + "}"), "$.data.terminalModel"));
    }

    @Test
    void duplicateModelIsRefusedOnlyInTheSameOrg() {
        add(110, "D-1");
        String again = add(110, "D-1");
        // 1701 is TERMINAL_MODEL_DUPLICATE. The same model text in org 111 is still accepted with
        // status 0.
        assertEquals(1701, (int) read(again, "$.status"));
        assertEquals("终端型号已存在", read(again, "$.message"));
        assertEquals(0, (int) read(add(111, "D-1"), "$.status"));
    }

    @Test
    void missingRequiredFieldIsRefusedWithItsMessage() {
        // An empty body leaves terminalModel null, so validation answers with status 400 and that
        // field's message.
        String json = post("getByModel", 112, "{}");
        assertEquals(400, (int) read(json, "$.status"));
        assertEquals("终端型号不能为空", read(json, "$.message"));
    }

    @Test
    void modelIsListedOnlyForItsOrg() {
        add(7, "ORG-7");
        // Org 7 sees its own model while org 8 sees none, since listing is limited to the caller's
        // rootOrgId header.
        assertEquals(1, (int) read(post("list", 7, "{\"terminalModel\":\"ORG-7\"}"), "$.data.total"));
        assertEquals(0, (int) read(post("list", 8, "{\"terminalModel\":\"ORG-7\"}"), "$.data.total"));
    }

    @Test
    void failedServiceCallBecomesBizException() {
        BizException e = assertThrows(BizException.class,
                () -> invokeClient.syncInvokeNoResult("mysql", "noSuchMethod", Map.of()));
        assertEquals("服务调用失败", e.getMessage());
    }

    @Test
    void indexServesTheDebugPage() {
        // A GET on the root path is expected to return a page that mentions the listOptions
        // endpoint.
        String page = restTemplate.getForObject("/", String.class);
        assertTrue(page.contains("/management/listOptions"));
    }
}
