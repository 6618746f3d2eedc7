// A small working stand-in of the shop's API server, written from the app's calls: one handler per
// endpoint of net/AccountService.kt, ShopService.kt and WalletService.kt, working on State and
// answering with the shapes the app's model classes read. Paths are relative to /api/.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import shopstub.State.Article;
import shopstub.State.Collectible;
import shopstub.State.Coupon;
import shopstub.State.Favourite;
import shopstub.State.Give;
import shopstub.State.Goods;
import shopstub.State.Notice;
import shopstub.State.NoticeType;
import shopstub.State.Order;
import shopstub.State.PayWay;
import shopstub.State.Recharge;
import shopstub.State.Recipe;
import shopstub.State.User;
import shopstub.State.UserCoupon;
import shopstub.State.Withdrawal;

import static shopstub.State.money;
import static shopstub.State.time;

class Handlers {

    /** A refusal: the app shows the message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static class Part {
        String filename;
        byte[] bytes;
    }

    /** One request: query params, JSON body, multipart parts, and the logged-in user (or null). */
    static class Req {
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject json;
        Map<String, Part> parts = new LinkedHashMap<>();
        List<String> tokens = List.of();
        User user;

        String str(String k) {
            if (json != null && json.has(k)) {
                JsonElement e = json.get(k);
                return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(k);
        }

        String text(String k) {
            String s = str(k);
            return s == null ? "" : s.trim();
        }

        int integer(String k, int def) {
            String s = text(k);
            if (s.isEmpty()) return def;
            try {
                return new BigDecimal(s).intValue();
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        BigDecimal decimal(String k) {
            try {
                String s = text(k);
                return s.isEmpty() ? null : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new Fail("请输入正确的金额");
            }
        }
    }

    interface Fn {
        Object run(Req q);
    }

    static class Route {
        final boolean auth;
        final Fn fn;

        Route(boolean auth, Fn fn) {
            this.auth = auth;
            this.fn = fn;
        }
    }

    final Map<String, Route> routes = new HashMap<>();
    private final State s;

    private void get(String path, boolean auth, Fn fn) {
        routes.put("GET " + path, new Route(auth, fn));
    }

    private void post(String path, boolean auth, Fn fn) {
        routes.put("POST " + path, new Route(auth, fn));
    }

    Handlers(State s) {
        this.s = s;
        account();
        content();
        shop();
        orders();
        collectibles();
        wallet();
    }

    // ---- accounts ---------------------------------------------------------------------------

    private void account() {
        post("sms/send", false, q -> {
            String mobile = q.text("mobile"), key = q.text("key");
            checkMobile(mobile, "请输入合法的手机号");
            if (!State.SMS_KEYS.contains(key)) throw new Fail("短信类型错误");
            boolean known = s.userByMobile(mobile) != null;
            if (key.equals("ZCYZ") && known) throw new Fail("该手机号已注册");
            if (!key.equals("ZCYZ") && !known) throw new Fail("该手机号未注册");
            s.issueSms(mobile, key);
            return null;
        });
        post("account/register", false, q -> {
            String mobile = q.text("mobile"), password = q.text("password");
            checkMobile(mobile, "请输入合法的手机号");
            if (password.isEmpty()) throw new Fail("请输入密码");
            if (s.userByMobile(mobile) != null) throw new Fail("该手机号已注册");
            useSms(mobile, "ZCYZ", q.text("code"));
            User u = s.addUser(mobile, password);
            String invite = q.text("inviteCode");
            for (User x : s.users.values())
                if (x != u && x.inviteCode.equalsIgnoreCase(invite)) u.inviterId = x.id;
            return null;
        });
        post("account/login", false, q -> {
            String mobile = q.text("mobile").isEmpty() ? q.text("account") : q.text("mobile");
            User u = s.userByMobile(mobile);
            if (u == null) throw new Fail("账号不存在");
            if (!u.password.equals(q.str("password"))) throw new Fail("密码错误");
            return s.login(u);
        });
        post("account/logout", false, q -> {
            q.tokens.forEach(s.tokens::remove);
            return null;
        });
        post("login_password/forget", false, q -> {
            String mobile = q.text("mobile"), password = q.text("password");
            User u = s.userByMobile(mobile);
            if (u == null) throw new Fail("该手机号未注册");
            if (password.isEmpty()) throw new Fail("请输入密码");
            if (!password.equals(q.text("repassword"))) throw new Fail("两次密码输入不一致");
            useSms(mobile, "ZHMM", q.text("code"));
            u.password = password;
            return null;
        });
        get("user/info", true, q -> userModel(q.user));
        post("user/setInfo", true, q -> {
            User u = q.user;
            String value = q.text("value");
            switch (q.text("field")) {
                case "nickname":
                    if (value.isEmpty() || value.length() > 20) throw new Fail("昵称需为1至20个字");
                    u.nickname = value;
                    break;
                case "sex":
                    int sex = q.integer("value", 0);
                    if (sex != 1 && sex != 2) throw new Fail("性别错误");
                    u.sex = sex;
                    break;
                case "avatar":
                    if (!value.startsWith("http")) throw new Fail("头像地址错误");
                    u.avatar = value;
                    break;
                default:
                    throw new Fail("不支持修改该信息");
            }
            return null;
        });
        get("user/center", true, q -> {
            User u = q.user;
            int coupons = (int) s.userCoupons.values().stream()
                    .filter(c -> c.userId == u.id && c.status == 0 && !s.couponExpired(c)).count();
            int favs = (int) s.favourites.stream().filter(f -> f.userId == u.id).count();
            int unpaid = (int) s.orders.values().stream()
                    .filter(o -> o.userId == u.id && !o.deleted && o.status == State.ORDER_UNPAID).count();
            return map("after_sale", 0, "avatar", u.avatar, "collect_comment", favs, "coupon", coupons,
                    "distribution_code", u.inviteCode, "distribution_setting", 1,
                    "hasPayPassword", u.payPassword == null ? 0 : 1, "id", u.id, "level", "普通会员",
                    "mobile", u.mobile, "next_level_tips", "", "nickname", u.nickname,
                    "notice_num", s.unreadNotices(u.id), "sn", u.sn,
                    "total_order_amount", money(u.totalOrderAmount), "total_recharge_amount", money(u.totalRechargeAmount),
                    "user_integral", u.integral, "user_money", money(u.money), "wait_comment", 0,
                    "wait_delivery", 0, "wait_pay", unpaid, "wait_take", 0);
        });
        post("user/changeMobile", true, q -> {
            User u = q.user;
            String mobile = q.text("mobile"), newMobile = q.text("new_mobile");
            if (!u.mobile.equals(mobile)) throw new Fail("手机号与当前账号不一致");
            checkMobile(newMobile, "请输入合法的新手机号码");
            if (newMobile.equals(mobile)) throw new Fail("新手机号与原手机号相同");
            if (s.userByMobile(newMobile) != null) throw new Fail("该手机号已注册");
            useSms(mobile, "BGSJHM", q.text("code"));
            u.mobile = newMobile;
            return null;
        });
        get("user/hasPayPassword", true, q -> {
            if (q.user.payPassword == null) throw new Fail("未设置支付密码");
            return map("hasPayPassword", 1);
        });
        post("user/setPayPassword", true, q -> {
            if (q.user.payPassword != null) throw new Fail("已设置支付密码，请使用修改支付密码");
            q.user.payPassword = payPassword(q.text("pay_password"));
            return null;
        });
        post("user/changePayPassword", true, q -> {
            User u = q.user;
            if (u.payPassword == null) throw new Fail("未设置支付密码");
            if (!u.payPassword.equals(q.text("origin_pay_password"))) throw new Fail("原支付密码错误");
            u.payPassword = payPassword(q.text("new_pay_password"));
            return null;
        });
        post("user/retrievePayPassword", true, q -> {
            User u = q.user;
            String mobile = q.text("mobile");
            if (!u.mobile.equals(mobile)) throw new Fail("手机号与当前账号不一致");
            String pwd = payPassword(q.text("new_pay_password"));
            useSms(mobile, "ZHZFMM", q.text("code"));
            u.payPassword = pwd;
            return null;
        });
        post("user/userAuth", true, q -> {
            User u = q.user;
            String name = q.text("realname"), card = q.text("id_card");
            if (u.auth == 1) throw new Fail("您已完成实名认证");
            if (name.isEmpty()) throw new Fail("请输入真实姓名");
            if (!card.matches("\\d{17}[\\dXx]")) throw new Fail("请输入合法的身份证号码");
            for (User x : s.users.values())
                if (x != u && x.auth == 1 && card.equalsIgnoreCase(x.idCard)) throw new Fail("该身份证号已被认证");
            u.realname = name;
            u.idCard = card.toUpperCase();
            u.auth = 1;
            points(u, State.AUTH_POINTS, "实名认证");
            return null;
        });
        post("file/formimage", true, q -> {
            Part p = q.parts.containsKey("file") ? q.parts.get("file") : q.parts.values().stream().findFirst().orElse(null);
            if (p == null || p.bytes.length == 0) throw new Fail("请选择上传文件");
            String original = p.filename == null ? "upload" : p.filename;
            String name = s.nextId() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
            s.files.put(name, p.bytes);
            String url = s.rootUrl + "files/" + name;
            return map("base_url", url, "name", original, "url", url);
        });
        get("sign/lists", true, q -> {
            User u = q.user;
            List<Integer> pts = s.seed.signIntegral;
            String today = s.today(0);
            // Opening the calendar is the day's sign-in (the app has no separate sign call).
            if (!today.equals(u.lastSignDate)) {
                u.signDays = s.today(-1).equals(u.lastSignDate) ? u.signDays + 1 : 1;
                u.lastSignDate = today;
                points(u, pts.get((u.signDays - 1) % pts.size()), "每日签到");
            }
            int day = (u.signDays - 1) % pts.size() + 1;
            List<Object> cal = new ArrayList<>();
            for (int d = 1; d <= pts.size(); d++)
                cal.add(map("days", d, "growth", 0, "integral", pts.get(d - 1), "status", d <= day ? 1 : 0));
            boolean bought = s.orders.values().stream().anyMatch(o -> o.userId == u.id && o.status == State.ORDER_DONE);
            List<Object> tasks = List.of(
                    map("integral", pts.get(day - 1), "name", "每日签到", "status", 1, "type", 1),
                    map("integral", State.AUTH_POINTS, "name", "实名认证", "status", u.auth == 1 ? 1 : 0, "type", 2),
                    map("integral", State.FIRST_BUY_POINTS, "name", "首次购买藏品", "status", bought ? 1 : 0, "type", 3));
            return map("make_inegral", tasks, "sign_list", cal, "user", map("avatar", u.avatar, "days", u.signDays,
                    "id", u.id, "nickname", u.nickname, "today_sign", 1, "user_integral", u.integral));
        });
        get("distribution/spread", true, q -> {
            Map<Integer, Integer> fans = new HashMap<>();
            for (User x : s.users.values()) if (x.inviterId != 0) fans.merge(x.inviterId, 1, Integer::sum);
            List<User> rank = new ArrayList<>(s.users.values());
            rank.sort(Comparator.comparing((User x) -> -fans.getOrDefault(x.id, 0)).thenComparingInt(x -> x.id));
            List<Object> top = new ArrayList<>();
            for (int i = 0; i < Math.min(10, rank.size()); i++) top.add(spreadUser(rank.get(i), i + 1, fans));
            List<Object> mine = s.users.values().stream().filter(x -> x.inviterId == q.user.id)
                    .map(this::userModel).collect(Collectors.toList());
            return map("self", spreadUser(q.user, rank.indexOf(q.user) + 1, fans), "selfFans", mine, "users", top);
        });
        get("share/userPoster", true, q -> map("url", s.url("img/poster.png"), "code", q.user.inviteCode));
    }

    // ---- app, articles, notices, policy -----------------------------------------------------

    private void content() {
        get("app/applevel", false, q -> {
            int code = toInt(s.appCode);
            return map("appCode", s.appCode, "appDownUrl", s.rootUrl + "files/app.apk",
                    "appEdition", "1." + Math.max(1, code - 10), "appExplain", s.seed.appExplain,
                    "appName", s.seed.appName, "createTime", s.seed.appTime, "updateTime", s.seed.appTime);
        });
        get("policy/service", false, q -> s.seed.policyHtml);
        get("article/lists", false, q -> {
            String cid = q.text("id");
            List<Article> list = s.articles.values().stream()
                    .filter(a -> cid.isEmpty() || String.valueOf(a.cid).equals(cid))
                    .sorted(Comparator.comparing((Article a) -> a.time).reversed()).collect(Collectors.toList());
            return page(list, q, this::articleModel);
        });
        get("article/detail", false, q -> {
            Article a = s.articles.get(q.integer("id", 0));
            if (a == null) throw new Fail("文章不存在");
            a.visit++;
            return articleModel(a);
        });
        get("notice/index", true, q -> {
            List<Object> list = new ArrayList<>();
            for (NoticeType t : s.seed.noticeTypes) {
                Notice last = null;
                for (Notice n : s.notices)
                    if (n.type.equals(t.type) && (n.userId == 0 || n.userId == q.user.id)) last = n;
                list.add(map("content", last == null ? "暂无消息" : last.title, "img", t.img, "title", t.title, "type", t.type));
            }
            return list;
        });
        get("notice/lists", true, q -> {
            int uid = q.user.id;
            String type = q.text("type");
            List<Notice> list = s.notices.stream()
                    .filter(n -> (n.userId == 0 || n.userId == uid) && (type.isEmpty() || n.type.equals(type)))
                    .sorted(Comparator.comparingInt((Notice n) -> n.id).reversed()).collect(Collectors.toList());
            return page(list, q, n -> {
                Object m = map("content", n.content, "create_time", n.time, "extra", "", "id", n.id,
                        "read", n.readBy.contains(uid) ? 1 : 0, "receive_type", 1, "scene", 0, "send_type", 0,
                        "title", n.title, "type", n.type, "user_id", n.userId);
                n.readBy.add(uid);
                return m;
            });
        });
    }

    // ---- shop: index, goods, favourites, coupons --------------------------------------------

    private void shop() {
        get("ad/lists", false, q -> s.seed.banners.stream().map(b -> map("image", b.image, "is_tab", b.isTab,
                "link", b.link, "link_type", b.linkType)).collect(Collectors.toList()));
        get("index/lists", false, q -> {
            User u = q.user;
            List<Article> news = s.articles.values().stream()
                    .sorted(Comparator.comparing((Article a) -> a.time).reversed()).limit(5).collect(Collectors.toList());
            return map("end_goods", goodsList(u, g -> s.saleStatus(g) == State.SALE_ENDED),
                    "new_goods", goodsList(u, g -> g.isNew),
                    "presale_goods", goodsList(u, g -> s.saleStatus(g) == State.SALE_NOT_STARTED),
                    "in_goods", goodsList(u, g -> s.saleStatus(g) == State.SALE_ON),
                    "news", news.stream().map(this::articleModel).collect(Collectors.toList()));
        });
        get("goods/getGoodsList", false, q -> {
            User u = q.user;
            int status = q.integer("status", State.SALE_ON);
            String price = q.text("price").toUpperCase(), sales = q.text("sale_sum").toUpperCase();
            Comparator<Goods> order = Comparator.comparingInt((Goods g) -> -g.sort).thenComparingInt(g -> g.id);
            if (!price.isEmpty()) {
                order = Comparator.comparing((Goods g) -> g.price);
                if (price.equals("DESC")) order = order.reversed();
            } else if (!sales.isEmpty()) {
                order = Comparator.comparingInt((Goods g) -> g.salesSum);
                if (sales.equals("DESC")) order = order.reversed();
            }
            List<Goods> list = s.goods.values().stream().filter(g -> g.listed && s.saleStatus(g) == status)
                    .sorted(order.thenComparingInt(g -> g.id)).collect(Collectors.toList());
            return page(list, q, g -> goodsModel(g, u));
        });
        get("goods/getGoodsDetail", false, q -> {
            User u = q.user;
            Goods g = s.goods.get(q.integer("id", 0));
            if (g == null || !g.listed) throw new Fail("商品不存在");
            g.clickCount++;
            List<Object> images = g.images.stream().map(i -> map("goods_id", g.id, "uri", i)).collect(Collectors.toList());
            return map("activity", List.of(), "buyStatus", s.saleStatus(g) == State.SALE_ON && g.stock > 0 ? 1 : 0,
                    "click_count", g.clickCount, "comment", List.of(), "commission_price", 0, "content", g.content,
                    "end_time", g.endTime, "goods_image", images,
                    "goods_item", List.of(map("id", g.id, "price", money(g.price), "stock", g.stock)),
                    "goods_spec", List.of(), "id", g.id, "image", g.image, "is_collect", isCollect(u, g),
                    "is_express", 0, "is_selffetch", 0, "like", List.of(), "limit", g.limit,
                    "market_price", money(g.marketPrice), "member_price", 0, "name", g.name,
                    "order_give_integral", 0, "price", money(g.price), "remark", g.remark, "sales_sum", g.salesSum,
                    "start_time", g.startTime, "stock", g.stock, "stock_in", g.stockIn, "video", "");
        });
        post("collect/handleCollectGoods", true, q -> {
            int uid = q.user.id, gid = q.integer("goods_id", 0);
            boolean want = q.integer("is_collect", 0) == 1;
            if (want && s.goods.get(gid) == null) throw new Fail("商品不存在");
            boolean has = s.favourites.removeIf(f -> f.userId == uid && f.goodsId == gid);
            if (want) {
                Favourite f = new Favourite();
                f.userId = uid;
                f.goodsId = gid;
                f.time = s.now();
                s.favourites.add(f);
            } else if (!has) {
                throw new Fail("该商品未收藏");
            }
            return null;
        });
        get("collect/getCollectGoods", true, q -> {
            List<Goods> list = new ArrayList<>();
            for (int i = s.favourites.size() - 1; i >= 0; i--) {
                Favourite f = s.favourites.get(i);
                if (f.userId == q.user.id && s.goods.containsKey(f.goodsId)) list.add(s.goods.get(f.goodsId));
            }
            return page(list, q, g -> map("id", g.id, "image", g.image, "name", g.name, "price", money(g.price)));
        });
        get("coupon/myCoupon", true, q -> {
            int type = q.integer("type", 0);
            return s.userCoupons.values().stream().filter(c -> c.userId == q.user.id)
                    .filter(c -> type == 1 ? c.status == 1 : c.status == 0 && s.couponExpired(c) == (type == 2))
                    .sorted(Comparator.comparingInt((UserCoupon c) -> c.id).reversed())
                    .map(c -> orderCoupon(c, type == 1 ? "已使用" : type == 2 ? "已过期" : ""))
                    .collect(Collectors.toList());
        });
        post("coupon/orderCoupon", true, q -> {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : goodsArray(q)) {
                Goods g = s.goods.get(intOf(e.getAsJsonObject().get("item_id")));
                if (g == null) throw new Fail("商品不存在");
                total = total.add(g.price.multiply(BigDecimal.valueOf(intOf(e.getAsJsonObject().get("num")))));
            }
            List<Object> usable = new ArrayList<>(), unusable = new ArrayList<>();
            for (UserCoupon c : s.userCoupons.values()) {
                if (c.userId != q.user.id || c.status != 0 || s.couponExpired(c)) continue;
                String why = s.couponUnusable(c, total);
                (why == null ? usable : unusable).add(orderCoupon(c, why == null ? "" : why));
            }
            return map("usable", usable, "unusable", unusable);
        });
    }

    // ---- orders and payment -----------------------------------------------------------------

    private void orders() {
        post("order/buy", true, q -> {
            User u = q.user;
            boolean submit = q.text("action").equals("submit");
            JsonObject item = goodsArray(q).get(0).getAsJsonObject();
            Goods g = s.goods.get(intOf(item.get("item_id")));
            int num = intOf(item.get("num"));
            if (g == null || !g.listed) throw new Fail("商品不存在");
            if (num < 1) throw new Fail("请选择购买数量");
            int st = s.saleStatus(g);
            if (st == State.SALE_NOT_STARTED) throw new Fail("商品尚未开售");
            if (st == State.SALE_ENDED) throw new Fail("商品已结束销售");
            if (num > g.stock) throw new Fail(g.stock == 0 ? "商品已售罄" : "库存不足，仅剩" + g.stock + "件");
            if (g.limit > 0 && s.boughtCount(u.id, g.id) + num > g.limit)
                throw new Fail("超出限购数量，每人限购" + g.limit + "件");
            BigDecimal total = g.price.multiply(BigDecimal.valueOf(num)), discount = BigDecimal.ZERO;
            int couponId = q.integer("coupon_id", 0);
            UserCoupon uc = s.userCoupons.get(couponId);
            if (couponId != 0) {
                if (uc == null || uc.userId != u.id) throw new Fail("优惠券不存在");
                String why = s.couponUnusable(uc, total);
                if (why != null) throw new Fail(why);
                discount = s.coupons.get(uc.couponId).money.min(total);
            }
            BigDecimal pay = total.subtract(discount);
            if (!submit) {
                Map<String, Object> line = map("del", 0, "discount_price", discount.doubleValue(), "end_time", g.endTime,
                        "first_category_id", 0, "free_shipping", "0", "free_shipping_template_id", 0,
                        "free_shipping_type", 0, "give_integral", "0", "give_integral_num", 0, "give_integral_type", 0,
                        "goods_id", g.id, "goods_name", g.name, "goods_num", num, "goods_price", money(g.price),
                        "image", g.image, "image_str", g.image, "integral_price", 0, "is_express", 0, "is_integral", 0,
                        "is_member", 0, "is_seckill", 0, "is_selffetch", 0, "is_show_member", 0, "item_id", g.id,
                        "limit", g.limit, "member_price", money(g.price), "original_price", money(g.marketPrice),
                        "second_category_id", 0, "spec_image", g.image, "spec_value_ids", "", "spec_value_str", "默认",
                        "start_time", g.startTime, "status", 1, "stock", g.stock, "stock_in", g.stockIn,
                        "sub_price", total.doubleValue(), "third_category_id", 0, "volume", "0", "weight", "0");
                return map("address", List.of(), "coupon_id", couponId, "discount_amount", discount.doubleValue(),
                        "give_integral_num", 0, "goods_lists", List.of(line), "integral_amount", 0.0,
                        "integral_config", 0.0, "integral_desc", "", "integral_limit", 0, "integral_switch", 0,
                        "order_amount", pay.doubleValue(), "order_type", 0, "pay_way", State.PAY_BALANCE, "remark", "",
                        "shipping_price", 0.0, "total_amount", total.doubleValue(), "total_goods_price", total.doubleValue(),
                        "total_num", num, "user_integral", u.integral, "user_money", money(u.money), "user_use_integral", 0);
            }
            Order o = new Order();
            o.id = s.nextId();
            o.sn = s.sn();
            o.userId = u.id;
            o.goodsId = g.id;
            o.num = num;
            o.price = g.price;
            o.totalAmount = total;
            o.discountAmount = discount;
            o.orderAmount = pay;
            o.createTime = s.now();
            o.cancelTime = o.createTime + s.orderCancelSeconds;
            if (uc != null) {
                uc.status = 1;
                uc.orderId = o.id;
                o.couponId = uc.id;
            }
            g.stock -= num;
            s.orders.put(o.id, o);
            return map("order_id", String.valueOf(o.id), "type", "order");
        });
        get("payment/payway", true, q -> {
            User u = q.user;
            boolean recharge = q.text("from").equals("recharge");
            BigDecimal amount;
            long cancel = 0;
            if (recharge) {
                Recharge r = ownRecharge(q);
                if (r.paid) throw new Fail("该充值已支付");
                amount = r.money;
            } else {
                Order o = ownOrder(q, "order_id");
                if (o.status == State.ORDER_CLOSED) throw new Fail("订单已关闭");
                if (o.status != State.ORDER_UNPAID) throw new Fail("订单已支付");
                amount = o.orderAmount;
                cancel = o.cancelTime;
            }
            List<Object> pays = s.seed.payWays.stream().filter(p -> p.status == 1 && !(recharge && p.payWay == State.PAY_BALANCE))
                    .sorted(Comparator.comparingInt(p -> p.sort))
                    .map(p -> map("code", p.code, "extra", p.payWay == State.PAY_BALANCE ? "可用余额¥" + money(u.money) : null,
                            "icon", p.icon, "id", p.id, "name", p.name, "pay_way", p.payWay, "short_name", p.shortName,
                            "sort", p.sort, "status", p.status))
                    .collect(Collectors.toList());
            return map("cancel_time", cancel, "order_amount", money(amount), "pay", pays);
        });
        post("payment/prepay", true, q -> {
            User u = q.user;
            int way = q.integer("pay_way", 0);
            PayWay pw = s.seed.payWays.stream().filter(p -> p.payWay == way && p.status == 1).findFirst().orElse(null);
            if (pw == null) throw new Fail("请选择支付方式");
            if (q.text("from").equals("recharge")) {
                Recharge r = ownRecharge(q);
                if (r.paid) throw new Fail("支付成功");
                if (way == State.PAY_BALANCE) throw new Fail("充值不支持余额支付");
                r.payWay = way;
                return s.rootUrl + "pay/page?sn=" + r.sn;
            }
            Order o = ownOrder(q, "order_id");
            if (o.status == State.ORDER_DONE) throw new Fail("支付成功");
            if (o.status == State.ORDER_CLOSED) throw new Fail("订单已关闭");
            o.payWay = way;
            if (way != State.PAY_BALANCE) return s.rootUrl + "pay/page?sn=" + o.sn;
            if (u.payPassword == null) throw new Fail("未设置支付密码");
            if (!u.payPassword.equals(q.str("pwd"))) throw new Fail("支付密码错误");
            if (u.money.compareTo(o.orderAmount) < 0) throw new Fail("余额不足");
            u.money = u.money.subtract(o.orderAmount);
            s.log(u.id, 1, 2, o.orderAmount, "订单支付");
            s.settlePaid(o);
            return null;
        });
        get("order/lists", true, q -> {
            int uid = q.user.id;
            String type = q.text("type");
            if (type.equals("give")) {
                List<Give> list = new ArrayList<>();
                for (int i = s.gives.size() - 1; i >= 0; i--)
                    if (s.gives.get(i).fromUserId == uid || s.gives.get(i).toUserId == uid) list.add(s.gives.get(i));
                return page(list, q, gv -> sendResponse(gv, uid));
            }
            int want = type.equals("pay") ? State.ORDER_UNPAID : type.equals("finish") ? State.ORDER_DONE
                    : type.equals("close") ? State.ORDER_CLOSED : -1;
            List<Order> list = s.orders.values().stream()
                    .filter(o -> o.userId == uid && !o.deleted && (want < 0 || o.status == want))
                    .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
            return page(list, q, this::orderModel);
        });
        get("order/detail", true, q -> orderDetail(ownOrder(q, "id")));
        post("order/del", true, q -> {
            Order o = ownOrder(q, "id");
            if (o.status == State.ORDER_UNPAID) throw new Fail("待付款订单不能删除");
            o.deleted = true;
            return null;
        });
    }

    // ---- collectibles, giving, synthesis ----------------------------------------------------

    private void collectibles() {
        get("after_sale/lists", true, q -> {
            int type = q.integer("type", 1);
            Map<Integer, List<Collectible>> groups = new LinkedHashMap<>();
            s.collectibles.values().stream()
                    .filter(c -> c.userId == q.user.id && s.goods.get(c.goodsId).type == type)
                    .sorted(Comparator.comparingInt((Collectible c) -> c.id).reversed())
                    .forEach(c -> groups.computeIfAbsent(c.goodsId, k -> new ArrayList<>()).add(c));
            return page(new ArrayList<>(groups.values()), q, g -> cangpin(g.get(0), g.size()));
        });
        get("after_sale/pregoodsInfo", true, q -> {
            Collectible c = ownCollectible(q);
            return s.collectibles.values().stream().filter(x -> x.userId == c.userId && x.goodsId == c.goodsId)
                    .sorted(Comparator.comparingInt((Collectible x) -> x.id).reversed())
                    .map(x -> cangpin(x, 1)).collect(Collectors.toList());
        });
        get("after_sale/goodsInfo", true, q -> {
            Collectible c = ownCollectible(q);
            Goods g = s.goods.get(c.goodsId);
            Order o = s.orders.get(c.orderId);
            String keyword = q.text("keyword");
            List<Object> found = s.users.values().stream()
                    .filter(x -> !keyword.isEmpty() && x.mobile.equals(keyword) && x.id != q.user.id)
                    .map(this::userinfo).collect(Collectors.toList());
            BigDecimal price = o == null ? g.price : o.price;
            return map("collection", map("after_sale", 1, "cn", c.cn, "create_time", time(c.createTime),
                            "ddcid", c.ddcid, "give_status", 0, "goods_id", g.id, "hash", c.hash, "id", c.id,
                            "order_id", c.orderId, "update_time", time(c.updateTime), "user_id", c.userId),
                    "goods", map("create_time", c.createTime, "detail", g.content, "discount_price", "0.00",
                            "goods_id", g.id, "goods_info", "", "goods_name", g.name, "goods_num", 1,
                            "goods_price", money(price), "image", g.image,
                            "images", g.images.stream().map(i -> map("goods_id", g.id, "uri", i)).collect(Collectors.toList()),
                            "integral_price", "0", "is_comment", 0, "is_member", 0, "is_seckill", 0, "item_id", g.id,
                            "member_discount", "0", "member_price", money(price), "order_id", c.orderId,
                            "original_price", money(g.marketPrice), "refund_status", 0, "remark", g.remark,
                            "spec_value", "默认", "stock_in", g.stockIn, "total_pay_price", money(price), "total_price", money(price)),
                    "order", orderFull(o), "reason", List.of(), "userList", found, "userinfo", userinfo(q.user));
        });
        get("after_sale/give", true, q -> {
            Collectible c = ownCollectible(q);
            User to = s.users.get(q.integer("user_id", 0));
            if (to == null) throw new Fail("被转赠人不存在");
            if (to.id == q.user.id) throw new Fail("不能转赠给自己");
            Goods g = s.goods.get(c.goodsId);
            c.userId = to.id;
            c.updateTime = s.now();
            Give gv = new Give();
            gv.id = s.nextId();
            gv.collectionId = c.id;
            gv.goodsId = c.goodsId;
            gv.fromUserId = q.user.id;
            gv.toUserId = to.id;
            gv.cn = c.cn;
            gv.hash = c.hash;
            gv.createTime = s.now();
            s.gives.add(gv);
            s.notify(to.id, "交易通知", "收到转赠", q.user.nickname + "转赠给您《" + g.name + "》#" + c.cn);
            return null;
        });
        get("app/presynthetic", true, q -> s.recipes.values().stream().map(r -> {
            List<Object> ings = new ArrayList<>();
            List<Integer> picked = new ArrayList<>();
            boolean all = true;
            for (int i = 0; i < r.ingredients.size(); i++) {
                Goods g = s.goods.get(r.ingredients.get(i));
                Collectible c = pick(q.user, g.id, picked);
                if (c != null) picked.add(c.id);
                all &= c != null;
                ings.add(map("actSubCombGoodsDtos", List.of(), "collectionIds", c == null ? List.of() : List.of(c.id),
                        "goodsId", g.id, "id", i + 1, "image", g.image, "isCombo", c == null ? 0 : 1, "name", g.name,
                        "num", 1, "subCombGoodsDtos", List.of()));
            }
            Goods res = s.goods.get(r.goodsId);
            return map("actSubCombGoodsDtos", ings, "collectionIds", picked, "goodsId", res.id, "id", r.id,
                    "image", res.image, "isCombo", all ? 1 : 0, "name", res.name, "num", 1, "subCombGoodsDtos", ings);
        }).collect(Collectors.toList()));
        post("app/synthetic", true, q -> {
            Recipe r = s.recipes.get(q.integer("id", 0));
            if (r == null) throw new Fail("合成配方不存在");
            List<Integer> picked = new ArrayList<>();
            for (int gid : r.ingredients) {
                Collectible c = pick(q.user, gid, picked);
                if (c == null) throw new Fail("您不满足合成条件");
                picked.add(c.id);
            }
            Goods res = s.goods.get(r.goodsId);
            if (res.stock <= 0) throw new Fail("该藏品已全部合成完毕");
            picked.forEach(s.collectibles::remove);
            res.stock--;
            Collectible c = s.issue(q.user, res, 0);
            s.notify(q.user.id, "交易通知", "合成成功", "您已成功合成《" + res.name + "》#" + c.cn);
            return map("collection_id", c.id, "image", res.image, "name", res.name);
        });
    }

    // ---- wallet -----------------------------------------------------------------------------

    private void wallet() {
        get("user/myWallet", true, q -> map("open_racharge", 1, "total_order_amount", money(q.user.totalOrderAmount),
                "total_recharge_amount", money(q.user.totalRechargeAmount), "user_growth", 0, "user_money", money(q.user.money)));
        get("user/accountLog", true, q -> {
            int source = q.integer("source", 1), type = q.integer("type", 0);
            List<State.AccountLog> list = new ArrayList<>();
            for (int i = s.accountLog.size() - 1; i >= 0; i--) {
                State.AccountLog l = s.accountLog.get(i);
                if (l.userId == q.user.id && l.source == source && (type == 0 || l.changeType == type)) list.add(l);
            }
            return page(list, q, l -> map("change_amount", (l.changeType == 1 ? "+" : "-")
                            + (l.source == 1 ? money(l.amount) : l.amount.stripTrailingZeros().toPlainString()),
                    "change_type", l.changeType, "create_time", time(l.createTime), "id", l.id, "source_type", l.desc));
        });
        post("recharge/recharge", true, q -> {
            BigDecimal m = q.decimal("money");
            if (m == null || m.compareTo(BigDecimal.ONE) < 0) throw new Fail("请输入至少一元的充值金额");
            if (m.compareTo(new BigDecimal("50000")) > 0) throw new Fail("单次充值不能超过50000元");
            Recharge r = new Recharge();
            r.id = s.nextId();
            r.sn = s.sn();
            r.userId = q.user.id;
            r.money = m;
            r.createTime = s.now();
            s.recharges.put(r.id, r);
            return map("give_growth", 0, "give_integral", 0, "id", r.id, "order_sn", r.sn);
        });
        post("withdraw/apply", true, q -> {
            User u = q.user;
            int type = q.integer("type", 0);
            BigDecimal m = q.decimal("money");
            if (type != 4 && type != 5) throw new Fail("请选择提现方式");
            if (m == null || m.compareTo(BigDecimal.ONE) < 0 || m.compareTo(new BigDecimal("50000")) > 0)
                throw new Fail("请输入1至50000的提现金额");
            if (q.text("account").isEmpty()) throw new Fail(type == 5 ? "请输入银行卡账号" : "请输入支付宝账号");
            if (q.text("real_name").isEmpty()) throw new Fail("请输入真实姓名");
            if (type == 5 && (q.text("bank").isEmpty() || q.text("subbank").isEmpty())) throw new Fail("请输入提现银行和支行");
            if (type == 4 && q.text("money_qr_code").isEmpty()) throw new Fail("请上传支付宝收款码");
            if (u.money.compareTo(m) < 0) throw new Fail("余额不足");
            Withdrawal w = new Withdrawal();
            w.id = s.nextId();
            w.sn = s.sn();
            w.userId = u.id;
            w.type = type;
            w.money = m;
            w.poundage = m.multiply(s.seed.withdrawRate).setScale(2, RoundingMode.HALF_UP);
            w.leftMoney = m.subtract(w.poundage);
            w.account = q.text("account");
            w.realName = q.text("real_name");
            w.bank = q.text("bank");
            w.subbank = q.text("subbank");
            w.remark = q.text("remark");
            w.qrCode = q.text("money_qr_code");
            w.createTime = s.now();
            s.withdrawals.put(w.id, w);
            u.money = u.money.subtract(m);
            s.log(u.id, 1, 2, m, "余额提现");
            return map("id", String.valueOf(w.id));
        });
        get("withdraw/info", true, q -> {
            Withdrawal w = s.withdrawals.get(q.integer("id", 0));
            if (w == null || w.userId != q.user.id) throw new Fail("提现记录不存在");
            return map("create_time", time(w.createTime), "left_money", money(w.leftMoney), "money", money(w.money),
                    "poundage", money(w.poundage), "sn", w.sn, "status", w.status, "statusDesc", withdrawStatus(w),
                    "type", w.type, "typeDesc", w.type == 4 ? "支付宝" : "银行卡");
        });
        get("withdraw/records", true, q -> {
            List<Withdrawal> list = s.withdrawals.values().stream().filter(w -> w.userId == q.user.id)
                    .sorted(Comparator.comparingInt((Withdrawal w) -> w.id).reversed()).collect(Collectors.toList());
            return page(list, q, w -> map("account", w.account, "bank", w.bank, "create_time", time(w.createTime),
                    "desc", "提现至" + (w.type == 4 ? "支付宝" : "银行卡"), "description", "", "id", w.id,
                    "left_money", money(w.leftMoney), "money", money(w.money), "money_qr_code", w.qrCode,
                    "pay_desc", "", "pay_search_desc", "", "payment_no", "", "payment_time", "",
                    "poundage", money(w.poundage), "real_name", w.realName, "remark", w.remark, "repay_time", "",
                    "sn", w.sn, "status", w.status, "status_text", withdrawStatus(w), "subbank", w.subbank,
                    "transfer_description", "", "transfer_time", "", "transfer_voucher", "", "type", w.type,
                    "update_time", "", "user_id", w.userId));
        });
    }

    // ---- helpers ----------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of the list (offset = page number from 1), in the PageModel shape. */
    private <T> Map<String, Object> page(List<T> all, Req q, java.util.function.Function<T, Object> fn) {
        int no = Math.max(1, q.integer("offset", 1)), size = s.pageSize;
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        List<Object> list = all.subList(from, to).stream().map(fn).collect(Collectors.toList());
        return map("list", list, "offet", no, "limit", size, "more", to < all.size() ? 1 : 0, "count", all.size());
    }

    private void checkMobile(String mobile, String msg) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(msg);
    }

