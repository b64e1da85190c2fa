package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.eclipse.jetty.http.pathmap.ServletPathSpec;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

/**
 * Stand-in for the socket.io server of SocketIoService (chat) and DevSocketIoService (care
 * devices): a socket.io v2 (Engine.IO 3) server from io.socket:socket.io-server on the stand-in's
 * Jetty, at /socket.io/. A client's register message ({"type":1,"data":{"uid":...}} for chat, or
 * the care one with its ids) puts it in a room named by each id it sent; {@link #push} sends a
 * "message" event {"type":type,"data":data} to the clients in such a room.
 */
public final class SocketHub {
    private final EngineIoServer engine = new EngineIoServer();
    private final SocketIoNamespace root = new SocketIoServer(engine).namespace("/");
    /** Every message the clients sent, as text, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Called with each JSON object a client sends, once the client is in its rooms. */
    public final List<Consumer<JsonObject>> listeners = new CopyOnWriteArrayList<>();

    SocketHub(ServletContextHandler context) throws Exception {
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engine.handleRequest(req, resp);
            }
        }), "/socket.io/*");
        WebSocketUpgradeFilter.configure(context).addMapping(new ServletPathSpec("/socket.io/*"),
                (req, resp) -> new JettyWebSocketHandler(engine));
        root.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            socket.on("message", message -> onMessage(socket, String.valueOf(message[0])));
        });
    }

    private void onMessage(SocketIoSocket socket, String text) {
        received.add(text);
        JsonElement parsed = JsonParser.parseString(text);
        if (parsed.isJsonObject()) {
            joinIds(socket, parsed.getAsJsonObject());
            listeners.forEach(l -> l.accept(parsed.getAsJsonObject()));
        }
    }

    private void joinIds(SocketIoSocket socket, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) {
                joinIds(socket, e.getValue().getAsJsonObject());
            } else if (e.getValue().isJsonPrimitive() && !e.getKey().equals("type")) {
                socket.joinRoom(e.getValue().getAsString());
            }
        }
    }

    /** Sends {"type":type,"data":data} as a "message" event to the clients registered with this id. */
    public void push(String id, int type, Object data) {
        JsonObject mes = new JsonObject();
        mes.addProperty("type", type);
        mes.add("data", StandInServer.GSON.toJsonTree(data));
        root.broadcast(id, "message", mes.toString());
    }
}
