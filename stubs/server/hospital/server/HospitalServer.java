/*
 * Stand-in hospital server for the app's tests and its start command (not part of the app): a
 * small HTTP server on 127.0.0.1 that answers the app's API codes from the data file
 * stubs/server/hospital.json, computing each answer from the request and that data, and serves
 * the placeholder images of stubs/server/file under /file/.
 * Request: POST /api {"api": code, "params": {...}}; reply {"code": 0, "message": "", "data": {...}}.
 * Paged lists take "page_no" (from 1) and "page_size" and answer "has_more".
 */
package hospital.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class HospitalServer {
    /** The port of the app's "api_url" setting. */
    public static final int PORT = 18080;
    public static final File DIR = new File("stubs/server");

    public final JSONObject data;
    private final Apis[] modules;
    private HttpServer server;

    public HospitalServer() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(new File(DIR, "hospital.json").toPath()), "UTF-8"));
        modules = new Apis[]{new HomeApis(), new ReportApis(), new QueryPayApis(), new SymptomApis(),
                new UserApis(), new MoreApis(), new LocationApis(), new ArticleApis()};
    }

    public static HospitalServer start() throws Exception {
        HospitalServer hospital = new HospitalServer();
        hospital.listen();
        return hospital;
    }

    private void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JSONObject reply = new JSONObject();
                try {
                    JSONObject request = new JSONObject(read(exchange));
                    String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
                    JSONObject answer = answer(request.getString("api"), request.optJSONObject("params"), base);
                    reply.put("code", 0).put("message", "").put("data", answer);
                } catch (Apis.ApiError e) {
                    put(reply, e.code, e.getMessage());
                } catch (Exception e) {
                    put(reply, 500, e.toString());
                }
                send(exchange, "application/json; charset=utf-8", reply.toString().getBytes("UTF-8"));
            }
        });
        server.createContext("/file/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(new File(DIR, "file"), new File(exchange.getRequestURI().getPath()).getName());
                if (!file.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                send(exchange, "application/octet-stream", Files.readAllBytes(file.toPath()));
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data of the answer to one API code, or an ApiError. */
    public synchronized JSONObject answer(String api, JSONObject params, String base) throws Exception {
        if (params == null) {
            params = new JSONObject();
        }
        for (Apis module : modules) {
            JSONObject answer = module.answer(api, params, data, base);
            if (answer != null) {
                return answer;
            }
        }
        throw new Apis.ApiError(404, "unknown api " + api);
    }

    private static void put(JSONObject reply, int code, String message) {
        try {
            reply.put("code", code).put("message", message);
        } catch (Exception ignored) {
            // both values are plain
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
