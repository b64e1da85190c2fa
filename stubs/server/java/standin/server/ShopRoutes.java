package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.ok;

/**
 * The shop's, orders' and wallet's paths: the goods posted (tables goods (sqId: its community),
 * stores, servicetimes, orderreasons, banks, switches), the orders and wallet rows that the app's own calls
 * make (orders, orderlogs, gfwallets, cards, idimages, walletorders, sms).
 * WeChat pay and the bank's card pay are billing services: nothing here sets an order paid. An
 * order reads as paid only once a row for it stands in "payments" (POST /stand-in/payments
 * {"orderId":..,"payType":1|2}), which only a test posts.
 */
final class ShopRoutes implements StandInServer.Part {

    private static final String SHOP = "/store-api/";
    private static final String SHOP_API = "/sq580-store-api/";
    private static final String WALLET = "/proxy/user/pay/api/wallet/";
    private final Random random = new Random();

    @Override
    public void register(StandInServer s) {
        Store db = s.store;
        // ---- goods
        s.route(SHOP_API + "user/api/login", c -> StartRoutes.withUser(db, c, u -> {
            JsonObject login = new JsonObject();
            login.addProperty("token", c.token());
            JsonObject last = last(db.where("orders", "userId", StartRoutes.id(u)), o -> o.has("address"));
            if (last != null) {
                login.add("area", last.get("area"));
                login.add("address", last.get("address"));
            }
            return ok(login);
        }));
        s.route(SHOP_API + "banner/api/getlist", c -> ok(db.rows("shopbanners")));
        s.route(SHOP_API + "goods/api/getrecommendedlist", c -> ok(goods(db, g -> "good_type2".equals(str(g, "goodTypeCode")) && !g.has("goodBuyUrl"))));
        s.route(SHOP_API + "goods/api/gethospitallist", c -> ok(goods(db, g -> "good_type1".equals(str(g, "goodTypeCode")))));
        s.route(SHOP_API + "goods/api/insurancegoods", c -> ok(goods(db, g -> g.has("goodBuyUrl"))));
        s.route(SHOP_API + "goods/api/appendvisit", c -> {
            JsonObject good = db.find("goods", "goodId", c.param("goodId"));
            if (good != null) {
                good.addProperty("visitCount", num(good, "visitCount") + 1);
            }
            return ok(null);
        });
        // A community's goods (the app sends the community as sqId).
        s.route(SHOP + "goods/api/getlist", c -> page(goods(db, g -> str(g, "sqId").equals(c.param("sqId"))), c));
        s.route(SHOP + "goods/api/getproprietarylist", c -> storeGoods(db, c, "storeAbbreviation", g -> num(g, "storeRole") == 1));
        s.route(SHOP + "goods/api/getstoregoodlist", c -> storeGoods(db, c, "storeAbbreviation", g -> c.param("storeId").equals(str(g, "storeId"))));
        s.route(SHOP + "goods/api/venuegoodslist", c -> storeGoods(db, c, "name", g -> c.param("venueId").equals(str(g, "storeId"))));
        s.route(SHOP + "goods/api/gooddetail", c -> {
            JsonObject good = db.find("goods", "goodId", c.param("goodId"));
            return good == null ? fail(30001, "商品不存在") : ok(good);
        });
        // Other goods of the same store, and other goods of the shop's own store.
        s.route(SHOP + "goods/api/othergoods", c -> {
            JsonObject good = db.find("goods", "goodId", c.param("goodId"));
            String store = good == null ? null : str(good, "storeId");
            return page(goods(db, g -> !str(g, "goodId").equals(c.param("goodId")) && str(g, "storeId").equals(store)), c);
        });
        s.route(SHOP + "goods/api/otherproprietarygoods", c -> page(goods(db, g -> !str(g, "goodId").equals(c.param("goodId")) && num(g, "storeRole") == 1), c));
        // Service dates of a good, from its time slots (servicetimes: goodId, goodServiceTimeItemId,
        // goodServiceHourMinute, serviceDateTime = the slot's start, num = places left): a date for
        // each day with its places left; then the slots of the day sent.
        s.route(SHOP + "goods/servicetime/api/getservicedate", c -> {
            Map<Long, Integer> days = new TreeMap<>();
            for (JsonObject t : db.where("servicetimes", "goodId", c.param("goodId"))) {
                days.merge(day(t.get("serviceDateTime").getAsLong()), num(t, "num"), Integer::sum);
            }
            JsonArray dates = new JsonArray();
            days.forEach((day, places) -> {
                JsonObject date = new JsonObject();
                date.addProperty("serviceDate", day);
                date.addProperty("numcount", places);
                dates.add(date);
            });
            JsonObject data = new JsonObject();
            data.add("date", dates);
            return ok(data);
        });
        s.route(SHOP + "goods/servicetime/api/getservicetime", c -> ok(filter(db.where("servicetimes", "goodId", c.param("goodId")),
                t -> day(t.get("serviceDateTime").getAsLong()) == day(Long.parseLong(c.param("serviceDateTime"))))));
        s.route(SHOP + "dict/api/orderreason", c -> ok(filter(db.rows("orderreasons"), r -> !r.has("actionType") || str(r, "actionType").equals(c.param("actionType")))));
        // ---- orders
        s.route(SHOP + "order/api/add", c -> StartRoutes.withUser(db, c, u -> addOrder(db, c, u)));
        s.route(SHOP + "order/api/getlistbyuser", c -> StartRoutes.withUser(db, c, u -> {
            String status = c.param("status");
            String type = c.param("goodTypeCode");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : db.where("orders", "userId", StartRoutes.id(u))) {
                paid(db, o);
                if (("0".equals(status) || str(o, "status").equals(status)) && (type == null || type.isEmpty() || type.equals(str(o, "goodTypeCode")))) {
                    orders.add(0, o);
                }
            }
            return page(orders, c);
        }));
        s.route(SHOP + "order/api/getorderdetail", c -> withOrder(db, c, o -> ok(o)));
        s.route(SHOP + "order/api/getpaystatus", c -> withOrder(db, c, o -> ok(o)));
        s.route(SHOP + "order/api/isoverdue", c -> withOrder(db, c, o -> {
            JsonObject out = new JsonObject();
            out.addProperty("isOverdue", num(o, "isOverdue"));
            return ok(out);
        }));
        s.route(SHOP + "order/api/cancel", c -> withOrder(db, c, o -> {
            if (num(o, "status") != 1 || num(o, "payStatus") != 2) {
                return fail(30002, "当前订单状态不允许取消");
            }
            o.addProperty("status", 4);
            o.addProperty("cancelDateTime", System.currentTimeMillis());
            o.add("cancelReason", c.json().get("cancelReason"));
            log(db, o, "取消订单：" + c.param("cancelReason"));
            return ok(null);
        }));
        s.route(SHOP + "order/api/applyforrefund", c -> withOrder(db, c, o -> {
            if (num(o, "payStatus") != 1) {
                return fail(30003, "订单未支付，不能退款");
            }
            o.addProperty("status", 3);
            log(db, o, "申请退款：" + c.param("applyforRefundReason"));
            return ok(null);
        }));
        s.route(SHOP + "order/api/hasrefund", c -> StartRoutes.withUser(db, c, u -> {
            JsonObject out = new JsonObject();
            out.addProperty("hasRefund", filter(db.where("orders", "userId", StartRoutes.id(u)), o -> num(o, "status") == 3).isEmpty() ? 0 : 1);
            return ok(out);
        }));
        s.route(SHOP_API + "orderlog/api/getlist", c -> withOrder(db, c, o -> {
            JsonObject out = new JsonObject();
            out.add("goodName", o.get("goodName"));
            out.add("orderNum", o.get("orderNum"));
            out.add("logList", StandInServer.GSON.toJsonTree(db.where("orderlogs", "orderId", str(o, "orderId"))));
            return ok(out);
        }));
        // ---- pay: the prepay order of WeChat; the bank's SMS and card pay
        s.route(SHOP + "wxpay/api/add", c -> withOrder(db, c, o -> {
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", "wx" + db.newId());
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
            pay.addProperty("timestamp", System.currentTimeMillis() / 1000);
            pay.addProperty("errCode", 0);
            return ok(pay);
        }));
        s.route(SHOP + "cgbpay/api/sendsms", c -> withOrder(db, c, o -> ok(sms(db, "orderId", str(o, "orderId")))));
        s.route(SHOP + "cgbpay/api/add", c -> withOrder(db, c, o -> {
            JsonObject wallet = wallet(db, str(o, "userId"));
            boolean noCode = num(wallet, "identifyCodeFlag") == 1 && o.get("orderAmount").getAsDouble() <= 100;
            if (!noCode && !codeMatches(db, c)) {
                return fail(40003, "验证码错误");
            }
            return num(o, "payStatus") == 1 ? ok(null) : fail(40004, "银行卡支付未完成");
        }));
        s.route("/v4/common/function/status", c -> {
            JsonObject row = db.find("switches", "function", c.param("function"));
            JsonObject out = new JsonObject();
            out.addProperty("status", row != null && row.get("status").getAsBoolean());
            return ok(out);
        });
        // ---- wallet (parameters in the query or form; the user by the token parameter)
        s.route(WALLET + "getWalletInfo", c -> StartRoutes.withUser(db, c, u -> ok(walletInfo(db, StartRoutes.id(u)))));
        s.route(WALLET + "getIdentifyCode", c -> StartRoutes.withUser(db, c, u -> ok(walletInfo(db, StartRoutes.id(u)))));
        s.route(WALLET + "setFlag", c -> StartRoutes.withUser(db, c, u -> {
            wallet(db, StartRoutes.id(u)).addProperty(c.param("key"), Integer.parseInt(c.param("value")));
            return ok(null);
        }));
        s.route(WALLET + "oBankImgExist", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("existImage", db.find("idimages", "certNo", c.param("certNo")) == null ? 0 : 1);
            return ok(out);
        });
        s.route(WALLET + "getBanks", c -> ok(db.rows("banks")));
        s.route(WALLET + "bindCardSendMsg", c -> ok(sms(db, "phoneNo", c.param("phoneNo"))));
        s.route(WALLET + "bindCardByImage", c -> StartRoutes.withUser(db, c, u -> {
            JsonObject images = new JsonObject();
            images.addProperty("certNo", c.param("certNo"));
            images.addProperty("bytes", c.body.length);
            db.add("idimages", images);
            return bindCard(db, c, u, false);
        }));
        s.route(WALLET + "bindCard", c -> StartRoutes.withUser(db, c, u -> bindCard(db, c, u, false)));
        s.route(WALLET + "modifyBindCard", c -> StartRoutes.withUser(db, c, u -> bindCard(db, c, u, true)));
        s.route(WALLET + "unBindCard", c -> StartRoutes.withUser(db, c, u -> {
            JsonObject card = db.find("cards", "cardId", c.param("cardId"));
            if (card == null || !str(card, "userId").equals(StartRoutes.id(u))) {
                return fail(40005, "银行卡不存在");
            }
            db.remove("cards", card);
            return ok(null);
        }));
        s.route(WALLET + "getOrderList", c -> StartRoutes.withUser(db, c, u -> {
            List<JsonObject> rows = db.where("walletorders", "userId", StartRoutes.id(u));
            JsonObject out = ok(rows);
            out.addProperty("totalSize", rows.size());
            return out;
        }));
        s.route(WALLET + "getOrderDetail", c -> {
            JsonObject row = db.find("walletorders", "orderId", c.param("orderId"));
            return row == null ? fail(40006, "交易不存在") : ok(row);
        });
    }

    interface OrderHandler {
        Object handle(JsonObject order) throws Exception;
    }

    /** The caller's own order named by "orderId", brought up to date with a payment a test posted. */
    private static Object withOrder(Store db, StandInServer.Call c, OrderHandler h) throws Exception {
        return StartRoutes.withUser(db, c, u -> {
            JsonObject order = db.find("orders", "orderId", c.param("orderId"));
            if (order == null || !str(order, "userId").equals(StartRoutes.id(u))) {
                return fail(30004, "订单不存在");
            }
            paid(db, order);
            return h.handle(order);
        });
    }

    /** A new unpaid order (status 1, payStatus 2) of one good, priced by its SKU when one is chosen. */
    private Object addOrder(Store db, StandInServer.Call c, JsonObject user) {
        JsonObject good = db.find("goods", "goodId", c.param("goodId"));
        if (good == null) {
            return fail(30001, "商品不存在");
        }
        JsonObject order = c.json().deepCopy();
        double price = good.has("price") ? good.get("price").getAsDouble() : 0;
        String skuName = null;
        if (c.param("skuId") != null && good.has("specs")) {
            for (JsonElement e : good.getAsJsonObject("specs").getAsJsonArray("skuGroup")) {
                JsonObject sku = e.getAsJsonObject();
                if (str(sku, "skuId").equals(c.param("skuId"))) {
                    price = sku.get("price").getAsDouble();
                    skuName = skuName(good.getAsJsonObject("specs"), str(sku, "propertyValueIds"));
                }
            }
        }
        int num = c.param("num") == null ? 1 : Integer.parseInt(c.param("num"));
        String id = db.newId();
        order.addProperty("orderId", Integer.parseInt(id));
        order.addProperty("orderNum", "SO" + id);
        order.addProperty("userId", StartRoutes.id(user));
        order.addProperty("status", 1);
        order.addProperty("payStatus", 2);
        order.addProperty("orderAmount", price * num);
        order.addProperty("createDateTime", System.currentTimeMillis());
        order.addProperty("skuName", skuName);
        for (String key : new String[]{"goodName", "name", "goodTypeCode", "goodImageSmall", "introduction", "storeName", "storeTel", "storeRole"}) {
            if (good.has(key)) {
                order.add("name".equals(key) ? "goodName" : key, good.get(key));
            }
        }
        if (order.has("area")) {
            order.addProperty("shippingAddress", str(order, "area") + str(order, "address"));
        }
        JsonObject slot = db.find("servicetimes", "goodServiceTimeItemId", c.param("goodServiceTimeItemId"));
        if (slot != null) {
            if (num(slot, "num") == 0) {
                return fail(30005, "该时段已约满");
            }
            slot.addProperty("num", num(slot, "num") - 1);
            order.add("serviceDateTime", slot.get("serviceDateTime"));
        }
        db.add("orders", order);
        log(db, order, "提交订单");
        return ok(order);
    }

    /** The start of the day (this machine's zone, as the app's) that a time falls on. */
    private static long day(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /** The names of a SKU's values ("红 L"), looked up in the good's property list. */
    private static String skuName(JsonObject specs, String valueIds) {
        StringBuilder name = new StringBuilder();
        for (String id : valueIds.split("\\|")) {
            for (JsonElement property : specs.getAsJsonArray("propertyList")) {
                for (JsonElement item : property.getAsJsonObject().getAsJsonArray("item")) {
                    if (str(item.getAsJsonObject(), "propertyValueId").equals(id)) {
                        name.append(name.length() == 0 ? "" : " ").append(str(item.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        return name.toString();
    }

    /** Applies a payment that a test posted for an unpaid order. */
    private static void paid(Store db, JsonObject order) {
        JsonObject payment = db.find("payments", "orderId", str(order, "orderId"));
        if (payment != null && num(order, "payStatus") == 2 && num(order, "status") == 1) {
            order.addProperty("status", 2);
            order.addProperty("payStatus", 1);
            order.addProperty("payType", num(payment, "payType"));
            order.addProperty("payAmount", order.get("orderAmount").getAsDouble());
            if ("good_type1".equals(str(order, "goodTypeCode"))) {
                order.addProperty("serviceNum", str(order, "orderId") + "580");
            }
            log(db, order, "支付成功");
        }
    }

    private static void log(Store db, JsonObject order, String message) {
        JsonObject row = new JsonObject();
        row.add("orderId", order.get("orderId"));
        row.addProperty("createDateTime", System.currentTimeMillis());
        row.addProperty("opMessage", message);
        db.add("orderlogs", row);
    }

    /** "Sends" a 6-digit code: kept in "sms" with its sequence number, which the app gets back. */
    private JsonObject sms(Store db, String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        row.addProperty("codeSeq", db.newId());
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        db.add("sms", row);
        JsonObject out = new JsonObject();
        out.add("codeSeq", row.get("codeSeq"));
        return out;
    }

    private static boolean codeMatches(Store db, StandInServer.Call c) {
        JsonObject sent = db.find("sms", "codeSeq", c.param("codeSeq"));
        return sent != null && str(sent, "code").equals(c.param("messageCode"));
    }

    /** Binds (or, modifying, replaces) the card after the SMS check; opens the wallet. */
    private static Object bindCard(Store db, StandInServer.Call c, JsonObject user, boolean replace) {
        if (!codeMatches(db, c)) {
            return fail(-4004, "验证码错误");
        }
        String userId = StartRoutes.id(user);
        if (replace) {
            for (JsonObject old : db.where("cards", "userId", userId)) {
                db.remove("cards", old);
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("userId", userId);
        card.addProperty("cardId", Integer.parseInt(db.newId()));
        card.addProperty("cardNo", c.param("cardNo"));
        card.addProperty("cardType", c.param("cardType"));
        for (JsonObject bank : db.rows("banks")) {
            if (bank.has("bin") && c.param("cardNo") != null && c.param("cardNo").startsWith(str(bank, "bin"))) {
                card.add("oBankName", bank.get("val"));
            }
        }
        db.add("cards", card);
        JsonObject wallet = wallet(db, userId);
        wallet.addProperty("isExist", 1);
        wallet.addProperty("cusName", c.param("cusName"));
        return ok(db.where("cards", "userId", userId));
    }

    private static JsonObject wallet(Store db, String userId) {
        JsonObject wallet = db.find("gfwallets", "userId", userId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("userId", userId);
            wallet.addProperty("isExist", 0);
            wallet.addProperty("identifyCodeFlag", 0);
            db.add("gfwallets", wallet);
        }
        return wallet;
    }

    private static JsonObject walletInfo(Store db, String userId) {
        JsonObject out = wallet(db, userId).deepCopy();
        out.add("cards", StandInServer.GSON.toJsonTree(db.where("cards", "userId", userId)));
        return out;
    }

    /** The goods of one store: its title from "stores" (or the first good), and the list. */
    private static Object storeGoods(Store db, StandInServer.Call c, String titleKey, Predicate<JsonObject> test) {
        List<JsonObject> list = goods(db, test);
        JsonObject data = new JsonObject();
        JsonObject store = list.isEmpty() ? null : db.find("stores", "storeId", str(list.get(0), "storeId"));
        JsonObject named = store != null ? store : (list.isEmpty() ? new JsonObject() : list.get(0));
        data.add(titleKey, named.has(titleKey) ? named.get(titleKey) : named.get("storeAbbreviation"));
        data.add("goodList", StandInServer.GSON.toJsonTree(list));
        JsonObject out = ok(data);
        out.addProperty("total", list.size());
        return out;
    }

    /** The goods that pass, as a list shows them: without their specs, which only the detail answers. */
    private static List<JsonObject> goods(Store db, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject good : filter(db.rows("goods"), test)) {
            JsonObject listed = good.deepCopy();
            listed.remove("specs");
            list.add(listed);
        }
        return list;
    }

    /** One page of rows (pageIndex from 1, pageSize 20 unless sent), with the total. */
    private static JsonObject page(List<JsonObject> rows, StandInServer.Call c) {
        int index = c.param("pageIndex") == null ? 1 : Integer.parseInt(c.param("pageIndex"));
        int size = c.param("pageSize") == null ? 20 : Integer.parseInt(c.param("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            page.add(rows.get(i));
        }
        JsonObject out = ok(page);
        out.addProperty("total", rows.size());
        return out;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static JsonObject last(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> found = filter(rows, test);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