    private void useSms(String mobile, String purpose, String code) {
        if (code.isEmpty()) throw new Fail("请输入验证码");
        if (!s.useSms(mobile, purpose, code)) throw new Fail("验证码错误");
    }

    private static String payPassword(String p) {
        if (!p.matches("\\d{4,6}")) throw new Fail("支付密码需为4至6位数字");
        return p;
    }

    private void points(User u, int n, String desc) {
        u.integral += n;
        s.log(u.id, 2, 1, BigDecimal.valueOf(n), desc);
    }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static int intOf(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : new BigDecimal(e.getAsString()).intValue();
        } catch (Exception x) {
            throw new Fail("参数错误");
        }
    }

    private static JsonArray goodsArray(Req q) {
        JsonElement e = q.json == null ? null : q.json.get("goods");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Fail("请选择商品");
        return e.getAsJsonArray();
    }

    private Order ownOrder(Req q, String key) {
        Order o = s.orders.get(q.integer(key, 0));
        if (o == null || o.userId != q.user.id || o.deleted) throw new Fail("订单不存在");
        return o;
    }

    private Recharge ownRecharge(Req q) {
        Recharge r = s.recharges.get(q.integer("order_id", 0));
        if (r == null || r.userId != q.user.id) throw new Fail("充值订单不存在");
        return r;
    }

