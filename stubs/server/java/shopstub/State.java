// A small working stand-in of the shop's API server, written from the app's calls: the in-memory
// state (accounts, goods, orders, collectibles, wallet, ...) and the operations on it. Every field
// is public so that tests can set up data and assert on it directly; hold the State's monitor
// (synchronized (state) {...}) when changing it while the server runs.
package shopstub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {

    /** SMS purposes the app sends: register, login password, pay password, change mobile. */
    public static final List<String> SMS_KEYS = List.of("ZCYZ", "ZHMM", "ZHZFMM", "BGSJHM");

    public static final int ORDER_UNPAID = 0, ORDER_DONE = 3, ORDER_CLOSED = 4;
    public static final int SALE_ON = 1, SALE_ENDED = 2, SALE_NOT_STARTED = 3;
    public static final int PAY_BALANCE = 3;
    /** points for the sign-in tasks: real-name authentication, first bought collectible */
    public static final int AUTH_POINTS = 10, FIRST_BUY_POINTS = 20;

    public static class User {
        public int id, sex, auth, integral, inviterId, signDays;
        public String mobile, password, payPassword, nickname, avatar, realname, idCard, sn, inviteCode, lastSignDate;
        public BigDecimal money = BigDecimal.ZERO, totalOrderAmount = BigDecimal.ZERO, totalRechargeAmount = BigDecimal.ZERO;
        public long createTime;
    }

    /** type 1 = collectible, 2 = fragment; listed = shown in the shop lists. */
    public static class Goods {
        public int id, type = 1, stock, stockIn, limit, salesSum, sort, clickCount, issued;
        public boolean listed = true, isNew;
        public String name, image, content = "", remark = "";
        public List<String> images = new ArrayList<>();
        public BigDecimal price, marketPrice;
        public long startTime, endTime;
        /** seed only: sale window relative to the server start, in hours */
        public double startHours, endHours;
    }

    public static class Order {
        public int id, userId, goodsId, num, status, payWay, couponId;
        public String sn;
        public BigDecimal price, totalAmount, discountAmount, orderAmount;
        public long createTime, payTime, cancelTime;
        public boolean deleted;
    }

    public static class Recharge {
        public int id, userId, payWay;
        public String sn;
        public BigDecimal money;
        public boolean paid;
        public long createTime, payTime;
    }

    public static class Collectible {
        public int id, goodsId, userId, orderId;
        public String cn, hash, ddcid;
        public long createTime, updateTime;
    }

    public static class Give {
        public int id, collectionId, goodsId, fromUserId, toUserId;
        public String cn, hash;
        public long createTime;
    }

    public static class Coupon {
        public int id, days;
        public String name;
        public BigDecimal money, minAmount;
        public boolean onRegister;
    }

    /** status 0 = unused, 1 = used */
    public static class UserCoupon {
        public int id, couponId, userId, orderId, status;
        public long getTime, expireTime;
    }

    public static class Favourite {
        public int userId, goodsId;
        public long time;
    }

    /** type 4 = Alipay, 5 = bank card; status 0 = under review */
    public static class Withdrawal {
        public int id, userId, type, status;
        public String sn, account, realName, bank, subbank, remark, qrCode;
        public BigDecimal money, poundage, leftMoney;
        public long createTime;
    }

    /** source 1 = money, 2 = points; changeType 1 = income, 2 = expense */
    public static class AccountLog {
        public int id, userId, source, changeType;
        public BigDecimal amount;
        public String desc;
        public long createTime;
    }

    /** cid 1 = 商城公告, 2 = 用户公告 */
    public static class Article {
        public int id, cid, visit, sort;
        public String title, image = "", synopsis = "", content = "", time;
    }

    /** userId 0 = a notice for everyone */
    public static class Notice {
        public int id, userId;
        public String type, title, content, time;
        public Set<Integer> readBy = new HashSet<>();
    }

    public static class NoticeType {
        public String type, title, img;
    }

    public static class Banner {
        public String image, link = "";
        public int linkType, isTab;
    }

    public static class PayWay {
        public int id, payWay, sort, status = 1;
        public String code, name, shortName, icon;
    }

    /** ingredients: goods ids, one collectible each (a repeated id needs two) */
    public static class Recipe {
        public int id, goodsId;
        public List<Integer> ingredients = new ArrayList<>();
    }

    /** The shape of seed.json. */
    public static class Seed {
        public List<Goods> goods = new ArrayList<>();
        public List<Article> articles = new ArrayList<>();
        public List<NoticeType> noticeTypes = new ArrayList<>();
        public List<Notice> notices = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<PayWay> payWays = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<Recipe> recipes = new ArrayList<>();
        public List<Integer> signIntegral = new ArrayList<>();
        public String policyHtml = "", appName = "", appExplain = "", appTime = "", defaultAvatar = "";
        public BigDecimal withdrawRate = BigDecimal.ZERO;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** token -> user id */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** smsKey(mobile, purpose) -> code */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<Integer, Goods> goods = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Recharge> recharges = new LinkedHashMap<>();
    public final Map<Integer, Collectible> collectibles = new LinkedHashMap<>();
    public final List<Give> gives = new ArrayList<>();
    public final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    public final Map<Integer, UserCoupon> userCoupons = new LinkedHashMap<>();
    public final List<Favourite> favourites = new ArrayList<>();
    public final Map<Integer, Withdrawal> withdrawals = new LinkedHashMap<>();
    public final List<AccountLog> accountLog = new ArrayList<>();
    public final Map<Integer, Article> articles = new LinkedHashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    public final Map<Integer, Recipe> recipes = new LinkedHashMap<>();
    /** uploaded files by name, served under /files/NAME */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Seed seed;

    /** app/applevel answers this code; above "11" the app asks for an update. */
    public String appCode = System.getProperty("stub.appCode", "11");
    /** served at /files/app.apk (the appDownUrl); apkDownloadFails makes that GET answer 404 */
    public byte[] apkBytes = "stub apk".getBytes(StandardCharsets.UTF_8);
    public boolean apkDownloadFails;
    /** a server that ignores Range headers: files are always sent whole (200) */
    public boolean ignoresRange;
    /** seconds added to the clock (tests can move time on, e.g. past an order's cancel time) */
    public long timeShift;
    public int pageSize = 10;
    public int orderCancelSeconds = 15 * 60;
    /** "http://127.0.0.1:PORT/" */
    public final String rootUrl;

    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    public State(String rootUrl) {
        this.rootUrl = rootUrl;
        try (Reader r = new InputStreamReader(State.class.getResourceAsStream("/shopstub/seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /shopstub/seed.json", e);
        }
        long now = now();
        for (Goods g : seed.goods) {
            g.startTime = now + (long) (g.startHours * 3600);
            g.endTime = now + (long) (g.endHours * 3600);
            g.image = url(g.image);
            g.images.replaceAll(this::url);
            g.content = html(g.content);
            goods.put(g.id, g);
        }
        for (Article a : seed.articles) {
            a.image = url(a.image);
            a.content = html(a.content);
            articles.put(a.id, a);
        }
        for (NoticeType t : seed.noticeTypes) t.img = url(t.img);
        notices.addAll(seed.notices);
        for (Banner b : seed.banners) b.image = url(b.image);
        for (PayWay p : seed.payWays) p.icon = url(p.icon);
        for (Coupon c : seed.coupons) coupons.put(c.id, c);
        for (Recipe r : seed.recipes) recipes.put(r.id, r);
        seed.defaultAvatar = url(seed.defaultAvatar);
    }

    /** A seed path such as img/a.png becomes an absolute URL on this server. */
    public String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return rootUrl + path;
    }

    /** Seed HTML with img/... sources pointing at this server. */
    public String html(String h) {
        return h == null ? "" : h.replace("src=\"img/", "src=\"" + rootUrl + "img/");
    }

    public int nextId() {
        return ++seq;
    }

    public long now() {
        return System.currentTimeMillis() / 1000 + timeShift;
    }

    public static String time(long seconds) {
        return seconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    public String today(long offsetDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date((now() + offsetDays * 86400) * 1000));
    }

    public static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- accounts -------------------------------------------------------------------------

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new account as registration makes it: zero balance, the register coupons. */
    public User addUser(String mobile, String password) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.avatar = seed.defaultAvatar;
        u.sn = String.format("XY%06d", u.id);
        u.inviteCode = Integer.toString(u.id * 7919 % 1000000 + 100000, 36).toUpperCase();
        u.createTime = now();
        users.put(u.id, u);
        for (Coupon c : coupons.values()) if (c.onRegister) giveCoupon(u, c);
        return u;
    }

    public UserCoupon giveCoupon(User u, Coupon c) {
        UserCoupon uc = new UserCoupon();
        uc.id = nextId();
        uc.couponId = c.id;
        uc.userId = u.id;
        uc.getTime = now();
        uc.expireTime = uc.getTime + c.days * 86400L;
        userCoupons.put(uc.id, uc);
        return uc;
    }

    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    public static String smsKey(String mobile, String purpose) {
        return mobile + ":" + purpose;
    }

    /** Issues a 4-digit code for the mobile and purpose, printed on the console (no SMS gateway). */
    public String issueSms(String mobile, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(smsKey(mobile, purpose), code);
        System.out.println("[shopstub] SMS " + purpose + " to " + mobile + ": " + code);
        return code;
    }

    /** True and the code is spent when it matches the last one issued for this mobile and purpose. */
    public boolean useSms(String mobile, String purpose, String code) {
        String key = smsKey(mobile, purpose);
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    // ---- goods, orders, payment -----------------------------------------------------------

    public int saleStatus(Goods g) {
        long now = now();
        if (now < g.startTime) return SALE_NOT_STARTED;
        return now >= g.endTime ? SALE_ENDED : SALE_ON;
    }

    /** Units of the goods the user holds in unpaid or paid orders (what counts against the limit). */
    public int boughtCount(int userId, int goodsId) {
        int n = 0;
        for (Order o : orders.values())
            if (o.userId == userId && o.goodsId == goodsId && o.status != ORDER_CLOSED) n += o.num;
        return n;
    }

    public boolean couponExpired(UserCoupon uc) {
        return uc.status == 0 && uc.expireTime <= now();
    }

    /** Why the coupon can't be used on an order of this total, or null when it can. */
    public String couponUnusable(UserCoupon uc, BigDecimal total) {
        Coupon c = coupons.get(uc.couponId);
        if (uc.status == 1) return "优惠券已使用";
        if (couponExpired(uc)) return "优惠券已过期";
        if (total.compareTo(c.minAmount) < 0) return "未满足使用金额（满" + money(c.minAmount) + "元可用）";
        return null;
    }

    /** Closes unpaid orders whose cancel time has passed: the stock and the coupon come back. */
    public void tick() {
        long now = now();
        for (Order o : orders.values())
            if (o.status == ORDER_UNPAID && o.cancelTime <= now) closeOrder(o);
    }

    public void closeOrder(Order o) {
        if (o.status != ORDER_UNPAID) return;
        o.status = ORDER_CLOSED;
        Goods g = goods.get(o.goodsId);
        if (g != null) g.stock += o.num;
        UserCoupon uc = userCoupons.get(o.couponId);
        if (uc != null && uc.orderId == o.id) {
            uc.status = 0;
            uc.orderId = 0;
        }
    }

    /**
     * What a successful payment of the order does: paid and finished, the sale counted, and the
     * buyer gets one collectible per unit. A balance payment takes the money before calling this.
     */
    public void settlePaid(Order o) {
        if (o.status != ORDER_UNPAID) return;
        o.payTime = now();
        User u = users.get(o.userId);
        Goods g = goods.get(o.goodsId);
        boolean first = orders.values().stream().noneMatch(x -> x.userId == u.id && x.status == ORDER_DONE);
        o.status = ORDER_DONE;
        if (first) {
            u.integral += FIRST_BUY_POINTS;
            log(u.id, 2, 1, BigDecimal.valueOf(FIRST_BUY_POINTS), "首次购买藏品");
        }
        u.totalOrderAmount = u.totalOrderAmount.add(o.orderAmount);
        g.salesSum += o.num;
        for (int i = 0; i < o.num; i++) issue(u, g, o.id);
        notify(u.id, "交易通知", "购买成功", "您购买的《" + g.name + "》×" + o.num + "已放入我的藏品");
    }

    /** What a successful recharge payment does: the money goes to the balance. */
    public void settlePaid(Recharge r) {
        if (r.paid) return;
        r.paid = true;
        r.payTime = now();
        User u = users.get(r.userId);
        u.money = u.money.add(r.money);
        u.totalRechargeAmount = u.totalRechargeAmount.add(r.money);
        log(u.id, 1, 1, r.money, "余额充值");
        notify(u.id, "交易通知", "充值成功", "您已成功充值" + money(r.money) + "元");
    }

    /** A new collectible of the goods for the user, numbered in issue order, with its chain hash. */
    public Collectible issue(User u, Goods g, int orderId) {
        Collectible c = new Collectible();
        c.id = nextId();
        c.goodsId = g.id;
        c.userId = u.id;
        c.orderId = orderId;
        c.cn = Integer.toString(++g.issued);
        c.createTime = c.updateTime = now();
        c.hash = sha256(g.id + ":" + c.cn + ":" + u.id + ":" + c.createTime + ":" + random.nextLong());
        c.ddcid = String.format("DDC%010d", c.id);
        collectibles.put(c.id, c);
        return c;
    }

    public AccountLog log(int userId, int source, int changeType, BigDecimal amount, String desc) {
        AccountLog l = new AccountLog();
        l.id = nextId();
        l.userId = userId;
        l.source = source;
        l.changeType = changeType;
        l.amount = amount;
        l.desc = desc;
        l.createTime = now();
        accountLog.add(l);
        return l;
    }

    public Notice notify(int userId, String type, String title, String content) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.content = content;
        n.time = time(now());
        notices.add(n);
        return n;
    }

    public int unreadNotices(int userId) {
        int n = 0;
        for (Notice x : notices) if ((x.userId == 0 || x.userId == userId) && !x.readBy.contains(userId)) n++;
        return n;
    }

    public String sn() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now() * 1000)) + String.format("%04d", random.nextInt(10000));
    }

    static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
