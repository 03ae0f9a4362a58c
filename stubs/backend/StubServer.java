/*
 * Stand-in of the app's own server, for tests and local runs. The real server can't be had here, so this one
 * answers the endpoints that the app's callers send (unnamed.ApiClient and the other classes that build URLs
 * with getAuthUrl, getAppletUrl, getUploadUrl, getClientUrl and getLockOrderUrl) from an in-memory store that
 * the requests fill and read; reference data that no request creates is in data.json beside this file.
 *
 * It binds 127.0.0.1 on a free port, in-process:
 *     StubServer server = StubServer.start();   // server.baseUrl() is e.g. http://127.0.0.1:41234
 *     ...                                       // server.lastSmsCode(phone) reads a code it sent
 *     server.stop();
 * or from a shell, on a fixed port: java -cp <classes and gson> backend.StubServer 8080
 *
 * Every base URL may point at this one server: the auth and applet bases end in "/adr" (baseUrl() + "/adr"),
 * which it strips; the upload, client and lockorder bases are baseUrl() itself.
 * Replies are the app's envelope {ver, ret, errcode, errmsg, data}: ret true with errcode 0 is success; a
 * missing or unknown accessToken header gives errcode -99, the code the app treats as "signed out".
 * Not rebuilt, only stood in for: the door locks themselves, face and ID-card recognition, WeChat, push, the
 * partner platforms that hotels are imported from, the hot-fix service and the H5 pages.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServer {
    public static final int NOT_SIGNED_IN = -99;
    public static final int BAD_REQUEST = 4001;
    public static final int WRONG_CODE = 4002;
    public static final int UNDER_AGE = 4004;
    public static final int UNKNOWN_ID = 4040;
    public static final int CONFLICT = 4090;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: answers the data of the reply, or throws Fail for an error reply. */
    interface Api {
        Object call(Req r);
    }

    /** An error reply: ret false with this errcode and errmsg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply sent as it is, not wrapped in the envelope (pages, files, the hot-fix service). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    final Store store;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Api> prefixes = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        store = new Store();
        AccountApi.register(this);
        HotelApi.register(this);
        OrderApi.register(this);
        LockApi.register(this);
        TrackingApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The last code sent by SMS to this phone and not used yet, or null. */
    public String lastSmsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** The bodies that a log endpoint (TrackingApi) received, oldest first. */
    public java.util.List<JsonObject> received(String path) {
        return TrackingApi.received(this, path);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("auth and applet base: " + server.baseUrl() + "/adr");
        System.out.println("upload, client and lockorder base: " + server.baseUrl());
    }

    /** An endpoint for a signed-in account. */
    void on(String path, Api api) {
        routes.put(path, api);
        open.put(path, false);
    }

    /** An endpoint that needs no account (the account is still read when a token is sent). */
    void open(String path, Api api) {
        routes.put(path, api);
        open.put(path, true);
    }

    /** Every path that starts with this prefix, no account needed. */
    void prefix(String prefix, Api api) {
        prefixes.put(prefix, api);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/adr/")) {
                path = path.substring(4);
            }
            Api api = routes.get(path);
            boolean free = Boolean.TRUE.equals(open.get(path));
            if (api == null) {
                for (Map.Entry<String, Api> e : prefixes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        api = e.getValue();
                        free = true;
                    }
                }
            }
            if (api == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] raw = TrackingApi.decoded(ex.getRequestHeaders().getFirst("Content-Encoding"), readAll(ex.getRequestBody()));
            JsonObject reply = new JsonObject();
            try {
                Req r = new Req(this, ex, path, raw);
                if (!free && r.user == null) {
                    throw new Fail(NOT_SIGNED_IN, "not signed in, or the sign-in has expired");
                }
                Object data = api.call(r);
                if (data instanceof Raw) {
                    send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
                    return;
                }
                envelope(reply, true, 0, "");
                if (data != null) {
                    reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                }
            } catch (Fail f) {
                envelope(reply, false, f.code, f.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void envelope(JsonObject reply, boolean ret, int code, String message) {
        reply.addProperty("ver", "1.0");
        reply.addProperty("ret", ret);
        reply.addProperty("errcode", code);
        reply.addProperty("errmsg", message);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its JSON body (or form fields), its uploaded files, and the signed-in account if any. */
    static final class Req {
        final StubServer server;
        final String path;
        final HttpExchange ex;
        final JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The file name that each file part carried, under the part's name. */
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final JsonObject user;

        Req(StubServer server, HttpExchange ex, String path, byte[] raw) {
            this.server = server;
            this.ex = ex;
            this.path = path;
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        body.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            } else if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                        body.add(e.getKey(), e.getValue());
                    }
                } catch (RuntimeException e) {
                    throw new Fail(BAD_REQUEST, "the body is not JSON");
                }
            }
            String token = header("accessToken");
            if (token == null) {
                token = header("x-airbnb-oauth-token");
            }
            user = token == null ? null : server.store.tokens.get(token);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        boolean has(String k) {
            return body.has(k) && !body.get(k).isJsonNull() && !s(k).isEmpty();
        }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String k) {
            try {
                return has(k) ? (long) Double.parseDouble(s(k)) : 0;
            } catch (NumberFormatException e) {
                throw new Fail(BAD_REQUEST, k + " is not a number");
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        double d(String k) {
            return has(k) ? Double.parseDouble(s(k)) : 0;
        }

        boolean b(String k) {
            return has(k) && ("true".equals(s(k)) || "1".equals(s(k)));
        }

        /** A field that must be present and not empty. */
        String need(String k) {
            Store.refuse(!has(k), BAD_REQUEST, k + " is required");
            return s(k);
        }

        /** An id that must be present and positive. */
        long id(String k) {
            long v = l(k);
            Store.refuse(v <= 0, BAD_REQUEST, k + " is required");
            return v;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IOException e) {
                return s;
            }
        }

        /** Fields become body properties; parts that carry a file name or binary data become files. */
        private void parseMultipart(byte[] raw, String type) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length;
                if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                    break;
                }
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, sep, start);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2;
                byte[] content = new byte[Math.max(0, end - headEnd - 4)];
                System.arraycopy(raw, headEnd + 4, content, 0, content.length);
                String name = attr(head, "name");
                String contentType = head.toLowerCase().contains("content-type:")
                        ? head.toLowerCase().replaceAll("(?s).*content-type:\\s*([^\\r\\n]*).*", "$1") : "";
                if (name != null) {
                    String fileName = attr(head, "filename");
                    if (fileName != null || (!contentType.isEmpty() && !contentType.startsWith("text/"))) {
                        files.put(name, content);
                        fileNames.put(name, fileName == null ? "" : fileName);
                    } else {
                        body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        /** A parameter of the part's headers, in any letter case, its value quoted or not (up to the next ';'). */
        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=(?:\"([^\"]*)\"|([^;\\r\\n]*))",
                    java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
            return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2).trim()) : null;
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) {
                    if (data[i + j] != pat[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
