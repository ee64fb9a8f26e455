// Stand-in for the app's backend API server, which can't be had here. Serves on 127.0.0.1 every
// endpoint the Retrofit services in com.brimevex.carrental.api declare, with the state kept by
// StandInData (seeded from seed.json beside this file). Replies use the envelope that the app's
// ApiTypeAdapterFactory unwraps, {"code": 200, "message": "...", "data": ...}; the token endpoint
// answers the bare OAuth2 object; a missing, unknown or expired access token gets the HTTP 401
// bodies that ProxyHandler and ErrorProcess read. Uploaded files, the update file, simple images and
// the few web pages the app opens are served under the server's own base URL. Built on the JDK's
// HTTP server and Gson only; it uses no class of the app.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

/**
 * Start with {@code java server.StandInServer <port> [seed.json]}, or in-process with
 * {@code new StandInServer().start(0)} and {@link #getBaseUrl()}.
 */
public class StandInServer {
    /** Where the seed is looked for by default: relative to the project root. */
    public static final Path DEFAULT_SEED = Paths.get("stubs", "server", "seed.json");

    private static final boolean AUTH = true, PUBLIC = false;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Path seedFile;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private StandInData data;
    private String baseUrl;

    public StandInServer() {
        this(DEFAULT_SEED);
    }

    public StandInServer(Path seedFile) {
        this.seedFile = seedFile;
        defineRoutes();
    }

