// Stand-in of the app's backend, for the tests and the start command: a small working server for the
// api-<func> protocol (form POST of data/func/from/timestamp/version/token/sign, answered by
// {"code":1,"msg":...,"data":...}; code 0 is a failure whose msg the screens show), plus Qiniu-style
// uploads and the files they leave. State lives in memory, seeded from data.json beside this file.
// Start: BackendServer.get() (once per JVM, on 127.0.0.1, a free port; sets the system property
// sneakers.backend that Const.BASE_URL and ApiService.create() read), or `main` to run it alone.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Serves every request on one handler that splits by path: /api-<func> bodies are form-decoded and
 * handed to call, which finds the method named f_<func> by reflection and wraps its return value
 * in the code/msg/data envelope. A Fail thrown inside a func becomes code 0 with its message, and
 * any other exception becomes HTTP 500. /files/<key> returns the bytes stored by an upload, or a
 * fixed built-in PNG for a key that was never uploaded. Any other POST is read as a multipart
 * upload. The func methods and upload read and change the shared JSON tables in st only while
 * holding the instance lock, and reset() swaps in a fresh copy of data.json.
 */
public final class BackendServer {
    private static final Gson GSON = new Gson();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static BackendServer instance;

    private final HttpServer http;
    private final String base;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> failing = new HashMap<>();
    private final Random random = new Random();
    private JsonObject st;

