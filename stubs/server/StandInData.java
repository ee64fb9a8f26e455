// Stand-in for the state and rules of the app's backend (which can't be had here): drivers and their
// passwords, access and refresh tokens, SMS codes, contracts and their instalments, payments, traffic
// violations, wallet, chargers, gas stations, news, uploads and the app update. Loaded from
// seed.json, then kept in memory; every answer is worked out from the request and this state.
// StandInServer puts it on HTTP.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.StandInServer.Fail;
import server.StandInServer.Upload;

class StandInData {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> SMS_TYPES = Set.of("LOGIN", "REGISTER", "FORGET_PWD", "MODIFY_MOBILE", "MODIFY_PWD");
    static final Set<String> UPLOAD_TYPES = Set.of("car", "head", "accident", "app", "driver", "rent", "cert");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;
    private Duration accessTokenTtl;
    private int nextId = 1;

    private final JsonObject seed;
    private final List<JsonObject> users, rentCompanies, cars, contracts, certContracts, violations, statements,
            chargers, chargeOrders, commendCustomers, gasStations, oilOrders, news, banners;
    /** Instalments of every contract, in due order, and the payments booked on them. */
    private final List<JsonObject> instalments = new ArrayList<>(), payments = new ArrayList<>();
    /** Orders sent to a pay channel: NOTPAY until the channel reports them paid, then PAID, then BOOKED. */
    private final List<JsonObject> payOrders = new ArrayList<>();
    private final List<JsonObject> logUploads = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Last code sent per mobile and SmsCodeType name. */
    private final Map<String, Map<String, String>> smsCodes = new HashMap<>();
    /** Running charges by imei: the start request and its charge order. */
    private final Map<String, JsonObject[]> charging = new HashMap<>();
    /** Push messages waiting for the device that has the user id as its alias, oldest first. */
    private final Map<String, List<JsonObject>> pushes = new HashMap<>();
    /** Gas pay pages handed out: ticket to {userId, gasId, gunNo, oilNo, price}. */
    private final Map<String, JsonObject> gasTickets = new HashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();

    static final class Session {
        final String userId, refreshToken;
        final long expiresAt;

        Session(String userId, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    StandInData(String seedText, String baseUrl) {
        this.baseUrl = baseUrl;
        seed = JsonParser.parseString(seedText.replace("{base}", baseUrl)).getAsJsonObject();
        accessTokenTtl = Duration.ofSeconds(seed.get("accessTokenSeconds").getAsLong());
        users = list("users");
        rentCompanies = list("rentCompanies");
        cars = list("cars");
        contracts = list("contracts");
        certContracts = list("certContracts");
        violations = list("violations");
        statements = list("walletStatements");
        chargers = list("chargers");
        chargeOrders = list("chargeOrders");
        commendCustomers = list("commendCustomers");
        gasStations = list("gasStations");
        oilOrders = list("oilOrders");
        news = list("news");
        banners = list("banners");
        for (JsonObject contract : contracts) {
            makeInstalments(contract);
        }
        JsonObject update = seed.getAsJsonObject("appUpdate");
        files.put("app", new Upload(s(update, "fileName"), "application/vnd.android.package-archive",
                s(update, "fileText").getBytes(StandardCharsets.UTF_8)));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** Instalment i falls due i-1 months after firstPayDate; the first paidStagingNumber are paid on time. */
    private void makeInstalments(JsonObject contract) {
        LocalDateTime first = time(s(contract, "firstPayDate"));
        BigDecimal amount = money(contract, "monthPayment");
        int count = i(contract, "stagingNumber");
        for (int n = 1; n <= count; n++) {
            JsonObject instalment = obj("id", s(contract, "id") + "-" + n, "contractId", s(contract, "id"),
                    "currentNumber", n, "contractPayDate", TIME.format(first.plusMonths(n - 1)),
                    "contractPayAmount", amount, "restAmount", amount);
            instalments.add(instalment);
            if (n <= i(contract, "paidStagingNumber")) {
                book(instalment, amount, "WEIXIN", s(instalment, "contractPayDate"),
                        "PO" + s(instalment, "contractPayDate").substring(0, 10).replace("-", "") + s(contract, "id").substring(1));
            }
        }
    }

    // ---- small helpers -------------------------------------------------------------------------

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static BigDecimal money(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO.setScale(2) : e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    static String now() {
        return TIME.format(LocalDateTime.now());
    }

    /** A JSON object from key, value pairs; values go through Gson. */
    JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            Object value = keysAndValues[k + 1];
            o.add((String) keysAndValues[k], value == null ? JsonNull.INSTANCE
                    : value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value));
        }
        return o;
    }

    /** A copy of o with only the given keys. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                copy.add(key, o.get(key).deepCopy());
            }
        }
        return copy;
    }

    private String id(String prefix) {
        return prefix + (nextId++);
    }

    private static <T> List<T> where(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (value != null && value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** Page JSON: the rows of page pageNum (from 1) of pageSize rows; a size below 1 gives every row. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        int no = Math.max(pageNum, 1);
        int size = pageSize < 1 ? all.size() : pageSize;
        int from = Math.min((no - 1) * size, all.size());
        JsonObject page = new JsonObject();
        page.add("list", array(all.subList(from, Math.min(from + size, all.size()))));
        page.addProperty("pageNo", no);
        page.addProperty("pageSize", size);
        page.addProperty("total", all.size());
        return page;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    // ---- tokens ----------------------------------------------------------------------------------

    void setAccessTokenTtl(Duration ttl) {
        accessTokenTtl = ttl;
    }

    /** The session of an access token (expired or not), or null for a token never issued or revoked. */
    Session session(String accessToken) {
        return sessions.get(accessToken);
    }

    private JsonObject issueToken(JsonObject user, String refreshToken) {
        String access = UUID.randomUUID().toString();
        if (refreshToken == null) {
            refreshToken = UUID.randomUUID().toString();
            refreshTokens.put(refreshToken, s(user, "id"));
        }
        sessions.put(access, new Session(s(user, "id"), refreshToken,
                System.currentTimeMillis() + accessTokenTtl.toMillis()));
        return obj("access_token", access, "refresh_token", refreshToken, "token_type", "bearer",
                "expires_in", accessTokenTtl.getSeconds(), "scope", "app", "jti", access,
                "userId", s(user, "id"), "userName", s(user, "mobile"), "depart", s(user, "depart"));
    }

    private void revokeTokensOf(String userId) {
        sessions.values().removeIf(session -> session.userId.equals(userId));
        refreshTokens.values().removeIf(userId::equals);
    }

