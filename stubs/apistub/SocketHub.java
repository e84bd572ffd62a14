// Stands in for the marketplace's SignalR hub (socket.trading*.example/hubs): negotiation, the WebSocket (RFC 6455, JSON hub protocol), groups, broadcasts.
package apistub;

import static apistub.ApiStub.map;
import static apistub.ApiStub.register;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app joins a group with the invocation "connect" (argument: the group, e.g. a listing id, "Order" + order id,
 * "MarginUser" + member id) and leaves it with "close"; areas push to a group with send(group, target, args).
 */
public final class SocketHub {
    private static final String RS = "\u001e";
    /** Connection tokens handed out by negotiate. */
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static final Map<String, Set<OutputStream>> GROUPS = new ConcurrentHashMap<>();

    private SocketHub() {
    }

    static void routes() {
        for (String host : new String[]{"socket.trading.example", "socket.trading-two.example"}) {
            register(host, "hubs/negotiate", r -> {
                String token = AccountApi.token();
                TOKENS.add(token);
                return map("negotiateVersion", 1, "connectionId", AccountApi.token(), "connectionToken", token,
                        "availableTransports", List.of(map("transport", "WebSockets", "transferFormats", List.of("Text", "Binary"))));
            });
        }
    }

    /** Sends an invocation of target with these arguments to every connection of the group; returns how many got it. */
    public static int send(String group, String target, Object... args) {
        String text = ApiStub.GSON.toJson(map("type", 1, "target", target, "arguments", Arrays.asList(args))) + RS;
        int n = 0;
        for (OutputStream out : GROUPS.getOrDefault(group, Collections.emptySet())) {
            try {
                frame(out, 1, text.getBytes(StandardCharsets.UTF_8));
                n++;
            } catch (IOException e) {
                leaveAll(out);
            }
        }
        return n;
    }

    /** How many connections are in a group (for tests). */
    public static int members(String group) {
        return GROUPS.getOrDefault(group, Collections.emptySet()).size();
    }

    /** Takes over a connection whose request asked to upgrade to a WebSocket, until it closes. */
    static void upgrade(ApiStub.Req r, Socket s, InputStream in, OutputStream out) throws IOException {
        String id = r.p("id");
        if (!ApiStub.norm(r.path).equals("hubs") || !id.isEmpty() && !TOKENS.contains(id)) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.headers.get("Sec-WebSocket-Key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept
                + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        s.setSoTimeout(0);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            // This loop only answers what the client sends and never sends hub pings (type 6) of
            // its own, unlike a SignalR server, which sends them at an interval to keep the
            // connection alive.
            for (int b0; (b0 = in.read()) != -1; ) {
                int b1 = in.read();
                long len = b1 & 0x7f;
                if (len >= 126) {
                    byte[] l = in.readNBytes(len == 126 ? 2 : 8);
                    len = 0;
                    for (byte b : l) {
                        len = len << 8 | b & 0xff;
                    }
                }
                // Client frames are accepted whether or not they are masked, unlike RFC 6455,
                // under which a server must close the connection when a client frame arrives
                // unmasked.
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                for (int i = 0; mask != null && i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(out, 8, payload);
                    break;
                } else if (opcode == 9) {
                    frame(out, 10, payload);
                } else if (opcode <= 2) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        if (!receive(out, message.toString(StandardCharsets.UTF_8))) {
                            break;
                        }
                        message.reset();
                    }
                }
            }
        } finally {
            leaveAll(out);
        }
    }

    /** Handles the hub messages of one text message; false when the client closes the hub connection. */
    private static boolean receive(OutputStream out, String text) throws IOException {
        for (String record : text.split(RS)) {
            if (record.isBlank()) {
                continue;
            }
            JsonObject m = JsonParser.parseString(record).getAsJsonObject();
            if (m.has("protocol")) {
                // The handshake is answered with an empty object whatever protocol the client
                // names, unlike a SignalR server, which answers with an error for a protocol it
                // does not support.
                frame(out, 1, ("{}" + RS).getBytes(StandardCharsets.UTF_8));
                continue;
            }
            int type = m.has("type") ? m.get("type").getAsInt() : 0;
            if (type == 7) {
                return false;
            }
            JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
            String target = m.has("target") ? m.get("target").getAsString() : "";
            // Invocations get no completion message even when they carry an invocationId, unlike a
            // SignalR server, which sends one back for each such invocation.
            if (type == 1 && args.size() > 0 && !args.get(0).isJsonNull()) {
                JsonElement group = args.get(0);
                if (target.equals("connect")) {
                    GROUPS.computeIfAbsent(group.getAsString(), g -> ConcurrentHashMap.newKeySet()).add(out);
                } else if (target.equals("close")) {
                    GROUPS.getOrDefault(group.getAsString(), Collections.emptySet()).remove(out);
                }
            }
        }
        return true;
    }

    private static void leaveAll(OutputStream out) {
        for (Set<OutputStream> members : GROUPS.values()) {
            members.remove(out);
        }
    }

    /** Writes one unmasked, final frame. */
    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) {
                    out.write(i > 3 ? 0 : payload.length >> i * 8 & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }
    }
}
