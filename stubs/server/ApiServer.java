/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement of the
 * server behind http/ApiEndpointService, with the IM transport (im/*) of the com.hyphenate
 * stand-in and the file store (cos/*) of the Tencent COS stand-in. It keeps its own state in
 * memory (accounts, session tokens, profiles, the match queue, friends, coins, orders, reports,
 * blacklists, IM queues, uploaded files); the fixed catalogue (countries, gifts, products, report
 * reasons, rewards) is data.json beside this file. Replies carry code 0 on success, another code
 * with a message on a refused request, and code 401 for a missing or unknown session token.
 *
 * Start: java -cp target/classes:$(cat target/dependency-classpath.txt) server.ApiServer 8080
 * and run the app with -Dfun.api.url=http://localhost:8080/
 */
package server;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ApiServer {
    static class User {
        int id;
        String email, password, signIn, name, icon = "", birthday, nationCode = "", fcmToken;
        int gender, money, freeTimes;
        boolean vip, rewardsRemind = true, boughtCoins;
        Map<Integer, Boolean> notify = new HashMap<>();
        Set<Integer> friends = new LinkedHashSet<>(), requests = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>();
        List<JsonObject> inbox = new ArrayList<>();
        LocalDate lastCheckIn;
        int checkInDays;
        Set<Integer> tasksDone = new LinkedHashSet<>();
    }

    static class Waiting {
        User user;
        String nation, gender;
    }

    private final Gson gson = new Gson();
    /** The catalogue of data.json, which a test may change as an operator would. */
    public final JsonObject data;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Waiting> queue = new ArrayList<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 1000;
    private HttpServer http;
    private String base;

    public ApiServer() {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("API replacement serving " + new ApiServer().start(port));
    }

    /** Starts serving on the port (0 picks a free one) and returns the base URL for fun.api.url. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            synchronized (this) {
                if (path.startsWith("cos/") && !"cos/getSTS".equals(path)) {
                    if ("PUT".equals(ex.getRequestMethod())) {
                        if (userOf(ex) == null) {
                            status = 401;
                            out = new byte[0];
                        } else {
                            files.put(path, body);
                            out = new byte[0];
                        }
                    } else {
                        out = files.get(path);
                        type = "application/octet-stream";
                        if (out == null) {
                            status = 404;
                            out = new byte[0];
                        }
                    }
                } else if (path.startsWith("pages/")) {
                    type = "text/html; charset=utf-8";
                    // Any pages/ path, including the privacy and terms addresses that appInfo
                    // hands out, gives only a heading with the rest of the path. For example,
                    // pages/privacy shows the word privacy, with no policy text.
                    out = ("<html><body><h1>" + path.substring(6) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
                } else {
                    JsonObject req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    User me = userOf(ex);
                    String country = ex.getRequestHeaders().getFirst("country");
                    if (me != null && country != null && !country.isEmpty()) {
                        // the user's country, as their device reports it, is what a country filter matches
                        me.nationCode = country;
                    }
                    Object reply = route(path, req, me, ex);
                    if (reply == null) {
                        status = 404;
                        reply = fail(404, "No such call: " + path);
                    } else if (path.startsWith("im/") && reply instanceof JsonObject && ((JsonObject) reply).get("code").getAsInt() != 0) {
                        status = ((JsonObject) reply).get("code").getAsInt() == 401 ? 401 : 400;
                    }
                    out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            out = gson.toJson(fail(400, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private User userOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Integer id = tokens.get(auth.substring(7));
        return id == null ? null : users.get(id);
    }

    private Object route(String path, JsonObject req, User me, HttpExchange ex) {
        switch (path) {
            case "auth/login": return login(req);
            case "auth/registerByEmail": return register(req);
            case "auth/forgetPassword": return forgetPassword(req);
            case "app/getAppInfo": return appInfo();
            case "app/config": {
                JsonObject app = data.getAsJsonObject("app");
                return ok(obj("version", str(app, "latest_version"), "force_info",
                        obj("description", str(app, "update_description"), "force", app.get("force_update").getAsBoolean())));
            }
            case "report/getReasonList": return ok(obj("reason_list", data.get("reasons")));
            default:
        }
        if (me == null) return fail(401, "Please sign in again");
        switch (path) {
            case "user/get": return ok(profile(me));
            case "user/update": return update(me, req);
            case "user/multiGet": return multiGet(req);
            case "user/getUserNotifySetting": return ok(notify(me));
            case "user/updateUserAttr":
                me.notify.put(req.get("type").getAsInt(), req.get("value").getAsBoolean());
                return ok(notify(me));
            case "user/getBlacklist": return blacklist(me);
            case "user/deleteAccountPolicy": return ok(data.get("delete_policy"));
            case "user/deleteAccount":
                users.remove(me.id);
                tokens.values().removeIf(v -> v == me.id);
                queue.removeIf(w -> w.user == me);
                return ok(null);
            case "match/getOption": return option(me);
            case "match/start": return startMatch(me, req);
            case "match/cancel":
                queue.removeIf(w -> w.user == me);
                return ok(null);
            case "match/end":
                // ends the call only: the app may already be waiting for the next user
                return ok(null);
            case "report/do": return report(me, req);
            case "gift/all": return ok(obj("free_times", me.freeTimes, "money_total", me.money, "gifts", gifts()));
            case "gift/send": return sendGift(me, req);
            case "chat/friendStatus": return ok(friendStatus(me, req.get("target_uid").getAsInt()));
            case "chat/addFriend": return addFriend(me, req.get("target_uid").getAsInt());
            case "chat/sendMessage": return ok(null);
            case "chat/list": return chatList(me);
            case "product/all": return ok(obj("money_total", me.money, "products", data.get("products")));
            case "product/allSubscriptions": return ok(obj("products", data.get("subscriptions")));
            case "product/life": return ok(obj("product", me.boughtCoins ? null : data.get("life")));
            case "order/createOrder": return createOrder(me, req);
            case "payment/paySuccess": return paySuccess(me, req);
            case "reward/taskRewardsList": return rewards(me);
            case "translate/do": return translate(ex);
            case "cos/getSTS": return sts(ex);
            case "im/login":
                return String.valueOf(me.id).equals(str(req, "username")) ? ok(null) : fail(401, "Wrong IM account");
            case "im/poll": {
                JsonArray list = new JsonArray();
                me.inbox.forEach(list::add);
                me.inbox.clear();
                return list;
            }
            case "im/send": return imSend(me, req);
            case "im/updateOwnInfo": return ok(null);
            default: return null;
        }
    }

    // ---- accounts ----

    private Object login(JsonObject req) {
        String type = str(req, "login_type"), token = str(req, "access_token");
        User user;
        if ("3".equals(type)) {
            user = byEmail(str(req, "flag"));
            if (user == null) return fail(1, "No account with this email");
            if (!user.password.equals(token)) return fail(2, "Wrong password");
        } else {
            if (token == null || token.isEmpty()) return fail(3, "Sign-in token missing");
            String key = type + ":" + token;
            user = null;
            for (User u : users.values()) if (key.equals(u.signIn)) user = u;
            if (user == null) {
                user = newUser();
                user.signIn = key;
            }
        }
        String session = UUID.randomUUID().toString();
        tokens.put(session, user.id);
        boolean complete = user.name != null && user.gender != 0 && user.birthday != null;
        return ok(obj("token", session, "user_info_is_complete", complete));
    }

    private Object register(JsonObject req) {
        String email = str(req, "email"), password = str(req, "password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) return fail(4, "Email and password are required");
        if (byEmail(email) != null) return fail(5, "This email is already registered");
        User user = newUser();
        user.email = email;
        user.password = password;
        return ok(null);
    }

    private Object forgetPassword(JsonObject req) {
        return byEmail(str(req, "email")) == null ? fail(1, "No account with this email") : ok(null);
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    private User newUser() {
        User user = new User();
        user.id = nextId++;
        user.money = data.get("start_coins").getAsInt();
        user.freeTimes = data.get("free_times").getAsInt();
        users.put(user.id, user);
        return user;
    }

    private Object update(User me, JsonObject req) {
        if (req.has("name")) me.name = str(req, "name");
        if (req.has("gender")) me.gender = req.get("gender").getAsInt();
        if (req.has("birthday")) me.birthday = str(req, "birthday");
        if (req.has("icon")) me.icon = str(req, "icon");
        if (req.has("fcm_token")) me.fcmToken = str(req, "fcm_token");
        if (req.has("rewords_remind")) me.rewardsRemind = req.get("rewords_remind").getAsBoolean();
        return ok(null);
    }

    private int age(User u) {
        try {
            return Period.between(LocalDate.parse(u.birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonObject profile(User u) {
        return obj("id", u.id, "name", u.name, "icon", u.icon, "gender", u.gender, "age", age(u),
                "money_total", u.money, "is_vip", u.vip);
    }

    /** The user as the other side of a match or a profile page sees them. */
    private JsonObject card(User u, User viewer) {
        JsonObject card = profile(u);
        card.addProperty("nation_code", u.nationCode);
        card.addProperty("nation", nationName(u.nationCode));
        // the server knows no user's city
        card.addProperty("city", "");
        card.addProperty("birthday", u.birthday);
        card.addProperty("im_uuid", String.valueOf(u.id));
        card.addProperty("fcm_token", u.fcmToken);
        card.addProperty("followed_total", u.friends.size());
        card.addProperty("is_follow", viewer != null && viewer.friends.contains(u.id));
        JsonArray pictures = new JsonArray();
        if (u.icon != null && !u.icon.isEmpty()) pictures.add(obj("src", u.icon));
        card.add("pictures", pictures);
        return card;
    }

    /** The nation's name as data.json lists it, or the code where it lists none. */
    private String nationName(String code) {
        for (JsonElement n : data.getAsJsonArray("nations")) {
            if (n.getAsJsonObject().get("code").getAsString().equals(code)) {
                return n.getAsJsonObject().get("text").getAsString();
            }
        }
        return code;
    }

    private Object multiGet(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonElement id : req.getAsJsonArray("ids")) {
            User u = users.get(Integer.parseInt(id.getAsString()));
            if (u != null) list.add(card(u, null));
        }
        return ok(obj("users", list));
    }

    private JsonObject notify(User me) {
        return obj("notify_chat_new_msg", me.notify.getOrDefault(11, true), "notify_chat_new_match", me.notify.getOrDefault(12, true),
                "notify_chat_new_push", me.notify.getOrDefault(13, true), "notify_daily_reward", me.notify.getOrDefault(14, true));
    }

    private Object blacklist(User me) {
        JsonArray list = new JsonArray();
        for (int id : me.blacklist) {
            User u = users.get(id);
            if (u != null) list.add(obj("id", u.id, "name", u.name, "icon", u.icon));
        }
        return ok(obj("list", list));
    }

    private Object report(User me, JsonObject req) {
        int target = req.get("target_uid").getAsInt();
        if (!users.containsKey(target)) return fail(6, "No such user");
        reports.add(obj("from", me.id, "target", target, "reason", str(req, "reason")));
        me.blacklist.add(target);
        me.friends.remove(target);
        return ok(null);
    }

    // ---- matching ----

    private Object option(User me) {
        JsonArray nations = new JsonArray();
        for (JsonElement n : data.getAsJsonArray("nations")) {
            JsonObject copy = n.getAsJsonObject().deepCopy();
            copy.addProperty("select", copy.get("code").getAsString().equals(me.nationCode));
            nations.add(copy);
        }
        return ok(obj("option", obj("gender_list", data.get("gender_prices"), "nation_list", nations),
                "free_times", me.freeTimes, "money_total", me.money, "is_vip", me.vip));
    }

    private boolean accepts(Waiting w, User other) {
        boolean nation = w.nation == null || w.nation.isEmpty() || w.nation.equals(other.nationCode);
        boolean gender = w.gender == null || w.gender.isEmpty() || "0".equals(w.gender) || w.gender.equals(String.valueOf(other.gender));
        return nation && gender && !w.user.blacklist.contains(other.id);
    }

    private Object startMatch(User me, JsonObject req) {
        JsonObject option = req.has("option") ? req.getAsJsonObject("option") : new JsonObject();
        Waiting mine = new Waiting();
        mine.user = me;
        mine.nation = str(option, "nation_code");
        mine.gender = str(option, "gender");
        boolean filtered = mine.gender != null && !mine.gender.isEmpty() && !"0".equals(mine.gender);
        if (filtered && !me.vip) {
            if (me.freeTimes > 0) {
                me.freeTimes--;
            } else {
                // gender_list is in the order the app shows it: male ("1"), all, female ("2")
                int price = data.getAsJsonArray("gender_prices").get("1".equals(mine.gender) ? 0 : 2).getAsJsonObject().get("once").getAsInt();
                // code 3: MatchFragment sends the user to the store
                if (me.money < price) return fail(3, "Not enough coins");
                me.money -= price;
            }
        }
        queue.removeIf(w -> w.user == me);
        for (Iterator<Waiting> it = queue.iterator(); it.hasNext(); ) {
            Waiting other = it.next();
            if (accepts(mine, other.user) && accepts(other, me)) {
                it.remove();
                String channel = "match_" + Math.min(me.id, other.user.id) + "_" + Math.max(me.id, other.user.id) + "_" + System.currentTimeMillis();
                matched(me, other.user, channel);
                matched(other.user, me, channel);
                me.tasksDone.add(1);
                other.user.tasksDone.add(1);
                return ok(null);
            }
        }
        queue.add(mine);
        return ok(null);
    }

    private void matched(User to, User target, String channel) {
        JsonObject params = obj("agora_channel_name", channel, "agora_token", UUID.randomUUID().toString(),
                "message_id", UUID.randomUUID().toString(), "target", card(target, to));
        command(to, 0, 3, params);
    }

    /** Queues an IM command message as the com.hyphenate stand-in reads it. */
    private void command(User to, int from, int type, JsonObject params) {
        JsonObject attributes = obj("type", type, "params", gson.toJson(params));
        to.inbox.add(obj("msgId", UUID.randomUUID().toString(), "from", String.valueOf(from), "to", String.valueOf(to.id),
                "type", "CMD", "chatType", "Chat", "action", "server", "time", System.currentTimeMillis(), "attributes", attributes));
    }

    private Object imSend(User me, JsonObject msg) {
        User to = users.get(Integer.parseInt(str(msg, "to")));
        if (to == null) return fail(6, "No such user");
        if (to.blacklist.contains(me.id)) return fail(8, "You can't message this user");
        JsonObject copy = msg.deepCopy();
        copy.addProperty("from", String.valueOf(me.id));
        copy.addProperty("time", System.currentTimeMillis());
        to.inbox.add(copy);
        return ok(null);
    }

    // ---- friends and gifts ----

    private JsonObject friendStatus(User me, int target) {
        User other = users.get(target);
        // like_you: this user's request waits for the other's answer
        return obj("is_friends", me.friends.contains(target), "like_you", other != null && other.requests.contains(me.id));
    }

    private Object addFriend(User me, int target) {
        User other = users.get(target);
        if (other == null) return fail(6, "No such user");
        if (!me.friends.contains(target)) {
            if (me.requests.remove(target)) {
                me.friends.add(target);
                other.friends.add(me.id);
                me.tasksDone.add(2);
                other.tasksDone.add(2);
                command(other, me.id, 2, obj("form_user", obj("id", me.id)));
            } else {
                other.requests.add(me.id);
                command(other, me.id, 1, obj("form_user", obj("id", me.id)));
            }
        }
        return ok(friendStatus(me, target));
    }

    private Object chatList(User me) {
        JsonArray list = new JsonArray();
        for (int id : me.friends) {
            User u = users.get(id);
            if (u != null) list.add(card(u, me));
        }
        return ok(obj("list", list));
    }

    /** The gifts with their art at this server's address. */
    private JsonArray gifts() {
        JsonArray gifts = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject().deepCopy();
            gift.addProperty("icon", base + "gifts/" + str(gift, "icon"));
            gift.addProperty("lottie", base + "gifts/" + str(gift, "lottie"));
            gifts.add(gift);
        }
        return gifts;
    }

    private Object sendGift(User me, JsonObject req) {
        User target = users.get(req.get("target_uid").getAsInt());
        if (target == null) return fail(6, "No such user");
        JsonObject gift = null;
        for (JsonElement g : gifts()) {
            if (g.getAsJsonObject().get("id").getAsInt() == req.get("gift_id").getAsInt()) gift = g.getAsJsonObject();
        }
        if (gift == null) return fail(9, "No such gift");
        int price = gift.get("price").getAsInt();
        if (me.money < price) return fail(7, "Not enough coins");
        me.money -= price;
        target.money += price / 2;
        me.tasksDone.add(3);
        JsonObject sent = obj("title", gift.get("title").getAsString(), "lottie", gift.get("lottie").getAsString());
        command(target, me.id, 5, obj("gift", sent));
        return ok(obj("money_total", me.money, "send_gift", sent));
    }

    // ---- store ----

    private JsonObject product(String id) {
        for (String list : new String[]{"products", "subscriptions"}) {
            for (JsonElement p : data.getAsJsonArray(list)) {
                if (p.getAsJsonObject().get("product_id").getAsString().equals(id)) return p.getAsJsonObject();
            }
        }
        JsonObject life = data.getAsJsonObject("life");
        return life.get("product_id").getAsString().equals(id) ? life : null;
    }

    private Object createOrder(User me, JsonObject req) {
        JsonObject product = product(str(req, "sku_id"));
        if (product == null) return fail(10, "No such product");
        String orderNo = "ORD" + System.currentTimeMillis() + me.id;
        boolean subscribe = "subs".equals(str(product, "type"));
        orders.put(orderNo, obj("user", me.id, "sku", str(req, "sku_id"), "subscribe", subscribe, "paid", false));
        return ok(obj("order_no", orderNo, "subscribe", subscribe));
    }

    private Object paySuccess(User me, JsonObject req) {
        JsonObject order = orders.get(str(req, "order_no"));
        if (order == null || order.get("user").getAsInt() != me.id) return fail(11, "No such order");
        if (order.get("paid").getAsBoolean()) return fail(12, "This order is already paid");
        if (str(req, "google_order_id") == null || str(req, "google_order_id").isEmpty()) return fail(13, "No purchase");
        order.addProperty("paid", true);
        JsonObject product = product(order.get("sku").getAsString());
        if (order.get("subscribe").getAsBoolean()) {
            me.vip = true;
        } else {
            int quantity = req.has("quantity") ? Integer.parseInt(str(req, "quantity")) : 1;
            me.money += product.get("coins").getAsInt() * Math.max(1, quantity);
            me.boughtCoins = true; // the first-purchase pack is offered until then
        }
        return ok(obj("money_total", me.money));
    }

    // ---- rewards, info, files, translation ----

    private Object rewards(User me) {
        LocalDate today = LocalDate.now();
        JsonArray amounts = data.getAsJsonArray("daily_reward");
        if (!today.equals(me.lastCheckIn)) {
            me.checkInDays = today.minusDays(1).equals(me.lastCheckIn) ? me.checkInDays % amounts.size() + 1 : 1;
            me.lastCheckIn = today;
            me.money += amounts.get(me.checkInDays - 1).getAsInt();
        }
        JsonArray daily = new JsonArray();
        for (JsonElement a : amounts) daily.add(obj("amount", a.getAsInt()));
        int next = amounts.get(me.checkInDays % amounts.size()).getAsInt();
        JsonArray items = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject item = t.getAsJsonObject().deepCopy();
            boolean done = me.tasksDone.contains(item.get("task_type").getAsInt());
            item.addProperty("is_complete", done);
            item.addProperty("is_rewarded", done);
            items.add(item);
        }
        JsonArray tasks = new JsonArray();
        tasks.add(obj("group_name", "Daily tasks", "items", items));
        // task type 0 is the reminder switch: is_rewarded tells whether it is on
        JsonArray remind = new JsonArray();
        remind.add(obj("task_type", 0, "task_desc", "Remind me of daily rewards", "is_complete", false, "is_rewarded", me.rewardsRemind));
        tasks.add(obj("group_name", "Reminders", "items", remind));
        return ok(obj("daily_rewords", obj("days_index", me.checkInDays, "next_reward_points", next,
                "desc", "Day " + me.checkInDays + " of " + amounts.size(), "daily_reward", daily), "tasks", tasks));
    }

    private Object appInfo() {
        return ok(obj("version", data.getAsJsonObject("app").get("version").getAsString(), "app_privacy_url", base + "pages/privacy",
                "app_terms_of_service_url", base + "pages/terms", "app_logo_url", ""));
    }

    private Object sts(HttpExchange ex) {
        String session = ex.getRequestHeaders().getFirst("Authorization").substring(7);
        long now = System.currentTimeMillis() / 1000;
        return ok(obj("credentials", obj("tmpSecretId", "local", "tmpSecretKey", "local", "sessionToken", session),
                "startTime", now, "expiredTime", now + 1800));
    }

    /** No translation service can be had here: the text comes back marked with the target language. */
    private Object translate(HttpExchange ex) {
        String query = ex.getRequestURI().getRawQuery();
        String text = "";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("text=")) text = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
        }
        String language = ex.getRequestHeaders().getFirst("language");
        return ok(obj("translate", "[" + (language == null ? "en" : language) + "] " + text));
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        return o;
    }

    private JsonObject ok(Object data) {
        JsonObject reply = obj("code", 0, "message", "ok");
        if (data != null) reply.add("data", gson.toJsonTree(data));
        return reply;
    }

    private JsonObject fail(int code, String message) {
        return obj("code", code, "message", message);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }
}