    /**
     * The OAuth2 token endpoint. grant_type refresh_token swaps a refresh token for a new access
     * token; grant_type password signs in with the mobile (username) and, in order: a WeChat union
     * id (vcID), an SMS code (vcode), or the password field, which holds the password or an SMS code.
     */
    JsonObject token(Map<String, String> form) {
        String grantType = form.get("grant_type");
        if ("refresh_token".equals(grantType)) {
            String refreshToken = form.get("refresh_token");
            String userId = refreshTokens.get(refreshToken);
            if (userId == null) {
                // For an unknown refresh token, an OAuth2 server following the standard answers
                // with the error invalid_grant. This stub answers invalid_token instead.
                throw Fail.oauth(400, "invalid_token", "Invalid refresh token: " + refreshToken);
            }
            return issueToken(user(userId), refreshToken);
        }
        if (!"password".equals(grantType)) {
            throw Fail.oauth(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        String mobile = form.get("username");
        String vcode = form.get("vcode");
        String ticket = form.get("password");
        String union = form.get("vcID");
        if (!empty(union)) {
            if (empty(mobile)) {
                JsonObject user = first(users, "unionId", union);
                if (user == null) {
                    throw wxNotBound(union);
                }
                return signedIn(user);
            }
            // Binding a WeChat account to a phone: the code sent to that phone proves it.
            if (!smsMatches(mobile, ticket, "REGISTER", "LOGIN")) {
                throw Fail.oauth(400, "invalid_grant", "验证码错误");
            }
            JsonObject user = userByMobile(mobile);
            if (user == null) {
                user = newUser(mobile, null, "");
            }
            user.addProperty("unionId", union);
            user.addProperty("wxName", wxName(union));
            return signedIn(user);
        }
        if (empty(mobile)) {
            throw Fail.oauth(400, "invalid_grant", "请输入手机号");
        }
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            throw Fail.oauth(400, "invalid_grant", "该手机号未注册");
        }
        if (!empty(vcode)) {
            if (!smsMatches(mobile, vcode, "LOGIN")) {
                throw Fail.oauth(400, "invalid_grant", "验证码错误");
            }
        } else if (empty(ticket) || !(ticket.equals(s(user, "password")) || smsMatches(mobile, ticket, "LOGIN"))) {
            throw Fail.oauth(400, "invalid_grant", "密码错误");
        }
        return signedIn(user);
    }

    private JsonObject signedIn(JsonObject user) {
        smsCodes.remove(s(user, "mobile"));
        return issueToken(user, null);
    }

    /** ErrorProcess reads a 400 whose description is the HTML-escaped WeChat account as "not bound yet". */
    private Fail wxNotBound(String union) {
        String wxInfo = gson.toJson(obj("id", union, "nickname", wxName(union)));
        return Fail.oauth(400, "unauthorized", wxInfo.replace("\"", "&quot;"));
    }

    /** A WeChat authorisation code stands for one WeChat account here: its union id is made from the code. */
    static String wxUnion(String code) {
        // A WeChat authorisation code is accepted only once, expires within minutes and is
        // exchanged with WeChat for the account's ids. In this stub any non-empty code is
        // accepted, any number of times. The union id is taken from the SHA-256 hash of the code,
        // so the same code always stands for the same account.
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder("wx");
            for (int b = 0; b < 8; b++) {
                hex.append(String.format("%02x", digest[b]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String wxName(String union) {
        return "微信用户" + union.substring(union.length() - 4);
    }

    JsonObject tokenWithWx(Map<String, String> form) {
        if (empty(form.get("code"))) {
            throw Fail.oauth(400, "invalid_grant", "授权码为空");
        }
        String union = wxUnion(form.get("code"));
        JsonObject user = first(users, "unionId", union);
        if (user == null) {
            throw wxNotBound(union);
        }
        return signedIn(user);
    }

    JsonObject wxBindDetail(String code) {
        if (empty(code)) {
            throw Fail.of("授权码为空");
        }
        String union = wxUnion(code);
        return obj("bind", first(users, "unionId", union) != null, "union", union);
    }

    boolean logout(String accessToken) {
        Session session = sessions.remove(accessToken);
        if (session != null) {
            refreshTokens.remove(session.refreshToken);
        }
        return session != null;
    }

    // ---- SMS -------------------------------------------------------------------------------------

    String sendSms(String mobile, String type) {
        if (!validMobile(mobile)) {
            throw Fail.of("手机号格式不正确");
        }
        if (!SMS_TYPES.contains(type)) {
            throw Fail.of("验证码类型错误");
        }
        boolean registered = userByMobile(mobile) != null;
        if (!registered && Set.of("LOGIN", "FORGET_PWD", "MODIFY_PWD").contains(type)) {
            throw Fail.of("该手机号未注册");
        }
        if (registered && "MODIFY_MOBILE".equals(type)) {
            throw Fail.of("该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.computeIfAbsent(mobile, m -> new LinkedHashMap<>()).put(type, code);
        // No text message leaves this stub. The code is only printed to the console and kept in
        // smsCodes, where smsMatches checks it and the debug endpoint reads it.
        System.out.println("[stand-in server] SMS to " + mobile + " (" + type + "): " + code);
        return "验证码已发送";
    }

    boolean smsMatches(String mobile, String code, String... types) {
        Map<String, String> sent = smsCodes.get(mobile);
        if (sent == null || empty(code)) {
            return false;
        }
        for (String type : types) {
            if (code.equals(sent.get(type))) {
                return true;
            }
        }
        return false;
    }

    /** The codes last sent to a mobile, by type (for the debug endpoint and tests). */
    Map<String, String> smsCodes(String mobile) {
        return smsCodes.getOrDefault(mobile, Map.of());
    }

    boolean mobileExists(String mobile) {
        return userByMobile(mobile) != null;
    }

    // ---- users -----------------------------------------------------------------------------------

    JsonObject user(String id) {
        return first(users, "id", id);
    }

    private JsonObject userByMobile(String mobile) {
        return first(users, "mobile", mobile);
    }

    private JsonObject newUser(String mobile, String password, String name) {
        JsonObject user = obj("id", id("d"), "mobile", mobile, "password", password, "name", name, "email", "",
                "avatar", "", "depart", "", "balance", BigDecimal.ZERO.setScale(2));
        users.add(user);
        return user;
    }

    JsonObject driverDetail(String userId) {
        JsonObject u = user(userId);
        return obj("id", s(u, "id"), "mobile", s(u, "mobile"), "avatar", s(u, "avatar"), "unionId", s(u, "unionId"),
                "nickname", s(u, "name"), "wxName", s(u, "wxName"));
    }

    JsonObject account(String userId) {
        JsonObject u = user(userId);
        return obj("id", s(u, "id"), "username", s(u, "mobile"), "name", s(u, "name"), "phone", s(u, "mobile"),
                "email", s(u, "email"), "avatar", s(u, "avatar"), "departmentId", s(u, "depart"));
    }

    JsonObject homeData(String userId) {
        LocalDate endOfMonth = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        BigDecimal rentPay = BigDecimal.ZERO.setScale(2);
        for (JsonObject instalment : unpaidInstalmentsOf(userId)) {
            if (!time(s(instalment, "contractPayDate")).toLocalDate().isAfter(endOfMonth)) {
                rentPay = rentPay.add(money(instalment, "restAmount"));
            }
        }
        List<JsonObject> certs = where(certContracts, c -> userId.equals(s(c, "driverId")));
        return obj("peccancy", where(violations, v -> userId.equals(s(v, "driverId")) && "未处理".equals(s(v, "handleStatus"))).size(),
                "contract", where(contracts, c -> userId.equals(s(c, "driverId"))).size(),
                "rentPay", rentPay,
                "certTotal", certs.size(),
                "certWaitSign", where(certs, c -> s(c, "status").startsWith("driver_")).size());
    }

    String modifyPwd(String userId, String oldPwd, String newPwd) {
        JsonObject u = user(userId);
        if (oldPwd == null || !oldPwd.equals(s(u, "password"))) {
            throw Fail.of("原密码错误");
        }
        checkPassword(newPwd);
        u.addProperty("password", newPwd);
        return "修改密码成功";
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw Fail.of("密码长度为6-20位");
        }
    }

    boolean pwdVerify(String userId, String password) {
        return password != null && password.equals(s(user(userId), "password"));
    }

    String resetPwd(JsonObject body) {
        String mobile = s(body, "mobile");
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            throw Fail.of("该手机号未注册");
        }
        if (!smsMatches(mobile, s(body, "smsCode"), "FORGET_PWD", "MODIFY_PWD")) {
            throw Fail.of("验证码错误");
        }
        checkPassword(s(body, "newPwd"));
        u.addProperty("password", s(body, "newPwd"));
        smsCodes.remove(mobile);
        return "密码修改成功";
    }

    String changePhone(String userId, JsonObject body) {
        JsonObject u = user(userId);
        String newMobile = s(body, "newMobile");
        if (!pwdVerify(userId, s(body, "password"))) {
            throw Fail.of("密码错误");
        }
        if (!validMobile(newMobile)) {
            throw Fail.of("手机号格式不正确");
        }
        if (userByMobile(newMobile) != null) {
            throw Fail.of("该手机号已注册");
        }
        if (!smsMatches(newMobile, s(body, "smsCode"), "MODIFY_MOBILE")) {
            throw Fail.of("验证码错误");
        }
        smsCodes.remove(newMobile);
        u.addProperty("mobile", newMobile);
        revokeTokensOf(userId);
        return "修改手机号码成功";
    }

    JsonObject register(Map<String, String> form) {
        String mobile = form.get("mobile");
        if (!validMobile(mobile)) {
            throw Fail.of("手机号格式不正确");
        }
        if (userByMobile(mobile) != null) {
            throw Fail.of("该手机号已注册");
        }
        if (!smsMatches(mobile, form.get("identifyCode"), "REGISTER")) {
            throw Fail.of("验证码错误");
        }
        checkPassword(form.get("password"));
        smsCodes.remove(mobile);
        JsonObject u = newUser(mobile, form.get("password"), empty(form.get("name")) ? mobile : form.get("name"));
        u.addProperty("email", form.getOrDefault("email", ""));
        return account(s(u, "id"));
    }

    String uploadAvatar(String userId, Map<String, Upload> parts) {
        Upload file = parts.get("file");
        if (file == null) {
            throw Fail.of("请选择头像");
        }
        String url = storeFile(file);
        user(userId).addProperty("avatar", url);
        return url;
    }

    String modifyHeadPhoto(String userId, String url) {
        if (empty(url)) {
            throw Fail.of("头像地址为空");
        }
        user(userId).addProperty("avatar", url);
        return "修改头像成功";
    }

    boolean bindWx(String userId, String code) {
        if (empty(code)) {
            throw Fail.of("授权码为空");
        }
        String union = wxUnion(code);
        JsonObject owner = first(users, "unionId", union);
        if (owner != null && !userId.equals(s(owner, "id"))) {
            throw Fail.of("该微信已绑定其他账号");
        }
        user(userId).addProperty("unionId", union);
        user(userId).addProperty("wxName", wxName(union));
        return true;
    }

    boolean unbindWx(String userId) {
        JsonObject u = user(userId);
        boolean bound = !empty(s(u, "unionId"));
        u.add("unionId", JsonNull.INSTANCE);
        u.add("wxName", JsonNull.INSTANCE);
        return bound;
    }

    String feedback(String userId, JsonObject body) {
        if (empty(s(body, "content"))) {
            throw Fail.of("请输入反馈内容");
        }
        feedbacks.add(body);
        return "反馈已提交";
    }

    List<JsonObject> feedbacks() {
        return feedbacks;
    }

    boolean loginStatist(String userId) {
        return true;
    }

    boolean gps(String userId, String latitude, String longitude) {
        JsonObject u = user(userId);
        u.addProperty("latitude", Double.parseDouble(latitude));
        u.addProperty("longitude", Double.parseDouble(longitude));
        return true;
    }

    // ---- files -----------------------------------------------------------------------------------

    String storeFile(Upload upload) {
        String id = id("f");
        files.put(id, upload);
        return fileUrl(id);
    }

    private String fileUrl(String id) {
        return baseUrl + "files/" + id + "/" + java.net.URLEncoder.encode(files.get(id).name, StandardCharsets.UTF_8);
    }

    Upload file(String id) {
        return files.get(id);
    }

    /** Every file part under its part name, each with the URL it is served back at. */
    Map<String, String> uploadFiles(String type, Map<String, Upload> parts) {
        if (!UPLOAD_TYPES.contains(type)) {
            throw Fail.of("上传类型错误");
        }
        if (parts.isEmpty()) {
            throw Fail.of("请选择文件");
        }
        Map<String, String> urls = new LinkedHashMap<>();
        parts.forEach((name, upload) -> urls.put(name, storeFile(upload)));
        return urls;
    }

    String uplog(String userId, String email, Map<String, Upload> parts) {
        Upload file = parts.get("file");
        if (file == null) {
            throw Fail.of("请选择日志文件");
        }
        String url = storeFile(file);
        logUploads.add(obj("driverId", userId, "email", email, "url", url));
        return url;
    }

    /** The log uploads received so far, oldest first, each with the URL its zip is served at. */
    List<JsonObject> logUploads() {
        return logUploads;
    }

    /** The last position the driver with this phone number uploaded (empty before any). */
    JsonObject position(String mobile) {
        return pick(userByMobile(mobile), "latitude", "longitude");
    }

    // ---- cars and accidents ----------------------------------------------------------------------

    List<JsonObject> carsOf(String userId) {
        return where(cars, c -> userId.equals(s(c, "curDriverId")));
    }

    List<JsonObject> carInfos(String userId) {
        return carsOf(userId).stream().map(this::carInfo).collect(Collectors.toList());
    }

    /** A car in the CarInfo form, with its contract's id as the rent manager id. */
    private JsonObject carInfo(JsonObject car) {
        JsonObject contract = first(contracts, "carId", s(car, "id"));
        return obj("carIdStr", s(car, "id"), "carLicenseNum", s(car, "carNo"), "carTypeName", s(car, "carTypeName"),
                "carVinNum", s(car, "vin"), "carEnginNo", s(car, "engineNo"), "registrationDate", s(car, "registTime"),
                "inspectionTime", s(car, "inspectionOverdueDate"), "insuranceDate", s(car, "insuranceEffectiveDate"),
                "commercialNum", s(car, "commercialNo"), "compulsoryNum", s(car, "compulsoryNo"),
                "ownerName", s(car, "ownName"), "companyId", s(car, "rentId"), "userId", s(car, "curDriverId"),
                "carmanagerId", contract == null ? null : s(contract, "id"));
    }

    /** One car, asked by its rent manager id (CarInfo's carmanagerId, its contract's id). */
    JsonObject carInfo(String userId, String carmanagerId) {
        JsonObject contract = first(contracts, "id", carmanagerId);
        JsonObject car = contract == null ? null : first(carsOf(userId), "id", s(contract, "carId"));
        if (car == null) {
            throw Fail.of("车辆不存在");
        }
        return carInfo(car);
    }

    JsonObject accident(String userId, JsonObject body) {
        if (first(carsOf(userId), "id", s(body, "carId")) == null) {
            throw Fail.of("请选择车辆");
        }
        if (empty(s(body, "images"))) {
            throw Fail.of("请上传事故照片");
        }
        return body;
    }

    // ---- contracts, instalments and payments -----------------------------------------------------

    private JsonObject contractOf(String userId, String contractId) {
        JsonObject contract = first(contracts, "id", contractId);
        if (contract == null || !userId.equals(s(contract, "driverId"))) {
            throw Fail.of("合同不存在");
        }
        return contract;
    }

    private List<JsonObject> unpaidInstalmentsOf(String userId) {
        return where(instalments, i -> userId.equals(s(first(contracts, "id", s(i, "contractId")), "driverId"))
                && money(i, "restAmount").signum() > 0);
    }

    private String rentName(String rentId) {
        JsonObject company = first(rentCompanies, "rentId", rentId);
        return company == null ? null : s(company, "rentName");
    }

    private String plateNo(JsonObject contract) {
        return s(first(cars, "id", s(contract, "carId")), "carNo");
    }

    private static boolean overdue(JsonObject instalment) {
        return money(instalment, "restAmount").signum() > 0
                && time(s(instalment, "contractPayDate")).toLocalDate().isBefore(LocalDate.now());
    }

    List<JsonObject> contracts(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : where(contracts, c -> userId.equals(s(c, "driverId")))) {
            JsonObject car = first(cars, "id", s(c, "carId"));
            List<JsonObject> own = where(instalments, i -> s(c, "id").equals(s(i, "contractId")));
            JsonObject contract = c.deepCopy();
            contract.remove("paidStagingNumber");
            contract.addProperty("driverName", s(user(userId), "name"));
            contract.addProperty("rentName", rentName(s(c, "rentId")));
            contract.addProperty("plateNo", s(car, "carNo"));
            contract.addProperty("carTypeName", s(car, "carTypeName"));
            contract.add("instalmentAmount", c.get("monthPayment"));
            contract.addProperty("paidStagingNumber", where(own, i -> money(i, "restAmount").signum() == 0).size());
            contract.addProperty("overdueCount", where(own, StandInData::overdue).size());
            contract.addProperty("currentStagingNumber", own.stream().filter(i -> money(i, "restAmount").signum() > 0)
                    .mapToInt(i -> i(i, "currentNumber")).findFirst().orElse(own.size()));
            list.add(contract);
        }
        return list;
    }

    /** An instalment in the PaymentRecord form. */
    private JsonObject paymentRecord(JsonObject instalment) {
        JsonObject contract = first(contracts, "id", s(instalment, "contractId"));
        List<JsonObject> paid = where(payments, p -> s(instalment, "id").equals(s(p, "instalmentId")));
        JsonObject last = paid.isEmpty() ? null : paid.get(paid.size() - 1);
        BigDecimal paidAmount = paid.stream().map(p -> money(p, "payAmount")).reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
        long days = Math.abs(ChronoUnit.DAYS.between(LocalDate.now(), time(s(instalment, "contractPayDate")).toLocalDate()));
        return obj("id", s(instalment, "id"), "contractId", s(contract, "id"), "contractNo", s(contract, "contractNo"),
                "stagingNumber", i(contract, "stagingNumber"), "currentNumber", i(instalment, "currentNumber"),
                "overdue", overdue(instalment) ? 1 : 0, "payOff", money(instalment, "restAmount").signum() == 0 ? 1 : 0,
                "payWay", last == null ? null : s(last, "payWay"), "realPayTime", last == null ? null : s(last, "payTime"),
                "realPayAmount", paidAmount.toPlainString(), "contractPayDate", s(instalment, "contractPayDate"),
                "contractPayAmount", money(instalment, "contractPayAmount"), "restAmount", money(instalment, "restAmount"),
                "days", days, "receiver", last == null ? null : s(last, "receiver"), "remarks", null);
    }

    List<JsonObject> paymentRecords(String userId, String contractId) {
        contractOf(userId, contractId);
        return where(instalments, i -> contractId.equals(s(i, "contractId"))).stream()
                .map(this::paymentRecord).collect(Collectors.toList());
    }

    /** Every contract that still has unpaid instalments, with those instalments. */
    List<JsonObject> paymentGroups(String userId) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject c : where(contracts, c -> userId.equals(s(c, "driverId")))) {
            List<JsonObject> unpaid = where(instalments, i -> s(c, "id").equals(s(i, "contractId")) && money(i, "restAmount").signum() > 0);
            if (!unpaid.isEmpty()) {
                groups.add(obj("contractId", s(c, "id"), "plateNo", plateNo(c),
                        "details", unpaid.stream().map(this::paymentRecord).collect(Collectors.toList())));
            }
        }
        return groups;
    }

    JsonObject paymentDetail(String userId, String instalmentId) {
        JsonObject instalment = first(instalments, "id", instalmentId);
        if (instalment == null) {
            throw Fail.of("账单不存在");
        }
        JsonObject contract = contractOf(userId, s(instalment, "contractId"));
        JsonObject record = paymentRecord(instalment);
        JsonObject car = first(cars, "id", s(contract, "carId"));
        JsonObject detail = pick(record, "id", "contractId", "stagingNumber", "currentNumber", "payWay", "payOff", "overdue",
                "restAmount", "realPayTime", "realPayAmount", "contractPayDate", "contractPayAmount", "receiver", "remarks");
        detail.addProperty("plateNo", s(car, "carNo"));
        detail.addProperty("carTypeName", s(car, "carTypeName"));
        detail.addProperty("driverName", s(user(userId), "name"));
        detail.add("records", array(where(payments, p -> instalmentId.equals(s(p, "instalmentId")))));
        return detail;
    }

    /** Payments made, newest first, in the PayRecord form. */
    JsonObject payHistory(String userId, int pageNum, int pageSize) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : payments) {
            JsonObject contract = first(contracts, "id", s(p, "contractId"));
            if (!userId.equals(s(contract, "driverId"))) {
                continue;
            }
            JsonObject instalment = first(instalments, "id", s(p, "instalmentId"));
            rows.add(0, obj("id", s(p, "id"), "contractId", s(contract, "id"), "contractNo", s(contract, "contractNo"),
                    "carLicenseNum", plateNo(contract), "currentNumber", i(instalment, "currentNumber"),
                    "stagingNumber", i(contract, "stagingNumber"), "contractPayDate", s(instalment, "contractPayDate"),
                    "contractPayAmount", money(instalment, "contractPayAmount"), "payMonney", money(p, "payAmount"),
                    "realPayAmount", money(p, "payAmount").toPlainString(), "payTime", s(p, "payTime"),
                    "realPayTime", s(p, "payTime"), "payWay", s(p, "payWay"), "payChannle", s(p, "payWay"),
                    "payOff", money(instalment, "restAmount").signum() == 0 ? 1 : 0, "restAmount", money(instalment, "restAmount"),
                    "userId", userId, "type", 1, "money", money(instalment, "contractPayAmount"),
                    "reTime", s(instalment, "contractPayDate"), "rentCurrentNum", i(instalment, "currentNumber"),
                    "rentNum", i(contract, "stagingNumber"), "rentrecordId", s(instalment, "id"),
                    "payFlag", money(instalment, "restAmount").signum() == 0 ? 1 : 0,
                    "isOverDue", s(p, "payTime").compareTo(s(instalment, "contractPayDate")) > 0 ? 1 : 0));
        }
        return page(rows, pageNum, pageSize);
    }