    private Collectible ownCollectible(Req q) {
        Collectible c = s.collectibles.get(q.integer("collection_id", 0));
        if (c == null || c.userId != q.user.id) throw new Fail("藏品不存在");
        return c;
    }

    /** The user's oldest collectible of the goods that is not already picked, or null. */
    private Collectible pick(User u, int goodsId, List<Integer> picked) {
        for (Collectible c : s.collectibles.values())
            if (c.userId == u.id && c.goodsId == goodsId && !picked.contains(c.id)) return c;
        return null;
    }

    private int isCollect(User u, Goods g) {
        return u != null && s.favourites.stream().anyMatch(f -> f.userId == u.id && f.goodsId == g.id) ? 1 : 0;
    }

    private List<Object> goodsList(User u, Predicate<Goods> p) {
        return s.goods.values().stream().filter(g -> g.listed && p.test(g))
                .sorted(Comparator.comparingInt((Goods g) -> -g.sort).thenComparingInt(g -> g.id))
                .map(g -> goodsModel(g, u)).collect(Collectors.toList());
    }

    private Object goodsModel(Goods g, User u) {
        return map("id", g.id, "name", g.name, "image", g.image, "start_time", g.startTime, "end_time", g.endTime,
                "stock", g.stock, "stock_in", g.stockIn, "is_show_stock", 1, "price", money(g.price),
                "market_price", money(g.marketPrice), "sales_sum", g.salesSum, "sort", g.sort, "is_collect", isCollect(u, g));
    }