    /** Listens on 127.0.0.1 at the port (0 takes a free one) with fresh state from the seed. */
    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new StandInData(Files.readString(seedFile, StandardCharsets.UTF_8), baseUrl);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** "http://127.0.0.1:<port>/", the form the app's test_server1 setting takes. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** How long access tokens issued from now on stay valid (the seed's accessTokenSeconds until set). */
    public synchronized void setAccessTokenTtl(Duration ttl) {
        data.setAccessTokenTtl(ttl);
    }

    /** The code last sent to the mobile for the SmsCodeType name, or null. */
    public synchronized String getSmsCode(String mobile, String type) {
        return data.smsCodes(mobile).get(type);
    }

    /** The start request of the charge running on the device, or null. */
    public synchronized JsonObject getChargeRequest(String imei) {
        return data.chargeRequest(imei);
    }

    /** The feedback received so far, oldest first, each as the app sent it. */
    public synchronized List<JsonObject> getFeedbacks() {
        return new ArrayList<>(data.feedbacks());
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java server.StandInServer <port> [seed.json]");
            System.exit(2);
        }
        StandInServer server = new StandInServer(args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        server.start(Integer.parseInt(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stand-in server] listening at " + server.getBaseUrl() + " (Ctrl-C stops it)");
        new CountDownLatch(1).await();
    }

    // ---- the endpoints ---------------------------------------------------------------------------

    private void defineRoutes() {
        // TokenApi: the token replies are the bare OAuth2 object
        post("api/ccwdriver/oauth/token", PUBLIC, c -> Reply.json(200, data.token(c.form)));
        post("api/ccwdriver/oauth/token/wx", PUBLIC, c -> Reply.json(200, data.tokenWithWx(c.form)));
        post("api/ccwdriver/oauth/logout", PUBLIC, c -> data.logout(c.param("token")));
        get("api/ccwdriver/oauth/wx/bindDetail", PUBLIC, c -> data.wxBindDetail(c.param("code")));
        // SmsSenderApi
        post("api/ccwdriver/sms/send", PUBLIC, c -> data.sendSms(c.param("mobile"), c.param("type")));
        post("api/ccwdriver/sms/check", PUBLIC, c -> data.smsMatches(c.param("mobile"), c.param("code"), c.param("type")));
        get("api/ccwdriver/sms/mobileExist", PUBLIC, c -> data.mobileExists(c.param("mobile")));
        // UserApi
        get("api/ccwdriver/driver/detail", AUTH, c -> data.driverDetail(c.user));
        get("api/ccwdriver/user/info", AUTH, c -> data.account(c.user));
        get("api/ccwdriver/driver/homeData", AUTH, c -> data.homeData(c.user));
        get("api/ccwdriver/carinfo/list", AUTH, c -> data.carInfos(c.user));
        get("api/ccwdriver/carinfo/{id}", AUTH, c -> data.carInfo(c.user, c.path("id")));
        post("api/ccwdriver/accident", AUTH, c -> data.accident(c.user, c.body()));
        post("api/ccwdriver/feedback", AUTH, c -> data.feedback(c.user, c.body()));
        put("api/ccwdriver/driver/password", AUTH, c -> data.modifyPwd(c.user, c.param("oldPwd"), c.param("newPwd")));
        post("api/ccwdriver/driver/password/verify", AUTH, c -> data.pwdVerify(c.user, c.param("password")));
        put("api/ccwdriver/driver/password/reset", PUBLIC, c -> data.resetPwd(c.body()));
        put("api/ccwdriver/driver/mobile", AUTH, c -> data.changePhone(c.user, c.body()));
        post("api/ccwdriver/driver/register", PUBLIC, c -> data.register(c.form));
        post("api/ccwdriver/driver/avatar", AUTH, c -> data.uploadAvatar(c.user, c.files));
        put("api/ccwdriver/driver/headPhoto", AUTH, c -> data.modifyHeadPhoto(c.user, c.param("url")));
        post("api/ccwdriver/driver/wx/bind", AUTH, c -> data.bindWx(c.user, c.param("code")));
        post("api/ccwdriver/driver/wx/unbind", AUTH, c -> data.unbindWx(c.user));
        // CommonApi, AdminApi, GpsApi
        post("api/ccwdriver/common/loginStatist", AUTH, c -> data.loginStatist(c.user));
        post("api/ccwdriver/admin/uplog", AUTH, c -> data.uplog(c.user, c.param("email"), c.files));
        post("api/ccwdriver/gps/upload", AUTH, c -> data.gps(c.user, c.param("latitude"), c.param("longitude")));
        // ImageApi
        post("api/ccwdriver/file/upload", AUTH, c -> data.uploadFiles(c.param("type"), c.files));
        get("api/ccwdriver/banner/list", PUBLIC, c -> data.banners());
        // NewsApi: the news tab loads before sign-in
        get("api/ccwdriver/news/list", PUBLIC, c -> data.newsPage(c.intParam("pageNum"), c.intParam("pageSize"), c.param("type")));
        get("api/ccwdriver/news/{id}", PUBLIC, c -> data.news(c.path("id")));
        get("api/ccwdriver/ad/clickable", PUBLIC, c -> data.adClickable());
        // PayApi
        get("api/ccwdriver/pay/overview", AUTH, c -> data.overview(c.user, c.param("carNo")));
        get("api/ccwdriver/pay/records", AUTH, c -> data.paymentRecords(c.user, c.param("contractId")));
        get("api/ccwdriver/pay/detail/{id}", AUTH, c -> data.paymentDetail(c.user, c.path("id")));
        get("api/ccwdriver/pay/group", AUTH, c -> data.paymentGroups(c.user));
        get("api/ccwdriver/pay/history", AUTH, c -> data.payHistory(c.user, c.intParam("pageNum"), c.intParam("pageSize")));
        post("api/ccwdriver/pay/order", AUTH, c -> data.payOrder(c.user, "rent", c.param("orderId"), c.param("amount"), c.param("channel")));
        post("api/ccwdriver/pay/illegal", AUTH, c -> data.payOrder(c.user, "illegal", c.param("orderId"), c.param("amount"), c.param("channel")));
        post("api/ccwdriver/pay/reconcile", AUTH, c -> data.reconcile(c.user, c.param("contractId")));
        get("api/ccwdriver/pay/status", AUTH, c -> data.payStatus(c.user, c.param("contractId")));
        // ContractApi
        get("api/ccwdriver/contract/list", AUTH, c -> data.contracts(c.user));
        get("api/ccwdriver/contract/cert/list", AUTH, c -> data.certContracts(c.user));
        get("api/ccwdriver/contract/cert/materials", AUTH, c -> data.certMaterials(c.user, c.param("contractId")));
        post("api/ccwdriver/contract/cert/materials", AUTH,
                c -> data.saveCertMaterials(c.user, c.param("contractId"), c.json.getAsJsonArray()));
        // IllegalApi
        get("api/ccwdriver/illegal/collects", AUTH, c -> data.illegalCollects(c.user));
        get("api/ccwdriver/illegal/summary", AUTH, c -> data.illegalSummary(c.user, c.param("carPlateNo"), c.param("status")));
        get("api/ccwdriver/illegal/list", AUTH,
                c -> data.illegalList(c.user, c.param("carPlateNo"), c.param("status"), c.param("peccancyTime")));
        // CarApi
        get("api/ccwdriver/car/list", AUTH, c -> data.carsOf(c.user));
        // SupplyApi
        post("api/ccwdriver/gas/list", AUTH, c -> data.gasStations(c.body()));
        get("api/ccwdriver/gas/oilType", AUTH, c -> data.oilTypes());
        post("api/ccwdriver/gas/nearest", AUTH, c -> data.gasStations(c.body()).stream().limit(1).toArray());
        get("api/ccwdriver/gas/{id}", AUTH, c -> data.gasStationDetail(c.path("id")));
        get("api/ccwdriver/gasOrder/pay", AUTH, c -> data.gasPayUrl(c.user, c.param("gasId"), c.param("gunNo")));
        get("api/ccwdriver/gasOrder/list", AUTH, c -> data.oilOrders(c.user, c.intParam("pageNum"), c.intParam("pageSize")));
        // UpdateApi: no newer version is code 200 without data
        get("api/ccwdriver/app/version", PUBLIC, c -> {
            JsonObject newer = data.newerVersion(c.param("packageName"), c.intParam("versionCode"));
            return newer != null ? newer : Reply.envelope(200, "当前已是最新版本", JsonNull.INSTANCE);
        });
        // WalletApi
        get("api/battery/device/getDriverDevices", AUTH, c -> data.chargers(c.user));
        put("api/battery/device/bindDevice", AUTH, c -> data.bindCharger(c.user, c.param("imei")));
        put("api/battery/device/unBindDevice", AUTH, c -> data.unbindCharger(c.user, c.param("imei")));
        post("api/battery/orders/driverCharge", AUTH, c -> data.startCharge(c.user, c.body()));
        put("api/battery/orders/chargeStop", AUTH, c -> data.stopCharge(c.user, c.param("imei")));
        get("api/battery/device/getDevice", AUTH, c -> data.chargerInfo(c.param("imei")));
        get("api/battery/orders/getDriverOrders", AUTH, c -> data.chargeOrders(c.user, c.intParam("pageNum"), c.intParam("pageSize")));
        get("api/ccwdriver/driverWallet/balance", AUTH, c -> data.balance(c.user));
        post("api/ccwdriver/driverWallet/extract", AUTH, c -> data.extract(c.user, c.param("amount")));
        get("api/ccwdriver/driverStatement/list", AUTH, c -> data.statements(c.user, c.intParam("pageNum"), c.intParam("pageSize")));
        // CommendApi
        get("api/ccwdriver/crmRecommendCustomer/app/list", AUTH,
                c -> data.commendCustomers(c.user, c.intParam("pageNum"), c.intParam("pageSize")));
        get("api/ccwdriver/crmRecommendConfig/app/available/recommend/rent", AUTH, c -> data.rentCompanies());

        // The server's own: stored files, plain images, the web pages the app opens, and debug queries
        get("files/{id}/{name}", PUBLIC, c -> Reply.file(data.file(c.path("id"))));
        get("img/{name}", PUBLIC, c -> Reply.png(c.path("name")));
        get("h5/news/{id}", PUBLIC, c -> newsPage(data.news(c.path("id"))));
        get("h5/gasPay", PUBLIC, c -> gasPayPage(data.gasTicket(c.param("ticket")), c.param("ticket")));
        post("h5/gasPay", PUBLIC, c -> gasOrderPage(data.gasOrder(c.param("ticket"), c.param("amount"))));
        get("h5/sign/{id}", PUBLIC, c -> signPage(data.cert(c.path("id")), false));
        post("h5/sign/{id}", PUBLIC, c -> signPage(data.sign(c.path("id")), true));
        // the push channel's: the device with this alias collects its messages
        get("push/pull", PUBLIC, c -> data.pullPushes(c.param("alias")));
        get("debug/sms", PUBLIC, c -> data.smsCodes(c.param("mobile")));
        get("debug/pay", PUBLIC, c -> data.payOrders(c.param("orderId")));
        post("debug/pay", PUBLIC, c -> data.channelPaid(c.param("orderNo")));
        get("debug/uplog", PUBLIC, c -> data.logUploads());
        get("debug/gps", PUBLIC, c -> data.position(c.param("mobile")));
    }

    // ---- web pages -------------------------------------------------------------------------------

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title></head><body><h3>"
                + escape(title) + "</h3>" + body + "</body></html>");
    }

    private Reply newsPage(JsonObject news) {
        return page(StandInData.s(news, "title"), "<p>" + escape(StandInData.s(news, "author")) + " "
                + escape(StandInData.s(news, "crtTime")) + "</p><img src=\"" + escape(StandInData.s(news, "illustration"))
                + "\" width=\"100%\"><p>" + escape(StandInData.s(news, "content")) + "</p>");
    }

    private Reply gasPayPage(JsonObject ticket, String id) {
        return page(StandInData.s(ticket, "gasName"), "<p>" + escape(StandInData.s(ticket, "gunNo")) + "号枪 "
                + escape(StandInData.s(ticket, "oilNo")) + " ￥" + escape(StandInData.s(ticket, "price")) + "/L</p>"
                + "<form method=\"post\"><input type=\"hidden\" name=\"ticket\" value=\"" + escape(id) + "\">"
                + "<input name=\"amount\" placeholder=\"加油金额(元)\"><button type=\"submit\">下单</button></form>");
    }

    private Reply gasOrderPage(JsonObject order) {
        return page(StandInData.s(order, "gasName"), "<p>订单已创建：" + escape(StandInData.s(order, "oilNo")) + " "
                + escape(StandInData.s(order, "litre")) + "L ￥" + escape(StandInData.s(order, "amountPay")) + "，"
                + escape(StandInData.s(order, "orderStatusName")) + "</p>");
    }

    private Reply signPage(JsonObject cert, boolean signed) {
        String status = StandInData.s(cert, "status");
        String form = status.startsWith("driver_")
                ? "<form method=\"post\"><button type=\"submit\">确认签署</button></form>" : "";
        return page("合同签署 " + StandInData.s(cert, "plateNo"), "<p>状态：" + escape(status) + (signed ? "（已签署）" : "")
                + "</p>" + form);
    }

    // ---- routing ---------------------------------------------------------------------------------

    /** An endpoint's work: returns the data of the envelope, or a Reply; throws Fail for a refusal. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** The path's {name} values, or null when the path is not this route's. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> values = new HashMap<>();
            for (int k = 0; k < path.length; k++) {
                if (segments[k].startsWith("{")) {
                    values.put(segments[k].substring(1, segments[k].length() - 1), path[k]);
                } else if (!segments[k].equals(path[k])) {
                    return null;
                }
            }
            return values;
        }
    }

    private void get(String path, boolean auth, Handler handler) {
        routes.add(new Route("GET", path, auth, handler));
    }

    private void post(String path, boolean auth, Handler handler) {
        routes.add(new Route("POST", path, auth, handler));
    }

    private void put(String path, boolean auth, Handler handler) {
        routes.add(new Route("PUT", path, auth, handler));
    }

    /** A refusal: a business failure in the envelope (HTTP 200), or an HTTP error with its own body. */
    static final class Fail extends RuntimeException {
        final int code;
        final int status;
        final JsonObject body;

        private Fail(int code, String message, int status, JsonObject body) {
            super(message);
            this.code = code;
            this.status = status;
            this.body = body;
        }

        /** Code 400 with the message the app shows. */
        static Fail of(String message) {
            return new Fail(400, message, 200, null);
        }

        /** An OAuth2 error object, as ErrorProcess reads it. */
        static Fail oauth(int status, String error, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("error", error);
            body.addProperty("error_description", description);
            return new Fail(status, description, status, body);
        }
    }

    /** A file part of a multipart request, and a file the server keeps. */
    static final class Upload {
        final String name, contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query, form or multipart text), JSON body, file parts and signed-in user. */
    static final class Call {
        final String method;
        final String[] path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        Map<String, String> pathValues = Map.of();
        JsonElement json;
        String user;

        Call(String method, String[] path) {
            this.method = method;
            this.path = path;
        }

        String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        int intParam(String name) {
            String value = param(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        String path(String name) {
            return pathValues.get(name);
        }

        JsonObject body() {
            if (json == null || !json.isJsonObject()) {
                throw Fail.of("请求数据错误");
            }
            return json.getAsJsonObject();
        }
    }

    /** A whole HTTP reply. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply envelope(int code, String message, JsonElement data) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.add("data", data);
            return json(200, envelope);
        }

        static Reply html(String html) {
            return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply file(Upload file) {
            if (file == null) {
                return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            // parts sent as multipart/form-data or octet-stream are typed by their file name
            String type = file.contentType;
            if (type == null || type.startsWith("multipart/") || type.startsWith("application/o")) {
                type = URLConnection.guessContentTypeFromName(file.name);
            }
            return new Reply(200, type != null ? type : "application/octet-stream", file.bytes);
        }

        /** A plain picture for an image URL of the seed: a colour made from its name, with a lighter band. */
        static Reply png(String name) throws IOException {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            g.setColor(color);
            g.fillRect(0, 0, 320, 180);
            g.setColor(color.brighter());
            g.fillRect(0, 120, 320, 60);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void exchange(HttpExchange exchange) {
        Reply reply;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Call call = read(exchange);
            synchronized (this) {
                reply = dispatch(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, "服务器错误: " + e, JsonNull.INSTANCE);
        }
        System.out.println("[stand-in server] " + line + " -> " + reply.status);
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            exchange.getResponseBody().write(reply.body);
        } catch (IOException e) {
            System.out.println("[stand-in server] " + line + ": reply not sent: " + e);
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Call call) throws Exception {
        for (Route route : routes) {
            Map<String, String> values = route.match(call.method, call.path);
            if (values == null) {
                continue;
            }
            call.pathValues = values;
            if (route.auth) {
                Reply refused = authenticate(call);
                if (refused != null) {
                    return refused;
                }
            }
            try {
                Object result = route.handler.handle(call);
                return result instanceof Reply ? (Reply) result : Reply.envelope(200, "success", GSON.toJsonTree(result));
            } catch (Fail fail) {
                return fail.body != null ? Reply.json(fail.status, fail.body)
                        : Reply.envelope(fail.code, fail.getMessage(), JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                // a parameter missing or not in its form
                e.printStackTrace();
                return Reply.envelope(400, "请求参数错误", JsonNull.INSTANCE);
            }
        }
        JsonObject notFound = new JsonObject();
        notFound.addProperty("code", 404);
        notFound.addProperty("message", "接口不存在: " + call.method + " /" + String.join("/", call.path));
        return Reply.json(404, notFound);
    }

    /** Signs the call in with its Bearer token, or answers the 401 the app reads. */
    private Reply authenticate(Call call) {
        String header = call.headers.getOrDefault("authorization", "");
        String token = header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        JsonObject body = new JsonObject();
        StandInData.Session session = token.isEmpty() ? null : data.session(token);
        if (token.isEmpty()) {
            body.addProperty("error", "unauthorized");
            body.addProperty("error_description", "Full authentication is required to access this resource");
        } else if (session == null) {
            body.addProperty("error", "invalid_token");
            body.addProperty("error_description", "Invalid access token: " + token);
        } else if (session.expiresAt <= System.currentTimeMillis()) {
            // ProxyHandler refreshes the token on this status and retries
            body.addProperty("status", 40101);
            body.addProperty("error", "invalid_token");
            body.addProperty("error_description", "Access token expired: " + token);
            body.addProperty("message", "登录已过期");
        } else {
            call.user = session.userId;
            return null;
        }
        return Reply.json(401, body);
    }

    private static Call read(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        String[] path = Arrays.stream(rawPath.split("/", -1)).map(StandInServer::decode).toArray(String[]::new);
        Call call = new Call(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((name, values) -> call.headers.put(name.toLowerCase(), values.get(0)));
        parseForm(exchange.getRequestURI().getRawQuery(), call.query);

        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(call.headers.get("content-encoding"))) {
            in = new GZIPInputStream(in);
        }
        byte[] body = in.readAllBytes();
        String type = call.headers.getOrDefault("content-type", "").toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.form);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(call.headers.get("content-type"));
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1), call);
            }
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                call.json = JsonParser.parseString(text);
            }
        }
        return call;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go to the form; parts with a file name or a non-text type are files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String name = null, fileName = null, type = null;
            for (String header : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = header.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    String value = header.substring(header.indexOf(':') + 1).trim();
                    Matcher m = PART_NAME.matcher(value);
                    name = m.find() ? m.group(1) : null;
                    m = PART_FILENAME.matcher(value);
                    fileName = m.find() ? m.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    type = header.substring(header.indexOf(':') + 1).trim();
                }
            }
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            if (name != null) {
                if (fileName != null || (type != null && !type.startsWith("text/plain"))) {
                    call.files.put(name, new Upload(fileName != null ? fileName : name, type, content));
                } else {
                    call.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = from; k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[k + j] != pattern[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }
}