    /** Books an amount on an instalment as a payment (PaymentDetail.PaymentInfo form). */
    private void book(JsonObject instalment, BigDecimal amount, String payWay, String payTime, String orderNo) {
        JsonObject contract = first(contracts, "id", s(instalment, "contractId"));
        payments.add(obj("id", id("p"), "contractId", s(contract, "id"), "instalmentId", s(instalment, "id"),
                "payAmount", amount, "payTime", payTime, "payWay", payWay, "receiver", rentName(s(contract, "rentId")),
                "remark", orderNo == null ? "" : "订单 " + orderNo, "code", orderNo));
        instalment.add("restAmount", gson.toJsonTree(money(instalment, "restAmount").subtract(amount)));
    }

    /**
     * A rent overview for a car (PayOverview): the contract's totals, its first overdue and its current instalment.
     * The app passes the car's contract id (CarInfo's carmanagerId) as carNo.
     */
    JsonObject overview(String userId, String carId) {
        JsonObject contract = contractOf(userId, carId);
        String contractId = s(contract, "id");
        List<JsonObject> records = paymentRecords(userId, contractId);
        List<JsonObject> paid = where(records, r -> i(r, "payOff") == 1);
        List<JsonObject> overdue = where(records, r -> i(r, "overdue") == 1);
        JsonObject current = records.stream().filter(r -> i(r, "payOff") == 0 && i(r, "overdue") == 0).findFirst().orElse(null);
        BigDecimal overdueMoney = overdue.stream().map(r -> money(r, "restAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject rentmanager = obj("rentmanagerId", contractId, "carId", carId, "userId", userId, "companyId", s(contract, "rentId"),
                "rentNum", records.size(), "rentMoney", money(contract, "monthPayment"), "rentPayedNum", paid.size(),
                "rentPayedMoney", paid.stream().map(r -> money(r, "contractPayAmount")).reduce(BigDecimal.ZERO, BigDecimal::add),
                "overDueNum", overdue.size(), "overDueNotPayNum", overdue.size(), "overDueMoney", overdueMoney,
                "damages", BigDecimal.ZERO, "type", 0);
        return obj("rentmanager", rentmanager, "rentrecord", overdue.isEmpty() ? null : payRecordOf(overdue.get(0)),
                "rentrecordO", current == null ? null : payRecordOf(current));
    }

    private JsonObject payRecordOf(JsonObject record) {
        JsonObject r = pick(record, "id", "contractId", "contractNo", "currentNumber", "stagingNumber", "contractPayDate",
                "contractPayAmount", "restAmount", "payOff", "overdue", "payWay", "realPayAmount", "realPayTime");
        r.add("money", record.get("restAmount"));
        r.add("rentrecordId", record.get("id"));
        r.add("reTime", record.get("contractPayDate"));
        r.add("rentCurrentNum", record.get("currentNumber"));
        r.add("rentNum", record.get("stagingNumber"));
        r.addProperty("type", 1);
        return r;
    }

    JsonObject payStatus(String userId, String contractId) {
        return channelsOf(contractOf(userId, contractId));
    }

    /** The pay channels of the contract's rent company: its own payChannels, else the seed's. */
    private JsonObject channelsOf(JsonObject contract) {
        JsonObject company = contract == null ? null : first(rentCompanies, "rentId", s(contract, "rentId"));
        return company != null && company.has("payChannels") ? company.getAsJsonObject("payChannels")
                : seed.getAsJsonObject("payChannels");
    }

    /**
     * Opens an order at a pay channel for a contract's rent (kind "rent") or a violation's fine
     * (kind "illegal"). WEIXIN answers the prepay order as JSON text, ALIPAY an order string, JL the
     * long-pay parameters. The order stays NOTPAY until its channel reports it paid.
     */
    String payOrder(String userId, String kind, String orderId, String amountText, String channel) {
        JsonObject channels = channelsOf("rent".equals(kind) ? first(contracts, "id", orderId) : null);
        String flag = Map.of("WEIXIN", "weixinpay_enable", "ALIPAY", "alipay_enable", "JL", "jl_enable").get(channel);
        if (flag == null || !channels.get(flag).getAsBoolean()) {
            throw Fail.of("该支付方式暂不可用");
        }
        BigDecimal amount = new BigDecimal(amountText == null ? "0" : amountText).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() <= 0) {
            throw Fail.of("支付金额错误");
        }
        if ("rent".equals(kind)) {
            contractOf(userId, orderId);
            BigDecimal due = where(instalments, i -> orderId.equals(s(i, "contractId"))).stream()
                    .map(i -> money(i, "restAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (amount.compareTo(due) > 0) {
                throw Fail.of("支付金额超过待付金额");
            }
        } else {
            JsonObject violation = first(violations, "id", orderId);
            if (violation == null || !userId.equals(s(violation, "driverId"))) {
                throw Fail.of("违章记录不存在");
            }
        }
        String orderNo = "PO" + System.currentTimeMillis() + nextId++;
        // WeChat Pay issues a real prepay id through its order API. This stub makes the id up
        // locally from a random UUID, and WeChat never sees the order.
        String prepayId = "prepay" + UUID.randomUUID().toString().replace("-", "");
        payOrders.add(obj("orderNo", orderNo, "kind", kind, "orderId", orderId, "userId", userId, "amount", amount,
                "channel", channel, "prepayId", prepayId, "status", "NOTPAY", "crtTime", now()));
        switch (channel) {
            case "WEIXIN":
                return gson.toJson(obj("prepayid", prepayId, "orderNo", orderNo, "amount", amount));
            case "ALIPAY":
                // An Alipay app-pay order string carries the app id, a timestamp and a signature
                // besides the order fields. This one carries only the order number, the amount and
                // the kind, unsigned.
                return "out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + kind;
            default:
                return "ORDERID=" + orderNo + "&PAYMENT=" + amount + "&CURCODE=01";
        }
    }

    /** Books a contract's orders that their channel reports paid on its instalments, oldest due first. */
    String reconcile(String userId, String contractId) {
        contractOf(userId, contractId);
        BigDecimal booked = BigDecimal.ZERO.setScale(2);
        for (JsonObject order : where(payOrders, o -> contractId.equals(s(o, "orderId")) && "PAID".equals(s(o, "status")))) {
            BigDecimal left = money(order, "amount");
            for (JsonObject instalment : where(instalments, i -> contractId.equals(s(i, "contractId")))) {
                BigDecimal part = left.min(money(instalment, "restAmount"));
                if (part.signum() > 0) {
                    book(instalment, part, s(order, "channel"), s(order, "paidTime"), s(order, "orderNo"));
                    left = left.subtract(part);
                }
            }
            order.addProperty("status", "BOOKED");
            booked = booked.add(money(order, "amount"));
        }
        return booked.signum() == 0 ? "对账完成，暂无新的到账" : "对账完成，入账" + booked + "元";
    }

    List<JsonObject> payOrders(String orderId) {
        return where(payOrders, o -> orderId == null || orderId.equals(s(o, "orderId")));
    }

    /** A channel's report that an order is paid. A violation's fine is then handled at once; rent waits for reconcile. */
    JsonObject channelPaid(String orderNo) {
        // No pay channel reports back to this stub by itself. In this file, only this method moves
        // an order from NOTPAY to PAID.
        JsonObject order = first(payOrders, "orderNo", orderNo);
        if (order == null) {
            throw Fail.of("订单不存在");
        }
        if ("NOTPAY".equals(s(order, "status"))) {
            order.addProperty("status", "PAID");
            order.addProperty("paidTime", now());
            if ("illegal".equals(s(order, "kind"))) {
                first(violations, "id", s(order, "orderId")).addProperty("handleStatus", "已处理");
                order.addProperty("status", "BOOKED");
            }
        }
        return order;
    }

    // ---- notarisation (cert contracts) -----------------------------------------------------------

    private JsonObject certOf(String userId, String id) {
        JsonObject cert = first(certContracts, "id", id);
        if (cert == null || !userId.equals(s(cert, "driverId"))) {
            throw Fail.of("合同不存在");
        }
        return cert;
    }

    List<JsonObject> certContracts(String userId) {
        return where(certContracts, c -> userId.equals(s(c, "driverId"))).stream().map(c -> {
            JsonObject copy = c.deepCopy();
            copy.remove("documents");
            copy.addProperty("rentName", rentName(s(c, "rentId")));
            copy.addProperty("tenantId", userId);
            return copy;
        }).collect(Collectors.toList());
    }

    JsonObject certMaterials(String userId, String id) {
        JsonObject cert = certOf(userId, id);
        return obj("signUrl", s(cert, "signUrl"), "documents", cert.get("documents"), "reason", s(cert, "reason"));
    }

    /** Takes the image URLs of the documents; the contract keeps its status until the driver signs (sign). */
    boolean saveCertMaterials(String userId, String id, JsonArray images) {
        JsonObject cert = certOf(userId, id);
        Map<String, JsonObject> sent = new HashMap<>();
        images.forEach(e -> sent.put(s(e.getAsJsonObject(), "idType"), e.getAsJsonObject()));
        for (JsonElement e : cert.getAsJsonArray("documents")) {
            JsonObject document = e.getAsJsonObject();
            JsonObject image = sent.get(s(document, "idType"));
            String path = image == null ? s(document, "qnPath") : s(image, "qnPath");
            if (document.get("required").getAsBoolean() && empty(path)) {
                throw Fail.of("请上传" + s(document, "name"));
            }
        }
        for (JsonElement e : cert.getAsJsonArray("documents")) {
            JsonObject image = sent.get(s(e.getAsJsonObject(), "idType"));
            if (image != null) {
                e.getAsJsonObject().addProperty("qnPath", s(image, "qnPath"));
            }
        }
        cert.addProperty("reason", "");
        return true;
    }

    JsonObject cert(String id) {
        JsonObject cert = first(certContracts, "id", id);
        if (cert == null) {
            throw Fail.of("合同不存在");
        }
        return cert;
    }

    /** The driver signs on the sign page: the contract goes to audit. */
    JsonObject sign(String id) {
        JsonObject cert = cert(id);
        if (s(cert, "status").startsWith("driver_")) {
            cert.addProperty("status", "audit");
            cert.addProperty("signingTime", now());
        }
        return cert;
    }

    // ---- traffic violations ----------------------------------------------------------------------

    private List<JsonObject> violationsOf(String userId, String plate, String status) {
        return where(violations, v -> userId.equals(s(v, "driverId"))
                && (plate == null || plate.equals(s(v, "syncCarLicense")))
                && (empty(status) || status.equals(s(v, "handleStatus"))));
    }

    /** Violations summed up per key (IllegalCollect form), newest first. */
    private List<JsonObject> collect(List<JsonObject> list, java.util.function.Function<JsonObject, String> key, boolean byMonth) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        list.stream().sorted(Comparator.comparing((JsonObject v) -> s(v, "peccancyTime")).reversed())
                .forEach(v -> groups.computeIfAbsent(key.apply(v), k -> new ArrayList<>()).add(v));
        List<JsonObject> rows = new ArrayList<>();
        groups.forEach((k, group) -> {
            JsonObject newest = group.get(0);
            rows.add(obj("syncCarLicenseNum", s(newest, "syncCarLicense"), "carId", s(newest, "carId"),
                    "driverId", s(newest, "driverId"), "driverName", s(user(s(newest, "driverId")), "name"),
                    "totalPeccancy", group.size(),
                    "notHandleCount", where(group, v -> "未处理".equals(s(v, "handleStatus"))).size(),
                    "fine", group.stream().map(v -> money(v, "fine")).reduce(BigDecimal.ZERO, BigDecimal::add),
                    "points", group.stream().mapToInt(v -> i(v, "points")).sum(),
                    "peccancyTime", byMonth ? k : s(newest, "peccancyTime")));
        });
        return rows;
    }