    private Object goodsInfo(Goods g) {
        return map("brand_id", 0, "click_count", g.clickCount, "code", "G" + g.id, "content", g.content,
                "create_time", g.startTime, "del", 0, "end_time", g.endTime, "first_category_id", 0, "first_ratio", "0",
                "free_shipping", "0", "free_shipping_template_id", 0, "free_shipping_type", 0, "give_integral", "0",
                "give_integral_type", 0, "id", g.id, "image", g.image, "is_best", 0, "is_commission", 0, "is_express", 0,
                "is_integral", 0, "is_like", 0, "is_member", 0, "is_new", g.isNew ? 1 : 0, "is_selffetch", 0,
                "is_share_bouns", 0, "is_show_stock", 1, "is_team", 0, "limit", g.limit,
                "market_price", money(g.marketPrice), "max_price", money(g.price), "min_price", money(g.price),
                "name", g.name, "poster", "", "region_ratio", 0, "remark", g.remark, "sales_sum", g.salesSum,
                "second_category_id", 0, "second_ratio", "0", "shareholder_ratio", 0, "sort", g.sort, "spec_type", 1,
                "start_time", g.startTime, "status", 1, "stock", g.stock, "stock_in", g.stockIn, "stock_warn", 0,
                "supplier_id", 0, "third_category_id", 0, "three_ratio", "0", "update_time", g.startTime, "video", "",
                "virtual_sales_sum", 0);
    }

