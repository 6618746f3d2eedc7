// A small working stand-in of the shop's API server, written from the app's calls
// (net/AccountService.kt, ShopService.kt, WalletService.kt and the screens that use them).
//
// Contract:
//   ShopServer s = ShopServer.start(port)   binds 127.0.0.1 (port 0 = a free port) and runs
//   s.port(), s.baseUrl()                    "http://127.0.0.1:PORT/api/", the app's base URL
//   s.stop()
//   s.state                                  the in-memory State (public maps/lists of entities);
//                                            state.settlePaid(order | recharge) does what a
//                                            successful payment does
//   main(): port from -Dstub.port (default 8089), prints the base URL; -Dstub.appCode sets the
//   code app/applevel answers (default "11" = no update).
// Every API answer is JSON {"code","msg","data"}: "0000" success, "2000" a refusal with a Chinese
// msg, "1001" "未登陆或登陆已失效" when a call that needs a login has no valid `token` header.
// Besides /api/..., the server serves /img/NAME (seed placeholder images), /files/NAME (uploads and
// app.apk, the appDownUrl) and /pay/page (the payment-service stand-in's page: always pending).
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShopServer {

    public final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Handlers handlers;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private ShopServer(HttpServer http) {
        this.http = http;
        this.state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        this.handlers = new Handlers(state);
        this.pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.rootUrl + "api/";
    }

    public State getState() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ShopServer s = start(Integer.parseInt(System.getProperty("stub.port", "8089")));
        System.out.println("[shopstub] shop API stand-in at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/img/")) {
                byte[] b;
                try (InputStream in = ShopServer.class.getResourceAsStream("/shopstub/img/" + path.substring(5).replace("/", ""))) {
                    b = in == null ? null : in.readAllBytes();
                }
                send(ex, b == null ? 404 : 200, contentType(path), b == null ? new byte[0] : b);
            } else if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
            } else if (path.equals("/pay/page")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>支付</title></head><body>"
                        + "<h3>支付处理中</h3><p>订单 " + query(ex).getOrDefault("sn", "") + " 等待支付服务确认，尚未支付。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        Handlers.Req q = new Handlers.Req();
        q.query = query(ex);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            q.parts = multipart(body, type);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) q.json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handler sees no body fields
            }
        }
        List<String> tokens = ex.getRequestHeaders().get("token");
        Map<String, Object> env = new LinkedHashMap<>();
        Handlers.Route r = handlers.routes.get(ex.getRequestMethod() + " " + route);
        int status = 200;
        if (r == null) {
            status = 404;
            env.put("code", "404");
            env.put("msg", "接口不存在");
            env.put("data", null);
        } else {
            synchronized (state) {
                state.tick();
                if (tokens != null)
                    for (String t : tokens) if (q.user == null) q.user = state.userByToken(t);
                q.tokens = tokens == null ? List.of() : tokens;
                if (r.auth && q.user == null) {
                    env.put("code", "1001");
                    env.put("msg", "未登陆或登陆已失效");
                    env.put("data", null);
                } else {
                    try {
                        Object data = r.fn.run(q);
                        env.put("code", "0000");
                        env.put("msg", "成功");
                        env.put("data", data);
                    } catch (Handlers.Fail f) {
                        env.put("code", "2000");
                        env.put("msg", f.getMessage());
                        env.put("data", null);
                    }
                }
            }
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** app.apk (the update download, with Range support for the app's resume) and uploaded files. */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] b;
        boolean whole;
        synchronized (state) {
            b = name.equals("app.apk") ? (state.apkDownloadFails ? null : state.apkBytes) : state.files.get(name);
            whole = state.ignoresRange;
        }
        if (b == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=") && range.endsWith("-"))
            from = Integer.parseInt(range.substring(6, range.length() - 1).trim());
        if (from == 0 || whole) {
            send(ex, 200, contentType(name), b);
        } else if (from >= b.length) {
            send(ex, 416, "text/plain; charset=utf-8", new byte[0]);
        } else {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
            byte[] rest = new byte[b.length - from];
            System.arraycopy(b, from, rest, 0, rest.length);
            send(ex, 206, contentType(name), rest);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> m = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Minimal multipart/form-data reader: part name -> {filename, bytes}. */
    private static Map<String, Handlers.Part> multipart(byte[] body, String contentType) {
        Map<String, Handlers.Part> parts = new LinkedHashMap<>();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // the CRLF before the next delimiter
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, Math.max(0, dataEnd - headEnd - 4));
            Handlers.Part p = new Handlers.Part();
            p.filename = attr(head, "filename");
            p.bytes = data.toByteArray();
            String name = attr(head, "name");
            if (name != null) parts.put(name, p);
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