    /** Starts the stand-in once per JVM and points the app's base addresses at it. */
    public static synchronized BackendServer get() {
        if (instance == null) instance = new BackendServer();
        return instance;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + get().url());
        Thread.currentThread().join();
    }

    private BackendServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        Thread starter = new Thread(http::start); // a daemon starter makes the dispatcher a daemon too
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty("sneakers.backend", base);
        reset();
    }

    /** The base address, e.g. http://127.0.0.1:40123/ (funcs answer at base + "api-" + func). */
    public String url() { return base; }

    /** Reloads the state from data.json and forgets uploaded files. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            var text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            st = JsonParser.parseString(text).getAsJsonObject();
            files.clear();
            failing.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole state (tables by name), live: read it to assert what the calls changed. */
    public synchronized JsonObject state() { return st; }

    /** One table of the state, e.g. table("orders"), table("cart"), table("reports"). */
    public synchronized JsonArray table(String name) { return t(name); }

    /** Makes func answer code 0 with msg until the next reset(), for the screens' failure paths. */
    public synchronized void fail(String func, String msg) {
        failing.put(func, msg);
    }

    /** The SMS code last sent to the phone by send_sms, or null. */
    public synchronized String smsCode(String phone) {
        JsonElement e = st.getAsJsonObject("sms").get(phone);
        return e == null ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            var path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api-")) {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
                JsonObject res;
                synchronized (this) {
                    res = call(path.substring(5), form);
                }
                send(ex, "application/json; charset=utf-8", res.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] b;
                synchronized (this) {
                    b = files.get(path.substring(7));
                }
                send(ex, "image/png", b == null ? PNG : b);
            } else if ("POST".equals(ex.getRequestMethod())) {
                send(ex, "application/json", upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", "stand-in");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    /** Qiniu form upload: multipart fields token, key, file; answers {"key","hash"}. */
    private synchronized byte[] upload(String type, byte[] body) {
        var boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        var text = new String(body, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = new byte[0];
        // Only the key and file parts are read, so the token part is never checked and any upload
        // is stored. Qiniu, by contrast, rejects a form upload whose upload token is missing or
        // invalid.
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            var headers = part.substring(0, head);
            var value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            var name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (name.equals("key")) key = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (name.equals("file")) file = value.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (key == null) key = "upload_" + next();
        files.put(key, file);
        t("uploads").add(o("key", key, "url", base + "files/" + key, "size", file.length));
        // The hash sent back is only "h" followed by the byte count, for example h1024 for a
        // 1024-byte file. Qiniu instead returns a hash computed from the file content, so two
        // different files of the same size get the same hash here.
        return o("key", key, "hash", "h" + file.length).toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject call(String func, Map<String, String> form) {
        Req r = new Req();
        r.token = form.getOrDefault("token", "");
        r.version = form.getOrDefault("version", "");
        var data = form.get("data");
        r.d = data == null || data.isBlank() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        if (failing.containsKey(func)) return o("code", 0, "msg", failing.get(func));
        Method m;
        try {
            m = BackendServer.class.getDeclaredMethod("f_" + func, Req.class);
        } catch (NoSuchMethodException e) {
            return o("code", 0, "msg", "未知接口: " + func);
        }
        try {
            Object out = m.invoke(this, r);
            return o("code", 1, "msg", r.msg, "data", out == null ? new JsonArray() : out);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Fail) return o("code", 0, "msg", e.getCause().getMessage());
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One request: its data JSON, token and version; msg is the success message sent back. */
    static final class Req {
        JsonObject d;
        String token;
        String version;
        String msg = "成功";

        /** The older Java screens call version "2.0" of the backend (the program "1.0"), which sends objects with empty fields where 1.0 sends null. */
        boolean older() { return "2.0".equals(version); }

        String s(String k) {
            JsonElement e = d.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double n(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String need(String k, String msg) {
            if (s(k).isEmpty()) throw new Fail(msg);
            return s(k);
        }
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray t(String name) {
        if (!st.has(name)) st.add(name, new JsonArray());
        return st.getAsJsonArray(name);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) { return (int) n(o, k); }

    static double n(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean, lists). */
    static JsonObject o(Object... kv) {
        var o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of base with the pairs added or overwritten (a null value removes the key). */
    static JsonObject with(JsonObject base, Object... kv) {
        var c = base.deepCopy();
        o(kv).entrySet().forEach(e -> {
            if (e.getValue().isJsonNull()) c.remove(e.getKey());
            else c.add(e.getKey(), e.getValue());
        });
        return c;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) if (p.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject row(String table, String key, String val) {
        var l = rows(table, x -> s(x, key).equals(val));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject must(String table, String key, String val, String msg) {
        var x = row(table, key, val);
        if (x == null) throw new Fail(msg);
        return x;
    }

    void remove(String table, Predicate<JsonObject> p) {
        t(table).asList().removeIf(e -> p.test(e.getAsJsonObject()));
    }

    static JsonArray arr(List<?> l) {
        var a = new JsonArray();
        for (Object x : l) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    static <T> JsonArray map(List<T> l, Function<T, ?> f) {
        List<Object> out = new ArrayList<>();
        for (T x : l) out.add(f.apply(x));
        return arr(out);
    }

    /** Page `page` (from 1) of `limit` rows (as the callers send; 20 when absent). */
    static <T> List<T> page(List<T> l, Req r) {
        int limit = Math.max(1, r.i("limit", 20)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    static Comparator<JsonObject> newestFirst(String key) { return Comparator.comparing((JsonObject x) -> s(x, key)).reversed(); }

    static Comparator<JsonObject> byIdDesc() {
        return Comparator.comparingLong((JsonObject x) -> Long.parseLong("0" + s(x, "id").replaceAll("\\D", ""))).reversed();
    }

    String next() {
        int n = st.get("seq").getAsInt() + 1;
        st.addProperty("seq", n);
        return String.valueOf(n);
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    static long stamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime() / 1000;
        } catch (Exception e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** An uploaded key (or a full URL) as the URL the stand-in serves. */
    String fileUrl(String key) { return key.isEmpty() || key.startsWith("http") ? key : base + "files/" + key; }

    static Object ok(Req r, String msg) {
        r.msg = msg;
        return null;
    }

    JsonObject meOpt(Req r) {
        if (r.token == null || r.token.isEmpty()) return null;
        var u = row("users", "token", r.token);
        return u == null || u.has("deleted") ? null : u;
    }

    JsonObject me(Req r) {
        var u = meOpt(r);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    String uid(Req r) { return s(meOpt(r), "id"); }

    JsonObject user(String id) {
        var u = row("users", "id", id);
        return u == null ? o("id", id, "nickname", "用户" + id, "avatarurl", "") : u;
    }

    JsonObject userJson(JsonObject u) {
        return o("id", s(u, "id"), "user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "phone", s(u, "phone"), "token", s(u, "token"), "is_vip", i(u, "is_vip"), "vip_time", s(u, "vip_time"),
                "integral", s(u, "integral"), "invitation", s(u, "invitation"), "reg_time", s(u, "reg_time"), "type", "1",
                "is_comment", "0", "is_guanzhu", 0);
    }

    JsonObject brief(String userId, String viewer) {
        var u = user(userId);
        return o("user_id", userId, "id", userId, "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "is_guanzhu", follows(viewer, userId) ? 1 : 0);
    }

    boolean follows(String who, String whom) {
        return !rows("follows", f -> s(f, "user_id").equals(who) && s(f, "friend_id").equals(whom)).isEmpty();
    }

    List<JsonObject> likes(int type, String id) { return rows("likes", l -> i(l, "type") == type && s(l, "id").equals(id)); }

    boolean liked(String userId, int type, String id) { return likes(type, id).stream().anyMatch(l -> s(l, "user_id").equals(userId)); }

    JsonObject momentBrief(JsonObject m, String viewer) {
        var imgs = m.getAsJsonArray("image_arr");
        var u = user(s(m, "user_id"));
        return o("id", s(m, "id"), "user_id", s(m, "user_id"), "title", s(m, "title"),
                "image", imgs.isEmpty() ? o("image", "", "w", 1, "h", 1) : imgs.get(0),
                "like_num", likes(2, s(m, "id")).size(), "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "is_like", liked(viewer, 2, s(m, "id")) ? 1 : 0);
    }

    List<JsonObject> comments(int type, String id) {
        var l = rows("comments", c -> i(c, "type") == type && s(c, "target_id").equals(id));
        l.sort(byIdDesc());
        return l;
    }

    /** A comment as CommentData / PingLunBean read it; top-level ones carry their replies in child. */
    JsonObject commentJson(JsonObject c, boolean withChildren) {
        var u = user(s(c, "user_id"));
        JsonObject j = o("id", s(c, "id"), "user_id", s(c, "user_id"), "content", s(c, "content"), "star", i(c, "star"),
                "add_time", s(c, "add_time"), "time", s(c, "add_time"), "nickname", s(u, "nickname"),
                "avatarurl", s(u, "avatarurl"), "be_nickname", s(c, "be_user_id").isEmpty() ? "" : s(user(s(c, "be_user_id")), "nickname"),
                "image", c.get("image"), "user_type", 1, "pid", s(c, "pid"));
        List<JsonObject> kids = withChildren ? rows("comments", k -> s(k, "pid").equals(s(c, "id")) && !s(c, "id").isEmpty()) : List.of();
        j.add("child", map(kids, k -> commentJson(k, false)));
        return j;
    }

    JsonArray topComments(int type, String id, Req r) {
        var l = comments(type, id);
        l.removeIf(c -> !s(c, "pid").isEmpty() && !s(c, "pid").equals("0"));
        return map(r == null ? l : page(l, r), c -> commentJson(c, true));
    }

    // ---------------------------------------------------------------- funcs: start, feed, account

    Object f_start(Req r) { return st.get("start"); }

    Object f_check_app(Req r) { return with(st.getAsJsonObject("version"), "id", "1", "tstamp", System.currentTimeMillis() / 1000); }

    Object f_moments(Req r) {
        var viewer = uid(r);
        var l = rows("moments", m -> i(m, "status") == 1);
        l.sort(byIdDesc());
        return map(page(l, r), m -> momentBrief(m, viewer));
    }

    Object f_article(Req r) {
        var l = rows("articles", a -> true);
        l.sort(byIdDesc());
        return map(page(l, r), a -> o("id", s(a, "id"), "title", s(a, "title"), "image", s(a, "image"), "type", s(a, "type"),
                "time", s(a, "time"), "comment_num", comments(1, s(a, "id")).size()));
    }

    void checkCode(String phone, String code) {
        var sms = st.getAsJsonObject("sms");
        if (code.isEmpty() || !code.equals(s(sms, phone))) throw new Fail("验证码错误");
        sms.remove(phone);
    }

    Object f_send_sms(Req r) {
        var phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        st.getAsJsonObject("sms").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
        return ok(r, "验证码已发送");
    }

    /** By password, or by the SMS code that send_sms issued (sent as code, or in the password field). */
    Object f_login(Req r) {
        var phone = r.need("phone", "请输入手机号");
        var u = rows("users", x -> s(x, "phone").equals(phone) && !x.has("deleted")).stream().findFirst().orElse(null);
        if (u == null || r.s("password").isEmpty() || !s(u, "password").equals(r.s("password"))) {
            if (r.s("code").isEmpty() && !r.s("password").equals(s(st.getAsJsonObject("sms"), phone))) throw new Fail("手机号或密码错误");
            checkCode(phone, r.s("code").isEmpty() ? r.s("password") : r.s("code"));
            if (u == null) throw new Fail("该手机号未注册");
        }
        if (s(u, "token").isEmpty()) u.addProperty("token", "token-" + s(u, "id") + "-" + next());
        r.msg = "登录成功";
        return userJson(u);
    }

    Object f_reg(Req r) {
        String phone = r.need("phone", "请输入手机号"), password = r.need("password", "请输入密码");
        if (!rows("users", x -> s(x, "phone").equals(phone) && !x.has("deleted")).isEmpty()) throw new Fail("该手机号已注册");
        checkCode(phone, r.s("code"));
        var id = next();
        var inviter = r.s("invitation").isEmpty() ? null : row("users", "invitation", r.s("invitation")) != null
                ? row("users", "invitation", r.s("invitation")) : row("users", "id", r.s("invitation"));
        JsonObject u = o("id", id, "phone", phone, "password", password, "token", "token-" + id, "nickname", "用户" + phone.substring(7),
                "avatarurl", "", "is_vip", 0, "vip_time", "", "integral", 0, "invitation", "A" + id,
                "inviter", s(inviter, "id"), "reg_time", now());
        t("users").add(u);
        r.msg = "注册成功";
        return userJson(u);
    }

    Object f_forget(Req r) {
        String phone = r.need("phone", "请输入手机号"), password = r.need("password", "请输入密码");
        var u = must("users", "phone", phone, "该手机号未注册");
        checkCode(phone, r.s("code"));
        u.addProperty("password", password);
        r.msg = "修改成功";
        return userJson(u);
    }

    Object f_update_push(Req r) {
        me(r).addProperty("push_token", r.s("push_token"));
        return null;
    }

    Object f_update(Req r) {
        var u = me(r);
        if (!r.s("nickname").isEmpty()) u.addProperty("nickname", r.s("nickname"));
        for (String k : new String[]{"avatarurl", "avatar", "head", "image"})
            if (!r.s(k).isEmpty()) u.addProperty("avatarurl", fileUrl(r.s(k)));
        r.msg = "修改成功";
        return userJson(u);
    }

    int orders(String userId, int status) { return rows("orders", x -> s(x, "user_id").equals(userId) && i(x, "status") == status).size(); }

    double balance(String userId) {
        double b = 0;
        for (JsonObject w : rows("wallet", x -> s(x, "user_id").equals(userId))) b += i(w, "type") == 2 ? n(w, "price") : -n(w, "price");
        return b;
    }

    Object f_my(Req r) {
        var u = me(r);
        var id = s(u, "id");
        var mine = rows("moments", m -> s(m, "user_id").equals(id));
        int beizan = 0;
        for (JsonObject m : mine) beizan += likes(2, s(m, "id")).size();
        return with(userJson(u), "guanzhu", rows("follows", f -> s(f, "user_id").equals(id)).size(),
                "fensi", rows("follows", f -> s(f, "friend_id").equals(id)).size(), "beizan", beizan, "moments", mine.size(),
                "goods_collection", rows("likes", l -> s(l, "user_id").equals(id) && i(l, "type") == 3).size(),
                "goods_browse", rows("browse", b -> s(b, "user_id").equals(id)).size(), "integral", i(u, "integral"),
                "order_1", orders(id, 1), "order_2", orders(id, 2), "order_3", orders(id, 3),
                "coupon", rows("coupons", c -> s(c, "user_id").equals(id) && i(c, "status") == 0).size(),
                "price", String.format("%.2f", balance(id)), "vip_price", s(st, "vip_price"),
                "notice", rows("notices", x -> s(x, "user_id").equals(id) || s(x, "user_id").equals("0")).size(),
                "shouhou", rows("shouhou", x -> s(x, "user_id").equals(id) && i(x, "status") < 4).size(),
                "zhuli_num", rows("zhuli", x -> s(x, "user_id").equals(id)).size(), "is_online", 1);
    }

    // ---------------------------------------------------------------- funcs: mall and goods

    JsonObject goods(String id) { return must("goods", "id", id, "商品不存在"); }

    /** The colour and size entries of a goods' price_id, or null. */
    JsonObject[] spec(JsonObject g, String priceId) {
        for (JsonElement c : g.getAsJsonArray("price_list"))
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("price"))
                if (s(p.getAsJsonObject(), "price_id").equals(priceId)) return new JsonObject[]{c.getAsJsonObject(), p.getAsJsonObject()};
        return null;
    }

    JsonObject goodsBrief(JsonObject g) {
        return o("id", s(g, "id"), "goods_id", s(g, "id"), "title", s(g, "title"), "image", s(g, "image"),
                "price", n(g, "price"), "original_price", n(g, "original_price"), "sales_num", i(g, "sales_num"),
                "merchant_id", s(g, "merchant_id"), "is_pt", s(g, "is_pt"), "pt_price", n(g, "pt_price"), "pt_num", i(g, "pt_num"),
                "zl_price", n(g, "zl_price"), "difference", n(g, "price") - n(g, "zl_price"), "mode", "1", "add_time", s(g, "add_time"));
    }

    /** Sort 1 newest, 2 sales, 3 price (price 1 up, 2 down); otherwise as stored. */
    static List<JsonObject> sortGoods(List<JsonObject> l, int type, int price) {
        if (type == 1) l.sort(newestFirst("add_time"));
        if (type == 2) l.sort(Comparator.comparingDouble((JsonObject g) -> n(g, "sales_num")).reversed());
        if (type == 3) l.sort(price == 2 ? Comparator.comparingDouble((JsonObject g) -> n(g, "price")).reversed()
                : Comparator.comparingDouble((JsonObject g) -> n(g, "price")));
        return l;
    }

    int sortType(Req r) {
        for (String k : new String[]{"type", "sort", "mode", "sort_type"}) if (!r.s(k).isEmpty()) return r.i(k, 0);
        return 0;
    }

    int priceOrder(Req r) { return r.i(r.s("price").isEmpty() ? "filter" : "price", 1); }

    JsonObject merchantJson(String id) {
        var m = must("merchants", "id", id, "店铺不存在");
        return with(m, "merchant_id", id, "time", s(m, "add_time"), "total", rows("goods", g -> s(g, "merchant_id").equals(id)).size());
    }

    JsonObject category(JsonObject f) {
        return o("id", s(f, "id"), "fenlei_id", s(f, "id"), "title", s(f, "title"), "image", s(f, "image"));
    }

    Object f_goods(Req r) {
        return o("slide", st.get("slides"), "fenlei", map(rows("fenlei", f -> true), this::category),
                "activity", map(rows("activities", a -> true), a -> with(a, "goods_ids", null)),
                "goods", map(page(rows("goods", g -> true), r), this::goodsBrief));
    }

    Object f_brand(Req r) {
        var f = r.s("id");
        return map(rows("brands", b -> f.isEmpty() || s(b, "fenlei_id").equals(f)), b -> with(b, "haibao_id", s(b, "id")));
    }

    Object f_brand_info(Req r) {
        var id = r.s("id");
        return map(page(sortGoods(rows("goods", g -> s(g, "brand_id").equals(id)), sortType(r), priceOrder(r)), r), this::goodsBrief);
    }

    Object f_goods_fenlei(Req r) {
        var id = r.s("id");
        var act = row("activities", "id", id);
        List<JsonObject> l = rows("goods", g -> s(g, "fenlei_id").equals(id)
                || act != null && act.getAsJsonArray("goods_ids").contains(g.get("id")));
        return map(page(sortGoods(l, r.i("mode", 0), 1), r), this::goodsBrief);
    }

    Object f_search(Req r) {
        var k = "";
        for (String key : new String[]{"keyword", "key", "keywords", "title", "search", "content", "name"}) if (k.isEmpty()) k = r.s(key);
        var q = k;
        return map(page(rows("goods", g -> s(g, "title").contains(q)), r), this::goodsBrief);
    }

    Object f_merchant(Req r) {
        var id = r.s("merchant_id").isEmpty() ? r.s("id") : r.s("merchant_id");
        var m = merchantJson(id);
        var l = sortGoods(rows("goods", g -> s(g, "merchant_id").equals(id)), sortType(r), priceOrder(r));
        return o("merchant", m, "goods", map(page(l, r), this::goodsBrief));
    }

    /** The colours and their sizes, each size with the goods' group / assist price where the goods is one. */
    JsonArray sizesWithPrices(JsonObject g) {
        JsonArray colours = g.getAsJsonArray("price_list").deepCopy();
        for (JsonElement c : colours)
            for (JsonElement size : c.getAsJsonObject().getAsJsonArray("price")) {
                if (i(g, "is_pt") == 1) size.getAsJsonObject().addProperty("pt_price", n(g, "pt_price"));
                if (n(g, "zl_price") > 0) size.getAsJsonObject().addProperty("zl_price", n(g, "zl_price"));
            }
        return colours;
    }

    Object f_goods_info(Req r) {
        var g = goods(r.s("id"));
        String viewer = uid(r), id = s(g, "id");
        if (!viewer.isEmpty()) {
            remove("browse", b -> s(b, "user_id").equals(viewer) && s(b, "goods_id").equals(id));
            t("browse").add(o("user_id", viewer, "goods_id", id));
        }
        var seckill = st.getAsJsonObject("seckill");
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : rows("coupons", c -> s(c, "merchant_id").equals("0") || s(c, "merchant_id").equals(s(g, "merchant_id"))))
            if (coupons.size() < 3 && coupons.stream().noneMatch(x -> s(x, "title").equals(s(c, "title")))) coupons.add(c);
        var groups = rows("pintuan", p -> s(p, "goods_id").equals(id));
        var comments = map(comments(3, id), c -> commentJson(c, false));
        return with(goodsBrief(g), "top_image", g.get("top_image"), "content", g.get("content"), "price_list", sizesWithPrices(g),
                "merchant", merchantJson(s(g, "merchant_id")),
                "associat", map(rows("goods", x -> s(x, "merchant_id").equals(s(g, "merchant_id")) && !s(x, "id").equals(id)), this::goodsBrief),
                "comment_list", comments, "comment_num", comments.size(), "is_like", liked(viewer, 3, id) ? 1 : 0,
                "like_num", likes(3, id).size(), "coupon", map(coupons, c -> o("meet", i(c, "meet"), "reduce", i(c, "reduce"))),
                "countdown", r.s("seckill_id").isEmpty() ? 0 : System.currentTimeMillis() / 1000 + i(seckill, "countdown"), "seckill_id", r.s("seckill_id"),
                "is_zl", r.i("is_zl", 0), "status", "1", "is_xiajia", "0", "tstamp", stamp(s(g, "add_time")),
                "pintuan", map(groups, p -> with(brief(s(p, "user_id"), viewer), "pt_id", s(p, "pt_id"), "time", stamp(s(p, "time")) + 86400,
                        "pt_difference_num", Math.max(0, i(g, "pt_num") - p.getAsJsonArray("members").size()))));
    }

    Object f_dianzan(Req r) {
        String u = s(me(r), "id"), id = r.need("id", "参数错误");
        int type = r.i("type", 0);
        var table = type == 1 ? "articles" : type == 2 ? "moments" : type == 3 ? "goods" : null;
        if (table == null) throw new Fail("参数错误");
        must(table, "id", id, "内容不存在");
        boolean had = liked(u, type, id);
        if (had) remove("likes", l -> s(l, "user_id").equals(u) && i(l, "type") == type && s(l, "id").equals(id));
        else t("likes").add(o("user_id", u, "type", type, "id", id));
        return ok(r, type == 3 ? (had ? "取消收藏" : "收藏成功") : (had ? "取消点赞" : "点赞成功"));
    }

    Object f_add_cart(Req r) {
        var u = s(me(r), "id");
        var g = goods(r.need("id", "参数错误"));
        var sp = spec(g, r.need("price_id", "请选择颜色和尺码"));
        if (sp == null) throw new Fail("请选择颜色和尺码");
        int num = Math.max(1, r.i("num", 1)), buyNow = r.i("buy_now", 0);
        JsonObject old = buyNow == 1 ? null : rows("cart", c -> s(c, "user_id").equals(u) && i(c, "buy_now") == 0
                && s(c, "price_id").equals(r.s("price_id")) && s(c, "goods_id").equals(s(g, "id"))).stream().findFirst().orElse(null);
        int total = num + (old == null ? 0 : i(old, "num"));
        if (total > i(sp[1], "num")) throw new Fail("库存不足");
        if (old != null) {
            old.addProperty("num", total);
        } else {
            old = o("id", next(), "user_id", u, "goods_id", s(g, "id"), "price_id", r.s("price_id"), "num", num,
                    "buy_now", buyNow, "is_pt", r.i("is_pt", 0), "pt_id", r.s("pt_id"));
            t("cart").add(old);
        }
        r.msg = "加入购物车成功";
        return o("cart_id", s(old, "id"));
    }

    Object f_del_cart(Req r) {
        var u = s(me(r), "id");
        var ids = List.of(r.need("id", "参数错误").split(","));
        remove("cart", c -> s(c, "user_id").equals(u) && ids.contains(s(c, "id")));
        return ok(r, "删除成功");
    }

    // ---------------------------------------------------------------- funcs: cart, checkout, addresses, coupons

    double unitPrice(JsonObject cartRow, JsonObject g, JsonObject size) {
        return i(cartRow, "is_pt") == 1 && n(g, "pt_price") > 0 ? n(g, "pt_price") : n(size, "price");
    }

    JsonObject cartGoods(JsonObject c) {
        var g = goods(s(c, "goods_id"));
        var sp = spec(g, s(c, "price_id"));
        double unit = unitPrice(c, g, sp[1]);
        return o("id", s(c, "id"), "goods_id", s(g, "id"), "price_id", s(c, "price_id"), "num", i(c, "num"),
                "goods_title", s(g, "title"), "goods_image", s(sp[0], "image"), "goods_size", s(sp[1], "size"),
                "goods_color", s(sp[0], "title"), "price_title", s(sp[0], "title") + " " + s(sp[1], "size"), "price", unit,
                "goods_price", unit * i(c, "num"), "supply_price", unit, "product_code", s(sp[0], "product_code"),
                "is_pt", s(c, "is_pt"), "pt_id", s(c, "pt_id"), "stock", i(sp[1], "num"), "merchant_id", s(g, "merchant_id"));
    }

    /** Cart rows grouped by shop, with totals (CartResp / SettlementResp / CartListBean shape). */
    JsonObject cartGroups(List<JsonObject> cartRows) {
        Map<String, JsonObject> shops = new java.util.LinkedHashMap<>();
        double total = 0;
        int num = 0;
        for (JsonObject c : cartRows) {
            var cg = cartGoods(c);
            var mid = s(cg, "merchant_id");
            JsonObject shop = shops.computeIfAbsent(mid, k -> {
                var m = merchantJson(k);
                return o("merchant_id", k, "merchant_title", s(m, "title"), "merchant_image", s(m, "image"), "total_price", 0, "goods", new JsonArray());
            });
            double sum = n(cg, "price") * i(cg, "num");
            shop.getAsJsonArray("goods").add(cg);
            shop.addProperty("total_price", n(shop, "total_price") + sum);
            total += sum;
            num += i(cg, "num");
        }
        return o("total_num", num, "total_price", total, "list", arr(new ArrayList<>(shops.values())));
    }

    List<JsonObject> myCart(Req r, String ids) {
        var u = s(me(r), "id");
        var l = List.of(ids.split(","));
        return rows("cart", c -> s(c, "user_id").equals(u) && (ids.isEmpty() ? i(c, "buy_now") == 0 : l.contains(s(c, "id"))));
    }

    Object f_cart(Req r) { return cartGroups(myCart(r, "")); }

    Object f_update_cart(Req r) {
        var c = myCart(r, r.need("id", "参数错误")).stream().findFirst().orElseThrow(() -> new Fail("购物车中没有该商品"));
        int num = r.i("num", 0);
        if (num < 1) throw new Fail("数量不能小于1");
        if (num > i(cartGoods(c), "stock")) throw new Fail("库存不足");
        c.addProperty("num", num);
        return null;
    }

    Object f_clear_cart(Req r) {
        var u = s(me(r), "id");
        remove("cart", c -> s(c, "user_id").equals(u) && i(c, "buy_now") == 0);
        return ok(r, "已清空");
    }

    List<JsonObject> usableCoupons(String u, double total, List<String> merchants) {
        return rows("coupons", c -> s(c, "user_id").equals(u) && i(c, "status") == 0 && n(c, "meet") <= total
                && (s(c, "merchant_id").equals("0") || merchants.contains(s(c, "merchant_id"))));
    }

    List<String> merchantsOf(JsonObject groups) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : groups.getAsJsonArray("list")) l.add(s(e.getAsJsonObject(), "merchant_id"));
        return l;
    }

    JsonObject addressJson(JsonObject a) {
        var p = s(a, "phone");
        return with(a, "hide_phone", p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p, "tstamp", "0");
    }

    Object f_cart_settlement(Req r) {
        var u = me(r);
        var rows = myCart(r, r.need("cart_id", "请选择商品"));
        if (rows.isEmpty()) throw new Fail("请选择商品");
        var res = cartGroups(rows);
        var addr = rows("addresses", a -> s(a, "user_id").equals(s(u, "id")));
        addr.sort(Comparator.comparingInt((JsonObject a) -> i(a, "is_default")).reversed());
        var none = r.older() ? o("id", "", "name", "", "phone", "", "hide_phone", "", "region", "", "address", "", "tag", "") : null;
        return with(res, "freight", 0, "address", addr.isEmpty() ? none : addressJson(addr.get(0)), "integral", i(u, "integral"),
                "coupon", usableCoupons(s(u, "id"), n(res, "total_price"), merchantsOf(res)).size());
    }

    static String orderNo(String seq) { return "S" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + seq; }

    /** Pay parameters that no wallet can complete: WeChat (1) an object, Alipay (2) an order string. */
    static Object payParams(int payType, String orderNo) {
        return payType == 1 ? o("prepay_id", "stand-in-" + orderNo, "nonce_str", "stand-in", "timestamp", System.currentTimeMillis() / 1000,
                "appid", "stand-in", "partnerid", "stand-in", "package", "Sign=WXPay", "sign", "stand-in") : "stand-in-unpaid&order=" + orderNo;
    }

    JsonObject payAnswer(String orderNo, double price, int payType) {
        return o("order_no", orderNo, "body", "订单" + orderNo, "price", String.format("%.2f", price), "is_pay", price <= 0 ? 1 : 0,
                "pay", payParams(payType, orderNo));
    }

    /** buy / buy_new: an order from the cart rows; unpaid unless its total is 0. */
    Object placeOrder(Req r) {
        var u = me(r);
        var uid = s(u, "id");
        var rows = myCart(r, r.need("cart_id", "请选择商品"));
        if (rows.isEmpty()) throw new Fail("请选择商品");
        for (String k : new String[]{"name", "phone", "region", "address"}) r.need(k, "请选择收货地址");
        var groups = cartGroups(rows);
        double total = n(groups, "total_price"), reduce = 0;
        if (!r.s("coupon_id").isEmpty()) {
            JsonObject c = usableCoupons(uid, total, merchantsOf(groups)).stream().filter(x -> s(x, "id").equals(r.s("coupon_id")))
                    .findFirst().orElseThrow(() -> new Fail("优惠券不可用"));
            reduce = n(c, "reduce");
            c.addProperty("status", 1);
        }
        int points = Math.max(0, r.i("integral", 0));
        if (points > i(u, "integral")) throw new Fail("积分不足");
        var items = new JsonArray();
        for (JsonObject c : rows) {
            var cg = cartGoods(c);
            if (i(cg, "num") > i(cg, "stock")) throw new Fail(s(cg, "goods_title") + " 库存不足");
        }
        for (JsonObject c : rows) {
            JsonObject cg = cartGoods(c), g = goods(s(cg, "goods_id"));
            var size = spec(g, s(cg, "price_id"))[1];
            size.addProperty("num", i(size, "num") - i(cg, "num"));
            g.addProperty("sales_num", i(g, "sales_num") + i(cg, "num"));
            items.add(o("goods_id", s(cg, "goods_id"), "price_id", s(cg, "price_id"), "num", i(cg, "num"), "price", n(cg, "price"),
                    "zf_price", n(cg, "price") * i(cg, "num"), "price_title", s(cg, "price_title"), "is_comment", 0, "is_shouhou", 0,
                    "is_pt", s(cg, "is_pt"), "pt_id", s(cg, "pt_id")));
        }
        double freight = r.n("freight_price"), price = Math.max(0, Math.round((total + freight - reduce - points * 0.03) * 100) / 100.0); // 100 points: 3 yuan
        var no = orderNo(next());
        t("orders").add(o("order_no", no, "user_id", uid, "status", price <= 0 ? 1 : 0, "merchant_id", merchantsOf(groups).get(0),
                "name", r.s("name"), "phone", r.s("phone"), "region", r.s("region"), "address", r.s("address"), "tag", r.i("tag", 0),
                "note", r.s("note"), "pay_type", r.i("pay_type", 1), "price", price, "freight_price", freight, "coupon_price", reduce,
                "integral_price", points * 0.03, "goods_price", total, "add_time", now(), "courier", "", "courier_name", "",
                "courier_number", "", "goods", items));
        remove("cart", rows::contains);
        if (points > 0) {
            u.addProperty("integral", i(u, "integral") - points);
            t("integral").add(o("user_id", uid, "type", 2, "order_no", no, "price", String.format("%.2f", price), "remark", "积分抵扣",
                    "num", points, "add_time", now(), "goods", new JsonArray()));
        }
        r.msg = price <= 0 ? "支付成功" : "下单成功";
        return payAnswer(no, price, r.i("pay_type", 1));
    }

    Object f_buy(Req r) { return placeOrder(r); }

    Object f_buy_new(Req r) { return placeOrder(r); }

    List<JsonObject> myAddresses(String u) {
        var l = rows("addresses", a -> s(a, "user_id").equals(u));
        l.sort(Comparator.comparingInt((JsonObject a) -> i(a, "is_default")).reversed());
        return l;
    }

    Object f_address(Req r) { return map(myAddresses(s(me(r), "id")), this::addressJson); }

    Object f_add_address(Req r) {
        var u = s(me(r), "id");
        r.need("name", "请输入收货人");
        if (!r.need("phone", "请输入手机号").matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        r.need("region", "请选择所在地区");
        r.need("address", "请输入详细地址");
        JsonObject a = r.s("id").isEmpty() ? null : myAddresses(u).stream().filter(x -> s(x, "id").equals(r.s("id"))).findFirst()
                .orElseThrow(() -> new Fail("地址不存在"));
        if (a == null) {
            a = o("id", next(), "user_id", u, "is_default", myAddresses(u).isEmpty() ? 1 : 0);
            t("addresses").add(a);
        }
        for (String k : new String[]{"name", "phone", "region", "address"}) a.addProperty(k, r.s(k));
        a.addProperty("tag", r.i("tag", 0));
        r.msg = "保存成功";
        return addressJson(a);
    }

    Object f_del_address(Req r) {
        var u = s(me(r), "id");
        remove("addresses", a -> s(a, "user_id").equals(u) && s(a, "id").equals(r.s("id")));
        var left = myAddresses(u);
        if (!left.isEmpty() && left.stream().noneMatch(a -> i(a, "is_default") == 1)) left.get(0).addProperty("is_default", 1);
        return ok(r, "删除成功");
    }

    Object f_default_address(Req r) {
        var l = myAddresses(s(me(r), "id"));
        if (l.stream().noneMatch(a -> s(a, "id").equals(r.s("id")))) throw new Fail("地址不存在");
        for (JsonObject a : l) a.addProperty("is_default", s(a, "id").equals(r.s("id")) ? 1 : 0);
        return ok(r, "设置成功");
    }

    JsonObject couponJson(JsonObject c, int usable) {
        return with(c, "coupon_id", s(c, "id"), "b_id", "", "num", 1, "is_use", usable, "yhq_status", i(c, "status"),
                "validity_", s(c, "validity"), "tstamp", "0", "is_temporary", "0");
    }

    /** Tabs: type 0 unused, 1 used, 2 expired; with cart_id, the unused ones that cart can use. */
    Object f_coupon(Req r) {
        var u = s(me(r), "id");
        if (!r.s("cart_id").isEmpty()) {
            var g = cartGroups(myCart(r, r.s("cart_id")));
            return map(usableCoupons(u, n(g, "total_price"), merchantsOf(g)), c -> couponJson(c, 1));
        }
        int type = r.i("type", 0);
        return map(rows("coupons", c -> s(c, "user_id").equals(u) && i(c, "status") == type), c -> couponJson(c, 0));
    }

    /** Type 1: the best coupon for price; type 2: that choice dropped. */
    Object f_vip_coupon(Req r) {
        var u = s(me(r), "id");
        var l = usableCoupons(u, r.n("price"), List.of());
        if (r.i("type", 1) == 2) return o("num", l.size(), "coupon_arr", new JsonArray(), "coupon_select", new JsonArray());
        var best = l.stream().max(Comparator.comparingDouble(c -> n(c, "reduce"))).orElse(null);
        List<String> ids = new ArrayList<>();
        l.forEach(c -> ids.add(s(c, "id")));
        return o("num", l.size(), "coupon_arr", String.join(",", ids), "coupon_select", best == null
                ? o("coupon_id", "", "reduce", "0", "meet", 0, "type", 0)
                : o("coupon_id", s(best, "id"), "reduce", s(best, "reduce"), "meet", i(best, "meet"), "type", i(best, "type")));
    }

    Object f_get_new_coupon(Req r) {
        var u = uid(r);
        return o("is_receive", st.getAsJsonArray("new_coupon_taken").contains(GSON.toJsonTree(u)) ? 1 : 0,
                "coupon", map(rows("new_coupons", c -> true), c -> o("meet", i(c, "meet"), "reduce", i(c, "reduce"))));
    }

    Object f_new_coupon(Req r) {
        var u = s(me(r), "id");
        var taken = st.getAsJsonArray("new_coupon_taken");
        if (taken.contains(GSON.toJsonTree(u))) throw new Fail("您已领取过新人券");
        taken.add(u);
        for (JsonObject c : rows("new_coupons", c -> true))
            t("coupons").add(o("id", next(), "user_id", u, "merchant_id", "0", "merchant_title", "全场通用", "meet", n(c, "meet"),
                    "reduce", n(c, "reduce"), "title", s(c, "title"), "note", "新人专享", "validity", "2027-12-31", "status", 0, "type", 0));
        return ok(r, "领取成功");
    }

    // ---------------------------------------------------------------- funcs: orders, reviews, after-sales

    JsonObject orderGoods(JsonObject item) {
        var g = goods(s(item, "goods_id"));
        var sp = spec(g, s(item, "price_id"));
        var img = sp == null ? s(g, "image") : s(sp[0], "image");
        return with(item, "goods_title", s(g, "title"), "title", s(g, "title"), "image", img, "goods_color_image", img,
                "goods_image", img, "is_zl", "0", "zl_id", "");
    }

    JsonObject orderJson(JsonObject ord) {
        var m = merchantJson(s(ord, "merchant_id"));
        int num = 0;
        for (JsonElement e : ord.getAsJsonArray("goods")) num += i(e.getAsJsonObject(), "num");
        return with(ord, "goods", map(ord.getAsJsonArray("goods").asList(), e -> orderGoods(e.getAsJsonObject())), "num", num,
                "merchant", o("merchant_id", s(m, "id"), "title", s(m, "title"), "image", s(m, "image")),
                "hide_phone", s(addressJson(ord), "hide_phone"), "is_pt", 0, "is_zl", 0, "zl_id", 0, "pt_user", new JsonArray());
    }

    JsonObject myOrder(Req r) {
        var u = s(me(r), "id");
        var ord = must("orders", "order_no", r.need("order_no", "参数错误"), "订单不存在");
        if (!s(ord, "user_id").equals(u)) throw new Fail("订单不存在");
        return ord;
    }

    JsonObject orderItem(JsonObject ord, String goodsId, String priceId) {
        for (JsonElement e : ord.getAsJsonArray("goods"))
            if (s(e.getAsJsonObject(), "goods_id").equals(goodsId) && (priceId.isEmpty() || s(e.getAsJsonObject(), "price_id").equals(priceId)))
                return e.getAsJsonObject();
        throw new Fail("商品不存在");
    }

    /** Tabs: type 0 all, else the orders whose status is type (1 to ship, 2 to receive, 3 to review). */
    Object f_order(Req r) {
        var u = s(me(r), "id");
        int type = r.i("type", 0);
        var l = rows("orders", x -> s(x, "user_id").equals(u) && (type == 0 || i(x, "status") == type));
        l.sort(newestFirst("add_time"));
        return map(page(l, r), this::orderJson);
    }

    Object f_order_info(Req r) { return orderJson(myOrder(r)); }

    Object f_order_remind(Req r) {
        if (i(myOrder(r), "status") != 1) throw new Fail("该订单无需提醒发货");
        return ok(r, "已提醒商家尽快发货");
    }

    Object f_order_confirm(Req r) {
        var ord = myOrder(r);
        if (i(ord, "status") != 2) throw new Fail("该订单不能确认收货");
        ord.addProperty("status", 3);
        return ok(r, "已确认收货");
    }

    Object f_order_again(Req r) {
        var ord = myOrder(r);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : ord.getAsJsonArray("goods")) {
            JsonObject it = e.getAsJsonObject(), c = o("id", next(), "user_id", s(ord, "user_id"), "goods_id", s(it, "goods_id"),
                    "price_id", s(it, "price_id"), "num", i(it, "num"), "buy_now", 1, "is_pt", 0, "pt_id", "");
            t("cart").add(c);
            ids.add(s(c, "id"));
        }
        return o("cart_id", String.join(",", ids));
    }

    Object f_order_delete(Req r) {
        var ord = myOrder(r);
        if (List.of(1, 2).contains(i(ord, "status"))) throw new Fail("该订单不能删除");
        remove("orders", ord::equals);
        return ok(r, "删除成功");
    }

    Object f_order_courier(Req r) {
        String com = r.s("courier_com"), no = r.s("courier_number");
        if (!r.s("order_no").isEmpty()) {
            var ord = myOrder(r);
            com = s(ord, "courier");
            no = s(ord, "courier_number");
        }
        if (no.isEmpty()) throw new Fail("暂无物流信息");
        String number = no, c = com;
        JsonObject tr = row("traces", "courier_number", number), cr = row("couriers", "com", c);
        return o("status", i(tr, "status"), "courier", cr == null ? c : s(cr, "name"), "com", c, "courier_number", number,
                "logistics", tr == null ? new JsonArray() : tr.get("logistics"));
    }

    Object f_order_evaluate(Req r) {
        var ord = myOrder(r);
        return map(ord.getAsJsonArray("goods").asList(), e -> with(orderGoods(e.getAsJsonObject()), "order_no", s(ord, "order_no")));
    }

    JsonArray images(Req r) {
        var out = new JsonArray();
        var j = r.s("image_json");
        if (j.startsWith("[")) for (JsonElement e : JsonParser.parseString(j).getAsJsonArray()) out.add(fileUrl(e.getAsString()));
        return out;
    }

    /** type 1 article, 2 moment, 3 review of an order's goods (id is the goods id). */
    Object f_comment(Req r) {
        String u = s(me(r), "id"), id = r.need("id", "参数错误"), content = r.need("content", "请输入评论内容");
        int type = r.i("type", 0);
        must(type == 1 ? "articles" : type == 2 ? "moments" : "goods", "id", id, "内容不存在");
        if (type == 3) {
            JsonObject ord = myOrder(r), it = null;
            for (JsonElement e : ord.getAsJsonArray("goods"))
                if (s(e.getAsJsonObject(), "goods_id").equals(id) && i(e.getAsJsonObject(), "is_comment") == 0) it = e.getAsJsonObject();
            if (it == null) throw new Fail("该商品已评价");
            it.addProperty("is_comment", 1);
            if (ord.getAsJsonArray("goods").asList().stream().allMatch(e -> i(e.getAsJsonObject(), "is_comment") == 1)) ord.addProperty("status", 4);
        }
        var pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
        var be = r.s("be_user_id").isEmpty() && !pid.equals("0") ? s(row("comments", "id", pid), "user_id") : r.s("be_user_id");
        t("comments").add(o("id", next(), "type", type, "target_id", id, "user_id", u, "content", content, "star", r.n("star"),
                "pid", pid, "be_user_id", be, "image", images(r), "add_time", now(), "order_no", r.s("order_no"),
                "price", r.n("price"), "price_title", r.s("price_title")));
        return ok(r, "评论成功");
    }

    Object f_getQiniuToken(Req r) {
        String policy = o("scope", "stand-in", "deadline", System.currentTimeMillis() / 1000 + 86400).toString(); // Qiniu parses this
        return o("token", "standin:standin:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)), "domain", base + "files/", "url", base + "files/", "upload_url", base + "upload");
    }

    JsonObject newShouhou(Req r, int type, String why) {
        JsonObject ord = myOrder(r), it = orderItem(ord, r.need("goods_id", "参数错误"), r.s("price_id"));
        if (i(it, "is_shouhou") == 1) throw new Fail("该商品已申请售后");
        int num = r.i("num", i(it, "num"));
        if (num < 1 || num > i(it, "num")) throw new Fail("数量有误");
        it.addProperty("is_shouhou", 1);
        var a = r.s("name").isEmpty() ? ord : r.d;
        JsonObject sh = o("id", next(), "user_id", s(ord, "user_id"), "order_no", s(ord, "order_no"), "goods_id", s(it, "goods_id"),
                "price_id", s(it, "price_id"), "type", type, "mode", r.i("mode", 1), "why", why, "num", num,
                "price", r.s("price").isEmpty() ? n(it, "zf_price") : r.n("price"), "name", s(a, "name"), "phone", s(a, "phone"),
                "region", s(a, "region"), "address", s(a, "address"), "status", 0, "content", "", "add_time", now(),
                "th_courier", "", "th_courier_com", "", "th_courier_number", "", "hh_courier", "", "hh_courier_com", "",
                "hh_courier_number", "", "record_status", arr(List.of("提交申请")));
        t("shouhou").add(sh);
        r.msg = "提交成功";
        return sh;
    }

    Object f_refund(Req r) {
        newShouhou(r, 1, "未发货退款");
        return null;
    }

    Object f_sq_shouhou(Req r) { return o("id", s(newShouhou(r, r.i("type", 1), r.need("why", "请选择原因")), "id")); }

    JsonObject shouhouJson(JsonObject sh) {
        var ord = row("orders", "order_no", s(sh, "order_no"));
        var it = orderGoods(orderItem(ord, s(sh, "goods_id"), s(sh, "price_id")));
        return with(sh, "shouhou_id", s(sh, "id"), "time", s(sh, "add_time"), "type_mode", s(sh, "mode"), "zf_price", n(it, "zf_price"),
                "goods", it, "merchant", merchantJson(s(ord, "merchant_id")));
    }

    JsonObject myShouhou(Req r) {
        var u = s(me(r), "id");
        for (JsonObject sh : rows("shouhou", x -> s(x, "user_id").equals(u)))
            if (s(sh, "id").equals(r.s("id")) || s(sh, "order_no").equals(r.s("order_no")) && s(sh, "goods_id").equals(r.s("goods_id"))
                    && (r.s("price_id").isEmpty() || s(sh, "price_id").equals(r.s("price_id")))) return sh;
        throw new Fail("售后记录不存在");
    }

    Object f_shouhou(Req r) {
        var u = s(me(r), "id");
        var l = rows("shouhou", x -> s(x, "user_id").equals(u));
        l.sort(byIdDesc());
        return map(page(l, r), sh -> {
            var rs = sh.getAsJsonArray("record_status");
            return with(shouhouJson(sh), "record_status", rs.isEmpty() ? "" : rs.get(rs.size() - 1).getAsString(), "address",
                    o("name", s(sh, "name"), "phone", s(sh, "phone"), "region", s(sh, "region"), "address", s(sh, "address")));
        });
    }

    Object f_shouhou_info(Req r) { return shouhouJson(myShouhou(r)); }

    Object f_courier(Req r) { return st.get("couriers"); }

    Object f_shouhou_courier(Req r) {
        JsonObject sh = myShouhou(r), c = must("couriers", "com", r.need("com", "请选择快递公司"), "请选择快递公司");
        var no = r.need("number", "请输入快递单号");
        sh.addProperty("th_courier_com", s(c, "com"));
        sh.addProperty("th_courier", s(c, "name"));
        sh.addProperty("th_courier_number", no);
        sh.addProperty("status", 3);
        sh.getAsJsonArray("record_status").add("买家已寄回");
        t("traces").add(o("com", s(c, "com"), "courier_number", no, "status", 1, "logistics", arr(List.of(o("time", now(), "context", "快件已揽收")))));
        return ok(r, "提交成功");
    }

    Object f_shouhou_confirm(Req r) {
        var sh = myShouhou(r);
        sh.addProperty("status", 5);
        sh.getAsJsonArray("record_status").add("已完成");
        return ok(r, "已确认收货");
    }

    // ---------------------------------------------------------------- funcs: community and me

    JsonObject likers(int type, String id, String viewer) {
        var l = likes(type, id);
        return o("like_list", map(l, x -> brief(s(x, "user_id"), viewer)), "like_num", l.size(), "is_like", liked(viewer, type, id) ? 1 : 0,
                "comment_list", topComments(type, id, null), "comment_num", comments(type, id).size());
    }

    Object f_moments_info(Req r) {
        var viewer = uid(r);
        JsonObject m = must("moments", "id", r.need("id", "参数错误"), "物站不存在"), u = user(s(m, "user_id"));
        var goods = new JsonArray();
        for (JsonElement g : m.getAsJsonArray("goods_ids")) goods.add(goodsBrief(goods(g.getAsString())));
        JsonObject j = with(m, "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"), "is_friend", follows(viewer, s(u, "id")) ? 1 : 0,
                "image", s(m.getAsJsonArray("image_arr").isEmpty() ? null : m.getAsJsonArray("image_arr").get(0).getAsJsonObject(), "image"),
                "tstamp", stamp(s(m, "add_time")), "goods_list", goods, "goods", goods, "goods_ids", null);
        likers(2, s(m, "id"), viewer).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    Object f_article_info(Req r) {
        var a = must("articles", "id", r.need("id", "参数错误"), "资讯不存在");
        var j = with(a, "add_time", s(a, "time"));
        likers(1, s(a, "id"), uid(r)).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        return j;
    }

    Object f_friend(Req r) {
        String u = s(me(r), "id"), f = r.need("user_id", "参数错误");
        if (u.equals(f)) throw new Fail("不能关注自己");
        must("users", "id", f, "用户不存在");
        boolean had = follows(u, f);
        if (had) remove("follows", x -> s(x, "user_id").equals(u) && s(x, "friend_id").equals(f));
        else t("follows").add(o("user_id", u, "friend_id", f));
        return ok(r, had ? "已取消关注" : "关注成功");
    }

    /** type 1: whom I follow; type 2: my fans. */
    Object f_friend_info(Req r) {
        var u = s(me(r), "id");
        boolean fans = r.i("type", 1) == 2;
        var l = rows("follows", x -> s(x, fans ? "friend_id" : "user_id").equals(u));
        return map(page(l, r), x -> brief(s(x, fans ? "user_id" : "friend_id"), u));
    }

    Object f_forward(Req r) {
        var x = must(r.i("type", 2) == 1 ? "articles" : "moments", "id", r.need("id", "参数错误"), "内容不存在");
        x.addProperty("forward_num", i(x, "forward_num") + 1);
        return ok(r, "转发成功");
    }

    Object f_comment_all(Req r) { return topComments(r.i("type", 2), r.need("id", "参数错误"), r); }

    Object f_del_moments(Req r) {
        var u = s(me(r), "id");
        var m = must("moments", "id", r.need("id", "参数错误"), "物站不存在");
        if (!s(m, "user_id").equals(u)) throw new Fail("只能删除自己的物站");
        remove("moments", m::equals);
        return ok(r, "删除成功");
    }

    Object f_report(Req r) {
        t("reports").add(o("user_id", s(me(r), "id"), "type", r.i("type", 2), "id", r.need("id", "参数错误"),
                "content", r.need("content", "请选择举报原因"), "add_time", now()));
        return ok(r, "举报成功");
    }

    Object f_add_moments(Req r) {
        var u = s(me(r), "id");
        JsonArray imgs = images(r), arr = new JsonArray();
        if (r.s("content").isEmpty() && imgs.isEmpty()) throw new Fail("请输入内容");
        for (JsonElement e : imgs) arr.add(o("image", e.getAsString(), "w", 600, "h", 600));
        var goods = new JsonArray();
        for (String g : r.s("goods_id").split(",")) if (!g.isBlank()) goods.add(s(goods(g.trim()), "id"));
        String c = r.s("content"), title = r.s("title").isEmpty() || r.s("title").equals("title") ? c : r.s("title");
        var id = next();
        t("moments").add(o("id", id, "user_id", u, "title", title.length() > 20 ? title.substring(0, 20) : title, "content", c,
                "image_arr", arr, "goods_ids", goods, "add_time", now(), "status", 1, "forward_num", 0));
        return ok(r, "发布成功");
    }

    /** type 1: the user's moments; type 2: the moments the user liked. */
    Object f_moments_user(Req r) {
        String viewer = uid(r), id = r.s("user_id").isEmpty() ? s(me(r), "id") : r.s("user_id");
        var u = must("users", "id", id, "用户不存在");
        var l = rows("moments", m -> i(m, "status") == 1 && (r.i("type", 1) == 2 ? liked(id, 2, s(m, "id")) : s(m, "user_id").equals(id)));
        l.sort(byIdDesc());
        int beizan = 0;
        for (JsonObject m : rows("moments", m -> s(m, "user_id").equals(id))) beizan += likes(2, s(m, "id")).size();
        JsonObject head = with(brief(id, viewer), "guanzhu", rows("follows", f -> s(f, "user_id").equals(id)).size(),
                "fensi", rows("follows", f -> s(f, "friend_id").equals(id)).size(), "beizan", beizan, "avatarurl", s(u, "avatarurl"));
        return o("user", head, "list", map(page(l, r), m -> momentBrief(m, viewer)));
    }

    /** type 1: collected goods; type 2: browsed goods. */
    Object f_goods_list(Req r) {
        var u = s(me(r), "id");
        List<String> ids = new ArrayList<>();
        if (r.i("type", 1) == 2) rows("browse", b -> s(b, "user_id").equals(u)).forEach(b -> ids.add(0, s(b, "goods_id")));
        else rows("likes", l -> s(l, "user_id").equals(u) && i(l, "type") == 3).forEach(l -> ids.add(0, s(l, "id")));
        return map(page(ids, r), g -> goodsBrief(goods(g)));
    }

    Object f_password(Req r) {
        var u = me(r);
        if (!s(u, "password").equals(r.need("old_password", "请输入原密码"))) throw new Fail("原密码错误");
        var p = r.s("new_password").isEmpty() ? r.s("password") : r.s("new_password");
        if (p.isEmpty()) throw new Fail("请输入新密码");
        u.addProperty("password", p);
        return ok(r, "修改成功");
    }

    Object f_notice(Req r) {
        var u = s(me(r), "id");
        var l = rows("notices", x -> s(x, "user_id").equals(u) || s(x, "user_id").equals("0"));
        l.sort(newestFirst("add_time"));
        return map(page(l, r), x -> x);
    }

    Object f_invitation(Req r) {
        return o("image", s(st, "invite_image"), "invitation", s(me(r), "invitation"), "url", base + "files/invite.png");
    }

    Object f_my_invitation(Req r) {
        var u = s(me(r), "id");
        return map(page(rows("users", x -> s(x, "inviter").equals(u)), r), x -> with(brief(s(x, "id"), u), "time", s(x, "reg_time")));
    }

    Object f_my_evaluate(Req r) {
        var u = s(me(r), "id");
        var l = rows("comments", c -> i(c, "type") == 3 && s(c, "user_id").equals(u));
        l.sort(byIdDesc());
        return map(page(l, r), c -> {
            var g = goods(s(c, "target_id"));
            return o("id", s(c, "id"), "goods_id", s(g, "id"), "content", s(c, "content"), "star", n(c, "star"), "price", n(c, "price"),
                    "size", s(c, "price_title"), "add_time", s(c, "add_time"), "goods_title", s(g, "title"), "goods_image", s(g, "image"),
                    "image", c.get("image"));
        });
    }

    JsonObject moneyJson(String u) {
        double in = 0, out = 0;
        for (JsonObject w : rows("wallet", x -> s(x, "user_id").equals(u))) if (i(w, "type") == 2) in += n(w, "price"); else out += n(w, "price");
        return o("zong", in, "tixian", in - out, "no_tixian", out);
    }

    Object f_money(Req r) {
        var u = s(me(r), "id");
        int type = r.i("type", 0);
        var l = rows("wallet", x -> s(x, "user_id").equals(u) && (type == 0 || i(x, "type") == type));
        l.sort(newestFirst("add_time"));
        return o("money", moneyJson(u), "list", map(page(l, r), x -> x));
    }

    Object f_tixian(Req r) {
        var u = s(me(r), "id");
        double price = r.n("price");
        if (price <= 0) throw new Fail("请输入提现金额");
        r.need("account", "请输入账号");
        r.need("name", "请输入姓名");
        if (r.i("type", 1) == 1) r.need("kaihu", "请输入开户行");
        if (price > n(moneyJson(u), "tixian")) throw new Fail("可提现余额不足");
        t("withdrawals").add(with(r.d, "user_id", u, "add_time", now()));
        t("wallet").add(o("user_id", u, "type", 1, "price", price, "title", r.i("type", 1) == 1 ? "提现到银行卡" : "提现到支付宝", "add_time", now()));
        return ok(r, "提现申请已提交");
    }

    Object f_vip_buy(Req r) {
        String u = s(me(r), "id"), no = "V" + orderNo(next()).substring(1);
        double price = r.n("price") > 0 ? r.n("price") : n(st, "vip_price");
        t("vip_orders").add(o("order_no", no, "user_id", u, "price", price, "pay_type", r.i("pay_type", 1), "status", 0, "add_time", now()));
        return payAnswer(no, price, r.i("pay_type", 1));
    }

    /** type 1: points earned; type 2: points used. */
    Object f_integral(Req r) {
        var u = s(me(r), "id");
        int type = r.i("type", 1);
        var l = rows("integral", x -> s(x, "user_id").equals(u) && i(x, "type") == type);
        l.sort(newestFirst("add_time"));
        return map(page(l, r), x -> x);
    }

    Object f_merchant_reg(Req r) {
        for (String k : new String[]{"name", "title", "phone", "email", "category", "brand"}) r.need(k, "请填写完整信息");
        t("merchant_regs").add(with(r.d, "user_id", uid(r), "add_time", now())); // the older screen applies signed out
        return ok(r, "提交成功，请等待审核");
    }

    Object f_feedback(Req r) {
        t("feedback").add(o("user_id", s(me(r), "id"), "content", r.need("content", "请输入反馈内容"), "add_time", now()));
        return ok(r, "提交成功");
    }

    /** Deactivates the account: its token stops working and its phone can register again. */
    Object f_logout(Req r) {
        var u = me(r);
        u.addProperty("deleted", 1);
        u.addProperty("token", "");
        return ok(r, "注销成功");
    }

    // ---------------------------------------------------------------- funcs: older screens (home, promotions, lucky draw)

    JsonObject brandJson(JsonObject b) {
        return o("haibao_id", s(b, "id"), "id", s(b, "id"), "title", s(b, "title"), "image", s(b, "image"),
                "four", map(rows("goods", g -> s(g, "brand_id").equals(s(b, "id"))).stream().limit(4).toList(), this::goodsBrief));
    }

    JsonObject seckillJson(Req r) {
        var sk = st.getAsJsonObject("seckill");
        var l = rows("goods", g -> sk.getAsJsonArray("goods_ids").contains(g.get("id")));
        return o("seckill_id", s(sk, "seckill_id"), "title", s(sk, "title"), "countdown", System.currentTimeMillis() / 1000 + i(sk, "countdown"),
                "four", map(l.stream().limit(4).toList(), this::goodsBrief), "goods_list", map(r == null ? l : page(l, r), this::goodsBrief));
    }

    JsonObject ptGoods(JsonObject g) {
        var p = row("pintuan", "goods_id", s(g, "id"));
        return with(goodsBrief(g), "pt", s(g, "pt_num"), "pt_id", s(p, "pt_id"));
    }

    Object f_home_new(Req r) {
        return o("seckill", seckillJson(null), "fenlei", map(rows("fenlei", f -> true), this::category), "slide", st.get("slides"),
                "rolling", st.get("rolling"), "brand", map(rows("brands", b -> true), this::brandJson),
                "pintuan", map(rows("goods", g -> i(g, "is_pt") == 1), this::ptGoods),
                "zhuli", map(rows("goods", g -> n(g, "zl_price") > 0), this::goodsBrief));
    }

    Object f_my_new(Req r) { return f_my(r); }

    Object f_brand_list(Req r) {
        var f = must("fenlei", "id", r.need("id", "参数错误"), "分类不存在");
        return with(category(f), "brand", map(rows("brands", b -> s(b, "fenlei_id").equals(s(f, "id"))), this::brandJson));
    }

    Object f_brand_goods(Req r) {
        var b = must("brands", "id", r.need("id", "参数错误"), "品牌不存在");
        var l = sortGoods(rows("goods", g -> s(g, "brand_id").equals(s(b, "id"))), r.i("type", 0), r.i("price", 1));
        return o("title", s(b, "title"), "image", s(b, "image"), "list", map(page(l, r), this::goodsBrief));
    }

    Object f_seckill_list(Req r) { return seckillJson(r); }

    Object f_pintuan_list(Req r) { return map(page(rows("goods", g -> i(g, "is_pt") == 1), r), this::ptGoods); }

    Object f_zhuli_list(Req r) { return map(page(rows("goods", g -> n(g, "zl_price") > 0), r), this::goodsBrief); }

    JsonObject zhuliJson(JsonObject z) {
        var g = goods(s(z, "goods_id"));
        var sp = spec(g, s(z, "price_id"));
        return with(z, "zl_price", n(g, "zl_price"), "goods_title", s(g, "title"), "goods_image", s(g, "image"), "goods_price", n(g, "price"),
                "price_title", sp == null ? "" : s(sp[0], "title") + " " + s(sp[1], "size"), "tstamp", stamp(s(z, "add_time")),
                "goods", o("image", s(g, "image"), "sales_num", s(g, "sales_num")),
                "info", o("end_time", stamp(s(z, "add_time")) + i(z, "end_time"), "status", i(z, "status"), "bargain_id", s(z, "bargain_id"), "share_image", s(g, "image")),
                "user_list", map(z.getAsJsonArray("helpers").asList(), h -> brief(h.getAsString(), "")), "helpers", null);
    }

    Object f_my_zhuli(Req r) {
        var u = s(me(r), "id");
        return map(page(rows("zhuli", z -> s(z, "user_id").equals(u)), r), this::zhuliJson);
    }

    Object f_close_zhuli(Req r) {
        var u = s(me(r), "id");
        JsonObject z = rows("zhuli", x -> s(x, "user_id").equals(u) && s(x, "bargain_id").equals(r.s("bargain_id"))).stream()
                .findFirst().orElseThrow(() -> new Fail("助力不存在"));
        z.addProperty("status", 3);
        return ok(r, "已取消助力");
    }

    Object f_help_goods_initiate(Req r) {
        var u = s(me(r), "id");
        var g = goods(r.need("goods_id", "参数错误"));
        if (n(g, "zl_price") <= 0) throw new Fail("该商品不支持助力");
        JsonObject z = rows("zhuli", x -> s(x, "user_id").equals(u) && s(x, "goods_id").equals(s(g, "id")) && i(x, "status") == 0)
                .stream().findFirst().orElse(null);
        if (z == null) {
            var id = next();
            z = o("id", id, "bargain_id", id, "order_no", "", "user_id", u, "goods_id", s(g, "id"), "price_id", r.s("price_id"),
                    "status", 0, "add_time", now(), "end_time", 86400, "helpers", new JsonArray());
            t("zhuli").add(z);
        }
        return zhuliJson(z);
    }

    JsonObject prize(JsonObject u) {
        var p = row("prize", "user_id", s(u, "id"));
        if (p == null) t("prize").add(p = o("id", next(), "user_id", s(u, "id"), "lucky", 0, "num", 1, "is_qiandao", 0, "login_end_date", ""));
        return p;
    }

    JsonObject prizeJson(JsonObject u) {
        var p = prize(u);
        return with(p, "invitation_num", rows("users", x -> s(x, "inviter").equals(s(u, "id"))).size(), "tstamp", System.currentTimeMillis() / 1000,
                "rolling", st.get("rolling"), "prize_imgs", map(rows("prize_items", x -> true), x -> s(x, "image")));
    }

    Object f_go_prize(Req r) { return prizeJson(me(r)); }

    Object f_prize_qiandao(Req r) {
        var p = prize(me(r));
        if (i(p, "is_qiandao") == 1) throw new Fail("今天已经签到过了");
        p.addProperty("is_qiandao", 1);
        p.addProperty("num", i(p, "num") + 1);
        return ok(r, "签到成功，抽奖次数+1");
    }

    Object f_open_prize(Req r) {
        JsonObject u = me(r), p = prize(u);
        int n = Math.max(1, r.i("num", 1));
        if (i(p, "num") < n) throw new Fail("抽奖次数不足");
        p.addProperty("num", i(p, "num") - n);
        List<JsonObject> items = rows("prize_items", x -> true), won = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            var it = items.get(random.nextInt(items.size()));
            won.add(with(it, "is_lucky", s(it, "title").equals("谢谢参与") ? 0 : 1));
            t("prize_records").add(o("user_id", s(u, "id"), "content", "抽中了 " + s(it, "title"), "time", now()));
        }
        return with(prizeJson(u), "prize", arr(won));
    }

    Object f_prize_list(Req r) {
        var u = s(me(r), "id");
        var l = rows("prize_records", x -> s(x, "user_id").equals(u));
        l.sort(newestFirst("time"));
        return map(page(l, r), x -> x);
    }

    Object f_help_prize_info(Req r) {
        var o = r.s("originator_user_id").isEmpty() ? s(me(r), "id") : r.s("originator_user_id");
        return map(rows("users", x -> s(x, "inviter").equals(o)), x -> brief(s(x, "id"), ""));
    }
}
