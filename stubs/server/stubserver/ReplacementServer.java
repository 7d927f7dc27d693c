/*
 * Replacement server for the app's unavailable backends (main API, phone book, job portal, IVR and
 * the Twilio-token endpoint), for tests and the start. One port serves every base path; the data
 * lives in memory, seeded from stubs/server/seed.json (read relative to the project root).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Serves the app's HTTP endpoints from memory on a loopback port, so `start` creates the
 * HttpServer before `load`, because `load` writes `base()` into the seed text, and registers
 * routes before serving. Each request has its query, form fields, multipart text parts and JSON
 * object body merged into one `Req`. It is then dispatched by exact decoded path to a handler that
 * runs under the server's lock; paths under `/files/` with no handler fall back to uploaded or
 * seeded files, and other unknown paths get a JSON 404. A handler's result is sent as JSON with
 * status 200 unless it returns a `Reply`, and a thrown exception becomes a JSON 500. Records live
 * in per-kind lists. Shared helpers filter them, give new records the next numeric id, page
 * results and keep an activity log.
 */
public class ReplacementServer {

    static final String MAIN = "/wp-json/salesmanagerapp/", PHONE = "/api/", JOBS = "/api/JobPosts/", IVR = "/FileApi/", FILES = "/files/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String SEED = "stubs/server/seed.json";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer; handlers return it for anything but a JSON body with status 200. */
    static class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply text(int code, String text) {
            return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(int code, Object body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: query, form, multipart text parts and JSON body fields all land in {@code in}. */
    static class Req {
        final String method, path;
        final JsonObject in = new JsonObject();

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String s(String key) {
            JsonElement e = in.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer s = new ReplacementServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.load();
        PhoneBookApi.register(s, MainApi.register(s));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The records of one kind as the server holds them now (tests read what was stored). */
    public synchronized List<JsonObject> records(String kind) {
        return data.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server on " + s.base());
    }

    /** Seed text: {server} becomes this server's origin, {today-N} a date N days back (yyyy-MM-dd). */
    private void load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8).replace("{server}", base());
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
        }
        m.appendTail(sb);
        JsonObject seed = JsonParser.parseString(sb.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
            data.put(e.getKey(), list);
        }
    }

    void route(String base, String endpoint, Handler h) {
        routes.put(base + endpoint, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Req r = new Req(ex.getRequestMethod(), URLDecoder.decode(path, "UTF-8"));
            parse(ex, r);
            Handler h = routes.get(r.path);
            if (h == null && r.path.startsWith(FILES)) {
                reply = file(r.path.substring(FILES.length()));
            } else if (h == null) {
                reply = Reply.json(404, obj("Message", "No such endpoint: " + r.path));
            } else {
                Object out;
                synchronized (this) {
                    out = h.handle(r);
                }
                reply = out instanceof Reply ? (Reply) out : Reply.json(200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, obj("Message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private void parse(HttpExchange ex, Req r) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            multipart(body, attr(ex.getRequestHeaders().getFirst("Content-Type"), "boundary"), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r);
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) r.in.add(e.getKey(), e.getValue());
            }
        }
    }

    private static void form(String text, Req r) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            r.in.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; file parts are kept and their field holds the URL they are served at. */
    private void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, headEnd, start);
            if (next < 0 || head < 0) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, next - 2);
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename == null) r.in.addProperty(name, new String(content, StandardCharsets.UTF_8));
            else r.in.addProperty(name, saveFile(filename, content));
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"?([^\";]*)\"?").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    synchronized String saveFile(String filename, byte[] content) {
        String name = (files.size() + 1) + "_" + filename.substring(filename.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        return base() + FILES + name;
    }

    /** Uploaded files first, then the seeded ones in stubs/server/files/. */
    private Reply file(String name) throws IOException {
        byte[] content;
        synchronized (this) {
            content = files.get(name);
        }
        Path seeded = Paths.get("stubs/server/files", name).normalize();
        if (content == null && seeded.startsWith("stubs/server/files") && Files.isRegularFile(seeded)) content = Files.readAllBytes(seeded);
        if (content == null) return Reply.json(404, obj("Message", "No such file"));
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(200, type == null ? "application/octet-stream" : type, content);
    }

    // ---- shared record helpers for the endpoint classes

    /** A JSON object from key/value pairs; values go through Gson (records and lists included). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(String message, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", 200);
        o.addProperty("message", message);
        return o;
    }

    /** Copies the fields of one object into another and returns it. */
    static JsonObject merge(JsonObject target, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) target.add(e.getKey(), e.getValue());
        return target;
    }

    static JsonObject fail(String message) {
        return obj("status", 400, "message", message);
    }

    /** Whether day (yyyy-MM-dd) lies between from and to, both included; an empty end leaves that side open. */
    static boolean within(String day, String from, String to) {
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean is(JsonObject o, String key, String value) {
        return str(o, key).equalsIgnoreCase(value);
    }

    /** An empty filter value and "all" match everything. */
    static boolean matches(JsonObject o, String key, String filter) {
        return filter.isEmpty() || filter.equalsIgnoreCase("all") || is(o, key, filter);
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return records(kind).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String kind, String key, String value) {
        for (JsonObject o : records(kind)) if (is(o, key, value) && !value.isEmpty()) return o;
        return null;
    }

    /** Stores a new record with the next free numeric id under idKey. */
    JsonObject add(String kind, String idKey, JsonObject rec) {
        int max = 0;
        for (JsonObject o : records(kind)) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, idKey)));
            } catch (NumberFormatException ignored) {
            }
        }
        rec.addProperty(idKey, String.valueOf(max + 1));
        records(kind).add(rec);
        return rec;
    }

    /** Page n (from 1) of size rows. */
    static List<JsonObject> page(List<JsonObject> all, int n, int size) {
        int from = Math.max(0, (n - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static int pages(int total, int size) {
        return (total + size - 1) / size;
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String dateKey) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, dateKey)).reversed());
        return list;
    }

    /** What a user did, kept for the activity logs (by user id on the main API, by number on the phone book). */
    void log(String userId, String agentNumber, String text) {
        String api = userId.isEmpty() ? "phone" : "main";
        for (JsonObject u : records("users")) {
            if (is(u, "user_id", userId) && !userId.isEmpty()) agentNumber = str(u, "mobile_no");
            else if (PhoneBookApi.sameNumber(str(u, "mobile_no"), agentNumber)) userId = str(u, "user_id");
        }
        add("activity", "id", obj("user_id", userId, "agent_number", agentNumber, "text", text, "date",
                java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "api", api));
    }

    /**
     * Activities of one user (by key) between two yyyy-MM-dd dates, both included; newest first.
     * By number: what was done on the phone book; by user id: the rest (each shows in one log).
     */
    List<JsonObject> activities(String key, String value, String from, String to) {
        return newestFirst(where("activity", a -> (key.equals("agent_number") ? PhoneBookApi.sameNumber(str(a, key), value) && is(a, "api", "phone")
                : is(a, key, value) && !is(a, "api", "phone")) && within(str(a, "date").substring(0, 10), from, to)), "date");
    }

    static JsonArray array(List<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }
}
