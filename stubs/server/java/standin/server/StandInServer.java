package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the app's own servers (every host in NetManager, HttpUrl, WebUrl and the controllers)
 * and for its socket.io server (chat and care devices), on one port of this machine. The app is
 * pointed at it by the setting com.sq580.user.net.HostSetting (system property "sq580.host").
 * It keeps what is posted in a Store and answers from it. Each part of the app adds its paths in a
 * class of its own, listed in {@link #parts()}. Paths under /stand-in/ store what the app's other
 * sides (doctors, operators) would have posted: POST /stand-in/{table} with a JSON object.
 */
public final class StandInServer {

    /** One path's answer: an object written as JSON, or a String/byte[] written as it is. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A part of the app's paths. */
    public interface Part {
        void register(StandInServer server);
    }

    /** Every part's paths; a part adds its class here. */
    static Part[] parts() {
        return new Part[]{
                new StartRoutes(),
                new AccountRoutes(),
                new ImRoutes(),
                new ShopRoutes(),
                new DoctorRoutes(),
                new CareRoutes(),
                new ReservationRoutes(),
                new BluetoothRoutes(),
                new VideoRoutes(),
        };
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private Server jetty;
    private SocketHub socket;
    private int port;

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public SocketHub socket() {
        return socket;
    }

    /** Base address, e.g. http://127.0.0.1:8580 (the value for "sq580.host"). */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Starts on a free port and points the app's hosts at it (the setting "sq580.host"). */
    public static StandInServer startForApp() throws Exception {
        StandInServer s = start(0);
        System.setProperty("sq580.host", s.url());
        return s;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) throws Exception {
        StandInServer s = new StandInServer();
        s.jetty = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        s.socket = new SocketHub(context);
        for (Part part : parts()) {
            part.register(s);
        }
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                s.serve(req, resp);
            }
        }), "/*");
        s.jetty.setHandler(context);
        s.jetty.start();
        s.port = ((ServerConnector) s.jetty.getConnectors()[0]).getLocalPort();
        return s;
    }

    public void stop() throws Exception {
        jetty.stop();
    }

    private void serve(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        Call call = new Call(req);
        Object out;
        int status = 200;
        try {
            if (call.path.startsWith("/stand-in/")) {
                out = store.add(call.path.substring("/stand-in/".length()), call.json());
            } else {
                Handler handler = routes.get(call.path);
                if (handler == null) {
                    status = 404;
                    out = fail(404, "no such path on the stand-in: " + call.path);
                } else {
                    out = handler.handle(call);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out
                : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        resp.setStatus(status);
        resp.setContentType(out instanceof byte[] ? "application/octet-stream" : "application/json;charset=utf-8");
        resp.setContentLength(bytes.length);
        resp.getOutputStream().write(bytes);
    }

    /** The app's usual reply: {"err":0,"msg":"成功","data":data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("err", 0);
        o.addProperty("msg", "成功");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(int err, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("err", err);
        o.addProperty("msg", msg);
        return o;
    }

    /** One request: its path, the host the app named, headers, and parameters from the query, form or JSON body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String host;
        public final byte[] body;
        private final HttpServletRequest req;
        private final Map<String, String> params = new LinkedHashMap<>();
        private JsonObject json;

        Call(HttpServletRequest req) throws IOException {
            this.req = req;
            method = req.getMethod();
            path = req.getRequestURI();
            String forwarded = req.getHeader("X-Forwarded-Host");
            host = forwarded != null ? forwarded : req.getServerName();
            try (InputStream in = req.getInputStream()) {
                body = in.readAllBytes();
            }
            addPairs(req.getQueryString());
            String type = req.getContentType() == null ? "" : req.getContentType();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("form-urlencoded")) {
                addPairs(text);
            } else if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }

        private void addPairs(String pairs) {
            if (pairs == null || pairs.isEmpty()) {
                return;
            }
            for (String pair : pairs.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return req.getHeader(name);
        }

        /** A parameter from the query, the form or the JSON body's top level; null if not sent. */
        public String param(String name) {
            return params.get(name);
        }

        public Map<String, String> params() {
            return params;
        }

        /** The JSON body (an empty object if none was sent). */
        public JsonObject json() {
            return json != null ? json : new JsonObject();
        }

        /** The token the app sent: the "token" header, else a "token" parameter. */
        public String token() {
            String t = header("token");
            return t != null && !t.isEmpty() ? t : param("token");
        }
    }

    /** Runs the stand-in until the process ends: StandInServer [port] (default 8580). */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8580);
        System.out.println("stand-in servers at " + s.url());
        s.jetty.join();
    }
}