    List<JsonObject> illegalCollects(String userId) {
        return collect(violationsOf(userId, null, null), v -> s(v, "syncCarLicense"), false);
    }

    /** Per month ("yyyy-MM", the key the month's list is asked with). */
    List<JsonObject> illegalSummary(String userId, String plate, String status) {
        return collect(violationsOf(userId, plate, status), v -> s(v, "peccancyTime").substring(0, 7), true);
    }

    List<JsonObject> illegalList(String userId, String plate, String status, String month) {
        return violationsOf(userId, plate, status).stream()
                .filter(v -> month == null || s(v, "peccancyTime").startsWith(month))
                .sorted(Comparator.comparing((JsonObject v) -> s(v, "peccancyTime")).reversed())
                .map(v -> {
                    JsonObject row = v.deepCopy();
                    row.addProperty("syncDriverName", s(user(userId), "name"));
                    // the older violation query reads the violation* fields
                    for (String[] field : new String[][] {{"violationId", "id"}, {"violationCarLicense", "syncCarLicense"},
                            {"violationType", "description"}, {"violationDate", "peccancyTime"}, {"violationState", "handleStatus"},
                            {"violationLocation", "location"}, {"violationDetail", "description"},
                            {"violationFine", "fine"}, {"violationPoints", "points"}}) {
                        row.add(field[0], v.get(field[1]));
                    }
                    return row;
                }).collect(Collectors.toList());
    }

