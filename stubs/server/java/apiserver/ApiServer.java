package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server, which can't be had here: every endpoint of the app's Retrofit
 * interfaces (MainApi, WeatherApi, CareApi, UserApi, CalendarApi) on 127.0.0.1, port PORT, the one
 * the app's string resource api_base_url names. Users, cared-for people, feedback, opinions, synced
 * cities, shares and uploaded pictures are kept in memory; the city catalogue, module switches,
 * latest release, hot words and home page come from the data files apiserver/cities.json and
 * apiserver/app.json; weather is computed by Weather and the almanac by Almanac. Replies are the
 * envelope {code, msg, data} with code 200 on success (the module switch comes bare); a request
 * the server refuses gets its own code and message.
 */
public class ApiServer {

    public static final int PORT = 18765;

    static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Route {
        Object answer(Request request);
    }

    /**
     * A request the server refuses, with the code and message it replies.
     */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject app = read("app.json").getAsJsonObject();
    private final Places places = new Places(read("cities.json").getAsJsonObject());
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final List<JsonObject> cares = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> opinions = new ArrayList<>();
    private final List<JsonObject> shares = new ArrayList<>();
    private final Map<String, JsonObject> syncedCities = new HashMap<>();
    private final Map<String, Integer> launches = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextUserId = 10001;
    private int nextCareId = 1;

    /**
     * Starts the server once per process; later calls leave the running one, also when a test sandbox's
     * own copy of this class started it.
     */
    public static synchronized void start() throws IOException {
        if (System.getProperty("apiserver.port") == null) {
            ApiServer api = new ApiServer();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/", api::handle);
            server.start();
            System.setProperty("apiserver.port", String.valueOf(PORT));
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API server stand-in on http://127.0.0.1:" + PORT + "/");
    }

    private ApiServer() {
        userRoutes();
        mainRoutes();
        weatherRoutes();
        careRoutes();
        calendarRoutes();
    }

    private void userRoutes() {
        route("POST api/users/device_login", r -> {
            JsonObject body = r.json();
            String device = text(body, "device_id");
            if (device.isEmpty()) throw new Refusal(400, "缺少设备信息");
            JsonObject user = usersByDevice.get(device);
            if (user == null) {
                long id = nextUserId++;
                user = new JsonObject();
                user.addProperty("user_id", id);
                user.addProperty("device_id", device);
                user.addProperty("name", "天气用户" + id);
                user.addProperty("channel_code", text(body, "channel_code"));
                user.addProperty("create_time", now());
                user.addProperty("user_status", 1);
                user.addProperty("gold", 0);
                user.addProperty("day_gold", 0);
                usersByDevice.put(device, user);
                users.put(id, user);
            }
            user.addProperty("update_time", now());
            return user;
        });
        route("POST api/users/user_info", r -> user(r.json()));
        route("POST api/users/wx_login_v2", r -> {
            JsonObject body = r.json();
            String code = text(body, "wx_codo");
            if (code.isEmpty()) throw new Refusal(400, "缺少微信授权码");
            JsonObject user = user(body);
            user.addProperty("wx_openid", "o" + Integer.toHexString(code.hashCode()));
            user.addProperty("wx_unionid", "u" + Integer.toHexString(code.hashCode()));
            user.addProperty("update_time", now());
            return user;
        });
        route("POST /api/users/unbind_wx", r -> {
            JsonObject user = user(r.json());
            user.remove("wx_openid");
            user.remove("wx_unionid");
            return "解绑成功";
        });
        route("GET api/Icon/icon", r -> app.get("icon_types"));
        route("GET api/Icon/iconinfo", r -> {
            JsonArray icons = new JsonArray();
            for (JsonElement icon : app.getAsJsonObject("home_page").getAsJsonArray("icon")) {
                if (text(icon.getAsJsonObject(), "icon_typeid").equals(r.query("icon_typeid"))) icons.add(icon);
            }
            return icons;
        });
        route("POST api/users/user-liucun-log", r -> {
            JsonObject body = r.json();
            return String.valueOf(launches.merge(owner(body) + "@" + today(), 1, Integer::sum));
        });
    }

    private void mainRoutes() {
        route("GET api/app/module-switch", r -> {
            List<Object> modules = new ArrayList<>();
            for (JsonElement module : app.getAsJsonArray("modules")) {
                JsonObject copy = module.getAsJsonObject().deepCopy();
                copy.addProperty("app_market_code", r.query("channel_codo"));
                copy.addProperty("app_name", "彩虹天气");
                copy.addProperty("app_ver", r.query("app_ver"));
                modules.add(copy);
            }
            List<Object> slots = new ArrayList<>();
            for (JsonElement slot : app.getAsJsonArray("ad_slots")) {
                String id = slot.getAsJsonArray().get(0).getAsString();
                slots.add(obj("ad_slot_id", id, "ssp_ad_slot_id", String.valueOf(946000000 + Integer.parseInt(id)),
                        "ad_slot_name", slot.getAsJsonArray().get(1).getAsString(), "switch_state", true,
                        "ad_versions", r.query("app_ver"), "channel_codo", r.query("channel_codo")));
            }
            return obj("code", 200, "msg", "success", "data", modules, "ssp_data", slots);
        });
        route("GET api/app/android/releases/latest", r -> {
            JsonObject latest = app.getAsJsonObject("latest").deepCopy();
            if (!newer(text(latest, "version_name"), r.query("app_ver"))) return null;
            latest.addProperty("app_market_code", r.query("app_market_code"));
            return latest;
        });
        route("GET api/Weather/citrys", r -> obj("primaryKey", "citys", "hot_citys", places.hot, "all_citys", places.all));
        route("GET api/Weather/citrys/search", r -> places.search(r.query("keywored").trim()));
        route("POST api/users/user_sync-city", r -> {
            JsonObject body = r.json();
            syncedCities.put(owner(body), body);
            return "同步成功";
        });
        route("POST /api/app/opinion", r -> {
            JsonObject body = r.json();
            if (text(body, "opinion_content").isEmpty()) throw new Refusal(400, "请填写反馈内容");
            if (text(body, "date_time").isEmpty()) body.addProperty("date_time", now());
            body.addProperty("yunyin_opinion", "已收到您的反馈，我们会尽快处理。");
            body.addProperty("yun_yin_opinion_time", body.get("date_time").getAsString());
            opinions.add(body);
            return "提交成功";
        });
        route("POST api/app/opinion_list", r -> {
            JsonObject body = r.json();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject opinion : opinions) {
                if (number(body, "user_id") > 0 ? number(opinion, "user_id") == number(body, "user_id")
                        : text(opinion, "device_id").equals(text(body, "device_id"))) mine.add(opinion);
            }
            return mine;
        });
        route("POST api/app/weibo", r -> {
            List<JsonArray> words = new ArrayList<>();
            for (JsonElement word : app.getAsJsonArray("weibo")) words.add(word.getAsJsonArray());
            words.sort(Comparator.comparingLong((JsonArray w) -> w.get(1).getAsLong()).reversed());
            List<Object> hot = new ArrayList<>();
            for (JsonArray w : words) {
                String word = w.get(0).getAsString();
                String flag = w.get(2).getAsString();
                hot.add(obj("id", hot.size() + 1, "word", word, "num", w.get(1).getAsString(), "flag", flag,
                        "flag_link", flag.isEmpty() ? "" : "http://media.example/flag/" + encode(flag) + ".png",
                        "h5_query_link", "http://hot.example/search?q=" + encode(word),
                        "app_query_link", "hotsearch://search?q=" + encode(word)));
            }
            return hot;
        });
        route("GET api/app/backdrop-themes", r -> app.get("theme"));
        route("GET api/Article/vido", r -> app.get("video"));
        route("GET api/Icon/sy_iconinfo", r -> app.getAsJsonObject("home_page").get("sy_iconinfo"));
    }