    private Object cangpin(Collectible c, int total) {
        return map("cn", c.cn, "create_time", time(c.createTime), "ddcid", c.ddcid, "give_status", 0,
                "goods_id", c.goodsId, "goods_info", goodsInfo(s.goods.get(c.goodsId)), "id", c.id,
                "order_id", c.orderId, "update_time", time(c.updateTime), "user_id", c.userId, "totalNum", total);
    }

    private Object articleModel(Article a) {
        return map("cid", a.cid, "code", "", "content", a.content, "createTime", a.time, "del", 0, "id", a.id,
                "image", a.image, "isNotice", 1, "isShow", 1, "likes", 0, "limit", 0, "msg", "", "offset", 0,
                "order", 0, "permissionItem", "", "sort", a.sort, "synopsis", a.synopsis, "title", a.title,
                "updateTime", a.time, "visit", a.visit);
    }

    private Object userModel(User u) {
        return map("auth", u.auth, "avatar", u.avatar, "create_time", time(u.createTime), "id", u.id,
                "id_card", u.idCard == null ? "" : u.idCard, "mobile", u.mobile, "nickname", u.nickname,
                "realname", u.realname == null ? "" : u.realname, "sex", u.sex, "sn", u.sn);
    }

    /** The full user row (Userinfo / HandleUser), without the password fields. */
    private Map<String, Object> userinfo(User u) {
        int fans = (int) s.users.values().stream().filter(x -> x.inviterId == u.id).count();
        return map("account", u.mobile, "ancestor_relation", "", "auth", u.auth, "avatar", u.avatar, "birthday", "",
                "create_time", u.createTime, "del", 0, "disable", 0, "distribution_add_remarks", "",
                "distribution_app_qr_code", "", "distribution_code", u.inviteCode, "distribution_h5_qr_code", "",
                "distribution_mnp_qr_code", "", "earnings", "0.00", "fans", fans, "first_leader", u.inviterId,
                "freeze_distribution", 0, "group_id", 0, "id", u.id, "id_card", u.idCard == null ? "" : u.idCard,
                "is_distribution", 1, "level", 0, "link_address", "", "link_keyseed", "", "link_private_key", "",
                "link_public_key", "", "login_ip", "", "login_time", 0, "mobile", u.mobile, "nickname", u.nickname,
                "password", "", "pay_password", "", "realname", u.realname == null ? "" : u.realname, "root", 0,
                "salt", "", "second_leader", 0, "sex", u.sex, "sn", u.sn, "third_leader", 0,
                "total_order_amount", money(u.totalOrderAmount), "total_recharge_amount", money(u.totalRechargeAmount),
                "update_time", u.createTime, "user_growth", 0, "user_integral", u.integral, "user_money", money(u.money));
    }