    // ---- gas stations ----------------------------------------------------------------------------

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject oilNo(JsonObject station, String oilNo) {
        for (JsonElement type : station.getAsJsonArray("oilType")) {
            for (JsonElement no : type.getAsJsonObject().getAsJsonArray("oilNos")) {
                if (s(no.getAsJsonObject(), "oilNo").equals(oilNo)) {
                    return no.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Stations within the radius (metres) that sell the oil number, nearest first, with that oil's
     * prices and the distance in metres (GasStationFavourableInfo form).
     */
    List<JsonObject> gasStations(JsonObject location) {
        double lat = location.get("latitude").getAsDouble(), lng = location.get("longitude").getAsDouble();
        double radius = location.has("radius") ? location.get("radius").getAsDouble() : 20000;
        String wanted = s(location, "oilNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject station : gasStations) {
            JsonObject oil = oilNo(station, wanted);
            double distance = haversine(lat, lng, station.get("gasAddressLatitude").getAsDouble(),
                    station.get("gasAddressLongitude").getAsDouble());
            if (oil != null && distance <= radius) {
                JsonObject base = station.deepCopy();
                base.remove("oilType");
                rows.add(obj("baseInfo", base, "priceYfq", s(oil, "priceYfq"), "priceOfficial", s(oil, "priceOfficial"),
                        "distance", (float) Math.round(distance)));
            }
        }
        rows.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        return rows;
    }

    /** Oil names with their numbers, over every station, in first-seen order. */
    Map<String, List<String>> oilTypes() {
        Map<String, List<String>> types = new LinkedHashMap<>();
        for (JsonObject station : gasStations) {
            for (JsonElement type : station.getAsJsonArray("oilType")) {
                List<String> nos = types.computeIfAbsent(s(type.getAsJsonObject(), "oilType"), k -> new ArrayList<>());
                for (JsonElement no : type.getAsJsonObject().getAsJsonArray("oilNos")) {
                    if (!nos.contains(s(no.getAsJsonObject(), "oilNo"))) {
                        nos.add(s(no.getAsJsonObject(), "oilNo"));
                    }
                }
            }
        }
        return types;
    }

    JsonObject gasStationDetail(String gasId) {
        JsonObject station = first(gasStations, "gasId", gasId);
        if (station == null) {
            throw Fail.of("加油站不存在");
        }
        JsonObject base = station.deepCopy();
        base.remove("oilType");
        return obj("baseInfo", base, "oilType", station.get("oilType"));
    }

    /** The URL of the station's pay page for one gun. */
    String gasPayUrl(String userId, String gasId, String gunNo) {
        JsonObject station = first(gasStations, "gasId", gasId);
        if (station == null) {
            throw Fail.of("加油站不存在");
        }
        for (JsonElement type : station.getAsJsonArray("oilType")) {
            for (JsonElement e : type.getAsJsonObject().getAsJsonArray("oilNos")) {
                JsonObject no = e.getAsJsonObject();
                for (JsonElement gun : no.getAsJsonArray("gunNos")) {
                    if (gun.getAsString().equals(gunNo)) {
                        String ticket = UUID.randomUUID().toString().replace("-", "");
                        gasTickets.put(ticket, obj("userId", userId, "gasId", gasId, "gasName", s(station, "gasName"),
                                "gunNo", gunNo, "oilNo", s(no, "oilNo"), "price", s(no, "priceYfq")));
                        return baseUrl + "h5/gasPay?ticket=" + ticket;
                    }
                }
            }
        }
        throw Fail.of("油枪不存在");
    }

    JsonObject gasTicket(String ticket) {
        JsonObject t = gasTickets.get(ticket);
        if (t == null) {
            throw Fail.of("支付链接已失效");
        }
        return t;
    }

    /** An order placed on the station's pay page: it waits for payment at the partner. */
    JsonObject gasOrder(String ticket, String amountText) {
        JsonObject t = gasTicket(ticket);
        BigDecimal amount = new BigDecimal(amountText).setScale(2, RoundingMode.HALF_UP);
        if (amount.signum() <= 0) {
            throw Fail.of("请输入加油金额");
        }
        BigDecimal litre = amount.divide(money(t, "price"), 2, RoundingMode.HALF_UP);
        JsonObject order = obj("driverId", s(t, "userId"), "gasId", s(t, "gasId"), "gasName", s(t, "gasName"),
                "oilNo", s(t, "oilNo"), "litre", litre.toPlainString(), "amountPay", amount.toPlainString(),
                "orderTime", now(), "orderStatusName", "待支付");
        oilOrders.add(0, order);
        gasTickets.remove(ticket);
        return order;
    }

    /** OilOrderListVo: one page of the driver's fuel orders, newest first, and their total count. */
    JsonObject oilOrders(String userId, int pageNum, int pageSize) {
        List<JsonObject> own = where(oilOrders, o -> userId.equals(s(o, "driverId")));
        own.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
        return obj("totalRow", own.size(), "data", page(own, pageNum, pageSize).get("list"));
    }

    // ---- news, banners, update -------------------------------------------------------------------

    JsonObject newsPage(int pageNum, int pageSize, String type) {
        List<JsonObject> list = where(news, n -> empty(type) || type.equals(s(n, "attribute")));
        list.sort(Comparator.comparing((JsonObject n) -> s(n, "crtTime")).reversed());
        return page(list, pageNum, pageSize);
    }

    JsonObject news(String id) {
        JsonObject n = first(news, "id", id);
        if (n == null) {
            throw Fail.of("资讯不存在");
        }
        return n;
    }

    List<JsonObject> banners() {
        return banners;
    }

    boolean adClickable() {
        return seed.get("adClickable").getAsBoolean();
    }

    /** The newer version for the package, or null when the installed one is the newest. */
    JsonObject newerVersion(String packageName, int versionCode) {
        JsonObject update = seed.getAsJsonObject("appUpdate");
        if (!s(update, "packageName").equals(packageName) || versionCode >= i(update, "versionCode")) {
            return null;
        }
        Upload file = files.get("app");
        JsonObject entity = pick(update, "id", "appName", "packageName", "versionName", "versionCode", "modifyInfo",
                "forceUpdate", "uploadTime");
        entity.addProperty("releaseVersion", i(update, "versionCode"));
        entity.addProperty("downUrl", fileUrl("app"));
        entity.addProperty("appFileSize", file.bytes.length);
        entity.addProperty("md5", md5(file.bytes));
        return entity;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- wallet and chargers ---------------------------------------------------------------------

    BigDecimal balance(String userId) {
        return money(user(userId), "balance");
    }

    /** Takes the amount off the balance and writes it in the statements; false when it is not there to take. */
    boolean extract(String userId, String amountText) {
        BigDecimal amount = new BigDecimal(amountText).setScale(2, RoundingMode.HALF_UP);
        BigDecimal balance = balance(userId);
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return false;
        }
        user(userId).add("balance", gson.toJsonTree(balance.subtract(amount)));
        statements.add(obj("id", id("w"), "driverId", userId, "balance", amount, "crtTime", now(),
                "serviceType", "EXTRACT", "serviceTypeText", "提现", "type", false));
        return true;
    }

    JsonObject statements(String userId, int pageNum, int pageSize) {
        List<JsonObject> own = where(statements, w -> userId.equals(s(w, "driverId")));
        own.sort(Comparator.comparing((JsonObject w) -> s(w, "crtTime")).reversed());
        return page(own, pageNum, pageSize);
    }

    private JsonObject charger(String imei) {
        JsonObject charger = first(chargers, "imei", imei);
        if (charger == null) {
            throw Fail.of("设备不存在");
        }
        return charger;
    }

    private JsonObject ownCharger(String userId, String imei) {
        JsonObject charger = charger(imei);
        if (!userId.equals(s(charger, "driverId"))) {
            throw Fail.of("设备未绑定");
        }
        return charger;
    }

    /** A charger in the ChargerInfo form. */
    private JsonObject chargerInfo(JsonObject charger) {
        JsonObject info = pick(charger, "id", "imei", "driverId", "deviceStatus", "type", "formulaId", "formulaName", "creatTime", "updateTime");
        JsonObject driver = user(s(charger, "driverId"));
        info.addProperty("driverPhone", driver == null ? null : s(driver, "mobile"));
        return info;
    }

    JsonObject chargerInfo(String imei) {
        return chargerInfo(charger(imei));
    }

    List<JsonObject> chargers(String userId) {
        return where(chargers, c -> userId.equals(s(c, "driverId"))).stream().map(this::chargerInfo).collect(Collectors.toList());
    }

    boolean bindCharger(String userId, String imei) {
        JsonObject charger = charger(imei);
        if (!empty(s(charger, "driverId")) && !userId.equals(s(charger, "driverId"))) {
            throw Fail.of("该设备已被占用");
        }
        charger.addProperty("driverId", userId);
        charger.addProperty("updateTime", now());
        return true;
    }

    boolean unbindCharger(String userId, String imei) {
        JsonObject charger = ownCharger(userId, imei);
        if (charging.containsKey(imei)) {
            throw Fail.of("设备正在充电，请先停止充电");
        }
        charger.add("driverId", JsonNull.INSTANCE);
        charger.addProperty("updateTime", now());
        return true;
    }

    String startCharge(String userId, JsonObject request) {
        String imei = s(request, "imei");
        JsonObject charger = ownCharger(userId, imei);
        if (i(charger, "deviceStatus") == 0) {
            throw Fail.of("设备离线");
        }
        if (charging.containsKey(imei)) {
            throw Fail.of("设备正在充电");
        }
        JsonObject order = obj("id", id("o"), "imei", imei, "userId", userId, "cType", i(charger, "type"),
                "fee", money(charger, "fee"), "startTime", now(), "status", 1);
        chargeOrders.add(order);
        charging.put(imei, new JsonObject[]{request, order});
        charger.addProperty("deviceStatus", 2);
        pushChargeStatus(userId, imei, "start");
        return "充电指令已发送";
    }

    /** Ends the running charge: the order is priced by the started hour at the device's fee and waits for payment. */
    JsonObject stopCharge(String userId, String imei) {
        JsonObject charger = ownCharger(userId, imei);
        JsonObject[] running = charging.remove(imei);
        if (running == null) {
            throw Fail.of("设备未在充电");
        }
        JsonObject order = running[1];
        long minutes = Math.max(1, ChronoUnit.MINUTES.between(time(s(order, "startTime")), LocalDateTime.now()));
        BigDecimal price = money(order, "fee").multiply(BigDecimal.valueOf((minutes + 59) / 60));
        order.addProperty("stopTime", now());
        order.addProperty("time", minutes);
        order.add("price", gson.toJsonTree(price));
        order.add("driverIncome", gson.toJsonTree(price.multiply(seed.get("driverShare").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP)));
        order.addProperty("status", 2);
        charger.addProperty("deviceStatus", 1);
        pushChargeStatus(userId, imei, "end");
        return running[0];
    }

    JsonObject chargeRequest(String imei) {
        JsonObject[] running = charging.get(imei);
        return running == null ? null : running[0].deepCopy();
    }

    /** The device's report on a start or end, sent to the driver as a push message: status 1 is success. */
    private void pushChargeStatus(String userId, String imei, String type) {
        // No charger is asked here. Every start and stop is reported as successful (status "1") at
        // the moment it is requested, and the report is queued for the driver's device until
        // pullPushes takes it.
        pushes.computeIfAbsent(userId, k -> new ArrayList<>()).add(obj("title", "充电状态", "text", imei,
                "extra", obj("imei", imei, "status", "1", "type", type)));
    }

    /** Hands the push messages waiting for the alias to its device, once. */
    List<JsonObject> pullPushes(String alias) {
        List<JsonObject> waiting = pushes.remove(alias);
        return waiting != null ? waiting : List.of();
    }

    JsonObject chargeOrders(String userId, int pageNum, int pageSize) {
        List<JsonObject> own = where(chargeOrders, o -> userId.equals(s(o, "userId")));
        own.sort(Comparator.comparing((JsonObject o) -> s(o, "startTime")).reversed());
        return page(own, pageNum, pageSize);
    }

    // ---- recommendations -------------------------------------------------------------------------

    JsonObject commendCustomers(String userId, int pageNum, int pageSize) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject c : commendCustomers) {
            if (userId.equals(s(c, "driverId"))) {
                JsonObject row = c.deepCopy();
                row.addProperty("rentName", rentName(s(c, "rentId")));
                row.addProperty("driverMobile", s(user(userId), "mobile"));
                row.addProperty("driverName", s(user(userId), "name"));
                own.add(row);
            }
        }
        own.sort(Comparator.comparing((JsonObject c) -> s(c, "crtTime")).reversed());
        return page(own, pageNum, pageSize);
    }

    List<JsonObject> rentCompanies() {
        return where(rentCompanies, c -> c.get("recommend").getAsBoolean()).stream()
                .map(c -> pick(c, "rentId", "rentName")).collect(Collectors.toList());
    }
}