    private void weatherRoutes() {
        route("POST api/Weather/info_v2", r -> weatherOf(r.json()));
        route("POST api/Weather/xiaobujian_info", r -> weatherOf(r.json()));
        route("POST api/Weather/rank", r -> Weather.rank(places, places.named(r.query("city")), today()));
        route("GET api/Weather/typhoon", r -> app.get("typhoon"));
        route("POST api/app/home_page", r -> {
            JsonObject page = app.getAsJsonObject("home_page").deepCopy();
            page.add("video", app.get("video"));
            page.add("huangli", GSON.toJsonTree(Almanac.huangli(today())));
            return page;
        });
        route("GET api/Weather/feedback_list", r -> app.get("feedback_types"));
        route("POST api/Weather/feedback", r -> {
            JsonObject body = r.json();
            if (number(body, "type") <= 0) throw new Refusal(400, "请选择实际天气");
            body.addProperty("create_time", now());
            feedbacks.add(body);
            return "反馈成功";
        });
    }

    private void careRoutes() {
        route("POST api/Care/add_cate", r -> {
            JsonObject care = r.json();
            double userId = number(care, "care_userid");
            if (userId <= 0) throw new Refusal(400, "请先登录");
            JsonObject old = care(number(care, "care_id"), userId, false);
            if (old != null) {
                cares.set(cares.indexOf(old), care);
                return "修改成功";
            }
            double top = 0;
            for (JsonObject c : cares) if (number(c, "care_userid") == userId) top = Math.max(top, number(c, "care_sort"));
            care.addProperty("care_id", nextCareId++);
            care.addProperty("care_sort", (long) top + 1);
            cares.add(care);
            return "添加成功";
        });
        route("GET api/Care/get_care", r -> {
            double userId = Double.parseDouble(r.query("user_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject care : cares) {
                if (number(care, "care_userid") != userId) continue;
                JsonObject item = care.deepCopy();
                item.addProperty("care_cityid", text(care, "care_cityid"));
                item.add("data", GSON.toJsonTree(obj("result", Weather.result(
                        places.at(number(care, "care_lat"), number(care, "care_lng")), today()))));
                list.add(item);
            }
            list.sort(Comparator.comparingDouble((JsonObject c) -> number(c, "care_sort")).reversed());
            return list;
        });
        route("POST api/Care/update_cate", r -> {
            for (JsonElement element : r.array()) {
                JsonObject care = element.getAsJsonObject();
                cares.set(cares.indexOf(care(number(care, "care_id"), number(care, "care_userid"), true)), care);
            }
            return "更新成功";
        });
        route("DELETE api/Care/delete_cate", r -> {
            cares.remove(care(Double.parseDouble(r.query("care_id")), Double.parseDouble(r.query("user_id")), true));
            return "删除成功";
        });
        route("POST api/Care/ossimg", this::upload);
        route("POST api/app/save_share_img", this::upload);
        route("POST api/app/save_share", r -> {
            shares.add(r.json());
            return "分享成功";
        });
        route("POST api/app/share-imgs", r -> app.get("share_imgs"));
        route("POST api/app/share-txts", r -> app.get("share_txts"));
    }

    private void calendarRoutes() {
        route("GET api/Calendar/huangli", r -> Almanac.huangli(date(r.query("dateTime"))));
        route("GET api/Calendar/festival", r -> Almanac.festivals(date(r.query("dateTime"))));
        route("GET api/Calendar/danxiangli", r -> {
            LocalDate day = date(r.query("date"));
            JsonArray cards = app.getAsJsonArray("danxiangli");
            JsonObject card = cards.get((int) (day.toEpochDay() % cards.size())).getAsJsonObject().deepCopy();
            card.addProperty("date", day.toString());
            return card;
        });
        route("GET api/ZGJM/searchinfo", r -> app.get("dreams"));
    }

    private void route(String methodAndPath, Route route) {
        String[] parts = methodAndPath.split(" ");
        routes.put(parts[0] + " " + (parts[1].startsWith("/") ? parts[1] : "/" + parts[1]), route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange);
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (path.startsWith("/uploads/") && uploads.containsKey(path)) {
                type = "image/*";
                out = uploads.get(path);
            } else if (route == null) {
                status = 404;
                out = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                Object data = route.answer(request);
                Object reply = path.endsWith("module-switch") ? data : obj("code", 200, "msg", "success", "data", data);
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal refusal) {
            out = GSON.toJson(obj("code", refusal.code, "msg", refusal.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(obj("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /**
     * Keeps an uploaded picture and answers the address it is served from.
     */
    private Object upload(Request request) {
        byte[] file = request.file();
        if (file == null || file.length == 0) throw new Refusal(400, "图片为空");
        String path = "/uploads/" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, file);
        return "http://" + request.host + path;
    }

    /**
     * Weather of the body's coordinates, or of its city when it gives none.
     */
    private Map<String, Object> weatherOf(JsonObject body) {
        double lat = number(body, "lat");
        double lng = number(body, "lng");
        Places.Place place = lat == 0 && lng == 0 ? places.named(text(body, "city_name")) : places.at(lat, lng);
        if (place == null) throw new Refusal(400, "缺少位置信息");
        return obj("result", Weather.result(place, today()));
    }

    /**
     * Whose a request is: the signed-in user's id, or else the device's.
     */
    private static String owner(JsonObject body) {
        return number(body, "user_id") > 0 ? text(body, "user_id") : text(body, "device_id");
    }

    private JsonObject user(JsonObject body) {
        JsonObject user = users.get((long) number(body, "user_id"));
        if (user == null) throw new Refusal(404, "用户不存在");
        return user;
    }

    private JsonObject care(double careId, double userId, boolean required) {
        for (JsonObject care : cares) {
            if (number(care, "care_id") == careId && number(care, "care_userid") == userId) return care;
        }
        if (required) throw new Refusal(404, "关注不存在");
        return null;
    }

    /**
     * True when version a is above version b, compared part by part as numbers.
     */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    private static String now() {
        return LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(TIME);
    }

    /**
     * A date written as year, month and day in digits ("2024-05-20", "2024/05/20").
     */
    private static LocalDate date(String text) {
        String[] parts = text.trim().split("\\D+");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new Refusal(400, "日期格式错误");
        }
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double number(JsonObject o, String key) {
        return text(o, key).isEmpty() ? 0 : o.get(key).getAsDouble();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement read(String name) {
        InputStream in = ApiServer.class.getResourceAsStream("/apiserver/" + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /**
     * One request: its query, its body and the host it was sent to.
     */
    static class Request {
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        final String host;

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            InputStream in = exchange.getRequestBody();
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            body = out.toByteArray();
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            host = exchange.getRequestHeaders().getFirst("Host");
        }

        String query(String key) {
            return query.getOrDefault(key, "");
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        JsonArray array() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
        }

        /**
         * The content of the first part of a multipart body.
         */
        byte[] file() {
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            int start = all.indexOf("\r\n\r\n", all.indexOf(boundary)) + 4;
            int end = all.indexOf("\r\n" + boundary, start);
            return start < 4 || end < 0 ? null : all.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        }
    }
}
