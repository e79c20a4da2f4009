/*
 * ShopApi: a stand-in for the shop's server (its mobile API), which can't be had here.
 *
 * It does the real work of that API over its own data file: it filters, sorts and pages the stores,
 * goods, point goods and vouchers found there, computes distances from the caller's location, and
 * keeps what members change (points spent, vouchers got, real-name records) in memory while it runs.
 *
 *     java stubs/shop-api/ShopApi.java stubs/shop-api/shop-data.txt [KEYSTORE.p12]
 *
 * Serves http://127.0.0.1:80 and https://127.0.0.1:443 (key store: the second argument, else
 * shop-api.p12 in the data file's folder's parent, password "shopapi"):
 *   /mobile/index.php?act=...&op=...   the API; parameters from the query and a form-encoded POST body
 *   /mobile/point_help.html            how to earn points
 *   the path of the data's image URL   placeholder.png, beside the data file
 * Every API answer is {"code":200,"hasmore":...,"datas":{...}}; the data file's top comment tells its format.
 * A real-name record (bcard_update) is taken over HTTPS only; over HTTP the answer is an error.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Loads the data file line by line into in-memory lists and maps, then serves both an HTTP and an
 * HTTPS server on loopback, whose contexts each call the synchronized handle, so requests run one
 * at a time. handle records in the shared secure field whether the request came over HTTPS, which
 * bcardUpdate later reads. For the API path it merges query and body parameters, dispatches on act
 * and op, and turns BadRequest into code 400, Refused into code 200 with an error, and any other
 * runtime exception into code 500. The reply is written as JSON by the recursive json method.
 * Voucher exchange and real-name updates change member points, myVouchers and bcard in place, and
 * nothing is written back to the file.
 */
public class ShopApi {
    static final char[] PASSWORD = "shopapi".toCharArray();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String HELP_PAGE = """
            <!DOCTYPE html>
            <html lang="zh-CN">
            <head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            <title>七巧币说明</title></head>
            <body>
            <h3>如何获得七巧币</h3>
            <ol>
            <li>注册成为会员，即送七巧币。</li>
            <li>每日登录，可得七巧币。</li>
            <li>购物消费：每消费1元，可得1个七巧币。</li>
            <li>评价已完成的订单，可得七巧币。</li>
            </ol>
            <h3>七巧币的用途</h3>
            <p>七巧币可在积分商城兑换礼品，也可兑换平台代金券，购物时抵用现金。</p>
            </body>
            </html>
            """;

    record City(int id, String name, double lat, double lng) {}
    record Circle(int id, int city, String name) {}
    record GoodsClass(int id, int parent, String name) {}
    record Store(int id, String name, int city, int circle, double lat, double lng, boolean virtual,
                 Set<String> delivery, double rating, String opened) {}
    record Goods(int id, int store, String name, int gc, String price, String marketPrice, int salenum,
                 int star, int evalCount, boolean group, boolean xianshi) {}
    record PointGoods(int id, int city, String name, int points, int salenum, double lat, double lng,
                      boolean virtual, boolean fcode) {}
    record Voucher(int id, int points, String price, String priceLimit, String tend) {}
    record MyVoucher(int id, int member, Voucher voucher, int state, String received, String started,
                     String tend, String used) {}

    static class Member {
        int id, points;
        String key, name;
        Map<String, String> bcard; // owner, card, idtype, id, mobile, state; null: none yet
    }

    /** Answered with code 400: a request this server cannot serve. */
    static class BadRequest extends RuntimeException {
        BadRequest(String message) { super(message); }
    }

    /** Answered with code 200 and datas {"error": message}: the business said no. */
    static class Refused extends RuntimeException {
        Refused(String message) { super(message); }
    }

    record Reply(int code, boolean hasmore, Object datas) {}

