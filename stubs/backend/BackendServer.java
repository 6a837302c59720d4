/*
 * Stand-in for the app's backend (every host the code names: ApiRequest.BASE_URL, api-host, infosite, the name-score
 * and the same-name sites), which can't be had: a local HTTP server on 127.0.0.1 speaking the app's protocol (form
 * fields key/data, RSA + AES with the project's KeyUtils pair, the NetResponse envelope) and answering every path the
 * code calls from in-memory state and from what each request carries. Naming is a plain stand-in: names are made from
 * the request's surname, length and sex out of a small table of characters. An Alipay order string carries a notify_url
 * back to this server; a post of its out_trade_no there pays that one charge, as Alipay's server tells the merchant's.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrorio.namechild.retrofit.KeyUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LOGIN = "请先登录";
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥", ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String SURNAMES = "王李张刘陈杨赵黄周吴", BOY = "浩宇轩泽睿铭博瑞俊晨", GIRL = "欣怡梓涵婉诗雨琪悦妍";
    /** char pinyin strokes element traditional */
    private static final Map<String, String[]> CHARS = new HashMap<>();
    private static final String[] SIMILAR = {"浩昊皓豪号", "宇雨语玉羽", "轩宣萱玄", "欣新心馨鑫", "怡仪宜依", "晨辰臣尘", "涵寒含晗", "琪琦奇齐", "瑞睿锐蕊", "诗师施时"};
    private static final String[][] TANG = {{"静夜思", "床前明月光，疑是地上霜"}, {"春晓", "春眠不觉晓，处处闻啼鸟"}, {"登鹳雀楼", "欲穷千里目，更上一层楼"}};
    private static final String[][] SONG = {{"水调歌头", "但愿人长久，千里共婵娟"}, {"题西林壁", "不识庐山真面目，只缘身在此山中"}};
    private static final String[] ANALECTS = {"学而时习之，不亦说乎", "温故而知新，可以为师矣", "三人行，必有我师焉"};
    /** nickname char + meaning, boy | girl */
    private static final String[] NICK = {"乐快乐 豆可爱 壮强壮 天天真 牛勤勉", "糖甜美 朵如花 悠从容 甜甜蜜 萌可爱"};
    /** name, Chinese, phonetic, meaning, origin; boy | girl */
    private static final String[][] ENGLISH = {
            {"James 詹姆斯 dʒeɪmz 取代者 希伯来", "Oliver 奥利弗 ˈɒlɪvə 橄榄树 拉丁", "Lucas 卢卡斯 ˈluːkəs 光明 拉丁", "Henry 亨利 ˈhenri 家园统治者 德"},
            {"Emma 艾玛 ˈemə 完整的 德", "Olivia 奥利维亚 əˈlɪviə 橄榄树 拉丁", "Lily 莉莉 ˈlɪli 百合 英", "Grace 格蕾丝 ɡreɪs 优雅 拉丁"}};
    /** id, name, price, group, specialNameType, aiIdentify */
    private static final String[] PRODUCTS = {"1 五格取名 0 1 ai wuge", "2 三才五格 0 1 ai with_five_ability", "3 生辰取名 0 1 ai with_birthday",
            "4 五行取名 6 1 ai with_five_element", "5 唐诗取名 6 2 ai with_one_tang_poem", "6 宋词取名 6 2 ai with_one_song_poem",
            "7 论语取名 6 2 ai with_one_analects_of_confucius", "8 小名 0 3 child child", "9 英文名 0 3 english english"};
    private static final String[] GROUPS = {"", "AI取名", "国学取名", "更多名字"};
    private static final int[] PACKAGE_PRICES = {99, 199, 399}, PACKAGE_COUNTS = {3, 6, 10};
    private static final String[] CITIES = "杭州市 宁波市 温州市 嘉兴市 湖州市 绍兴市 金华市 衢州市 舟山市 台州市 丽水市".split(" ");
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static {
        for (String e : ("王 wáng 4 土 王|李 lǐ 7 木 李|张 zhāng 11 火 張|刘 liú 15 金 劉|陈 chén 16 火 陳|杨 yáng 13 木 楊|赵 zhào 14 火 趙|黄 huáng 12 土 黃"
                + "|周 zhōu 8 金 周|吴 wú 7 木 吳|浩 hào 11 水 浩|宇 yǔ 6 土 宇|轩 xuān 10 土 軒|泽 zé 17 水 澤|睿 ruì 14 金 睿|铭 míng 14 金 銘"
                + "|博 bó 12 水 博|瑞 ruì 14 金 瑞|俊 jùn 9 火 俊|晨 chén 11 金 晨|欣 xīn 8 木 欣|怡 yí 9 土 怡|梓 zǐ 11 木 梓|涵 hán 12 水 涵"
                + "|婉 wǎn 11 土 婉|诗 shī 13 金 詩|雨 yǔ 8 水 雨|琪 qí 13 木 琪|悦 yuè 11 金 悅|妍 yán 7 水 妍").split("\\|")) {
            String[] f = e.split(" ");
            CHARS.put(f[0], f);
        }
    }

    private static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static final class User {
        String phone = "", name, head;
        Map<String, Object> baby;
        final Set<Integer> unlocked = new LinkedHashSet<>();
        final List<Map<String, Object>> collected = new ArrayList<>();
    }

    private static final class Round {
        final int id;
        final String require;
        final long readyAt;
        final List<Map<String, Object>> scripts = new ArrayList<>();

        Round(int id, String require, long readyAt) {
            this.id = id;
            this.require = require;
            this.readyAt = readyAt;
        }
    }

    private static final class Charge {
        final int id;
        final User user;
        JsonObject order;
        List<Integer> products;
        boolean paid;
        boolean accepted;
        final List<Round> rounds = new ArrayList<>();

        Charge(int id, User user) {
            this.id = id;
            this.user = user;
        }
    }

    private HttpServer server;
    private ExecutorService executor;
    private String base;
    private int nextId = 1;
    private final Map<String, User> accounts = new HashMap<>(), tokens = new HashMap<>();
    private final Map<Integer, Charge> charges = new LinkedHashMap<>();
    private final Map<String, Charge> trades = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:41234 */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", this::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return base;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Forgets users, tokens, charges and feedback. */
    public synchronized void reset() {
        accounts.clear();
        tokens.clear();
        charges.clear();
        trades.clear();
        feedback.clear();
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        try {
            Map<String, String> form = form(exchange.getRequestURI().getRawQuery());
            form.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            boolean plain = path.endsWith("_plain/") || path.startsWith("/news/") || path.contains("dafen") || path.startsWith("/alipay/") || "repeatName".equals(form.get("m"));
            if (path.startsWith("/img/")) {
                out = PNG;
            } else if (plain) {
                Object payload = answer(path, read(form));
                out = GSON.toJson(payload).getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, Object> envelope;
                try {
                    envelope = map("success", true, "status", map("code", 0, "description", "ok"), "result", encrypt(GSON.toJson(answer(path, read(form)))));
                } catch (Fail f) {
                    envelope = map("success", false, "status", map("code", 1, "description", f.getMessage()));
                }
                out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail | IllegalArgumentException e) {
            code = e.getMessage() != null && e.getMessage().startsWith("404") ? 404 : 400;
            out = new byte[0];
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/img/") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The request's JSON: key/data decrypted, or the plain form fields. */
    private static JsonObject read(Map<String, String> form) {
        if (!form.containsKey("key") && !form.containsKey("data")) {
            return GSON.toJsonTree(form).getAsJsonObject();
        }
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(b64(new String(KeyUtils.getPrivateKey(), StandardCharsets.UTF_8)))));
            byte[] aesKey = rsa.doFinal(b64(form.get("key")));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return JsonParser.parseString(new String(aes.doFinal(b64(form.get("data"))), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new Fail("无法解析的请求");
        }
    }

    private static byte[] b64(String s) {
        return Base64.getDecoder().decode(s.replaceAll("\\s", ""));
    }

    private static Map<String, Object> encrypt(String json) throws Exception {
        StringBuilder key = new StringBuilder();
        while (key.length() < 16) {
            key.append("abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(56)));
        }
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.toString().getBytes(StandardCharsets.UTF_8), "AES"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(b64(new String(KeyUtils.getPublicKey(), StandardCharsets.UTF_8)))));
        Base64.Encoder enc = Base64.getEncoder();
        return map("key", enc.encodeToString(rsa.doFinal(key.toString().getBytes(StandardCharsets.UTF_8))),
                "data", enc.encodeToString(aes.doFinal(json.getBytes(StandardCharsets.UTF_8))));
    }

    private synchronized Object answer(String path, JsonObject q) {
        if ("repeatName".equals(s(q, "m"))) {
            return sameNames(s(q, "name"));
        }
        switch (path) {
            case "/user/login/": return login(q);
            case "/alipay/notify/": return notify(trades.get(s(q, "out_trade_no")));
            case "/user/get_verification_code/": return map("phone", s(q, "phone"));
            case "/user/get_baby_info/": return map("baby", user(q).baby);
            case "/user/set_baby_info/": return map("baby", user(q).baby = baby(q));
            case "/user/get_collect_name/": return map("collect_name", user(q).collected);
            case "/user/collect_name/": return collect(user(q), q);
            case "/common/check_last_name/":
                if (!s(q, "last_name").matches("[\\u4e00-\\u9fa5]{1,2}")) {
                    throw new Fail("请输入正确的姓氏");
                }
                return map("legal", true);
            case "/common/get_similar_characters/": return similar(s(q, "characters"));
            case "/app/feedback/": feedback.add(s(q, "content")); return map("content", s(q, "content"));
            case "/ai/get_name/": return map("name_list", aiNames(q));
            case "/free_name/get_child_name/": return page(nickNames(s(q, "sex")), q, "count");
            case "/free_name/get_english_name/": return page(englishNames(s(q, "sex")), q, "count");
            case "/free_name/get_all_production_list_plain/":
            case "/free_name/get_all_production_list/": return map("result", map("all_production_list", products(tokens.get(s(q, "user_token")))));
            case "/show/get_list/": return map("show_list", page(shows(), q, "page_count"));
            case "/news/get_list/": return map("result", page(news(), q, "page_count"));
            case "/dafen.php/": return score(s(q, "xs"), s(q, "mz"));
            case "/market/get_production_list/":
            case "/market/get_recommend_production/": return taobao();
            case "/pay/get_channel/": return map("version", map("pay_method", List.of(
                    map("name", "支付宝", "symbol", "alipay", "icon", base + "/img/alipay.png", "icon_gray", base + "/img/alipay_gray.png"),
                    map("name", "微信支付", "symbol", "wx", "icon", base + "/img/wx.png", "icon_gray", base + "/img/wx_gray.png"))));
            case "/pay/get_master_name_package/": return map("package", packages(), "cycle", cycles());
            case "/pay/get_master_name_price/": return map("price", price(q));
            case "/pay/get_master_name_charge/": return masterCharge(user(q), q);
            case "/pay/get_free_name_unlock_price/": return unlockPrice(user(q), q);
            case "/pay/get_free_name_unlock_charge/": return unlockCharge(user(q), q);
            case "/master/get_charge_list/": return chargeList(user(q));
            case "/master/get_charge_process/": return process(charge(user(q), i(q, "charge_id", -1)));
            case "/master/accept_script/": return accept(user(q), i(q, "script_id", -1));
            case "/master/create_charge_process/": return modify(charge(user(q), i(q, "charge_id", -1)), q);
            default: throw new IllegalArgumentException("404 " + path);
        }
    }

    // ---- users

    private Object login(JsonObject q) {
        String account, phone = s(q, "phone");
        if (!s(q, "qq_open_id").isEmpty() || !s(q, "wechat_open_id").isEmpty()) {
            account = s(q, "qq_open_id").isEmpty() ? "wx:" + s(q, "wechat_open_id") : "qq:" + s(q, "qq_open_id");
        } else if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        } else if (!s(q, "code").matches("\\d{4,6}")) {
            throw new Fail("验证码错误");
        } else {
            account = "phone:" + phone;
        }
        User user = accounts.computeIfAbsent(account, a -> new User());
        if (account.startsWith("phone:")) {
            user.phone = phone;
            user.name = user.name == null ? "用户" + phone.substring(7) : user.name;
        } else {
            user.name = s(q, "nick_name");
            user.head = s(q, "head_image");
        }
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, user);
        return map("token", token, "user", map("head_image_url", user.head, "name", user.name, "phone", user.phone), "baby", user.baby);
    }

    private User user(JsonObject q) {
        User user = tokens.get(s(q, "user_token"));
        if (user == null) {
            throw new Fail(LOGIN);
        }
        return user;
    }

    private static Map<String, Object> baby(JsonObject q) {
        String[] p = pillars(s(q, "birthday"));
        return map("sex", s(q, "sex"), "last_name", s(q, "last_name"), "first_name_count", i(q, "first_name_count", 2),
                "birthday", s(q, "birthday"), "weight", Double.parseDouble("0" + s(q, "weight")), "appoint_character", s(q, "appoint_character"),
                "exclude_character", s(q, "exclude_character"), "excludePronunciation", Boolean.parseBoolean(s(q, "is_exclude_pronunciation")),
                "father_name", s(q, "father_name"), "mother_name", s(q, "mother_name"), "sign", p[4],
                "year_title", p[0] + "年", "month_title", p[1] + "月", "day_title", p[2] + "日", "hour_title", p[3] + "时");
    }

    private static Object collect(User user, JsonObject q) {
        String last = s(q, "last_name"), first = s(q, "first_name");
        if (!user.collected.removeIf(c -> last.equals(c.get("last_name")) && first.equals(c.get("first_name")))) {
            user.collected.add(map("last_name", last, "first_name", first, "sex", s(q, "sex"), "production", i(q, "production_id", 0)));
        }
        return map("collect_name", user.collected);
    }

    // ---- names

    private static String[] info(char c) {
        String[] f = CHARS.get(String.valueOf(c));
        return f != null ? f : new String[]{String.valueOf(c), "", "8", "土", String.valueOf(c)};
    }

    private static String pool(String sex) {
        return "boy".equals(sex) ? BOY : "girl".equals(sex) ? GIRL : BOY + GIRL;
    }

    /** Given names of the length asked, from the sex's characters, the appointed one first, without excluded characters. */
    private static List<String> givenNames(String sex, int length, String appoint, String exclude) {
        String pool = pool(sex);
        List<String> names = new ArrayList<>();
        for (char a : (appoint.isEmpty() ? pool : appoint.substring(0, 1)).toCharArray()) {
            if (length < 2) {
                names.add(String.valueOf(a));
            } else {
                for (char b : pool.toCharArray()) {
                    if (a != b) {
                        names.add("" + a + b);
                    }
                }
            }
        }
        names.removeIf(n -> n.chars().anyMatch(c -> exclude.indexOf(c) >= 0));
        return names;
    }

    private static List<Object> aiNames(JsonObject q) {
        String last = s(q, "last_name").isEmpty() ? SURNAMES.substring(0, 1) : s(q, "last_name"), date = s(q, "date");
        List<String> skip = list(q, "exclude_names");
        List<Object> out = new ArrayList<>();
        for (String given : givenNames(s(q, "sex"), i(q, "length", 2), s(q, "appoint_character"), String.join("", list(q, "exclude_characters")))) {
            String name = last + given;
            if (out.size() == i(q, "count", 10)) {
                break;
            }
            if (!skip.contains(name)) {
                out.add(nameBean(name, date));
            }
        }
        return out;
    }

    /** pinyin, stroke, five_element, part (char and element) and traditional of each character */
    private static Map<String, List<Object>> chars(String name) {
        Map<String, List<Object>> out = new HashMap<>();
        for (String k : new String[]{"pinyin", "stroke", "five_element", "part", "traditional"}) {
            out.put(k, new ArrayList<>());
        }
        for (char c : name.toCharArray()) {
            String[] f = info(c);
            out.get("pinyin").add(f[1]);
            out.get("stroke").add(Integer.parseInt(f[2]));
            out.get("five_element").add(map("character", f[0], "element", f[3]));
            out.get("part").add(f[0] + "(" + f[3] + ")");
            out.get("traditional").add(f[4]);
        }
        return out;
    }

    private static Map<String, Object> nameBean(String name, String date) {
        Map<String, List<Object>> chars = chars(name);
        int[] grid = grid(chars.get("stroke"));
        int score = 80 + Math.abs(name.hashCode()) % 20, h = Math.abs(name.hashCode());
        String[] p = pillars(date);
        List<Object> three = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            three.add(map("name", element(grid[i])));
        }
        String[] tang = TANG[h % TANG.length], song = SONG[h % SONG.length];
        Map<String, Object> extra = map(
                "birthday", map("date", date, "name_part_list", chars.get("part"), "score", score),
                "five_element", map("date", date, "name_five_element", chars.get("five_element"), "eight_characters", Arrays.asList(p).subList(0, 4), "score", score),
                "five_ability", map("five_ability_name", List.of("天格", "人格", "地格", "外格", "总格"),
                        "five_ability_stroke", Arrays.stream(grid).boxed().toArray(), "three_ability_name", three, "score", score),
                "tang_poem", List.of(map("poem_id", h % TANG.length + 1, "line_id", 1, "title", tang[0], "line", tang[1])),
                "song_poem", List.of(map("poem_id", h % SONG.length + 1, "line_id", 1, "title", song[0], "line", song[1])),
                "analects_of_confucius", List.of(map("origin_content", ANALECTS[h % ANALECTS.length])));
        return map("name", name, "pinyin", chars.get("pinyin"), "traditional_name", String.join("", (List) chars.get("traditional")), "stroke", chars.get("stroke"), "extra", extra);
    }

    /** Heaven, person, earth, outer and total grids of the strokes (surname first). */
    private static int[] grid(List<Object> strokes) {
        int[] s = strokes.stream().mapToInt(o -> (Integer) o).toArray();
        int total = Arrays.stream(s).sum(), person = s[0] + (s.length > 1 ? s[1] : 0);
        int earth = s.length > 2 ? s[1] + s[2] : (s.length > 1 ? s[1] : 0) + 1;
        return new int[]{s[0] + 1, person, earth, Math.max(2, total - person + 1), total};
    }

    private static String element(int number) {
        return String.valueOf("水木木火火土土金金水".charAt(number % 10));
    }

    /** Year, month, day and hour pillars, the zodiac animal, of "yyyy-MM-dd HH:mm" (plain sexagenary count). */
    private static String[] pillars(String birthday) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:\\D+(\\d{1,2}))?").matcher(birthday);
        boolean ok = m.find();
        int y = ok ? Integer.parseInt(m.group(1)) : 2024, mo = ok ? Integer.parseInt(m.group(2)) : 1, d = ok ? Integer.parseInt(m.group(3)) : 1;
        int h = ok && m.group(4) != null ? Integer.parseInt(m.group(4)) : 0;
        int ys = Math.floorMod(y - 4, 10), yb = Math.floorMod(y - 4, 12);
        int day = (int) Math.floorMod(54 + LocalDate.of(y, Math.min(12, Math.max(1, mo)), Math.min(28, Math.max(1, d))).toEpochDay() - 10957, 60L);
        int hb = ((h + 1) / 2) % 12;
        return new String[]{gz(ys, yb), gz((ys % 5 * 2 + 2 + mo - 1) % 10, (mo + 1) % 12), gz(day % 10, day % 12),
                gz((day % 10 % 5 * 2 + hb) % 10, hb), String.valueOf(ANIMALS.charAt(yb))};
    }

    private static String gz(int stem, int branch) {
        return "" + STEMS.charAt(stem) + BRANCHES.charAt(branch);
    }

    private static Object similar(String characters) {
        StringBuilder out = new StringBuilder();
        for (char c : characters.toCharArray()) {
            for (String group : SIMILAR) {
                if (group.indexOf(c) >= 0) {
                    group.chars().filter(o -> characters.indexOf(o) < 0 && out.indexOf(String.valueOf((char) o)) < 0).forEach(o -> out.append((char) o));
                }
            }
        }
        return map("characters", out.toString());
    }

    private static List<Object> nickNames(String sex) {
        List<Object> out = new ArrayList<>();
        for (String word : ("boy".equals(sex) ? NICK[0] : "girl".equals(sex) ? NICK[1] : NICK[0] + " " + NICK[1]).split(" ")) {
            String c = word.substring(0, 1);
            out.add(map("name", c + c, "meaning", word.substring(1), "explain", "叠字“" + c + c + "”，寓意" + word.substring(1), "source", "叠字小名"));
        }
        return out;
    }

    private List<Object> englishNames(String sex) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            if (!(i == 0 ? "girl" : "boy").equals(sex)) {
                rows.addAll(Arrays.asList(ENGLISH[i]));
            }
        }
        List<Object> out = new ArrayList<>();
        for (String row : rows) {
            String[] f = row.split(" ");
            out.add(map("name", f[0], "meaning", f[3], "explain", f[1], "source", f[4], "phonetic", f[2], "pronunciation", base + "/audio/" + f[0] + ".mp3"));
        }
        return out;
    }

    private static List<Object> page(List<Object> all, JsonObject q, String countKey) {
        int count = Math.max(1, i(q, countKey, 10)), from = Math.max(0, (i(q, "page", 1) - 1) * count);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + count, all.size())));
    }

    private List<Object> shows() {
        List<Object> out = new ArrayList<>();
        List<String> given = givenNames("", 2, "", "");
        for (int i = 0; i < 23; i++) {
            String name = SURNAMES.charAt(i % 10) + given.get(i * 7 % given.size());
            out.add(map("sex", BOY.indexOf(name.charAt(1)) >= 0 ? "boy" : "girl", "name", name, "birthday", "2024-0" + (i % 9 + 1) + "-1" + i % 10,
                    "flag", "已起名", "preview", base + "/img/show" + i + ".png", "comment", "给宝宝起名" + name + "，全家都喜欢", "like", 10 + i * 3,
                    "user", map("head_image_url", base + "/img/user" + i + ".png", "name", "宝妈" + (i + 1))));
        }
        return out;
    }

    private static List<Object> news() {
        String[] titles = {"给宝宝起名的五个讲究", "生辰八字与五行取名", "唐诗宋词里的好名字", "重名太多怎么办", "男孩名字常用字", "女孩名字常用字"};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            out.add(map("id", i + 1, "title", titles[i], "digest", titles[i] + "：起名前值得一读。"));
        }
        return out;
    }

    /** The Taobao items the Find page and the name pages advertise. */
    private List<Object> taobao() {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            out.add(map("production_id", "60000" + i, "name", "宝宝好物" + i, "main_picture_url", base + "/img/taobao" + i + ".png"));
        }
        return out;
    }

    private static Object sameNames(String name) {
        List<Object> rows = new ArrayList<>();
        int total = 0;
        for (int i = 0; i < CITIES.length; i++) {
            int n = Math.abs(name.hashCode() + i * 7) % 50;
            total += n;
            rows.add(map("string", List.of(CITIES[i], String.valueOf(n))));
        }
        rows.add(map("string", List.of("合计", String.valueOf(total))));
        return map("out", map("arrayOfString", rows));
    }

    private static String score(String last, String first) {
        String name = last + first;
        StringBuilder chars = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] f = info(c);
            chars.append("<li>").append(f[0]).append(" ").append(f[1]).append(" ").append(f[2]).append("画 五行").append(f[3]).append("</li>");
        }
        int[] g = grid(chars(name).get("stroke"));
        return "<html><body><content><h3>" + name + "</h3><p>姓名评分：" + (80 + Math.abs(name.hashCode()) % 20) + "分</p><ul>" + chars
                + "</ul><p>天格" + g[0] + " 人格" + g[1] + " 地格" + g[2] + " 外格" + g[3] + " 总格" + g[4] + "</p></content></body></html>";
    }

    // ---- products, orders and payment

    private List<Object> products(User user) {
        List<Object> out = new ArrayList<>();
        for (String row : PRODUCTS) {
            String[] f = row.split(" ");
            int id = Integer.parseInt(f[0]), price = Integer.parseInt(f[2]), group = Integer.parseInt(f[3]);
            out.add(map("id", id, "name", f[1], "icon", base + "/img/product" + id + ".png", "icon_gray", base + "/img/product" + id + "_gray.png",
                    "lock", price > 0 && (user == null || !user.unlocked.contains(id)), "price", price, "group_id", group, "group_name", GROUPS[group],
                    "description", f[1] + "，" + (price > 0 ? "解锁后可用" : "免费使用"), "specialNameType", f[4], "aiIdentify", f[5]));
        }
        return out;
    }

    private static List<Object> packages() {
        String[] keys = {"eight_character", "five_ability", "family_name_crash", "birth_animal", "sound_tone", "ambiguity", "fashion", "culture"};
        String[] texts = {"八字喜用", "三才五格", "避开长辈名讳", "生肖喜忌", "音律顺口", "避免歧义", "避免重名", "文化内涵"};
        List<Object> out = new ArrayList<>();
        for (int p = 1; p <= 3; p++) {
            Map<String, Object> content = new LinkedHashMap<>();
            for (int k = 0; k < keys.length; k++) {
                content.put(keys[k], map("support", k < 2 + p * 2, "description", texts[k]));
            }
            out.add(map("id", p, "count", PACKAGE_COUNTS[p - 1], "price", PACKAGE_PRICES[p - 1], "content", content));
        }
        return out;
    }

    private static List<Object> cycles() {
        return List.of(map("id", 1, "name", "3天", "price", 0, "description", "3天内出名", "hours", 72),
                map("id", 2, "name", "24小时", "price", 50, "description", "加急，24小时内出名", "hours", 24));
    }

    private static int price(JsonObject q) {
        return PACKAGE_PRICES[pack(q)] + (i(q, "cycle_id", 1) == 2 ? 50 : 0);
    }

    private static int pack(JsonObject q) {
        return Math.max(0, Math.min(2, i(q, "package_id", 1) - 1));
    }

    private Map<String, Object> newCharge(Charge charge, String channel, int amount) {
        charges.put(charge.id, charge);
        String trade = "NC" + charge.id + "T" + Long.toHexString(RANDOM.nextLong());
        trades.put(trade, charge);
        // Both sign fields are random hex in this stub, unlike the real Alipay and WeChat payment
        // strings, whose signs are computed over the other fields; the WeChat app_id and mch_id
        // are fixed values.
        String text = "wx".equals(channel)
                ? GSON.toJson(map("prepay_id", "wx" + trade, "app_id", "wx_app_id", "mch_id", "1900000109", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "noncestr", Long.toHexString(RANDOM.nextLong()), "sign", Long.toHexString(RANDOM.nextLong()).toUpperCase(Locale.ROOT)))
                : "app_id=2021000000000000&biz_content=" + GSON.toJson(map("out_trade_no", trade, "total_amount", amount, "subject", "宝宝起名"))
                + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + URLEncoder.encode(base + "/alipay/notify/", StandardCharsets.UTF_8)
                + "&sign_type=RSA2&sign=" + Long.toHexString(RANDOM.nextLong());
        return map("charge", text, "channel", channel, "charge_id", charge.id);
    }

    private Object masterCharge(User user, JsonObject q) {
        Charge old = charges.get(i(q, "charge_id", -1));
        Charge charge = old != null && old.user == user && !old.paid ? old : new Charge(nextId++, user);
        charge.order = q;
        return newCharge(charge, s(q, "channel"), price(q));
    }

    private static int unlockSum(User user, List<Integer> ids) {
        int sum = 0;
        for (String row : PRODUCTS) {
            String[] f = row.split(" ");
            int id = Integer.parseInt(f[0]);
            sum += ids.contains(id) && !user.unlocked.contains(id) ? Integer.parseInt(f[2]) : 0;
        }
        return sum;
    }

    private static List<Integer> ids(JsonObject q) {
        List<Integer> ids = new ArrayList<>();
        for (String id : list(q, "production_id_list")) {
            ids.add((int) Double.parseDouble(id));
        }
        return ids;
    }

    private static Object unlockPrice(User user, JsonObject q) {
        int sum = unlockSum(user, ids(q));
        return map("price", ids(q).size() > 1 ? sum * 8 / 10 : sum, "origin_price", sum);
    }

    private Object unlockCharge(User user, JsonObject q) {
        if (unlockSum(user, ids(q)) == 0) {
            throw new Fail("没有需要解锁的内容");
        }
        Charge charge = new Charge(nextId++, user);
        charge.products = ids(q);
        return newCharge(charge, s(q, "channel"), (Integer) ((Map<?, ?>) unlockPrice(user, q)).get("price"));
    }

    /** Alipay's server telling which order was paid; answers "success" as a merchant does. */
    private Object notify(Charge charge) {
        if (charge == null) {
            throw new Fail("404 unknown out_trade_no");
        }
        pay(charge);
        return "success";
    }

    private void pay(Charge charge) {
        if (charge.paid) {
            return;
        }
        charge.paid = true;
        if (charge.products != null) {
            charge.user.unlocked.addAll(charge.products);
        } else {
            addRound(charge, "", i(charge.order, "cycle_id", 1) == 2 ? 24 : 72, PACKAGE_COUNTS[pack(charge.order)], List.of());
        }
    }

    /** A design round: its names are made now and published when its design time is over. */
    private void addRound(Charge charge, String require, int hours, int count, List<String> custom) {
        JsonObject o = charge.order;
        String last = s(o, "last_name");
        Round round = new Round(nextId++, require, now() + hours * 3600_000L);
        List<String> names = new ArrayList<>(custom);
        for (String given : givenNames(s(o, "sex"), i(o, "first_name_count", 2), s(o, "appoint_character"), s(o, "exclude_character"))) {
            names.add(last + given);
        }
        charge.rounds.forEach(r -> r.scripts.forEach(sc -> names.remove(String.valueOf(sc.get("name")))));
        for (String name : names.subList(0, Math.min(count + custom.size(), names.size()))) {
            Map<String, List<Object>> chars = chars(name);
            round.scripts.add(map("id", nextId++, "name", name, "last_name", last, "first_name", name.substring(last.length()),
                    "pinyin", chars.get("pinyin"), "stroke", chars.get("stroke"), "five_element", chars.get("five_element"),
                    "description", String.join("  ", (List) chars.get("part")), "recommend", round.scripts.isEmpty(), "accept", false));
        }
        charge.rounds.add(round);
    }

    private static String status(Charge c) {
        return !c.paid ? "waiting" : c.accepted ? "finish" : c.rounds.stream().anyMatch(r -> r.readyAt > now()) ? "designing" : "Publish";
    }

    /** The wall clock moved on by the time the host's clock has run (Robolectric's, which tests advance). */
    private static long now() {
        return System.currentTimeMillis() + android.os.SystemClock.uptimeMillis();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private Charge charge(User user, int id) {
        Charge charge = charges.get(id);
        if (charge == null || charge.user != user || charge.order == null) {
            throw new Fail("订单不存在");
        }
        return charge;
    }

    private Object chargeList(User user) {
        List<Object> list = new ArrayList<>();
        for (Charge c : charges.values()) {
            if (c.user == user && c.order != null) {
                JsonObject o = c.order;
                list.add(0, map("id", c.id, "status", status(c), "birthday", s(o, "birthday"), "last_name", s(o, "last_name"), "sex", s(o, "sex"),
                        "first_name_count", i(o, "first_name_count", 2), "father_name", s(o, "father_name"), "mother_name", s(o, "mother_name")));
            }
        }
        return map("introduction", base + "/img/master_intro.png", "width", 750, "height", 1334, "detail_url", base + "/web/master/detail", "charge", list);
    }

    private Object process(Charge c) {
        String[] p = pillars(s(c.order, "birthday"));
        List<Object> rounds = new ArrayList<>();
        long now = now(), expect = now;
        for (Round r : c.rounds) {
            expect = Math.max(expect, r.readyAt);
            if (r.readyAt <= now) {
                rounds.add(map("id", r.id, "require", r.require, "script_list", r.scripts));
            }
        }
        return map("charge", map("id", c.id, "status", status(c), "birthday", s(c.order, "birthday"), "last_name", s(c.order, "last_name"),
                        "lunar_birthday", p[0] + "年," + p[1] + "月," + p[2] + "日," + p[3] + "时", "eight_character_description", String.join(",", Arrays.asList(p).subList(0, 4))),
                "expect_finish_time", time(expect), "process_data_list", rounds);
    }

    private Object accept(User user, int scriptId) {
        for (Charge c : charges.values()) {
            for (Round r : c.rounds) {
                for (Map<String, Object> script : r.scripts) {
                    if (c.user == user && Integer.valueOf(scriptId).equals(script.get("id"))) {
                        script.put("accept", true);
                        c.accepted = true;
                        return map("script_id", scriptId, "status", status(c));
                    }
                }
            }
        }
        throw new Fail("名字不存在");
    }

    private Object modify(Charge c, JsonObject q) {
        if (!c.paid) {
            throw new Fail("订单未支付");
        }
        List<String> custom = new ArrayList<>(list(q, "custom_names"));
        custom.removeIf(n -> n.trim().length() < 2);
        addRound(c, s(q, "require"), 24, 4, custom);
        c.accepted = false;
        return map("expect_time", time(c.rounds.get(c.rounds.size() - 1).readyAt));
    }

    // ---- JSON helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key, int fallback) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.isJsonNull() ? "" : x.getAsString()));
        } else if (!s(o, key).isEmpty()) {
            out.add(s(o, key));
        }
        return out;
    }
}
