package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's REST backend, which can't be had here: one HTTPS server on port 443 of the loopback address
 * that the build's hosts file gives the app's host names (build/stubs.groovy). It answers each endpoint that a
 * handler file registers, from a mutable in-memory store loaded from stubs/server/data.json.
 * <p>
 * Tests and the start command call {@link #start()} (idempotent) and {@link #reset()} (reloads the data, ends every
 * session). Robolectric loads its own copy of these classes in each sandbox: every copy hands over to the one that
 * the system class loader holds, so one server and one store serve the whole JVM.
 * <p>
 * Each part of the app registers its endpoints in a handler file of its own, one line each:
 * {@code Backend.on("POST", "/LogAPI/login", SignInHandlers::login);}, and adds that file's register() to
 * {@link #registerAll()}. The Host header is ignored unless a route names it: {@code on("GET", "host/path", ...)}
 * is tried before {@code on("GET", "/path", ...)}. A path ending in "/*" matches everything below it. Paths are
 * compared with doubled and trailing slashes dropped.
 * <p>
 * A handler returns the body (serialised with Gson) for a 200, or throws/returns a {@link Reply}. Error bodies are
 * {"results": {"key": KEY, "msg": message}}, as the app's error paths read them.
 */
public final class Backend {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    /** authToken -> userId of each signed-in user. */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    private static JsonObject store;
    private static ServerSocket server;

    private Backend() {
    }

    private static void registerAll() {
        SignInHandlers.register();
        DotHandlers.register();
        DashboardHandlers.register();
        TrackingHandlers.register();
        FormsHandlers.register();
        DispatchHandlers.register();
        DevicesHandlers.register();
    }

    /** Registers one endpoint. */
    public static void on(String method, String path, Handler handler) {
        ROUTES.put(method + " " + normalise(path), handler);
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static void start() {
        Class<?> owner = owner();
        if (owner != Backend.class) {
            call(owner, "start");
            return;
        }
        synchronized (Backend.class) {
            if (server != null) return;
            try {
                registerAll();
                reset();
                String storeFile = System.getProperty("javax.net.ssl.trustStore", "target/stubs.jks");
                char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(KeyStore.getInstance(new File(storeFile), password), password);
                // The first TLS provider: Conscrypt once Robolectric has installed it (the JVM's own TLS then fails
                // to initialise), else the JVM's, initialised here before any later Conscrypt install.
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(keys.getKeyManagers(), null, null);
                tls.createSSLEngine();
                server = tls.getServerSocketFactory().createServerSocket();
                server.bind(new InetSocketAddress(address(), 443), 50);
            } catch (Exception e) {
                server = null;
                throw new IllegalStateException("backend stand-in: can't serve port 443 (run as root, with the "
                        + "build's hosts file and keystore)", e);
            }
            Thread accept = new Thread(Backend::acceptLoop, "backend-accept");
            accept.setDaemon(true);
            accept.start();
        }
    }

    /** Reloads the data file and ends every session. */
    public static void reset() {
        Class<?> owner = owner();
        if (owner != Backend.class) {
            call(owner, "reset");
            return;
        }
        synchronized (Backend.class) {
            try {
                File file = new File(System.getProperty("backend.data", "stubs/server/data.json"));
                store = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                // Each part may keep its data in a file of its own beside it (data-<part>.json): its top-level
                // members join the store, arrays of the same name appended.
                File[] parts = file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("data-")
                        && name.endsWith(".json"));
                if (parts != null) {
                    java.util.Arrays.sort(parts);
                    for (File part : parts) {
                        JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()),
                                StandardCharsets.UTF_8)).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                            JsonElement have = store.get(e.getKey());
                            if (have != null && have.isJsonArray() && e.getValue().isJsonArray()) {
                                have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                            } else {
                                store.add(e.getKey(), e.getValue());
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: can't read its data file", e);
            }
            SESSIONS.clear();
        }
    }

    /** The store as it stands: the live store for handlers, a copy when called from a Robolectric sandbox. */
    public static JsonObject data() {
        Class<?> owner = owner();
        if (owner == Backend.class) return store;
        return JsonParser.parseString(String.valueOf(call(owner, "dataText"))).getAsJsonObject();
    }

    static synchronized String dataText() {
        return store.toString();
    }

    // ---- store helpers for handler files

    /** The array of the store under name (created empty if missing). */
    public static JsonArray list(String name) {
        if (!store.has(name) || !store.get(name).isJsonArray()) store.add(name, new JsonArray());
        return store.getAsJsonArray(name);
    }

    /** The first object of list(name) whose field equals value (ignoring case), or null. */
    public static JsonObject find(String name, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    /** One more than the highest numeric field of list(name), as text. */
    public static String nextId(String name, String field) {
        long max = 0;
        for (JsonElement e : list(name)) {
            try {
                max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
            } catch (RuntimeException ignored) {
                // not numeric or missing
            }
        }
        return String.valueOf(max + 1);
    }

    /** A string field of o, or "" when missing or null. */
    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** {"results": value}, the envelope that the app's success paths read. */
    public static JsonObject ok(Object value) {
        JsonObject body = new JsonObject();
        body.add("results", value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return body;
    }

    /** Starts a session for userId and returns its authToken. */
    public static String signIn(String userId) {
        String token = UUID.randomUUID().toString();
        SESSIONS.put(token, userId);
        return token;
    }

    /** Ends the session of authToken. */
    public static void signOut(String token) {
        if (token != null) SESSIONS.remove(token);
    }

    // ---- routing

    /** One endpoint's code. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** What the app sent. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Header names ignore case. */
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final String body;

        Request(String method, String target, Map<String, String> headers, String body) {
            this.method = method;
            this.headers.putAll(headers);
            this.host = this.headers.getOrDefault("Host", "").replaceAll(":\\d+$", "");
            int q = target.indexOf('?');
            this.path = normalise(q < 0 ? target : target.substring(0, q));
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            this.body = body;
        }

        /** A query parameter, or "" when not sent. */
        public String query(String name) {
            return query.getOrDefault(name, "");
        }

        /** The body as JSON (JsonNull when empty); a body that isn't JSON is a 400. */
        public JsonElement json() {
            if (body == null || body.trim().isEmpty()) return JsonNull.INSTANCE;
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw Reply.error(400, "BAD_REQUEST", "The request body is not JSON.");
            }
        }

        /** The body as a JSON object (empty when no body was sent). */
        public JsonObject object() {
            JsonElement json = json();
            if (json.isJsonNull()) return new JsonObject();
            if (!json.isJsonObject()) throw Reply.error(400, "BAD_REQUEST", "A JSON object was expected.");
            return json.getAsJsonObject();
        }

        /** A field of the body that must be sent and not be empty, else a 412 naming it. */
        public String required(String field) {
            String value = str(object(), field);
            if (value.trim().isEmpty()) throw Reply.error(412, "REQUIRED_FIELD", field + " is required.");
            return value;
        }

        /** The authToken header that the app sends. */
        public String token() {
            return headers.get("authToken");
        }

        /** The signed-in user that the authToken header names, else a 401. */
        public JsonObject user() {
            String userId = token() == null ? null : SESSIONS.get(token());
            JsonObject user = find("users", "userId", userId);
            if (user == null) throw Reply.error(401, "TOKEN_EXPIRED", "Your session has expired, please sign in again.");
            return user;
        }
    }

    /** An answer with its status and headers; thrown or returned by a handler. */
    public static final class Reply extends RuntimeException {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }

        /** {"results": {"key": key, "msg": msg}} with the given status. */
        public static Reply error(int status, String key, String msg) {
            JsonObject results = new JsonObject();
            results.addProperty("key", key);
            results.addProperty("msg", msg);
            return new Reply(status, ok(results));
        }

        /** Adds a response header, its name kept exactly as given. */
        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static Reply dispatch(Request request) {
        Handler handler = ROUTES.get(request.method + " " + request.host + request.path);
        if (handler == null) handler = ROUTES.get(request.method + " " + request.path);
        for (String p = request.path; handler == null && p.lastIndexOf('/') > 0; ) {
            p = p.substring(0, p.lastIndexOf('/'));
            handler = ROUTES.get(request.method + " " + p + "/*");
        }
        if (handler == null) {
            return Reply.error(404, "NOT_FOUND", "No endpoint " + request.method + " " + request.host + request.path);
        }
        try {
            Object result;
            synchronized (Backend.class) {
                result = handler.handle(request);
            }
            return result instanceof Reply ? (Reply) result : new Reply(200, result);
        } catch (Reply reply) {
            return reply;
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.error(500, "SERVER_ERROR", String.valueOf(e));
        }
    }

    // ---- HTTP/1.1 over TLS: one request per connection. (com.sun.net.httpserver would rename the response
    // header authToken to Authtoken, and the app maps the headers to LoginHeaderModel by exact name.)

    private static void acceptLoop() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "backend-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException | RuntimeException e) {
                if (server.isClosed()) return;
                e.printStackTrace();
            }
        }
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(60000);
            InputStream in = s.getInputStream();
            String[] line = readLine(in).split(" ");
            if (line.length < 2) return;
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("Content-Length", "0"))];
            for (int n = 0, r; n < body.length; n += r) {
                if ((r = in.read(body, n, body.length - n)) < 0) throw new IOException("body cut short");
            }
            Reply reply = dispatch(new Request(line[0], line[1], headers, new String(body, StandardCharsets.UTF_8)));
            byte[] out = reply.body == null ? new byte[0] : (reply.body instanceof String ? (String) reply.body
                    : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(reply.status < 300 ? " OK" : " Error")
                    .append("\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: ").append(out.length)
                    .append("\r\nConnection: close\r\n");
            reply.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            OutputStream os = s.getOutputStream();
            os.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            os.write(out);
            os.flush();
        } catch (Exception e) {
            // a client that went away, or a handshake that failed: nothing to answer
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) break;
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }

    // ---- helpers

    private static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** The address that the hosts file gives the app's host names, else the loopback address. */
    private static InetAddress address() {
        try {
            return InetAddress.getByName("v2.logbook.example");
        } catch (IOException e) {
            return InetAddress.getLoopbackAddress();
        }
    }

    /** The copy of this class that serves the JVM: the system class loader's, when it can load one. */
    private static Class<?> owner() {
        try {
            return Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return Backend.class;
        }
    }

    private static Object call(Class<?> owner, String method) {
        try {
            java.lang.reflect.Method m = owner.getDeclaredMethod(method);
            m.setAccessible(true);
            return m.invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
