// Stands in for the marketplace's servers (every *.example host of the app's URLs): HTTPS on 127.0.0.1:443 and HTTP on :80 in this JVM.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The server: routes each request by Host header and path to a handler that an area class (AccountApi, HomeApi,
 * SocketHub, ...) registered, and answers from the in-memory State. Its certificate names every host of
 * tools/hosts and is trusted by this JVM's default TLS settings once start() ran.
 */
public final class ApiStub {
    /** Answers one route: a Resp, or any other object, sent as JSON. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PASS = "apistub";
    private static final List<Route> ROUTES = new CopyOnWriteArrayList<>();
    private static final List<Socket> OPEN = new CopyOnWriteArrayList<>();
    private static final List<ServerSocket> LISTENERS = new ArrayList<>();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "apistub");
        t.setDaemon(true);
        return t;
    });
    private static boolean started;

    private ApiStub() {
    }

    /** Starts the server once per class loader, before the app creates its HTTP clients. */
    public static synchronized void start() {
        if (started) {
            try {
                // Robolectric sets its own default socket factory before each test.
                HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        try {
            String hosts = System.getProperty("jdk.net.hosts.file", file("tools/hosts").getPath());
            KeyStore keys = keyStore(sanNames(hosts));
            trust(keys);
            if (ROUTES.isEmpty()) {
                // Each area of the API adds its routes here.
                AccountApi.routes();
                HomeApi.routes();
                TcgApi.routes();
                SearchApi.routes();
                ListingApi.routes();
                PublishApi.routes();
                OrderApi.routes();
                VaultApi.routes();
                MemberApi.routes();
                ChatApi.routes();
                GradingApi.routes();
                MallApi.routes();
                SocketHub.routes();
                // No real host serves this route. bind() calls it over plain HTTP so that a copy
                // of this server started from another class loader releases ports 80 and 443.
                register("localhost", "__apistub/stop", r -> {
                    POOL.execute(ApiStub::stop);
                    return ok(null);
                });
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASS.toCharArray());
            // The default provider: Conscrypt under Robolectric (SunJSSE's TLS then fails to initialise).
            SSLContext server = SSLContext.getInstance("TLS");
            server.init(kmf.getKeyManagers(), null, null);
            InetAddress lo = InetAddress.getByName("127.0.0.1");
            // The server listens on loopback only, so the app reaches it only through host names
            // that resolve to 127.0.0.1.
            listen(bind(() -> new ServerSocket(80, 50, lo)), false);
            listen(bind(() -> server.getServerSocketFactory().createServerSocket(443, 50, lo)), true);
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("The API stand-in could not start", e);
        }
    }

    /** Closes the listeners and every open connection; state stays. */
    public static synchronized void stop() {
        for (ServerSocket s : LISTENERS) {
            close(s);
        }
        LISTENERS.clear();
        for (Socket s : OPEN) {
            close(s);
        }
        started = false;
    }

    /**
     * Adds a route. host: a host name or "*"; path: relative to the host, case-insensitive, slashes at either end
     * ignored; a path ending in "*" matches every path starting with what comes before it.
     */
    public static void register(String host, String path, Handler handler) {
        ROUTES.add(new Route(host.toLowerCase(Locale.ROOT), norm(path), handler));
    }

    // ---- answers -------------------------------------------------------------------------------------------

    /** The envelope the app's parsers read: result 1, msg, data. */
    public static Map<String, Object> ok(Object data) {
        return map("result", 1, "msg", "", "data", data);
    }

    /** A refusal: result 0 and the message the app shows. */
    public static Map<String, Object> fail(String msg) {
        return map("result", 0, "msg", msg);
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Page index (from 1) of a list, size rows a page (at least one); past the end, an empty page. */
    public static <T> List<T> page(List<T> list, int index, int size) {
        size = Math.max(1, size);
        int from = Math.max(0, index - 1) * size;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    public static String now() {
        return date(System.currentTimeMillis());
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** The server's form of a date with a fraction of a second (yyyy-MM-ddTHH:mm:ss.ffffff), which some screens cut at its ".". */
    public static String serverDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'", Locale.ROOT).format(new Date(millis));
    }

    /** A file of the project (relative to its folder, the working directory of the runs). */
    public static File file(String path) {
        return new File(System.getProperty("user.dir"), path);
    }

    /** A data file of stubs/apistub/data (or of the folder named by -Dstub.data.dir). */
    public static JsonObject data(String name) {
        File f = new File(System.getProperty("stub.data.dir", file("stubs/apistub/data").getPath()), name);
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in data file " + f, e);
        }
    }

    // ---- requests ------------------------------------------------------------------------------------------

    /** One request: its parameters merge the query, a form, multipart text fields and a JSON object body. */
    public static final class Req {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        /** Every value of each query and form field, in order (a field may repeat, as a list of photos does). */
        public final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public byte[] body = new byte[0];
        public JsonElement json;

        Req(String method, String target, Map<String, String> headers) {
            this.method = method;
            this.headers.putAll(headers);
            String h = headers.getOrDefault("Host", "localhost");
            this.host = (h.contains(":") ? h.substring(0, h.indexOf(':')) : h).toLowerCase(Locale.ROOT);
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) {
                form(target.substring(q + 1));
            }
        }

        /** The first non-empty value among the given parameter names (case-insensitive), else "". */
        public String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        /** Every value the query and form gave the field, in order. */
        public List<String> all(String name) {
            return values.getOrDefault(name, List.of());
        }

        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        void body(byte[] b) {
            body = b;
            String type = headers.getOrDefault("Content-Type", "").toLowerCase(Locale.ROOT);
            String text = new String(b, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(b, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    json = null;
                }
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.putIfAbsent(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
                    }
                }
            } else if (!text.isEmpty()) {
                form(text);
            }
        }

        private void form(String s) {
            for (String pair : s.split("&")) {
                int e = pair.indexOf('=');
                if (e > 0) {
                    String name = decode(pair.substring(0, e));
                    String value = decode(pair.substring(e + 1));
                    params.putIfAbsent(name, value);
                    values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
                }
            }
        }

        private void multipart(byte[] b, String boundary) {
            String all = new String(b, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String name = attr(head, "name");
                if (name == null) {
                    continue;
                }
                if (attr(head, "filename") != null) {
                    files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.putIfAbsent(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
    }

    /** A response other than JSON. */
    public static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        public Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Resp text(String type, String text) {
            return new Resp(200, type, text.getBytes(StandardCharsets.UTF_8));
        }

        static Resp json(int status, Object o) {
            return new Resp(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A solid-colour PNG (the stand-in's pictures for the images its data files name). */
    public static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---- routing -------------------------------------------------------------------------------------------

    private static final class Route {
        final String host;
        final String path;
        final Handler handler;

        Route(String host, String path, Handler handler) {
            this.host = host;
            this.path = path;
            this.handler = handler;
        }

        /** 4: this host, this path; 3: any host, this path; 2, 1: the same for a prefix; 0: no match. */
        int score(String host, String path) {
            boolean hostOk = this.host.equals(host) || this.host.equals("*");
            boolean exact = this.path.equals(path);
            boolean prefix = this.path.endsWith("*") && path.startsWith(this.path.substring(0, this.path.length() - 1));
            if (!hostOk || !(exact || prefix)) {
                return 0;
            }
            return (exact ? 3 : 1) + (this.host.equals(host) ? 1 : 0);
        }
    }

    static String norm(String path) {
        String p = path.toLowerCase(Locale.ROOT).replaceAll("/+", "/");
        p = p.startsWith("/") ? p.substring(1) : p;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    static Resp dispatch(Req r) {
        String path = norm(r.path);
        Route best = null;
        int bestScore = 0;
        for (Route route : ROUTES) {
            int s = route.score(r.host, path);
            if (s > bestScore) {
                best = route;
                bestScore = s;
            }
        }
        // Unlike separate real hosts, a path registered for one host is also served to another
        // host when no route matched, but only on an exact path, never on a prefix.
        for (int i = 0; best == null && i < ROUTES.size(); i++) {
            // A path served under another host only (the app's interceptors may send it elsewhere).
            best = ROUTES.get(i).path.equals(path) ? ROUTES.get(i) : null;
        }
        if (Boolean.getBoolean("apistub.log")) {
            System.out.println("[apistub] " + r.method + " " + r.host + r.path + " " + r.params);
        }
        if (best == null) {
            System.out.println("[apistub] not served: " + r.method + " " + r.host + r.path);
            return Resp.json(404, fail("not served: " + r.path));
        }
        try {
            Object o = best.handler.handle(r);
            return o instanceof Resp ? (Resp) o : Resp.json(200, o);
        } catch (Exception e) {
            System.out.println("[apistub] " + r.method + " " + r.host + r.path + " failed: " + e);
            e.printStackTrace(System.out);
            return Resp.json(500, fail(String.valueOf(e.getMessage())));
        }
    }

    // ---- HTTP/1.1 --------------------------------------------------------------------------------------------

    private interface Opener {
        ServerSocket open() throws IOException;
    }

    /** Binds; if the port is held by this stand-in started from another class loader, stops that one first. */
    private static ServerSocket bind(Opener opener) throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                return opener.open();
            } catch (BindException e) {
                if (attempt == 20) {
                    throw e;
                }
                if (attempt == 0) {
                    // Only the first failed attempt asks the old server to stop. Twenty sleeps of
                    // 100 ms, about two seconds in all, come before the 21st failure rethrows the
                    // BindException.
                    try (Socket s = new Socket("127.0.0.1", 80)) {
                        s.getOutputStream().write("GET /__apistub/stop HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n"
                                .getBytes(StandardCharsets.ISO_8859_1));
                        s.getInputStream().read();
                    } catch (IOException ignored) {
                        // nothing of ours listens there
                    }
                }
                Thread.sleep(100);
            }
        }
    }

    private static void listen(ServerSocket listener, boolean tls) {
        LISTENERS.add(listener);
        Thread t = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket s = listener.accept();
                    OPEN.add(s);
                    POOL.execute(() -> serve(s));
                } catch (IOException e) {
                    // closed
                }
            }
        }, "apistub-" + (tls ? 443 : 80));
        t.setDaemon(true);
        t.start();
    }

    private static void serve(Socket s) {
        try {
            // An idle keep-alive connection is dropped after two minutes without data, because the
            // read timeout's exception ends the loop and the finally block closes the socket.
            s.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] start = line.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                String h;
                while ((h = readLine(in)) != null && !h.isEmpty()) {
                    int c = h.indexOf(':');
                    if (c > 0) {
                        headers.put(h.substring(0, c).trim(), h.substring(c + 1).trim());
                    }
                }
                Req req = new Req(start[0], start.length > 1 ? start[1] : "/", headers);
                if ("websocket".equalsIgnoreCase(headers.get("Upgrade"))) {
                    SocketHub.upgrade(req, s, in, out);
                    return;
                }
                if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                req.body(readBody(in, headers));
                Resp resp = dispatch(req);
                boolean close = "close".equalsIgnoreCase(headers.get("Connection"));
                out.write(("HTTP/1.1 " + resp.status + (resp.status < 300 ? " OK" : " Error") + "\r\nContent-Type: " + resp.type
                        + "\r\nContent-Length: " + resp.body.length + "\r\nConnection: " + (close ? "close" : "keep-alive")
                        + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(req.method)) {
                    out.write(resp.body);
                }
                out.flush();
                if (close) {
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away
        } finally {
            OPEN.remove(s);
            close(s);
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            b.write(c);
        }
        if (c == -1 && b.size() == 0) {
            return null;
        }
        String s = b.toString("ISO-8859-1");
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            // Chunk sizes are hex, so a line "1a" reads 26 bytes and then the CRLF after the data
            // is skipped. A size of 0 ends the body, and the trailer lines up to the blank one are
            // discarded.
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                b.write(in.readNBytes(n));
            }
            while (!readLine(in).isEmpty()) {
                // trailers
            }
        } else if (headers.containsKey("Content-Length")) {
            b.write(in.readNBytes(Integer.parseInt(headers.get("Content-Length").trim())));
        }
        return b.toByteArray();
    }

    static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    // ---- TLS -------------------------------------------------------------------------------------------------

    /** Every host name of the hosts file (localhost aside), and a wildcard for each of their parent domains. */
    static Set<String> sanNames(String hostsFile) throws IOException {
        Set<String> names = new TreeSet<>();
        for (String line : Files.readAllLines(new File(hostsFile).toPath())) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) {
                if (!f[i].equals("localhost")) {
                    names.add(f[i]);
                    // "api.shop.example" also adds "*.shop.example", while "shop.example" adds no
                    // wildcard because its parent "example" has no dot.
                    String parent = f[i].substring(f[i].indexOf('.') + 1);
                    if (parent.contains(".")) {
                        names.add("*." + parent);
                    }
                }
            }
        }
        return names;
    }

    /** The server's key and self-signed certificate, made by the JDK's keytool once per host list (target/apistub). */
    static KeyStore keyStore(Set<String> names) throws Exception {
        File dir = file("target").isDirectory() ? file("target/apistub") : new File(System.getProperty("java.io.tmpdir"), "apistub");
        dir.mkdirs();
        // The certificate is self-signed and made locally by keytool, valid for 3650 days. It is
        // kept once per set of names, because the file name carries the hash of the names, so a
        // changed hosts list leads to a new file.
        File p12 = new File(dir, "stub-" + Integer.toHexString(names.hashCode()) + ".p12");
        if (!p12.isFile()) {
            File tmp = new File(dir, p12.getName() + ".tmp");
            tmp.delete();
            StringBuilder san = new StringBuilder("SAN=dns:localhost");
            for (String n : names) {
                san.append(",dns:").append(n);
            }
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                    "-keystore", tmp.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS, "-alias", "apistub",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=API stand-in", "-ext", san.toString())
                    .redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0 || !tmp.renameTo(p12)) {
                throw new IOException("keytool failed: " + log);
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(p12)) {
            ks.load(in, PASS.toCharArray());
        }
        return ks;
    }

    /**
     * Makes this JVM trust the certificate: a trust store holding it becomes javax.net.ssl.trustStore (read by the
     * default trust managers that OkHttp, HttpClient and new SSLContexts use) and the default SSLContext; the default
     * host name verifier checks the names of the certificate (the JDK's own default refuses every name).
     */
    static void trust(KeyStore keys) throws Exception {
        Certificate cert = keys.getCertificate("apistub");
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("apistub", cert);
        // One file for each JVM: test runs side by side would otherwise read each other's half-written file.
        File trustFile = File.createTempFile("trust", ".p12", file("target").isDirectory() ? file("target/apistub")
                : new File(System.getProperty("java.io.tmpdir"), "apistub"));
        trustFile.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            ts.store(out, PASS.toCharArray());
        }
        // These settings apply to the whole process. Clients built on the default SSLContext or on
        // default trust settings then trust only this certificate, so they refuse the public
        // certificates of other hosts.
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ts);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(VERIFIER);
    }

    private static final HostnameVerifier VERIFIER = (host, session) -> {
        try {
            X509Certificate c = (X509Certificate) session.getPeerCertificates()[0];
            for (List<?> alt : c.getSubjectAlternativeNames() == null ? Collections.<List<?>>emptyList() : c.getSubjectAlternativeNames()) {
                String n = String.valueOf(alt.get(1)).toLowerCase(Locale.ROOT);
                String h = host.toLowerCase(Locale.ROOT);
                // A wildcard covers one label only. "*.b.example" matches "a.b.example", since the
                // first dot at index 1 equals 11 - 11 + 1. It does not match "x.a.b.example",
                // since 1 differs from 13 - 11 + 1 = 3.
                if (n.equals(h) || n.startsWith("*.") && h.endsWith(n.substring(1)) && h.indexOf('.') == h.length() - n.length() + 1) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    };
}
