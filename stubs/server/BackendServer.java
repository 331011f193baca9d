package server;

import app.net.ApiException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the app's backend, which is not reachable here: the 20 POST endpoints of
 * app.net.ApiService over com.sun.net.httpserver, answering the envelope {code, data, msg}, plus the
 * small pages, images and media its answers link to. The catalogue comes from stubs/server/data.json
 * ("{base}" in it becomes the URL the client reached this server at); users, captchas, tokens,
 * applies, orders and feedback live in memory. Payment hosts are absent: an order stays unpaid
 * unless a test calls {@link #markPaid}.
 */
public final class BackendServer {
    private static final File DATA = new File("stubs/server/data.json");
    private static final long CAPTCHA_TTL_MS = 5 * 60 * 1000L;
    /** A 64x36 grey PNG, the picture behind every /img/*.png. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAEAAAAAkCAIAAAC2bqvFAAAAN0lEQVR42u3PMQ0AAAwDoPr3VV/VsHMJOCB9LgICAgICAgICAgICAgICAgICAgICAgICAgICNwMfb8gtl4iL/gAAAABJRU5ErkJggg==");

    /** A one-pixel GIF of two frames (green, white), the animation behind every /img/*.gif (the landing pages' buttons). */
    private static final byte[] GIF = Base64.getDecoder().decode(
            "R0lGODlhAQABAIAAACu7f////yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAACAkQBACH5BAAKAAAALAAAAAABAAEAAAICTAEAOw==");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<Map<String, String>> activations = new ArrayList<>();
    private int nextUserId = 1;

    private BackendServer(JsonObject data, HttpServer http) {
        this.data = data;
        this.http = http;
        http.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start("127.0.0.1", 0);
    }

    public static BackendServer start(String host, int port) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DATA.toPath()), UTF_8)).getAsJsonObject();
            BackendServer server = new BackendServer(data, HttpServer.create(new InetSocketAddress(host, port), 0));
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** java server.BackendServer [port [host]]: runs until the process is stopped. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 1 ? args[1] : "127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening at " + server.baseUrl());
    }

    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- state for tests (read-only views, except markPaid, which stands for the payment host) ----

    /** The code last issued to phone for type (1 login, 4 logoff), used or not; null if none. */
    public synchronized String lastCaptcha(String phone, int type) {
        Captcha captcha = captchas.get(phone + "#" + type);
        return captcha == null ? null : captcha.code;
    }

    public synchronized boolean hasUser(String phone) {
        return users.containsKey(phone);
    }

    /** The user's current token, null if the user does not exist. */
    public synchronized String token(String phone) {
        User user = users.get(phone);
        return user == null ? null : user.token;
    }

    /** The WeChat code bound to the user, null if not bound (or no such user). */
    public synchronized String wxCode(String phone) {
        User user = users.get(phone);
        return user == null ? null : user.wxCode;
    }

    /** The user's questionnaire answers: gather field -> selected option id. */
    public synchronized Map<String, Integer> answers(String phone) {
        User user = users.get(phone);
        return user == null ? Map.of() : Map.copyOf(user.answers);
    }

    /** Ids of the courses the user applied to (free applies and paid orders), in order. */
    public synchronized List<Integer> appliedCourses(String phone) {
        User user = users.get(phone);
        return user == null ? List.of() : List.copyOf(user.applies.keySet());
    }

    public synchronized List<Order> orders() {
        return List.copyOf(orders);
    }

    public synchronized List<Feedback> feedback() {
        return List.copyOf(feedback);
    }

    /** The form fields of each /api.init/active call. */
    public synchronized List<Map<String, String>> activations() {
        return List.copyOf(activations);
    }

    /** What the payment host would report: the order is paid and its user applied. */
    public synchronized boolean markPaid(String outTradeNo) {
        for (Order order : orders) {
            if (order.outTradeNo.equals(outTradeNo)) {
                order.paid = true;
                if (users.get(order.phone) == order.user) {
                    order.user.applies.putIfAbsent(order.courseId, outTradeNo);
                }
                return true;
            }
        }
        return false;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/api.")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
                Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
                form.putAll(parseForm(body));
                JsonObject envelope = new JsonObject();
                int status = 200;
                synchronized (this) {
                    try {
                        JsonElement answer = answer(path, form, exchange.getRequestHeaders().getFirst("token"));
                        envelope.addProperty("code", ApiException.SUCCESS);
                        envelope.add("data", answer);
                        envelope.addProperty("msg", "success");
                    } catch (Failure failure) {
                        envelope.addProperty("code", failure.code);
                        envelope.addProperty("msg", failure.getMessage());
                        if (failure.code == 404) status = 404;
                    }
                }
                send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).replace("{base}", base).getBytes(UTF_8));
            } else if (data.getAsJsonObject("pages").has(path)) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                        + data.getAsJsonObject("pages").get(path).getAsString() + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.replace("{base}", base).getBytes(UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", PNG);
            } else if (path.startsWith("/img/") && path.endsWith(".gif")) {
                send(exchange, 200, "image/gif", GIF);
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", silentWav());
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> form = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return form;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return form;
    }

    /** One second of 8 kHz 8-bit mono silence: the media behind every /media/*.wav. */
    private static byte[] silentWav() {
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        return wav.array();
    }

    // ---- endpoints ----

    private JsonElement answer(String path, Map<String, String> form, String token) {
        switch (path) {
            case "/api.v2.user/getUserinfo":
                return account(user(token));
            case "/api.yxyh/yxyhChangSchoolList":
                return schoolList();
            case "/api.fortunecat.train_course/getTrainCourseDetail":
                return courseDetail(form, optionalUser(token));
            case "/api.v2.user/bindWx":
                return bindWx(form, user(token));
            case "/api.yxyh/yxyhHomePageV4":
                return homePage(optionalUser(token));
            case "/api.user/myThread":
                return myThread(user(token));
            case "/api.course_order/payApplyCourse":
                return payApplyCourse(form, user(token));
            case "/api.captcha/getCaptcha":
                return getCaptcha(form);
            case "/api.thread/freeApplyCourse":
                return freeApplyCourse(form, user(token));
            case "/api.thread/getCustomerLink":
                return customerLink(form, user(token));
            case "/api.v2.user/loginPhoneCaptcha":
                return login(form);
            case "/api.v2.user/editUserinfo":
                return editUserinfo(form, user(token));
            case "/api.init/active":
                activations.add(form);
                return new JsonObject();
            case "/api.article_news/getArticleNewsDetailV2":
                return article(form);
            case "/api.user/getAgreement":
                return data.get("agreement");
            case "/api.v2.user/overduePersonalInfoStatement":
                return data.get("personal_info_statement");
            case "/api.v2.init/getInitConfig":
                // data is the InitConfig object itself (the app's InitConfigResponseDeserializer reads it)
                return data.get("init_config");
            case "/api.feedback/saveFeedback":
                return saveFeedback(form, user(token));
            case "/api.user/codeLogoutUser":
                return codeLogoutUser(form, user(token));
            case "/api.landing_page/getLandingPageList":
                return landingPageList();
            default:
                throw new Failure(404, "接口不存在");
        }
    }

    private JsonElement getCaptcha(Map<String, String> form) {
        String phone = phone(form);
        String type = form.getOrDefault("type", "");
        if (!type.equals("1") && !type.equals("4")) throw fail("验证码类型错误");
        if (type.equals("4") && !users.containsKey(phone)) throw fail("该手机号未注册");
        StringBuilder code = new StringBuilder();
        for (int i = 4 + random.nextInt(3); i > 0; i--) code.append(random.nextInt(10));
        captchas.put(phone + "#" + type, new Captcha(code.toString(), System.currentTimeMillis()));
        // The code only goes to standard output here, not to the phone by text message; tests read
        // it back through lastCaptcha.
        System.out.println("[sms] to " + phone + ": 验证码 " + code + " (type " + type + ")");
        return new JsonObject();
    }

    private void checkCaptcha(String phone, String type, String code) {
        if (code == null || code.isEmpty()) throw fail("验证码不能为空");
        Captcha captcha = captchas.get(phone + "#" + type);
        if (captcha == null || captcha.used || !captcha.code.equals(code)) throw fail("验证码错误");
        captcha.used = true;
        if (System.currentTimeMillis() - captcha.issuedAt > CAPTCHA_TTL_MS) throw fail("验证码已过期，请重新获取");
    }

    private JsonElement login(Map<String, String> form) {
        String phone = phone(form);
        checkCaptcha(phone, "1", form.get("captcha"));
        User user = users.get(phone);
        if (user == null) {
            String nickname = form.getOrDefault("nickname", "");
            user = new User(nextUserId++, phone, nickname.isEmpty() ? "用户" + phone.substring(7) : nickname);
            users.put(phone, user);
        }
        if (user.token != null) tokens.remove(user.token);
        user.token = hex(16);
        tokens.put(user.token, phone);
        return account(user);
    }

    private JsonElement editUserinfo(Map<String, String> form, User user) {
        Map<String, Integer> changes = new HashMap<>();
        for (JsonElement element : data.getAsJsonArray("gather_info_list")) {
            JsonObject gather = element.getAsJsonObject();
            String field = gather.get("field").getAsString();
            if (!form.containsKey(field)) continue;
            Integer selected = null;
            for (JsonElement item : gather.getAsJsonArray("gather_info_json")) {
                String id = item.getAsJsonObject().get("id").getAsString();
                if (id.equals(form.get(field))) selected = Integer.valueOf(id);
            }
            if (selected == null) throw fail("请选择正确的" + gather.get("title").getAsString().replace("您的", ""));
            changes.put(field, selected);
        }
        user.answers.putAll(changes);
        return account(user);
    }

    private JsonElement bindWx(Map<String, String> form, User user) {
        String code = form.getOrDefault("code", "");
        if (code.isEmpty()) throw fail("微信授权码不能为空");
        user.wxCode = code;
        return account(user);
    }

    private JsonElement saveFeedback(Map<String, String> form, User user) {
        String contact = form.getOrDefault("contact", "").trim();
        String content = form.getOrDefault("content", "").trim();
        if (contact.isEmpty()) throw fail("联系方式不能为空");
        if (content.isEmpty()) throw fail("反馈内容不能为空");
        feedback.add(new Feedback(user.phone, contact, content));
        return new JsonObject();
    }

    private JsonElement codeLogoutUser(Map<String, String> form, User user) {
        if (!form.getOrDefault("phone", user.phone).equals(user.phone)) throw fail("手机号与当前账号不一致");
        checkCaptcha(user.phone, "4", form.get("captcha"));
        users.remove(user.phone);
        tokens.remove(user.token);
        return new JsonObject();
    }

    private JsonElement freeApplyCourse(Map<String, String> form, User user) {
        int courseId = intField(form, "course_id", "课程");
        JsonObject course = course(courseId);
        if (isPaid(course)) throw fail("该课程需付费报名");
        String landingPageId = form.getOrDefault("show_landing_page_id", form.get("landing_page_id"));
        if (landingPageId != null && landingPage(landingPageId) == null) throw fail("落地页不存在");
        user.applies.putIfAbsent(courseId, "free");
        JsonArray answer = new JsonArray();
        JsonObject link = new JsonObject();
        link.addProperty("customer_link", customerLink(user, course));
        answer.add(link);
        return answer;
    }

    private JsonElement payApplyCourse(Map<String, String> form, User user) {
        int courseId = intField(form, "course_id", "课程");
        JsonObject course = course(courseId);
        if (!isPaid(course)) throw fail("该课程为免费课程，无需支付");
        if (user.applies.containsKey(courseId)) throw fail("您已报名该课程");
        String payType = form.getOrDefault("pay_type", "");
        if (!payType.equals("alipay") && !payType.equals("wxpay")) throw fail("请选择支付方式");
        Date now = new Date();
        String outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%06d", random.nextInt(1_000_000));
        String amount = new BigDecimal(course.get("entry_fee").getAsString()).setScale(2).toPlainString();
        orders.add(new Order(outTradeNo, user, courseId, amount, payType));
        JsonObject config = data.getAsJsonObject("init_config");
        JsonObject answer = new JsonObject();
        // The signs below are digests of the order fields, not merchant-key signatures: no payment host here.
        if (payType.equals("alipay")) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", outTradeNo);
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", course.get("title").getAsString());
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> params = new TreeMap<>();
            params.put("app_id", config.get("alipay_app_id").getAsString());
            params.put("biz_content", gson.toJson(biz));
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            params.put("version", "1.0");
            StringBuilder order = new StringBuilder();
            params.forEach((key, value) -> order.append(order.length() == 0 ? "" : "&").append(key).append('=').append(URLEncoder.encode(value, UTF_8)));
            answer.addProperty("pay_params", order + "&sign=" + URLEncoder.encode(digest(order.toString()), UTF_8));
        } else {
            Map<String, String> params = new TreeMap<>();
            params.put("appid", config.get("wxpay_app_id").getAsString());
            params.put("partnerid", data.getAsJsonObject("pay").get("wxpay_partner_id").getAsString());
            // The prepay id is made from the order number here; with WeChat Pay it is issued by
            // WeChat's order API.
            params.put("prepayid", "wx" + outTradeNo);
            params.put("package", "Sign=WXPay");
            params.put("noncestr", hex(16));
            params.put("timestamp", String.valueOf(now.getTime() / 1000));
            StringBuilder signed = new StringBuilder();
            params.forEach((key, value) -> {
                signed.append(signed.length() == 0 ? "" : "&").append(key).append('=').append(value);
                answer.addProperty(key, value);
            });
            answer.addProperty("sign", digest(signed.toString()));
        }
        return answer;
    }

    private JsonElement customerLink(Map<String, String> form, User user) {
        int courseId = intField(form, "course_id", "课程");
        JsonObject course = course(courseId);
        if (!user.applies.containsKey(courseId)) throw fail("您还未报名该课程");
        JsonObject answer = new JsonObject();
        answer.addProperty("customer_link", customerLink(user, course));
        return answer;
    }

    private JsonElement myThread(User user) {
        JsonArray answer = new JsonArray();
        for (int courseId : user.applies.keySet()) {
            JsonObject course = course(courseId);
            JsonObject myCourse = copy(course, new JsonObject(), "id", "title", "video_cover_image", "apply_succeed_wx_btn");
            myCourse.add("merchant", copy(course, new JsonObject(), "is_jump_miniprogram"));
            JsonObject apply = new JsonObject();
            apply.addProperty("course_id", courseId);
            apply.add("myCourse", myCourse);
            answer.add(apply);
        }
        return answer;
    }

    private JsonElement homePage(User user) {
        JsonObject home = data.getAsJsonObject("home");
        JsonObject answer = copy(home, new JsonObject(), "topIconData", "bannerList", "partAffirm");
        answer.add("courseList", courseList(home.getAsJsonArray("course_ids")));
        JsonObject info = data.getAsJsonObject("apply_info");
        int courseId = info.get("course_id").getAsInt();
        JsonObject course = course(courseId);
        boolean applied = user != null && user.applies.containsKey(courseId);
        JsonObject applyInfo = copy(info, new JsonObject(), "course_id", "is_ldy", "backImage", "userBackImage", "blackListImage");
        applyInfo.addProperty("is_apply", applied ? 1 : 0);
        applyInfo.add("is_jump_miniprogram", course.get("is_jump_miniprogram"));
        applyInfo.addProperty("customer_link", applied ? customerLink(user, course) : "");
        JsonObject bean = copy(info, new JsonObject(), "title", "sub_title", "video_play_image", "label_list");
        copy(course, bean, "video_url", "video_cover_image", "btn_desc", "is_jump_miniprogram", "entry_fee", "apply_success_msg");
        bean.addProperty("course_id", courseId);
        bean.addProperty("isApply", applied ? 1 : 0);
        JsonArray pages = new JsonArray();
        for (JsonElement page : data.getAsJsonArray("landing_pages")) {
            if (page.getAsJsonObject().get("course_id").getAsInt() == courseId) pages.add(landingPageResponse(page.getAsJsonObject()));
        }
        if (pages.size() > 0) {
            JsonObject first = pages.get(0).getAsJsonObject();
            bean.add("landing_page_id", first.get("id"));
            copy(first, bean, "landing_image", "desc_image", "btn_gif", "ldylz_option_btn_desc", "ldylz_btn_color", "ldylz_option_color");
        }
        bean.add("landing_page_list", pages);
        applyInfo.add("courseLdyInfo", bean);
        answer.add("applyInfo", applyInfo);
        return answer;
    }

    private JsonElement schoolList() {
        JsonObject school = data.getAsJsonObject("school");
        JsonObject answer = copy(school, new JsonObject(), "preemptionStudyList");
        JsonArray articles = new JsonArray();
        for (JsonElement id : school.getAsJsonArray("article_ids")) {
            JsonObject article = copy(article(id.getAsString()), new JsonObject(), "title", "image", "content_text");
            article.addProperty("id", id.getAsString());
            articles.add(article);
        }
        answer.add("articleList", articles);
        answer.add("courseList", courseList(school.getAsJsonArray("course_ids")));
        return answer;
    }

    private JsonElement courseDetail(Map<String, String> form, User user) {
        int courseId = intField(form, "course_id", "课程");
        JsonObject course = course(courseId);
        boolean applied = user != null && user.applies.containsKey(courseId);
        JsonObject head = copy(course, new JsonObject(), "is_jump_miniprogram");
        head.addProperty("course_id", courseId);
        JsonObject info = copy(course, new JsonObject(), "id", "video_url", "content", "entry_fee");
        info.addProperty("is_apply", applied ? 1 : 0);
        info.add("btn_desc", course.get(applied ? "apply_succeed_wx_btn" : "btn_desc"));
        JsonObject answer = new JsonObject();
        answer.add("course", head);
        answer.add("courseInfo", info);
        return answer;
    }

    private JsonElement article(Map<String, String> form) {
        String id = form.getOrDefault("article_id", "");
        if (id.isEmpty()) throw fail("文章ID不能为空");
        return copy(article(id), new JsonObject(), "title", "content");
    }

    private JsonElement landingPageList() {
        JsonArray answer = new JsonArray();
        for (JsonElement page : data.getAsJsonArray("landing_pages")) answer.add(landingPageResponse(page.getAsJsonObject()));
        return answer;
    }

    // ---- helpers ----

    private JsonObject landingPageResponse(JsonObject page) {
        JsonObject answer = copy(page, new JsonObject(), "id", "landing_image", "desc_image", "btn_gif",
                "ldylz_option_btn_desc", "ldylz_btn_color", "ldylz_option_color");
        answer.add("course", copy(course(page.get("course_id").getAsInt()), new JsonObject(), "id", "video_url",
                "confirm_btn_desc", "confirm_btn_desc_font_color", "confirm_btn_desc_background_color", "apply_success_msg",
                "btn_desc", "landing_page_btn_image", "entry_fee", "is_jump_miniprogram"));
        return answer;
    }

    private JsonArray courseList(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = copy(course(id.getAsInt()), new JsonObject(), "title", "video_cover_image", "video_url");
            item.addProperty("id", id.getAsString());
            list.add(item);
        }
        return list;
    }

    private JsonObject account(User user) {
        JsonObject account = copy(data.getAsJsonObject("account"), new JsonObject(), "avatar", "business_introduction");
        account.addProperty("token", user.token);
        account.addProperty("nickname", user.nickname);
        account.addProperty("phone", user.phone);
        account.addProperty("is_wx_auth", user.wxCode == null ? 0 : 1);
        JsonArray gatherList = new JsonArray();
        boolean complete = true;
        for (JsonElement element : data.getAsJsonArray("gather_info_list")) {
            JsonObject gather = element.getAsJsonObject().deepCopy();
            Integer selected = user.answers.get(gather.get("field").getAsString());
            complete &= selected != null;
            gather.addProperty("selected_id", selected == null ? 0 : selected);
            gatherList.add(gather);
        }
        account.addProperty("is_perfection_info", complete ? 1 : 0);
        account.add("gather_info_list", gatherList);
        return account;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) to.add(key, from.get(key).deepCopy());
        }
        return to;
    }

    private JsonObject course(int id) {
        for (JsonElement course : data.getAsJsonArray("courses")) {
            if (course.getAsJsonObject().get("id").getAsInt() == id) return course.getAsJsonObject();
        }
        throw fail("课程不存在");
    }

    private JsonObject article(String id) {
        for (JsonElement article : data.getAsJsonArray("articles")) {
            if (article.getAsJsonObject().get("id").getAsString().equals(id)) return article.getAsJsonObject();
        }
        throw fail("文章不存在");
    }

    private JsonObject landingPage(String id) {
        for (JsonElement page : data.getAsJsonArray("landing_pages")) {
            if (page.getAsJsonObject().get("id").getAsString().equals(id)) return page.getAsJsonObject();
        }
        return null;
    }

    private static boolean isPaid(JsonObject course) {
        return new BigDecimal(course.get("entry_fee").getAsString()).signum() > 0;
    }

    /** The course's customer-service link for this user. */
    private static String customerLink(User user, JsonObject course) {
        return course.get("customer_link").getAsString() + "?course_id=" + course.get("id").getAsInt() + "&uid=" + user.id;
    }

    private User user(String token) {
        User user = optionalUser(token);
        if (user == null) throw new Failure(ApiException.LOGIN_EXPIRED, "登录已过期，请重新登录");
        return user;
    }

    private User optionalUser(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    private static String phone(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "").trim();
        if (phone.isEmpty()) throw fail("手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        return phone;
    }

    private static int intField(Map<String, String> form, String key, String name) {
        String value = form.getOrDefault(key, "");
        if (value.isEmpty()) throw fail(name + "ID不能为空");
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw fail(name + "ID无效");
        }
    }

    private String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Failure fail(String msg) {
        return new Failure(400, msg);
    }

    // ---- data holders ----

    /** A non-success answer: code and msg go into the envelope. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Captcha {
        final String code;
        final long issuedAt;
        boolean used;

        Captcha(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    private static final class User {
        final int id;
        final String phone;
        final String nickname;
        String token;
        String wxCode;
        final Map<String, Integer> answers = new HashMap<>();
        /** course id -> "free" or the paid order's number */
        final Map<Integer, String> applies = new LinkedHashMap<>();

        User(int id, String phone, String nickname) {
            this.id = id;
            this.phone = phone;
            this.nickname = nickname;
        }
    }

    /** An order of a paid course; it stays unpaid unless markPaid is called. */
    public static final class Order {
        public final String outTradeNo;
        public final String phone;
        public final int courseId;
        public final String amount;
        public final String payType;
        private final User user;
        private volatile boolean paid;

        Order(String outTradeNo, User user, int courseId, String amount, String payType) {
            this.outTradeNo = outTradeNo;
            this.user = user;
            this.phone = user.phone;
            this.courseId = courseId;
            this.amount = amount;
            this.payType = payType;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    public static final class Feedback {
        public final String phone;
        public final String contact;
        public final String content;

        Feedback(String phone, String contact, String content) {
            this.phone = phone;
            this.contact = contact;
            this.content = content;
        }
    }
}
