// Stand-in for the app's back-end server, which can't be had (see the class comment below).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's back-end server, which can't be had: serves on loopback every endpoint
 * that app.api.ApiClient calls, with the JSON field names of the beans in
 * com.talritor.lockphone.bean (envelopes {code 0 = success, msg, data} and {code, msg, body}).
 * It keeps its data for real in memory (optionally persisted to a JSON file): members (QQ and
 * WeChat-code logins), VIP expiry v_t, points, sign-ins, task states, daily reward videos, price
 * packages, orders, the app-info flags and the free count.
 *
 * Orders are created unpaid and stay unpaid: no payment service ever reaches this server. Only a
 * test's own call marks one paid: markPaid(orderNo) here.
 * Other settings for tests: setAppInfo, setFreeCount, setPoints, setVideoDailyCap, reset.
 *
 * Start: java server.StubServer [port (default 18080)] [data.json]
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 18080;
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Points for a claimed task reward and for one watched video; sign-in days 1-4 give 1, 5-7 give 2. */
    static final int TASK_POINTS = 1;
    static final int VIDEO_POINTS = 1;
    /** RewardMoney's task fields in the order of reportTask's type (0 WeChat friend ... 5 Qzone, 6 praise). */
    static final String[] TASKS = {"wechat", "wechatGroup", "friendCircle", "qqFriend", "qqGroup", "qqSpace", "acclaim"};

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer httpServer;
    private static Path dataFile;
    private static Clock clock = Clock.systemDefaultZone();
    private static Data data = new Data();

    private StubServer() {
    }

    // ------------------------------------------------------------------ data

    static final class Data {
        int nextMemberId = 100001;
        int nextOrderId = 1;
        String lastOrderNo;
        int videoDailyCap = 2;
        AppFlags appInfo = new AppFlags();
        FreeCount freeCount = new FreeCount();
        List<Price> prices = new ArrayList<>();
        Map<String, Member> members = new LinkedHashMap<>();
        Map<String, Order> orders = new LinkedHashMap<>();

        Data() {
            prices.add(new Price(1, "月度会员", 1200, "20", "限时特惠", 31));
            prices.add(new Price(2, "季度会员", 3000, "60", "立省30元", 92));
            prices.add(new Price(3, "年度会员", 9800, "240", "超值推荐", 366));
        }
    }

    static final class AppFlags {
        boolean aBoolean;
        boolean aBooleanAd;
        boolean aBooleanShare;
        Boolean aClickLock = false;
        String url = "";
    }

    static final class FreeCount {
        String functionName = "lock";
        int giftTimes = 0;
        int times = 3;
        int videoTimes = 0;
    }

    static final class Price {
        int id;
        String name;
        int amount;
        String originalPrice;
        String discountDesc;
        int days;

        Price(int id, String name, int amount, String originalPrice, String discountDesc, int days) {
            this.id = id;
            this.name = name;
            this.amount = amount;
            this.originalPrice = originalPrice;
            this.discountDesc = discountDesc;
            this.days = days;
        }
    }

    static final class Member {
        String memberId;
        /** "qq-" or "wx-" followed by the openid. */
        String loginKey;
        String openId;
        String nickname;
        String headimgurl;
        int sex;
        long v_t;
        int points;
        Map<String, Integer> tasks = new LinkedHashMap<>();
        String lastSignDate;
        int continuiteDay;
        String videoDate;
        int videoTimes;
    }

    static final class Order {
        String orderNo;
        String memberId;
        /** "vip" or "unlock". */
        String kind;
        String payType;
        int priceId;
        int amountFen;
        boolean paid;
        long createdAt;
    }

    // ------------------------------------------------------------------ control (tests, README)

    /** Starts serving on 127.0.0.1:port (0 = any free port); data is kept in dataFile when given. Returns the port. */
    public static synchronized int start(int port, String dataFilePath) throws IOException {
        stop();
        dataFile = dataFilePath == null ? null : Paths.get(dataFilePath);
        if (dataFile != null && Files.exists(dataFile)) {
            try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                Data loaded = GSON.fromJson(reader, Data.class);
                if (loaded != null) {
                    data = loaded;
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        httpServer = server;
        return server.getAddress().getPort();
    }

    public static synchronized int start(int port) throws IOException {
        return start(port, null);
    }

    /** Not synchronized while stopping: HttpServer.stop waits for a handler that may be waiting for this lock. */
    public static void stop() {
        HttpServer server;
        synchronized (StubServer.class) {
            server = httpServer;
            httpServer = null;
        }
        if (server != null) {
            server.stop(0);
        }
    }

    /** Forgets every member and order and restores the default flags, prices and counts. */
    public static synchronized void reset() {
        data = new Data();
        clock = Clock.systemDefaultZone();
        save();
    }

    /** Marks an order paid (a VIP order extends its member's v_t by the package's days). False when unknown. */
    public static synchronized boolean markPaid(String orderNo) {
        Order order = data.orders.get(orderNo);
        if (order == null) {
            return false;
        }
        if (!order.paid) {
            order.paid = true;
            Member member = data.members.get(order.memberId);
            if ("vip".equals(order.kind) && member != null) {
                Price price = price(order.priceId);
                member.v_t = Math.max(now(), member.v_t) + (price == null ? 0 : price.days * DAY_MS);
            }
            save();
        }
        return true;
    }

    public static synchronized String lastOrderNo() {
        return data.lastOrderNo;
    }

    public static synchronized boolean isPaid(String orderNo) {
        Order order = data.orders.get(orderNo);
        return order != null && order.paid;
    }

    public static synchronized void setAppInfo(boolean aBoolean, boolean aBooleanAd, boolean aBooleanShare, Boolean aClickLock, String url) {
        data.appInfo.aBoolean = aBoolean;
        data.appInfo.aBooleanAd = aBooleanAd;
        data.appInfo.aBooleanShare = aBooleanShare;
        data.appInfo.aClickLock = aClickLock;
        data.appInfo.url = url == null ? "" : url;
        save();
    }

    public static synchronized void setFreeCount(int times, int giftTimes, int videoTimes) {
        data.freeCount.times = times;
        data.freeCount.giftTimes = giftTimes;
        data.freeCount.videoTimes = videoTimes;
        save();
    }

    public static synchronized void setPoints(String memberId, int points) {
        Member member = data.members.get(memberId);
        if (member != null) {
            member.points = points;
            save();
        }
    }

    /** A member's points, or -1 for an unknown member. */
    public static synchronized int getPoints(String memberId) {
        Member member = data.members.get(memberId);
        return member == null ? -1 : member.points;
    }

    /** A member's VIP expiry in ms, or -1 for an unknown member. */
    public static synchronized long getVipExpiry(String memberId) {
        Member member = data.members.get(memberId);
        return member == null ? -1 : member.v_t;
    }

    public static synchronized void setVideoDailyCap(int cap) {
        data.videoDailyCap = cap;
        save();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        int bound = start(port, args.length > 1 ? args[1] : null);
        System.out.println("StubServer listening on http://127.0.0.1:" + bound + "/"
                + (dataFile != null ? " (data: " + dataFile + ")" : ""));
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        Object reply;
        int status = 200;
        synchronized (StubServer.class) {
            reply = route(path, params);
            if (reply == null) {
                status = 404;
                reply = fail("no such endpoint: " + path);
            } else {
                save();
            }
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/api/app/freeCount":
                return ok(freeCount(p.get("packageName")));
            case "/api/app/info":
                return ok(data.appInfo);
            case "/api/member/qqLogin":
                return qqLogin(p);
            case "/api/member/wxLogin":
                return wxLogin(p);
            case "/api/member/info":
                return userInfo(p.get("memberId"));
            case "/api/pay/prices":
                return ok(prices());
            case "/api/pay/aliOrder":
                return vipOrder(p, "ali");
            case "/api/pay/wxOrder":
                return vipOrder(p, "wx");
            case "/api/pay/unlockAliOrder":
                return unlockOrder(p, "ali");
            case "/api/pay/unlockWxOrder":
                return unlockOrder(p, "wx");
            case "/api/pay/queryOrder":
                return queryOrder(p);
            case "/api/reward/info":
                return rewardInfo(p.get("memberId"));
            case "/api/reward/consume":
                return consume(p);
            case "/api/reward/task":
                return reportTask(p);
            case "/api/reward/video":
                return watchVideo(p);
            case "/api/reward/signIn":
                return signIn(p);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ endpoints

    private static Map<String, Object> freeCount(String packageName) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("functionName", data.freeCount.functionName);
        bean.put("giftTimes", data.freeCount.giftTimes);
        bean.put("id", 1);
        bean.put("packageName", packageName == null ? "" : packageName);
        bean.put("times", data.freeCount.times);
        bean.put("versionNumber", "1");
        bean.put("videoTimes", data.freeCount.videoTimes);
        bean.put("responseTimestamp", now());
        return bean;
    }

    private static Object qqLogin(Map<String, String> p) {
        String openid = p.get("openid");
        if (isEmpty(openid) || isEmpty(p.get("access_token"))) {
            return fail("QQ登录信息不完整");
        }
        Member member = findOrCreate("qq-" + openid, openid);
        member.nickname = p.getOrDefault("nickname", "");
        member.headimgurl = p.getOrDefault("figureurl_qq_1", "");
        String gender = p.getOrDefault("gender", "");
        member.sex = "男".equals(gender) ? 1 : "女".equals(gender) ? 2 : 0;
        return ok(loginBean(member));
    }

    private static Object wxLogin(Map<String, String> p) {
        String code = p.get("code");
        if (isEmpty(code)) {
            return fail("code不能为空");
        }
        // The stand-in's WeChat code names its user: the same code signs in the same member.
        String openId = "wx" + UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        Member member = findOrCreate("wx-" + openId, openId);
        if (isEmpty(member.nickname)) {
            member.nickname = "微信用户" + member.memberId;
            member.headimgurl = "";
        }
        return ok(loginBean(member));
    }

    private static Member findOrCreate(String loginKey, String openId) {
        for (Member member : data.members.values()) {
            if (loginKey.equals(member.loginKey)) {
                return member;
            }
        }
        Member member = new Member();
        member.memberId = String.valueOf(data.nextMemberId++);
        member.loginKey = loginKey;
        member.openId = openId;
        data.members.put(member.memberId, member);
        return member;
    }

    private static Map<String, Object> loginBean(Member member) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("wx", wxBean(member));
        bean.put("openId", member.openId);
        bean.put("needWxLogin", false);
        bean.put("v_t", member.v_t);
        bean.put("isVIP", member.v_t > now());
        bean.put("memberId", member.memberId);
        return bean;
    }

    private static Map<String, Object> wxBean(Member member) {
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("city", "");
        wx.put("country", "");
        wx.put("headimgurl", member.headimgurl == null ? "" : member.headimgurl);
        wx.put("language", "zh_CN");
        wx.put("nickname", member.nickname == null ? "" : member.nickname);
        wx.put("openid", member.openId);
        wx.put("privilege", Collections.emptyList());
        wx.put("province", "");
        wx.put("sex", member.sex);
        wx.put("unionid", "");
        return wx;
    }

    private static Object userInfo(String memberId) {
        Member member = data.members.get(memberId);
        if (member == null) {
            return fail("会员不存在");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("isVIP", member.v_t > now());
        bean.put("memberId", member.memberId);
        bean.put("needWxLogin", false);
        bean.put("openId", member.openId);
        bean.put("v_t", member.v_t);
        bean.put("wx", wxBean(member));
        return ok(bean);
    }

    private static List<Map<String, Object>> prices() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Price price : data.prices) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", price.id);
            bean.put("name", price.name);
            bean.put("amount", price.amount);
            bean.put("originalPrice", price.originalPrice);
            bean.put("discountDesc", price.discountDesc);
            list.add(bean);
        }
        return list;
    }

    private static Price price(int id) {
        for (Price price : data.prices) {
            if (price.id == id) {
                return price;
            }
        }
        return null;
    }

    private static Object vipOrder(Map<String, String> p, String payType) {
        if (!data.members.containsKey(p.get("memberId"))) {
            return fail("请先登录");
        }
        Price price = price(integer(p, "priceId", -1));
        if (price == null) {
            return fail("套餐不存在");
        }
        Order order = newOrder(p.get("memberId"), "vip", payType, price.amount);
        order.priceId = price.id;
        return ok(orderReply(order, price.name));
    }

    private static Object unlockOrder(Map<String, String> p, String payType) {
        int yuan = integer(p, "amount", -1);
        if (yuan <= 0) {
            return fail("解锁金额无效");
        }
        Order order = newOrder(p.getOrDefault("memberId", ""), "unlock", payType, yuan * 100);
        return ok(orderReply(order, "付费解锁"));
    }

    private static Order newOrder(String memberId, String kind, String payType, int amountFen) {
        Order order = new Order();
        order.orderNo = "LP" + LocalDate.now(clock).toString().replace("-", "") + String.format("%06d", data.nextOrderId++);
        order.memberId = memberId;
        order.kind = kind;
        order.payType = payType;
        order.amountFen = amountFen;
        order.createdAt = now();
        data.orders.put(order.orderNo, order);
        data.lastOrderNo = order.orderNo;
        return order;
    }

    private static Map<String, Object> orderReply(Order order, String subject) {
        Map<String, Object> bean = new LinkedHashMap<>();
        if ("ali".equals(order.payType)) {
            bean.put("order_info", "out_trade_no=" + order.orderNo + "&subject=" + subject
                    + "&total_amount=" + String.format("%d.%02d", order.amountFen / 100, order.amountFen % 100));
        } else {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("appid", "");
            info.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            info.put("package", "Sign=WXPay");
            info.put("partnerid", "");
            info.put("prepayid", "prepay" + order.orderNo);
            info.put("sign", "");
            info.put("timestamp", String.valueOf(now() / 1000));
            bean.put("order_info", info);
        }
        bean.put("order_no", order.orderNo);
        return bean;
    }

    private static Object queryOrder(Map<String, String> p) {
        Order order = data.orders.get(p.get("orderNo"));
        // An order made by a member is answered to that member only; a signed-out unlock order to anyone.
        if (order == null || (!order.memberId.isEmpty() && !order.memberId.equals(p.get("memberId")))) {
            return fail("订单不存在");
        }
        if (!order.paid) {
            return fail("订单未支付");
        }
        Member member = data.members.get(order.memberId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("v_t", String.valueOf(member == null ? 0 : member.v_t));
        return ok(bean);
    }

    private static Map<String, Object> rewardMoney(Member member) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("acclaim", task(member, "acclaim"));
        bean.put("appId", 1);
        bean.put("friendCircle", task(member, "friendCircle"));
        bean.put("memberId", member.memberId);
        bean.put("qqFriend", task(member, "qqFriend"));
        bean.put("qqGroup", task(member, "qqGroup"));
        bean.put("qqSpace", task(member, "qqSpace"));
        bean.put("rewardMoney", member.points);
        bean.put("wechat", task(member, "wechat"));
        bean.put("wechatGroup", task(member, "wechatGroup"));
        bean.put("rewardVideoDescription", "每看完一个视频得" + VIDEO_POINTS + "积分，每天" + data.videoDailyCap + "次");
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("continuiteDay", shownSignDays(member));
        sign.put("todayDoubleSignStatus", 0);
        sign.put("todaySignStatus", today().equals(member.lastSignDate) ? 1 : 0);
        bean.put("listSignInDetailResponse", sign);
        bean.put("rewardVideo", rewardVideo(member));
        return bean;
    }

    private static int task(Member member, String name) {
        Integer state = member.tasks.get(name);
        return state == null ? 0 : state;
    }

    /** The streak as shown: kept while the last sign-in was today, or yesterday before a full week. */
    private static int shownSignDays(Member member) {
        if (today().equals(member.lastSignDate)) {
            return member.continuiteDay;
        }
        if (yesterday().equals(member.lastSignDate) && member.continuiteDay < 7) {
            return member.continuiteDay;
        }
        return 0;
    }

    private static Map<String, Object> rewardVideo(Member member) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", Integer.parseInt(member.memberId));
        bean.put("memberId", member.memberId);
        bean.put("signDate", now());
        bean.put("rewardTimes", today().equals(member.videoDate) ? member.videoTimes : 0);
        bean.put("rewardSum", data.videoDailyCap);
        bean.put("rewardMoney", member.points);
        bean.put("appId", 1);
        return bean;
    }

    private static Object rewardInfo(String memberId) {
        Member member = data.members.get(memberId);
        if (member == null) {
            return failBody("会员不存在");
        }
        return okBody(rewardMoney(member));
    }

    private static Object consume(Map<String, String> p) {
        Member member = data.members.get(p.get("memberId"));
        if (member == null) {
            return fail("会员不存在");
        }
        if (!"1".equals(p.get("type"))) {
            return fail("类型无效");
        }
        int count = integer(p, "count", 0);
        if (count <= 0) {
            return fail("数量无效");
        }
        if (member.points < count) {
            return fail("积分不足");
        }
        member.points -= count;
        return ok(rewardMoney(member));
    }

    private static Object reportTask(Map<String, String> p) {
        Member member = data.members.get(p.get("memberId"));
        if (member == null) {
            return fail("会员不存在");
        }
        int type = integer(p, "type", -1);
        int state = integer(p, "state", -1);
        if (type < 0 || type >= TASKS.length) {
            return fail("任务无效");
        }
        String name = TASKS[type];
        int current = task(member, name);
        if (state == 1) {
            if (current == 0) {
                member.tasks.put(name, 1);
            }
        } else if (state == 2) {
            if (current == 0) {
                return fail("任务未完成");
            }
            if (current == 2) {
                return fail("奖励已领取");
            }
            member.tasks.put(name, 2);
            member.points += TASK_POINTS;
        } else {
            return fail("状态无效");
        }
        return ok(rewardMoney(member));
    }

    private static Object watchVideo(Map<String, String> p) {
        Member member = data.members.get(p.get("memberId"));
        if (member == null) {
            return fail("会员不存在");
        }
        if (!today().equals(member.videoDate)) {
            member.videoDate = today();
            member.videoTimes = 0;
        }
        if (member.videoTimes >= data.videoDailyCap) {
            return fail("今日视频次数已用完");
        }
        member.videoTimes++;
        member.points += VIDEO_POINTS;
        return ok(rewardVideo(member));
    }

    private static Object signIn(Map<String, String> p) {
        Member member = data.members.get(p.get("memberId"));
        if (member == null) {
            return fail("会员不存在");
        }
        if (today().equals(member.lastSignDate)) {
            return fail("今天已签到");
        }
        member.continuiteDay = shownSignDays(member) + 1;
        member.lastSignDate = today();
        int points = member.continuiteDay <= 4 ? 1 : 2;
        member.points += points;
        return ok("签到成功，获得" + points + "积分");
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> ok(Object payload) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "success");
        reply.put("data", payload);
        return reply;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("msg", msg);
        return reply;
    }

    private static Map<String, Object> okBody(Object payload) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", "success");
        reply.put("body", payload);
        return reply;
    }

    private static Map<String, Object> failBody(String msg) {
        return fail(msg);
    }

    private static long now() {
        return clock.millis();
    }

    private static String today() {
        return LocalDate.now(clock).toString();
    }

    private static String yesterday() {
        return LocalDate.now(clock).minusDays(1).toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static int integer(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void save() {
        if (dataFile == null) {
            return;
        }
        try (Writer writer = Files.newBufferedWriter(dataFile, StandardCharsets.UTF_8)) {
            new GsonBuilder().setPrettyPrinting().create().toJson(data, writer);
        } catch (IOException e) {
            System.err.println("StubServer: can't write " + dataFile + ": " + e);
        }
    }
}