    String imageUrl = "";
    final Map<Integer, String> idTypes = new TreeMap<>();
    final List<Member> members = new ArrayList<>();
    final Map<Integer, City> cities = new TreeMap<>();
    final List<Circle> circles = new ArrayList<>();
    final List<GoodsClass> classes = new ArrayList<>();
    final List<Store> stores = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<PointGoods> pointGoods = new ArrayList<>();
    final Map<Integer, Voucher> vouchers = new TreeMap<>();
    final List<MyVoucher> myVouchers = new ArrayList<>();

    // ---- the data file ----

    void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "image" -> imageUrl = f[1];
                case "member" -> {
                    Member m = new Member();
                    m.id = num(f[1]); m.key = f[2]; m.name = f[3]; m.points = num(f[4]);
                    members.add(m);
                }
                case "idtype" -> idTypes.put(num(f[1]), f[2]);
                case "bcard" -> member(num(f[1])).bcard = bcard(f[2], f[3], f[4], f[5], f[6], f[7]);
                case "city" -> cities.put(num(f[1]), new City(num(f[1]), f[2], dbl(f[3]), dbl(f[4])));
                case "circle" -> circles.add(new Circle(num(f[1]), num(f[2]), f[3]));
                case "class" -> classes.add(new GoodsClass(num(f[1]), num(f[2]), f[3]));
                case "store" -> stores.add(new Store(num(f[1]), f[2], num(f[3]), num(f[4]), dbl(f[5]), dbl(f[6]),
                        f[7].equals("1"), Set.of(f[8].split(",")), dbl(f[9]), f[10]));
                case "goods" -> goods.add(new Goods(num(f[1]), num(f[2]), f[3], num(f[4]), f[5], f[6], num(f[7]),
                        num(f[8]), num(f[9]), f[10].equals("1"), f[11].equals("1")));
                case "pgoods" -> pointGoods.add(new PointGoods(num(f[1]), num(f[2]), f[3], num(f[4]), num(f[5]),
                        dbl(f[6]), dbl(f[7]), f[8].equals("1"), f[9].equals("1")));
                case "pvoucher" -> vouchers.put(num(f[1]), new Voucher(num(f[1]), num(f[2]), f[3], f[4], f[5]));
                case "myvoucher" -> myVouchers.add(new MyVoucher(num(f[1]), num(f[2]), vouchers.get(num(f[3])),
                        num(f[4]), f[5], f[6], f[7], f[8]));
                default -> throw new IllegalArgumentException("unknown record: " + line);
            }
        }
    }

    static Map<String, String> bcard(String owner, String card, String idType, String id, String mobile, String state) {
        return new LinkedHashMap<>(Map.of("owner", owner, "card", card, "idtype", idType, "id", id,
                "mobile", mobile, "state", state));
    }

    Member member(int id) {
        return members.stream().filter(m -> m.id == id).findFirst().orElseThrow();
    }

    // ---- the API ----

    Reply route(Map<String, String> p) {
        String act = p.getOrDefault("act", ""), op = p.getOrDefault("op", "");
        if (act.equals("search")) return search(p);
        if (act.equals("goods_class")) return goodsClass(p);
        return switch (act + "." + op) {
            case "area.city_info" -> cityInfo(p);
            case "goods.point_goods" -> pointGoods(p);
            case "member_points.pvoucher_list" -> voucherList(p);
            case "member_points.pvoucher_exchange" -> voucherExchange(p);
            case "member_points.my_pvoucher_list" -> myVoucherList(p);
            case "member_index.bcard_update" -> bcardUpdate(p);
            case "member_index.bcard_info" -> bcardInfo(p);
            default -> throw new BadRequest("不支持的请求：act=" + act + "，op=" + op);
        };
    }

    Reply search(Map<String, String> p) {
        City city = city(p);
        Double lat = dbl(p.get("lat")), lng = dbl(p.get("lng"));
        Set<Integer> gcs = blank(p.get("gc_id")) ? null : classAndSubs(num(p.get("gc_id")));
        Predicate<Store> wanted = s -> s.city() == city.id()
                && (blank(p.get("area_id")) || String.valueOf(s.circle()).equals(p.get("area_id")))
                && (gcs == null || goodsOf(s).stream().anyMatch(g -> gcs.contains(g.gc())))
                && (!on(p, "is_vir") || s.virtual())
                && (!on(p, "sd_common") || s.delivery().contains("common"))
                && (!on(p, "sd_seller") || s.delivery().contains("seller"))
                && (!on(p, "sd_city") || s.delivery().contains("city"));
        Comparator<Store> order;
        if (on(p, "sale")) order = Comparator.comparingInt((Store s) -> sales(s)).reversed();
        else if (on(p, "is_new")) order = Comparator.comparing(Store::opened).reversed();
        else if (on(p, "eval")) order = Comparator.comparingDouble(Store::rating).reversed();
        else if (lat != null && lng != null) order = Comparator.comparingDouble(s -> metres(lat, lng, s.lat(), s.lng()));
        else order = (a, b) -> 0;
        List<Map<String, Object>> found = stores.stream().filter(wanted)
                .sorted(order.thenComparingInt(Store::id))
                .map(s -> map("store_id", str(s.id()), "store_name", s.name(),
                        "distance", lat == null || lng == null ? null : Math.round(metres(lat, lng, s.lat(), s.lng())),
                        "goods", goodsOf(s).stream().limit(2).map(this::goodsJson).toList()))
                .toList();
        return paged(p, found, "store_list", map("unfind", found.isEmpty() ? "1" : "0"));
    }

    Map<String, Object> goodsJson(Goods g) {
        return map("goods_id", str(g.id()), "goods_name", g.name(), "goods_price", g.price(),
                "goods_marketprice", g.marketPrice(), "goods_salenum", str(g.salenum()),
                "evaluation_good_star", str(g.star()), "evaluation_count", str(g.evalCount()),
                "goodsPromotionType", g.group() ? "1" : g.xianshi() ? "2" : "0",
                "group_flag", String.valueOf(g.group()), "xianshi_flag", String.valueOf(g.xianshi()),
                "goods_image_url", imageUrl);
    }

    List<Goods> goodsOf(Store s) {
        return goods.stream().filter(g -> g.store() == s.id()).toList();
    }

    int sales(Store s) {
        return goodsOf(s).stream().mapToInt(Goods::salenum).sum();
    }

    Set<Integer> classAndSubs(int gc) {
        Set<Integer> found = new HashSet<>(Set.of(gc));
        for (GoodsClass c : classes) if (c.parent() == gc && c.id() != gc) found.addAll(classAndSubs(c.id()));
        return found;
    }

    Reply goodsClass(Map<String, String> p) {
        int parent = blank(p.get("gc_id")) ? 0 : num(p.get("gc_id"));
        List<Map<String, Object>> list = classes.stream().filter(c -> c.parent() == parent)
                .map(c -> map("gc_id", str(c.id()), "gc_name", c.name())).toList();
        return ok(map("class_list", list.isEmpty() ? "0" : list));
    }

    Reply cityInfo(Map<String, String> p) {
        City city = city(p);
        return ok(map("circle", circles.stream().filter(c -> c.city() == city.id())
                .map(c -> map("area_id", str(c.id()), "area_name", c.name())).toList()));
    }

    Reply pointGoods(Map<String, String> p) {
        if (!blank(p.get("key"))) member(p); // the list needs no login, but a key sent must be a member's
        Double lat = dbl(p.get("lat")), lng = dbl(p.get("lng"));
        Comparator<PointGoods> nearest = (lat == null || lng == null) ? (a, b) -> 0
                : Comparator.comparingDouble(g -> metres(lat, lng, g.lat(), g.lng()));
        Comparator<PointGoods> mostExchanged = Comparator.comparingInt(PointGoods::salenum).reversed();
        Comparator<PointGoods> order = switch (p.getOrDefault("order", "")) {
            case "1" -> nearest;
            case "2" -> mostExchanged;
            case "3" -> nearest.thenComparing(mostExchanged);
            default -> (a, b) -> 0;
        };
        List<Map<String, Object>> list = pointGoods.stream()
                .filter(g -> blank(p.get("city_id")) || String.valueOf(g.city()).equals(p.get("city_id")))
                .sorted(order.thenComparingInt(PointGoods::id))
                .map(g -> map("goods_id", str(g.id()), "goods_name", g.name(), "points", str(g.points()),
                        "goods_salenum", str(g.salenum()), "goods_image_url", imageUrl,
                        "is_virtual", g.virtual() ? "1" : "0", "is_fcode", g.fcode() ? "1" : "0"))
                .toList();
        return paged(p, list, "goods_list", map());
    }

    Reply voucherList(Map<String, String> p) {
        Member m = member(p);
        List<Map<String, Object>> list = vouchers.values().stream()
                .map(v -> map("id", str(v.id()), "points", str(v.points()), "price", v.price(),
                        "pricelimit", v.priceLimit(), "tend", v.tend()))
                .toList();
        return paged(p, list, "pvoucher_list", map("member_points", str(m.points)));
    }

    Reply voucherExchange(Map<String, String> p) {
        Member m = member(p);
        Voucher v = blank(p.get("id")) ? null : vouchers.get(num(p.get("id")));
        if (v == null) throw new Refused("代金券不存在");
        String now = LocalDateTime.now().format(TIME);
        if (v.tend().compareTo(now) < 0) throw new Refused("代金券已过期");
        if (m.points < v.points()) throw new Refused("积分不足");
        m.points -= v.points();
        int id = myVouchers.stream().mapToInt(MyVoucher::id).max().orElse(1000) + 1;
        myVouchers.add(new MyVoucher(id, m.id, v, 1, now, now, v.tend(), ""));
        return ok(map("success", "1"));
    }

    Reply myVoucherList(Map<String, String> p) {
        Member m = member(p);
        String state = p.getOrDefault("state", "");
        List<Map<String, Object>> list = myVouchers.stream()
                .filter(v -> v.member() == m.id && (blank(state) || String.valueOf(v.state()).equals(state)))
                .sorted(Comparator.comparingInt(MyVoucher::id).reversed())
                .map(v -> map("id", str(v.id()), "points", str(v.voucher().points()), "price", v.voucher().price(),
                        "pricelimit", v.voucher().priceLimit(), "trecieved", v.received(), "tstarted", v.started(),
                        "tend", v.tend(), "tused", v.used()))
                .toList();
        return paged(p, list, "my_pvoucher_list", map());
    }

    Reply bcardUpdate(Map<String, String> p) {
        if (!secure) throw new Refused("实名信息须经HTTPS提交");
        Member m = member(p);
        String idType = p.getOrDefault("bcard_idtype", "");
        if (blank(idType) || !idTypes.containsKey(num(idType))) throw new Refused("证件类型错误");
        m.bcard = bcard(p.getOrDefault("bcard_owner", ""), p.getOrDefault("bcard_card", ""), idType,
                p.getOrDefault("bcard_id", ""), p.getOrDefault("bcard_mobile", ""), "1");
        return ok(map("success", "1"));
    }

    Reply bcardInfo(Map<String, String> p) {
        Member m = member(p);
        Map<String, String> b = m.bcard != null ? m.bcard : bcard("", "", "", "", "", "0");
        return ok(map("member_id", str(m.id), "member_name", m.name, "bcard_state", b.get("state"),
                "bcard_card", b.get("card"), "bcard_owner", b.get("owner"), "bcard_idtype", b.get("idtype"),
                "bcard_id", b.get("id"), "bcard_mobile", b.get("mobile")));
    }

    Member member(Map<String, String> p) {
        String key = p.getOrDefault("key", "");
        return members.stream().filter(m -> m.key.equals(key)).findFirst().orElseThrow(() -> new Refused("请登录"));
    }

    City city(Map<String, String> p) {
        String id = p.getOrDefault("city_id", "");
        City city = blank(id) ? null : cities.get(num(id));
        if (city == null) throw new BadRequest("城市不存在：city_id=" + id);
        return city;
    }

    static Reply ok(Object datas) {
        return new Reply(200, false, datas);
    }

    /** One page (curpage, 1-based; page, its size) of the items under listKey, beside the other datas. */
    static Reply paged(Map<String, String> p, List<?> items, String listKey, Map<String, Object> datas) {
        long page = Math.max(1, numOr(p.get("page"), 10)), cur = Math.max(1, numOr(p.get("curpage"), 1));
        int from = (int) Math.min(items.size(), (cur - 1) * page), to = (int) Math.min(items.size(), from + page);
        datas.put(listKey, items.subList(from, to));
        return new Reply(200, to < items.size(), datas);
    }

    /** The distance in metres between two places (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    // ---- small helpers ----

    static boolean blank(String s) { return s == null || s.isBlank(); }
    static boolean on(Map<String, String> p, String name) { return "1".equals(p.get(name)); }
    static String str(long n) { return String.valueOf(n); }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return -1; }
    }

    static long numOr(String s, long otherwise) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return otherwise; }
    }

    static Double dbl(String s) {
        try { return Double.valueOf(s.trim()); } catch (RuntimeException e) { return null; }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static void json(StringBuilder out, Object o) {
        if (o == null) out.append("null");
        else if (o instanceof Number || o instanceof Boolean) out.append(o);
        else if (o instanceof Map<?, ?> m) {
            out.append('{');
            String sep = "";
            for (var e : m.entrySet()) {
                out.append(sep);
                json(out, e.getKey());
                out.append(':');
                json(out, e.getValue());
                sep = ",";
            }
            out.append('}');
        } else if (o instanceof List<?> l) {
            out.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) out.append(',');
                json(out, l.get(i));
            }
            out.append(']');
        } else {
            out.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }

    // ---- HTTP ----

    String imagePath;
    byte[] image;
    /** Whether the request being handled came over HTTPS: a real-name record is taken only so. */
    boolean secure;

    synchronized void handle(HttpExchange ex) throws IOException {
        try {
            secure = ex instanceof HttpsExchange;
            String path = ex.getRequestURI().getPath();
            if (path.equals("/mobile/index.php")) {
                Reply r;
                try {
                    r = route(params(ex));
                } catch (BadRequest e) {
                    r = new Reply(400, false, map("error", e.getMessage()));
                } catch (Refused e) {
                    r = new Reply(200, false, map("error", e.getMessage()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r = new Reply(500, false, map("error", String.valueOf(e)));
                }
                StringBuilder out = new StringBuilder();
                json(out, map("code", r.code(), "hasmore", r.hasmore(), "datas", r.datas()));
                send(ex, r.code(), "application/json; charset=utf-8", out.toString().getBytes(UTF_8));
            } else if (path.equals("/mobile/point_help.html")) {
                send(ex, 200, "text/html; charset=utf-8", HELP_PAGE.getBytes(UTF_8));
            } else if (path.equals(imagePath)) {
                send(ex, 200, "image/png", image);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    /** The query's parameters, and over them those of a form-encoded body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), UTF_8);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) decode(body, p);
        }
        return p;
    }

    static void decode(String form, Map<String, String> into) {
        if (blank(form)) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, UTF_8), URLDecoder.decode(value, UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java ShopApi.java DATA_FILE [KEYSTORE.p12]");
            System.exit(2);
        }
        Path data = Path.of(args[0]).toAbsolutePath();
        Path keyStore = args.length > 1 ? Path.of(args[1]) : data.getParent().getParent().resolve("shop-api.p12");
        ShopApi api = new ShopApi();
        api.load(data);
        api.imagePath = URI.create(api.imageUrl).getPath();
        api.image = Files.readAllBytes(data.resolveSibling("placeholder.png"));

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) { ks.load(in, PASSWORD); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", api::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.err.println("ShopApi: serving http://127.0.0.1:80 and https://127.0.0.1:443 from " + data);
    }
}
