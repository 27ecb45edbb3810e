/*
 * Base class for the integration tests. A static initializer launches stubs/dapr_sidecar.py as a
 * Python process on a free port and waits until it accepts connections. It also points the Dapr
 * client at that port, and Spring Boot starts on a random port. The helpers post JSON to
 * /management endpoints with org and user headers, and read fields from the JSON replies through
 * JsonPath.
 */
package uml.tech.bigdata.terminalmodelconfiguration;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * 启动 stubs/dapr_sidecar.py 作为 Dapr 边车替身（每个 JVM 一次），并在真实端口上启动服务
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class StandInTest {

    static {
        // Runs once per JVM, when this class is first initialized, no matter how many subclasses
        // or test methods follow. All tests therefore share one sidecar process.
        startStandIn();
    }

    @Autowired
    protected TestRestTemplate restTemplate;

    private static void startStandIn() {
        try {
            int port;
            // Binding port 0 makes the OS pick a free port. The socket is then closed so the
            // script can bind that port itself.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            ProcessBuilder builder = new ProcessBuilder("python3", "stubs/dapr_sidecar.py")
                    .redirectErrorStream(true).redirectOutput(new File("target/dapr_sidecar.log"));
            // Passes the chosen port to the script through the DAPR_HTTP_PORT environment
            // variable.
            builder.environment().put("DAPR_HTTP_PORT", String.valueOf(port));
            Process process = builder.start();
            // Destroys the script process when the JVM shuts down.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // The Dapr Java client reads the dapr.http.port system property, so service calls from
            // the application go to the script.
            System.setProperty("dapr.http.port", String.valueOf(port));
            // Polls up to 100 times, 100 ms apart, which is about 10 seconds. It returns at the
            // first connection that succeeds.
            for (int i = 0; i < 100; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    return;
                } catch (IOException e) {
                    Thread.sleep(100);
                }
            }
            throw new IllegalStateException("dapr sidecar stand-in did not start");
        } catch (IOException | InterruptedException e) {
            // Any failure aborts class initialization, so every test in the subclasses fails
            // instead of running without a sidecar.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 以 rootOrgId 机构、userId 9 调用 /management 下的接口，返回应答 JSON
     */
    protected String post(String path, long orgId, String body) {
        // RequestContext reads these two headers. The userId is always 9 and rootOrgId is the org
        // under test.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("rootOrgId", String.valueOf(orgId));
        headers.set("userId", "9");
        // TestRestTemplate resolves the relative path against the random server port. The reply
        // comes back as raw JSON text.
        return restTemplate.postForObject("/management/" + path, new HttpEntity<>(body, headers), String.class);
    }

    protected static <T> T read(String json, String path) {
        // JsonPath returns numbers as Integer or Long, and a list for wildcard paths. T is not
        // checked, so a wrong expected type fails where the caller uses the value.
        return JsonPath.read(json, path);
    }

    protected String add(long orgId, String terminalModel) {
        // The JSON is built by concatenation, so the model text must not contain quotes or
        // backslashes. The chip model is always SC-1.
        return post("add", orgId, "{\"terminalModel\":\"" + terminalModel + "\",\"securityChipModel\":\"SC-1\"}");
    }

    protected long idOf(long orgId, String terminalModel) {
        // Finds the record by model in the given org. If the reply has no data.id, this helper
        // fails with an exception.
        String json = post("getByModel", orgId, "{\"terminalModel\":\"" + terminalModel + "\"}");
        Number id = read(json, "$.data.id");
        return id.longValue();
    }
}
