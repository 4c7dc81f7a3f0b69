/*
 * Stand-in for the vendor's fortune API and its app endpoints, which cannot be reached from here.
 *
 * The app swaps the scheme and host of every vendor URL for baseUrl(), so this server sees the
 * original paths:
 *   GET  /getsugaku/{appCode}/last_update
 *   GET  /getsugaku/{appCode}/contents_info
 *   GET  /getsugaku/{appCode}/{itemcd}/preresult
 *   POST /getsugaku/{appCode}/{itemcd}/result          (application/x-www-form-urlencoded, UTF-8)
 *   GET  /NewAppInfoGenerator/json/show?...
 *   GET  /AppManager/apps/sort/recent?os=android&num=N
 *   GET  any path ending in .png                       (one placeholder image)
 * Anything else is answered with 404.
 *
 * The menu catalogue (menus, sub menus, made-up apps, version strings) comes from catalogue.json
 * next to this class. Fortune results are not stored anywhere: each result body is computed from
 * the request (birthday digits, names, menu, sub menu, partner data and, for the daily menus, the
 * current date in Asia/Tokyo) by combining sentences from the small phrase tables below.
 */
package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class FortuneApiServer {

    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String DEFAULT_SUB_MENU_OPENED_AT = "2020-01-01 00:00:00";
    private static final String RESULT_IMAGE_BASE = "https://hp-img.vendor.example/dev/app/images/result-";
    private static final ZoneId TOKYO = ZoneId.of("Asia/Tokyo");
    /** Menus whose result also depends on today's date (daily fortune, today's menu). */
    private static final List<String> DAILY_ITEMCDS = List.of("free001", "free002");

    private static final String[] CONTENTS_FIELDS = {
        "appCode", "itemcd", "name", "category", "flags", "orderNum", "openedAt", "closedAt",
        "person", "price", "oldPrice", "recommends"
    };

    private final HttpServer server;
    private final ExecutorService executor;
    private final JSONObject catalogue;
    /** appCode -> menus in catalogue order. */
    private final Map<String, List<JSONObject>> menusByApp = new LinkedHashMap<>();
    /** "appCode/itemcd" -> menu. */
    private final Map<String, JSONObject> menuByKey = new HashMap<>();
    private final byte[] png;

    private FortuneApiServer(HttpServer server, ExecutorService executor) throws IOException {
        this.server = server;
        this.executor = executor;
        try {
            this.catalogue = new JSONObject(new String(readResource("catalogue.json"), StandardCharsets.UTF_8));
            JSONArray menus = catalogue.getJSONArray("menus");
            for (int i = 0; i < menus.length(); i++) {
                JSONObject menu = menus.getJSONObject(i);
                String appCode = menu.getString("appCode");
                menusByApp.computeIfAbsent(appCode, k -> new ArrayList<>()).add(menu);
                menuByKey.put(appCode + "/" + menu.getString("itemcd"), menu);
            }
        } catch (JSONException e) {
            throw new IOException("catalogue.json is not valid", e);
        }
        this.png = readResource("image.png");
    }

    /** Binds 127.0.0.1 on a free port, starts serving and returns the running server. */
    public static FortuneApiServer start() {
        ExecutorService executor = Executors.newFixedThreadPool(4, new DaemonThreads());
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            FortuneApiServer instance = new FortuneApiServer(http, executor);
            http.createContext("/", instance::handle);
            http.setExecutor(executor);
            http.start();
            return instance;
        } catch (IOException e) {
            executor.shutdownNow();
            throw new IllegalStateException("could not start the fortune API stand-in", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            try {
                send(exchange, 500, JSON_TYPE, "{\"error\":\"internal error\"}".getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // the client has gone away
            }
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path == null) path = "/";
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);

        if (get && path.toLowerCase().endsWith(".png")) {
            send(exchange, 200, "image/png", png);
            return;
        }

        String[] seg = segments(path);
        if (seg.length >= 3 && seg[0].equals("getsugaku")) {
            String appCode = seg[1];
            if (seg.length == 3 && get && seg[2].equals("last_update")) {
                sendJson(exchange, 200, new JSONObject().put("lastUpdate", catalogue.getString("lastUpdate")));
                return;
            }
            if (seg.length == 3 && get && seg[2].equals("contents_info")) {
                List<JSONObject> menus = menusByApp.get(appCode);
                if (menus == null) {
                    sendJson(exchange, 404, error("unknown appCode: " + appCode));
                } else {
                    sendJson(exchange, 200, contentsInfo(menus));
                }
                return;
            }
            if (seg.length == 4 && get && seg[3].equals("preresult")) {
                JSONObject menu = menuByKey.get(appCode + "/" + seg[2]);
                if (menu == null) {
                    sendJson(exchange, 404, error("unknown menu: " + appCode + "/" + seg[2]));
                } else {
                    sendJson(exchange, 200, preResult(menu));
                }
                return;
            }
            if (seg.length == 4 && post && seg[3].equals("result")) {
                handleResult(exchange, appCode, seg[2]);
                return;
            }
        }
        if (get && path.equals("/NewAppInfoGenerator/json/show")) {
            sendJson(exchange, 200, new JSONObject().put("version", catalogue.getString("appVersion")));
            return;
        }
        if (get && path.equals("/AppManager/apps/sort/recent")) {
            sendJson(exchange, 200, recentApps(parseForm(exchange.getRequestURI().getRawQuery())));
            return;
        }
        sendJson(exchange, 404, error("not found: " + method + " " + path));
    }

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }

    // ---------------------------------------------------------------------------------------
    // Catalogue endpoints

    private static JSONObject contentsInfo(List<JSONObject> menus) throws JSONException {
        JSONArray contents = new JSONArray();
        for (JSONObject menu : menus) {
            JSONObject c = new JSONObject();
            for (String field : CONTENTS_FIELDS) {
                if (field.equals("orderNum")) {
                    c.put(field, menu.optInt(field, 0));
                } else {
                    c.put(field, menu.optString(field, ""));
                }
            }
            contents.put(c);
        }
        return new JSONObject().put("contents", contents);
    }

    private static JSONObject preResult(JSONObject menu) throws JSONException {
        JSONArray subMenus = menu.getJSONArray("subMenus");
        JSONArray pre = new JSONArray();
        for (int i = 0; i < subMenus.length(); i++) {
            JSONObject sub = subMenus.getJSONObject(i);
            pre.put(new JSONObject()
                    .put("subMenuId", i)
                    .put("subMenuTitle", sub.getString("title"))
                    .put("openedAt", sub.optString("openedAt", DEFAULT_SUB_MENU_OPENED_AT)));
        }
        JSONArray images = new JSONArray()
                .put(new JSONObject().put("url", RESULT_IMAGE_BASE + menu.getString("itemcd") + ".png"));
        return new JSONObject().put("preResults", pre).put("resultImages", images);
    }

    private JSONObject recentApps(Map<String, String> query) throws JSONException {
        JSONArray apps = catalogue.getJSONArray("apps");
        int limit = apps.length();
        String num = query.get("num");
        if (num != null) {
            try {
                limit = Math.max(0, Math.min(limit, Integer.parseInt(num.trim())));
            } catch (NumberFormatException ignored) {
                // keep every app
            }
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < limit; i++) {
            JSONObject app = apps.getJSONObject(i);
            out.put(new JSONObject()
                    .put("projectName", app.getString("projectName"))
                    .put("name", app.getString("name"))
                    .put("packageName", app.getString("packageName")));
        }
        return new JSONObject().put("apps", out);
    }

    // ---------------------------------------------------------------------------------------
    // Result endpoint

    private void handleResult(HttpExchange exchange, String appCode, String itemcd) throws IOException, JSONException {
        Map<String, String> form = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        if (field(form, "authId").isEmpty() || field(form, "authPassword").isEmpty()) {
            sendJson(exchange, 401, error("authentication required"));
            return;
        }
        JSONObject menu = menuByKey.get(appCode + "/" + itemcd);
        if (menu == null) {
            sendJson(exchange, 404, error("unknown menu: " + appCode + "/" + itemcd));
            return;
        }
        if (field(form, "fullName").isEmpty()) {
            sendJson(exchange, 400, error("fullName is required"));
            return;
        }
        if (!isDate8(field(form, "birthday"))) {
            sendJson(exchange, 400, error("birthday must be 8 digits (yyyyMMdd)"));
            return;
        }
        sendJson(exchange, 200, computeResult(menu, form, LocalDate.now(TOKYO)));
    }

    private static String field(Map<String, String> form, String name) {
        String v = form.get(name);
        return v == null ? "" : v.trim();
    }

    private static boolean isDate8(String s) {
        return s.length() == 8 && s.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    private static String displayName(Map<String, String> form, String prefix) {
        String first = field(form, prefix.isEmpty() ? "firstName" : prefix + "FirstName");
        if (!first.isEmpty()) return first;
        String full = field(form, prefix.isEmpty() ? "fullName" : prefix + "FullName");
        return full.replace('\u3000', ' ').trim();
    }

    /** Builds the {"subMenus":[...]} answer for one menu and one request. */
    static JSONObject computeResult(JSONObject menu, Map<String, String> form, LocalDate today) throws JSONException {
        String itemcd = menu.getString("itemcd");
        String birthday = field(form, "birthday");
        String name = displayName(form, "");
        int lifeNumber = reduce(digitSum(birthday));

        String targetBirthday = field(form, "targetBirthday");
        boolean twoPerson = "2".equals(menu.optString("person"));
        boolean partnerGiven = twoPerson && !field(form, "targetFullName").isEmpty() && isDate8(targetBirthday);
        String partner = partnerGiven ? displayName(form, "target") : "";
        boolean daily = DAILY_ITEMCDS.contains(itemcd);
        int todayNumber = today.getYear() * 10000 + today.getMonthValue() * 100 + today.getDayOfMonth();

        // Compatibility of the pair for this menu: the birth numbers of both combined, and a
        // percentage spread by both birthdays and the menu.
        int compat = partnerGiven ? reduce(digitSum(birthday) + digitSum(targetBirthday)) : 0;
        int percent = partnerGiven
                ? 60 + (int) Math.floorMod(mix(Long.parseLong(birthday) * 100_000_000L + Long.parseLong(targetBirthday), itemcd.hashCode()), 40L)
                : 0;

        String[] theme = themeFor(menu);
        JSONArray subMenus = menu.getJSONArray("subMenus");
        JSONArray out = new JSONArray();
        for (int id = 0; id < subMenus.length(); id++) {
            String title = subMenus.getJSONObject(id).getString("title");

            long seed = Long.parseLong(birthday) * 31L
                    + lifeNumber * 1_009L
                    + (long) itemcd.hashCode() * 7_919L
                    + id * 104_729L
                    + (long) field(form, "fullName").hashCode() * 13L;
            if (daily) seed += todayNumber * 2_654_435_761L;
            if (partnerGiven) seed += Long.parseLong(targetBirthday) * 17L + field(form, "targetFullName").hashCode();

            // A numerology-style figure for this sub menu: the birth number shifted by the menu and
            // the sub menu (and by the date for the daily menus).
            int figure = reduce(lifeNumber + digitSum(itemcd) + id + (daily ? digitSum(Integer.toString(todayNumber)) : 0));
            int card = 1 + (int) Math.floorMod(mix(seed, 1) + figure, (long) CARDS.length);

            StringBuilder body = new StringBuilder();
            body.append("「").append(title).append("」について、鏡は次のように映し出しています。\n");
            if (id == 0) {
                body.append(name).append("さんの運命数は「").append(lifeNumber).append("」。")
                        .append(NUMBER_TRAITS[lifeNumber - 1]).append('\n');
            } else if (partnerGiven) {
                body.append("運命数「").append(lifeNumber).append("」の").append(name).append("さんと、相性数「")
                        .append(compat).append("」で結ばれた").append(partner).append("さん。2人へ鏡からのメッセージです。\n");
            } else {
                body.append("運命数「").append(lifeNumber).append("」を持つ").append(name)
                        .append("さんへ、鏡からのメッセージです。\n");
            }
            if (daily) {
                body.append(today.getMonthValue()).append("月").append(today.getDayOfMonth()).append("日の")
                        .append(name).append("さんの運勢は「").append(pick(LUCK_LEVELS, seed, 2)).append("」。")
                        .append("ラッキーカラーは").append(pick(LUCKY_COLORS, seed, 3))
                        .append("、ラッキーアイテムは").append(pick(LUCKY_ITEMS, seed, 4)).append("。")
                        .append(pick(LUCKY_ACTIONS, seed, 5)).append('\n');
            }
            if (partnerGiven && id == 0) {
                body.append(name).append("さんと").append(partner).append("さんの相性数は「").append(compat)
                        .append("」、相性度は").append(percent).append("％。").append(COMPATIBILITY[compat - 1]).append('\n');
            }
            if (partnerGiven) {
                body.append(fill(pick(PAIR_LINES, seed, 6), name, partner));
            } else {
                if (twoPerson && id == 0) {
                    body.append("お相手の情報が入力されていないため、").append(name).append("さんご自身の運勢を映し出しました。\n");
                }
                body.append(fill(pick(theme, seed, 6), name, partner));
            }
            body.append(fill(pickOther(theme, seed, 7, 6), name, partner)).append('\n');
            body.append("鏡に映ったカードは「").append(CARDS[card - 1]).append("」。")
                    .append(fill(CARD_MESSAGES[(card + figure) % CARD_MESSAGES.length], name, partner)).append('\n');
            body.append(fill(pick(ADVICE, seed, 8), name, partner));

            out.put(new JSONObject()
                    .put("id", id)
                    .put("title", title)
                    .put("body", body.toString())
                    .put("cardId", String.format("card%02d", card))
                    .put("imageUrl", "")
                    .put("imageMarginLeft", 0)
                    .put("imageMarginTop", 0)
                    .put("imageMode", "")
                    .put("imageWidth", 0)
                    .put("imageHeight", 0));
        }
        return new JSONObject().put("subMenus", out);
    }

    private static String[] themeFor(JSONObject menu) {
        String category = menu.optString("category");
        switch (category) {
            case "結婚":
            case "出会い":
                return MARRIAGE_LINES;
            case "仕事":
                return WORK_LINES;
            case "金運":
                return MONEY_LINES;
            case "人生":
                return LIFE_LINES;
            case "完全無料":
            case "限定無料": {
                String name = menu.optString("name");
                return name.contains("恋") || name.contains("あの人") || name.contains("2人") ? LOVE_LINES : GENERAL_LINES;
            }
            default:
                return LOVE_LINES;
        }
    }

    private static int digitSum(String s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') sum += c - '0';
        }
        return sum;
    }

    /** Repeated digit sum down to 1..9. */
    private static int reduce(int n) {
        n = Math.abs(n);
        while (n > 9) {
            n = digitSum(Integer.toString(n));
        }
        return n == 0 ? 9 : n;
    }

    private static long mix(long seed, int salt) {
        long z = seed + salt * 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }

    private static String pick(String[] table, long seed, int salt) {
        return table[(int) Math.floorMod(mix(seed, salt), (long) table.length)];
    }

    /** Picks an entry different from pick(table, seed, avoidSalt). */
    private static String pickOther(String[] table, long seed, int salt, int avoidSalt) {
        int avoid = (int) Math.floorMod(mix(seed, avoidSalt), (long) table.length);
        int step = 1 + (int) Math.floorMod(mix(seed, salt), (long) (table.length - 1));
        return table[(avoid + step) % table.length];
    }

    private static String fill(String template, String name, String partner) {
        return template.replace("{name}", name).replace("{partner}", partner.isEmpty() ? "あの人" : partner + "さん");
    }

    // ---------------------------------------------------------------------------------------
    // Phrase tables

    private static final String[] NUMBER_TRAITS = {
        "先頭に立って道を切り開く、強い意志の持ち主です。",
        "相手の気持ちを敏感に感じ取る、優しく繊細な心を持っています。",
        "明るさと表現力で周りを楽しませる、天性のムードメーカーです。",
        "コツコツと積み重ねて確かな幸せを築く、誠実な人です。",
        "変化を恐れず新しい世界へ飛び込む、自由な魂の持ち主です。",
        "愛する人を守り育てる、深い愛情にあふれた人です。",
        "物事の本質を見抜く鋭い感性と、静かな探究心を持っています。",
        "目標に向かって力強く進み、豊かさを引き寄せる人です。",
        "大きな包容力で人を受け入れる、博愛の心を持った人です。",
    };

    private static final String[] COMPATIBILITY = {
        "互いを高め合う、刺激に満ちた関係です。",
        "言葉がなくても通じ合える、穏やかな関係です。",
        "一緒にいると笑顔が絶えない、明るい関係です。",
        "時間をかけて信頼を深めていく、堅実な関係です。",
        "新しい世界を見せ合える、自由で楽しい関係です。",
        "深い愛情で支え合う、家族のような関係です。",
        "魂の深いところで惹かれ合う、神秘的な関係です。",
        "共に大きな目標を叶えていける、力強い関係です。",
        "すべてを受け入れ合える、包容力に満ちた関係です。",
    };

    private static final String[] LOVE_LINES = {
        "今、{name}さんの恋には静かな追い風が吹いています。",
        "{name}さんが心の奥にしまっている想いは、少しずつ相手にも伝わり始めています。",
        "焦らずに自分らしさを大切にすることで、恋は自然と良い方向へ動きます。",
        "過去の恋の記憶が、今の{name}さんを少しだけ臆病にしているようです。",
        "鏡には、素直な言葉で想いを伝える{name}さんの姿が映っています。",
        "小さな約束を大切にすることが、2人の距離を縮める鍵になります。",
        "{partner}の何気ないひと言に、本当の気持ちが隠れています。",
        "今は想いを育てる時期。無理に答えを求めなくても大丈夫です。",
    };

    private static final String[] PAIR_LINES = {
        "{partner}は、{name}さんといると自然体でいられると感じています。",
        "{partner}の心の中には、{name}さんへの特別な信頼が芽生えています。",
        "{partner}は言葉にできない想いを、態度で伝えようとしているようです。",
        "{name}さんの笑顔が、{partner}の心を何度も救ってきました。",
        "{partner}は今、2人の関係をもう一歩進めたいと考え始めています。",
        "すれ違いがあっても、{partner}は{name}さんとの縁を大切に思っています。",
        "{partner}にとって{name}さんは、心を映す鏡のような存在です。",
        "{partner}は、{name}さんの本当の気持ちを知りたいと願っています。",
    };

    private static final String[] MARRIAGE_LINES = {
        "{name}さんの結婚運は、ゆっくりと満ちていく月のように高まっています。",
        "運命の相手は、{name}さんの穏やかな笑顔に惹かれて現れるでしょう。",
        "家庭を大切にする誠実な人との縁が、すぐ近くまで来ています。",
        "周囲の紹介や、ふとした集まりが大切な出会いのきっかけになります。",
        "結婚を意識するなら、自分が本当に望む暮らしを思い描いてみてください。",
        "焦りは禁物。ご縁は自然な流れの中で結ばれていきます。",
        "信頼を積み重ねた先に、温かい家庭を築く未来が映っています。",
    };

    private static final String[] WORK_LINES = {
        "{name}さんの仕事運は、これから着実に上向いていきます。",
        "人を支え、まとめる役割で{name}さんの才能が大きく花開きます。",
        "新しい挑戦が、思いがけない評価につながるでしょう。",
        "細やかな気配りが、周りからの信頼を集めています。",
        "今は学びの時期。身につけた知識が近い将来の武器になります。",
        "無理をしすぎず、自分のペースを守ることが成功への近道です。",
        "{name}さんの誠実な働きぶりを、見ている人が必ずいます。",
    };

    private static final String[] MONEY_LINES = {
        "{name}さんの金運は、小さな積み重ねから大きく育つ暗示があります。",
        "お金の使い方を見直すことで、流れが驚くほど良くなります。",
        "人とのご縁が、豊かさを運んでくるでしょう。",
        "思いがけない臨時収入の兆しが鏡に映っています。",
        "自分への投資が、将来の大きな実りとなって返ってきます。",
        "衝動買いには注意。本当に必要なものを見極めて。",
        "感謝の気持ちを忘れないことが、金運を呼び込む鍵です。",
    };

    private static final String[] LIFE_LINES = {
        "{name}さんの人生には、大きな転機が静かに近づいています。",
        "これまでの経験は、すべて{name}さんの未来を照らす光になります。",
        "迷ったときは、心が温かくなる方を選んでください。",
        "周りの人との絆が、{name}さんの人生をより豊かにしていきます。",
        "今まで避けてきたことに向き合うと、新しい扉が開きます。",
        "{name}さんが本来持っている力は、まだ半分も使われていません。",
        "人生の流れは今、{name}さんの望む方向へゆっくりと向き始めています。",
    };

    private static final String[] GENERAL_LINES = {
        "{name}さんの心は今、新しい一歩を踏み出す準備ができています。",
        "小さな幸運が、身近なところに隠れています。",
        "人との会話の中に、今の{name}さんに必要なヒントがあります。",
        "深呼吸をして、自分の気持ちを丁寧に確かめてみましょう。",
        "{name}さんの優しさが、周りに良い流れを生み出しています。",
        "いつもと違う道を選ぶと、思わぬ発見があるでしょう。",
        "鏡に映る{name}さんの表情は、とても穏やかで前向きです。",
    };

    private static final String[] LUCK_LEVELS = {"絶好調", "好調", "まずまず", "ゆったり", "慎重に"};

    private static final String[] LUCKY_COLORS = {
        "ローズピンク", "ラベンダー", "シルバー", "ミントグリーン", "アイボリー", "ネイビー", "ゴールド", "スカイブルー",
    };

    private static final String[] LUCKY_ITEMS = {
        "手鏡", "ハンカチ", "香りのよいハンドクリーム", "お気に入りの本", "小さなアクセサリー", "温かい紅茶", "一輪の花", "手帳",
    };

    private static final String[] LUCKY_ACTIONS = {
        "朝一番に鏡の前で笑顔をつくってみて。",
        "いつもより丁寧に言葉を選んでみて。",
        "身の回りを少しだけ片づけてみて。",
        "気になっていた人に連絡してみて。",
        "夜は早めに休んで、心と体を整えて。",
        "空を見上げて、ゆっくり深呼吸を。",
    };

    private static final String[] CARDS = {
        "鏡の女王", "月の扉", "星のしずく", "銀の鍵", "薔薇の庭", "夜明けの窓", "水面の影", "黄金の砂時計",
        "白い羽", "秘密の手紙", "虹の架け橋", "炎のランプ", "静寂の湖", "双子の鏡", "光の冠", "小さな灯",
        "風の便り", "迷いの森", "約束の指輪", "満ちる月", "旅人のコンパス", "再生の花",
    };

    private static final String[] CARD_MESSAGES = {
        "このカードは、心の扉がゆっくりと開き始めていることを示しています。",
        "このカードは、隠れていた本音が表に出てくる時期を告げています。",
        "このカードは、迷いを手放すことで道が開けることを教えています。",
        "このカードは、大切な人との絆がより深まることを暗示しています。",
        "このカードは、新しい始まりが近いことを知らせています。",
        "このカードは、{name}さんの直感が正しい方向を指していることを示しています。",
        "このカードは、少し立ち止まって自分を見つめ直すよう促しています。",
        "このカードは、努力が実を結ぶ日が近いことを告げています。",
    };

    private static final String[] ADVICE = {
        "今日の気づきを、明日の一歩につなげてください。",
        "自分を責めず、頑張っている自分を認めてあげましょう。",
        "心が揺れたときは、鏡の中の自分に微笑みかけてみて。",
        "大切な人への感謝を言葉にすると、運気がさらに高まります。",
        "直感を信じて行動すると、良い結果につながります。",
        "焦らず、一つひとつ丁寧に進めていきましょう。",
    };

    // ---------------------------------------------------------------------------------------
    // Plumbing

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("error", message);
    }

    private static void sendJson(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, JSON_TYPE, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Parses a=b&c=d (query string or form body), percent-decoding as UTF-8. */
    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException malformed) {
                out.put(key, value);
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = FortuneApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException(name + " not found next to " + FortuneApiServer.class.getName());
            return readAll(in);
        }
    }

    private static final class DaemonThreads implements java.util.concurrent.ThreadFactory {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "fortune-api-standin-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }
}
