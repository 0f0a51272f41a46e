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

public final class BackendServer {
    private static final Gson GSON = new Gson();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static BackendServer instance;

    private final HttpServer http;
    private final String base;
    private final Map<String, byte[]> files = new HashMap<>();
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
    public String url() {
        return base;
    }

    /** Reloads the state from data.json and forgets uploaded files. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            st = JsonParser.parseString(text).getAsJsonObject();
            files.clear();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The whole state (tables by name), live: read it to assert what the calls changed. */
    public synchronized JsonObject state() {
        return st;
    }

    /** One table of the state, e.g. table("orders"), table("cart"), table("reports"). */
    public synchronized JsonArray table(String name) {
        return t(name);
    }

    /** The SMS code last sent to the phone by send_sms, or null. */
    public synchronized String smsCode(String phone) {
        JsonElement e = st.getAsJsonObject("sms").get(phone);
        return e == null ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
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
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = new byte[0];
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (name.equals("key")) key = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (name.equals("file")) file = value.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (key == null) key = "upload_" + next();
        files.put(key, file);
        t("uploads").add(o("key", key, "url", base + "files/" + key, "size", file.length));
        return o("key", key, "hash", "h" + file.length).toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject call(String func, Map<String, String> form) {
        Req r = new Req();
        r.token = form.getOrDefault("token", "");
        String data = form.get("data");
        r.d = data == null || data.isBlank() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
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

    /** One request: its data JSON and token; msg is the success message sent back. */
    static final class Req {
        JsonObject d;
        String token;
        String msg = "成功";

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

    static int i(JsonObject o, String k) {
        return (int) n(o, k);
    }

    static double n(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean, lists). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A copy of base with the pairs added or overwritten (a null value removes the key). */
    static JsonObject with(JsonObject base, Object... kv) {
        JsonObject c = base.deepCopy();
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
        List<JsonObject> l = rows(table, x -> s(x, key).equals(val));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject must(String table, String key, String val, String msg) {
        JsonObject x = row(table, key, val);
        if (x == null) throw new Fail(msg);
        return x;
    }

    void remove(String table, Predicate<JsonObject> p) {
        t(table).asList().removeIf(e -> p.test(e.getAsJsonObject()));
    }

    static JsonArray arr(List<?> l) {
        JsonArray a = new JsonArray();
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

    static Comparator<JsonObject> newestFirst(String key) {
        return Comparator.comparing((JsonObject x) -> s(x, key)).reversed();
    }

    static Comparator<JsonObject> byIdDesc() {
        return Comparator.comparingLong((JsonObject x) -> Long.parseLong("0" + s(x, "id").replaceAll("\\D", ""))).reversed();
    }

    String next() {
        int n = st.get("seq").getAsInt() + 1;
        st.addProperty("seq", n);
        return String.valueOf(n);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static long stamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime() / 1000;
        } catch (Exception e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** An uploaded key (or a full URL) as the URL the stand-in serves. */
    String fileUrl(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : base + "files/" + key;
    }

    JsonObject meOpt(Req r) {
        if (r.token == null || r.token.isEmpty()) return null;
        JsonObject u = row("users", "token", r.token);
        return u == null || u.has("deleted") ? null : u;
    }

    JsonObject me(Req r) {
        JsonObject u = meOpt(r);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    String uid(Req r) {
        return s(meOpt(r), "id");
    }

    JsonObject user(String id) {
        JsonObject u = row("users", "id", id);
        return u == null ? o("id", id, "nickname", "用户" + id, "avatarurl", "") : u;
    }

    JsonObject userJson(JsonObject u) {
        return o("id", s(u, "id"), "user_id", s(u, "id"), "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "phone", s(u, "phone"), "token", s(u, "token"), "is_vip", i(u, "is_vip"), "vip_time", s(u, "vip_time"),
                "integral", s(u, "integral"), "invitation", s(u, "invitation"), "reg_time", s(u, "reg_time"), "type", "1",
                "is_comment", "0", "is_guanzhu", 0);
    }

    JsonObject brief(String userId, String viewer) {
        JsonObject u = user(userId);
        return o("user_id", userId, "id", userId, "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "is_guanzhu", follows(viewer, userId) ? 1 : 0);
    }

    boolean follows(String who, String whom) {
        return !rows("follows", f -> s(f, "user_id").equals(who) && s(f, "friend_id").equals(whom)).isEmpty();
    }

    List<JsonObject> likes(int type, String id) {
        return rows("likes", l -> i(l, "type") == type && s(l, "id").equals(id));
    }

    boolean liked(String userId, int type, String id) {
        return likes(type, id).stream().anyMatch(l -> s(l, "user_id").equals(userId));
    }

    JsonObject momentBrief(JsonObject m, String viewer) {
        JsonArray imgs = m.getAsJsonArray("image_arr");
        JsonObject u = user(s(m, "user_id"));
        return o("id", s(m, "id"), "user_id", s(m, "user_id"), "title", s(m, "title"),
                "image", imgs.isEmpty() ? o("image", "", "w", 1, "h", 1) : imgs.get(0),
                "like_num", likes(2, s(m, "id")).size(), "nickname", s(u, "nickname"), "avatarurl", s(u, "avatarurl"),
                "is_like", liked(viewer, 2, s(m, "id")) ? 1 : 0);
    }

    List<JsonObject> comments(int type, String id) {
        List<JsonObject> l = rows("comments", c -> i(c, "type") == type && s(c, "target_id").equals(id));
        l.sort(byIdDesc());
        return l;
    }

    /** A comment as CommentData / PingLunBean read it; top-level ones carry their replies in child. */
    JsonObject commentJson(JsonObject c, boolean withChildren) {
        JsonObject u = user(s(c, "user_id"));
        JsonObject j = o("id", s(c, "id"), "user_id", s(c, "user_id"), "content", s(c, "content"), "star", i(c, "star"),
                "add_time", s(c, "add_time"), "time", s(c, "add_time"), "nickname", s(u, "nickname"),
                "avatarurl", s(u, "avatarurl"), "be_nickname", s(c, "be_user_id").isEmpty() ? "" : s(user(s(c, "be_user_id")), "nickname"),
                "image", c.get("image"), "user_type", 1, "pid", s(c, "pid"));
        List<JsonObject> kids = withChildren ? rows("comments", k -> s(k, "pid").equals(s(c, "id")) && !s(c, "id").isEmpty()) : List.of();
        j.add("child", map(kids, k -> commentJson(k, false)));
        return j;
    }

    JsonArray topComments(int type, String id, Req r) {
        List<JsonObject> l = comments(type, id);
        l.removeIf(c -> !s(c, "pid").isEmpty() && !s(c, "pid").equals("0"));
        return map(r == null ? l : page(l, r), c -> commentJson(c, true));
    }

    // ---------------------------------------------------------------- funcs: start, feed, account

    Object f_start(Req r) {
        return st.get("start");
    }

    Object f_check_app(Req r) {
        return with(st.getAsJsonObject("version"), "id", "1", "tstamp", System.currentTimeMillis() / 1000);
    }

    Object f_moments(Req r) {
        String viewer = uid(r);
        List<JsonObject> l = rows("moments", m -> i(m, "status") == 1);
        l.sort(byIdDesc());
        return map(page(l, r), m -> momentBrief(m, viewer));
    }

    Object f_article(Req r) {
        List<JsonObject> l = rows("articles", a -> true);
        l.sort(byIdDesc());
        return map(page(l, r), a -> o("id", s(a, "id"), "title", s(a, "title"), "image", s(a, "image"), "type", s(a, "type"),
                "time", s(a, "time"), "comment_num", comments(1, s(a, "id")).size()));
    }

    void checkCode(String phone, String code) {
        JsonObject sms = st.getAsJsonObject("sms");
        if (code.isEmpty() || !code.equals(s(sms, phone))) throw new Fail("验证码错误");
        sms.remove(phone);
    }

    Object f_send_sms(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        st.getAsJsonObject("sms").addProperty(phone, String.format("%06d", random.nextInt(1000000)));
        r.msg = "验证码已发送";
        return null;
    }

    Object f_login(Req r) {
        String phone = r.need("phone", "请输入手机号");
        JsonObject u = rows("users", x -> s(x, "phone").equals(phone) && !x.has("deleted")).stream().findFirst().orElse(null);
        if (!r.s("password").isEmpty() && r.s("code").isEmpty()) {
            if (u == null || !s(u, "password").equals(r.s("password"))) throw new Fail("手机号或密码错误");
        } else {
            checkCode(phone, r.s("code"));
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
        String id = next();
        JsonObject inviter = r.s("invitation").isEmpty() ? null : row("users", "invitation", r.s("invitation"));
        JsonObject u = o("id", id, "phone", phone, "password", password, "token", "token-" + id, "nickname", "用户" + phone.substring(7),
                "avatarurl", "", "is_vip", 0, "vip_time", "", "integral", 0, "invitation", "A" + id,
                "inviter", s(inviter, "id"), "reg_time", now());
        t("users").add(u);
        r.msg = "注册成功";
        return userJson(u);
    }

    Object f_forget(Req r) {
        String phone = r.need("phone", "请输入手机号"), password = r.need("password", "请输入密码");
        JsonObject u = must("users", "phone", phone, "该手机号未注册");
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
        JsonObject u = me(r);
        if (!r.s("nickname").isEmpty()) u.addProperty("nickname", r.s("nickname"));
        for (String k : new String[]{"avatarurl", "head", "image"})
            if (!r.s(k).isEmpty()) u.addProperty("avatarurl", fileUrl(r.s(k)));
        r.msg = "修改成功";
        return userJson(u);
    }

    int orders(String userId, int status) {
        return rows("orders", x -> s(x, "user_id").equals(userId) && i(x, "status") == status).size();
    }

    double balance(String userId) {
        double b = 0;
        for (JsonObject w : rows("wallet", x -> s(x, "user_id").equals(userId))) b += i(w, "type") == 1 ? n(w, "price") : -n(w, "price");
        return b;
    }

    Object f_my(Req r) {
        JsonObject u = me(r);
        String id = s(u, "id");
        List<JsonObject> mine = rows("moments", m -> s(m, "user_id").equals(id));
        int beizan = 0;
        for (JsonObject m : mine) beizan += likes(2, s(m, "id")).size();
        return with(userJson(u), "guanzhu", rows("follows", f -> s(f, "user_id").equals(id)).size(),
                "fensi", rows("follows", f -> s(f, "friend_id").equals(id)).size(), "beizan", beizan, "moments", mine.size(),
                "goods_collection", rows("likes", l -> s(l, "user_id").equals(id) && i(l, "type") == 3).size(),
                "goods_browse", rows("browse", b -> s(b, "user_id").equals(id)).size(), "integral", i(u, "integral"),
                "order_1", orders(id, 0), "order_2", orders(id, 1), "order_3", orders(id, 2),
                "coupon", rows("coupons", c -> s(c, "user_id").equals(id) && i(c, "status") == 0).size(),
                "price", String.format("%.2f", balance(id)), "vip_price", s(st, "vip_price"),
                "notice", rows("notices", x -> s(x, "user_id").equals(id) || s(x, "user_id").equals("0")).size(),
                "shouhou", rows("shouhou", x -> s(x, "user_id").equals(id) && i(x, "status") < 4).size(),
                "zhuli_num", rows("zhuli", x -> s(x, "user_id").equals(id)).size(), "is_online", 1);
    }

    // ---------------------------------------------------------------- funcs: mall and goods

    JsonObject goods(String id) {
        return must("goods", "id", id, "商品不存在");
    }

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

    int priceOrder(Req r) {
        return r.i(r.s("price").isEmpty() ? "filter" : "price", 1);
    }

    JsonObject merchantJson(String id) {
        JsonObject m = must("merchants", "id", id, "店铺不存在");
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
        String f = r.s("id");
        return map(rows("brands", b -> f.isEmpty() || s(b, "fenlei_id").equals(f)), b -> with(b, "haibao_id", s(b, "id")));
    }

    Object f_brand_info(Req r) {
        String id = r.s("id");
        return map(page(sortGoods(rows("goods", g -> s(g, "brand_id").equals(id)), sortType(r), priceOrder(r)), r), this::goodsBrief);
    }

    Object f_goods_fenlei(Req r) {
        String id = r.s("id");
        JsonObject act = row("activities", "id", id);
        List<JsonObject> l = rows("goods", g -> s(g, "fenlei_id").equals(id)
                || act != null && act.getAsJsonArray("goods_ids").contains(g.get("id")));
        return map(page(sortGoods(l, r.i("mode", 0), 1), r), this::goodsBrief);
    }

    Object f_search(Req r) {
        String k = "";
        for (String key : new String[]{"keyword", "key", "keywords", "title", "search", "content", "name"}) if (k.isEmpty()) k = r.s(key);
        String q = k;
        return map(page(rows("goods", g -> s(g, "title").contains(q)), r), this::goodsBrief);
    }

    Object f_merchant(Req r) {
        String id = r.s("merchant_id").isEmpty() ? r.s("id") : r.s("merchant_id");
        JsonObject m = merchantJson(id);
        List<JsonObject> l = sortGoods(rows("goods", g -> s(g, "merchant_id").equals(id)), sortType(r), priceOrder(r));
        return o("merchant", m, "goods", map(page(l, r), this::goodsBrief));
    }

    Object f_goods_info(Req r) {
        JsonObject g = goods(r.s("id"));
        String viewer = uid(r), id = s(g, "id");
        if (!viewer.isEmpty()) {
            remove("browse", b -> s(b, "user_id").equals(viewer) && s(b, "goods_id").equals(id));
            t("browse").add(o("user_id", viewer, "goods_id", id));
        }
        JsonObject seckill = st.getAsJsonObject("seckill");
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : rows("coupons", c -> s(c, "merchant_id").equals("0") || s(c, "merchant_id").equals(s(g, "merchant_id"))))
            if (coupons.size() < 3 && coupons.stream().noneMatch(x -> s(x, "title").equals(s(c, "title")))) coupons.add(c);
        List<JsonObject> groups = rows("pintuan", p -> s(p, "goods_id").equals(id));
        JsonArray comments = map(comments(3, id), c -> commentJson(c, false));
        return with(goodsBrief(g), "top_image", g.get("top_image"), "content", g.get("content"), "price_list", g.get("price_list"),
                "merchant", merchantJson(s(g, "merchant_id")),
                "associat", map(rows("goods", x -> s(x, "merchant_id").equals(s(g, "merchant_id")) && !s(x, "id").equals(id)), this::goodsBrief),
                "comment_list", comments, "comment_num", comments.size(), "is_like", liked(viewer, 3, id) ? 1 : 0,
                "like_num", likes(3, id).size(), "coupon", map(coupons, c -> o("meet", i(c, "meet"), "reduce", i(c, "reduce"))),
                "countdown", r.s("seckill_id").isEmpty() ? 0 : i(seckill, "countdown"), "seckill_id", r.s("seckill_id"),
                "is_zl", r.i("is_zl", 0), "status", "1", "is_xiajia", "0", "tstamp", stamp(s(g, "add_time")),
                "pintuan", map(groups, p -> with(brief(s(p, "user_id"), viewer), "pt_id", s(p, "pt_id"), "time", s(p, "time"),
                        "pt_difference_num", Math.max(0, i(g, "pt_num") - p.getAsJsonArray("members").size()))));
    }

    Object f_dianzan(Req r) {
        String u = s(me(r), "id"), id = r.need("id", "参数错误");
        int type = r.i("type", 0);
        String table = type == 1 ? "articles" : type == 2 ? "moments" : type == 3 ? "goods" : null;
        if (table == null) throw new Fail("参数错误");
        must(table, "id", id, "内容不存在");
        boolean had = liked(u, type, id);
        if (had) remove("likes", l -> s(l, "user_id").equals(u) && i(l, "type") == type && s(l, "id").equals(id));
        else t("likes").add(o("user_id", u, "type", type, "id", id));
        r.msg = type == 3 ? (had ? "取消收藏" : "收藏成功") : (had ? "取消点赞" : "点赞成功");
        return null;
    }

    Object f_add_cart(Req r) {
        String u = s(me(r), "id");
        JsonObject g = goods(r.need("id", "参数错误"));
        JsonObject[] sp = spec(g, r.need("price_id", "请选择颜色和尺码"));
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
        String u = s(me(r), "id");
        List<String> ids = List.of(r.need("id", "参数错误").split(","));
        remove("cart", c -> s(c, "user_id").equals(u) && ids.contains(s(c, "id")));
        r.msg = "删除成功";
        return null;
    }

    // -- end of funcs
}