    private Object spreadUser(User u, int rank, Map<Integer, Integer> fans) {
        return map("avatar", u.avatar, "fans", fans.getOrDefault(u.id, 0), "nickname", u.nickname, "rank", rank);
    }

    private Object sendResponse(Give gv, int me) {
        User from = s.users.get(gv.fromUserId), to = s.users.get(gv.toUserId);
        Goods g = s.goods.get(gv.goodsId);
        Collectible c = s.collectibles.get(gv.collectionId);
        String info = gv.fromUserId == me ? "转赠给 " + to.nickname : "来自 " + from.nickname + " 的转赠";
        return map("channel", 1, "cn", gv.cn, "collection_id", gv.collectionId, "content", "转赠",
                "create_time", time(gv.createTime), "ddcid", c == null ? "" : c.ddcid, "end_ddcid", "",
                "give_status", 1, "goods_id", g.id, "goods_info", goodsInfo(g), "handle_id", from.id,
                "handle_user", userinfo(from), "hash", gv.hash, "id", gv.id, "info", info + " " + time(gv.createTime),
                "order_id", 0, "start_ddcid", "", "type", gv.fromUserId == me ? 1 : 2,
                "update_time", time(gv.createTime), "user", userModel(to), "user_id", to.id);
    }

    private Object orderCoupon(UserCoupon uc, String tips) {
        Coupon c = s.coupons.get(uc.couponId);
        boolean free = c.minAmount.signum() == 0;
        return map("coupon_id", c.id, "coupon_type", free ? "无门槛券" : "满减券", "get_coupon_time", uc.getTime,
                "id", uc.id, "money", c.money.stripTrailingZeros().toPlainString(), "name", c.name, "tips", tips,
                "use_condition", free ? "无门槛" : "满" + c.minAmount.stripTrailingZeros().toPlainString() + "元可用",
                "use_time_tips", "有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(uc.expireTime * 1000)));
    }

    private static String statusDesc(Order o) {
        return o.status == State.ORDER_UNPAID ? "待付款" : o.status == State.ORDER_DONE ? "已完成" : "已关闭";
    }

    private String payWayText(Order o) {
        if (o.status != State.ORDER_DONE) return "未支付";
        return s.seed.payWays.stream().filter(p -> p.payWay == o.payWay).map(p -> p.name).findFirst().orElse("其他");
    }

    private static String withdrawStatus(Withdrawal w) {
        return w.status == 0 ? "待审核" : w.status == 1 ? "已到账" : "已拒绝";
    }

    private Object orderGood(Order o) {
        Goods g = s.goods.get(o.goodsId);
        return map("discount_price", money(o.discountAmount), "goods_id", g.id, "goods_info", "", "goods_name", g.name,
                "goods_num", o.num, "goods_price", money(o.price), "id", o.id, "image", g.image, "integral_price", "0",
                "is_comment", 0, "is_member", 0, "is_seckill", 0, "item_id", g.id, "member_discount", "0",
                "member_price", money(o.price), "order_id", o.id, "original_price", money(g.marketPrice),
                "refund_status", 0, "spec_value", "默认", "spec_value_ids", "", "total_pay_price", money(o.orderAmount),
                "total_price", money(o.totalAmount));
    }

    private Object orderModel(Order o) {
        boolean unpaid = o.status == State.ORDER_UNPAID;
        return map("cancel_btn", 0, "comment_btn", 0, "create_time", time(o.createTime), "del_btn", unpaid ? 0 : 1,
                "delivery_btn", 0, "delivery_type", 1, "goods_count", o.num, "id", o.id,
                "order_amount", money(o.orderAmount), "order_cancel_time", unpaid ? time(o.cancelTime) : "",
                "order_goods", List.of(orderGood(o)), "order_sn", o.sn, "order_status", o.status,
                "order_status_desc", statusDesc(o), "order_type", 0, "order_type_desc", "普通订单",
                "pay_btn", unpaid ? 1 : 0, "pay_status", o.status == State.ORDER_DONE ? 1 : 0, "pickup_btn", 0,
                "shipping_status", 0, "take_btn", 0, "team_found_id", 0);
    }

    private Object orderDetail(Order o) {
        boolean unpaid = o.status == State.ORDER_UNPAID;
        return map("attach_values", "", "cancel_btn", 0, "cancel_time", time(o.cancelTime), "confirm_take_time", "",
                "consignee", "", "coupon_list_id", o.couponId, "create_time", time(o.createTime),
                "del_btn", unpaid ? 0 : 1, "delivery_address", "", "delivery_btn", 0, "delivery_id", 0,
                "delivery_type", 1, "discount_amount", money(o.discountAmount), "goods_price", money(o.totalAmount),
                "goods_sn", "", "id", o.id, "integral_amount", "0.00", "mobile", s.users.get(o.userId).mobile,
                "order_amount", money(o.orderAmount), "order_cancel_time", unpaid ? time(o.cancelTime) : "",
                "order_goods", List.of(orderGood(o)), "order_remarks", "", "order_sn", o.sn, "order_status", o.status,
                "order_status_desc", statusDesc(o), "order_type", 0, "order_type_desc", "普通订单",
                "pay_btn", unpaid ? 1 : 0, "pay_status", o.status == State.ORDER_DONE ? 1 : 0,
                "pay_time", time(o.payTime), "pay_way", o.payWay, "pay_way_text", payWayText(o), "pickup_code", "",
                "refund_amount", 0, "refund_status", 0, "selffetch_shop", "", "selffetch_shop_id", 0,
                "settle_amount", 0, "settle_id", 0, "shipping_price", "0.00", "shipping_time", "", "take_btn", 0,
                "team", List.of(), "team_found_id", 0, "team_id", 0, "team_status", 0,
                "total_amount", money(o.totalAmount), "total_num", o.num, "update_time", time(o.payTime),
                "use_integral", 0, "user_remark", "", "verification_status", 0);
    }

    /** The Order row of a collectible's purchase; a received or synthesized one has none (id 0). */
    private Object orderFull(Order o) {
        if (o == null) {
            o = new Order();
            o.sn = "";
            o.price = o.totalAmount = o.discountAmount = o.orderAmount = BigDecimal.ZERO;
        }
        User u = s.users.get(o.userId);
        return map("address", "", "attach_values", "", "cancel_time", o.cancelTime, "city", 0, "confirm_take_time", 0,
                "consignee", "", "coupon_list_id", o.couponId, "create_time", time(o.createTime), "del", o.deleted ? 1 : 0,
                "delivery_id", 0, "delivery_type", 1, "discount_amount", money(o.discountAmount), "district", 0,
                "goods_price", money(o.totalAmount), "goods_sn", "", "id", o.id, "integral_amount", "0.00",
                "mobile", u == null ? "" : u.mobile, "order_amount", money(o.orderAmount), "order_remarks", "",
                "order_sn", o.sn, "order_source", 6, "order_status", o.status, "order_type", 0,
                "pay_status", o.status == State.ORDER_DONE ? 1 : 0, "pay_time", time(o.payTime), "pay_way", o.payWay,
                "pickup_code", "", "province", 0, "refund_amount", 0, "refund_status", 0, "selffetch_shop_id", 0,
                "settle_amount", 0, "settle_id", 0, "shipping_price", "0.00", "shipping_status", 0, "shipping_time", 0,
                "team_found_id", 0, "team_id", 0, "total_amount", money(o.totalAmount), "total_num", o.num,
                "transaction_id", "", "update_time", time(o.payTime), "use_integral", 0, "user_id", o.userId,
                "user_remark", "", "verification_status", 0);
    }
}
