package com.galranex.standin;

import com.galranex.galranex.utils.AesWithCbc;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's own server (every host named in net.TbkConstants and in the Retrofit
 * base URLs), which can't be had. One HTTPS listener on the loopback address that the
 * jdk.net.hosts.file maps those hosts to, port 443, with the certificate tools/standin-cert.sh
 * makes, and a plain HTTP one on port 80 of that address for the host of the app's speed probe
 * (http://google.com, service.RequestTaskService). This class is the transport: it decodes each
 * call the way its caller sends it (the AesWithCbc-encrypted "id" query parameter, a plain id, a
 * gzip body, query parameters, or a Retrofit JSON body with a Bearer header) and encodes the
 * answer the way that caller reads it.
 * The endpoint logic and the state are in {@link Backend}.
 *
 * System properties: standin.keystore (PKCS12, made by the build), standin.keystore.password
 * (default changeit), standin.data (the catalogue, default stubs/server/resources/standin-data.json),
 * standin.port (default 443), standin.host (host whose address is bound, default rewardapp.example).
 * Test hooks take and return Strings (JSON), so they work across Robolectric's class loaders.
 */
public final class StandInServer {

    private static StandInServer shared;

    private final Backend backend;
    private HttpsServer https;
    private HttpServer http;
    private InetSocketAddress address;

    public StandInServer(Backend backend) {
        this.backend = backend;
    }

    /** The one server of this JVM, started on first use. */
    public static synchronized StandInServer shared() throws Exception {
        if (shared == null) {
            StandInServer server = new StandInServer(new Backend(readData()));
            server.start();
            shared = server;
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = shared();
        System.out.println("Backend stand-in listening on " + server.address());
        Thread.currentThread().join();
    }

    static JsonObject readData() throws IOException {
        Path file = Paths.get(System.getProperty("standin.data", "stubs/server/resources/standin-data.json"));
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public synchronized void start() throws Exception {
        InetAddress host = InetAddress.getByName(System.getProperty("standin.host", "rewardapp.example"));
        // Never listen on a real address: the hosts file must send the app's hosts to loopback.
        if (!host.isLoopbackAddress()) {
            throw new IllegalStateException("the app's hosts resolve to " + host + "; run with -Djdk.net.hosts.file=<build dir>/standin/hosts");
        }
        address = new InetSocketAddress(host, Integer.getInteger("standin.port", 443));
        String keystore = System.getProperty("standin.keystore");
        if (keystore == null) throw new IllegalStateException("-Dstandin.keystore=<build dir>/standin/server.p12 is not set");
        char[] password = System.getProperty("standin.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            https = HttpsServer.create(address, 64);
            http = HttpServer.create(new InetSocketAddress(host, 80), 64);
        } catch (IOException e) {
            throw new IOException("cannot listen on " + address + " and port 80 (ports below 1024 need root or CAP_NET_BIND_SERVICE; another run may hold them)", e);
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{https, http}) {
            server.createContext("/", this::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            }));
        }
        // Started from a daemon thread so that the dispatcher threads it creates are daemons too
        // and the server never keeps a finished JVM (a test run or the start) alive.
        Thread starter = new Thread(() -> {
            https.start();
            http.start();
        }, "standin-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    public synchronized void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        https = null;
        http = null;
    }

    // ---- transport -------------------------------------------------------------------------

    private enum Mode { ENCRYPTED, PLAIN_ANSWER, PLAIN_ID, VERIFY, GZIP_TWICE, QUERY, FORM, PAGE, REST }

    /** How each caller sends and reads. */
    private static Mode mode(String path) {
        switch (path) {
            case "/customAppCampaigns":
            case "/receiveInAppNotificationMessages":
                return Mode.PLAIN_ANSWER;
            case "/trackFBLoginUserClicks":
                return Mode.PLAIN_ID;
            case "/verifyUserMobileNumberStream":
                return Mode.VERIFY;
            case "/homeviralShotNewsStream":
                return Mode.GZIP_TWICE;
            case "/deviceTracking.action":
            case "/referralTrack":
                return Mode.QUERY;
            case "/apis/api_v4/api_sdk_v4/":   // the Jaldevel survey SDK (form field q), on its shard host
                return Mode.FORM;
            case "/privacy.action":
            case "/terms.action":
            case "/faq.action":
            case "/formRedirect.action":
            case "/":
                return Mode.PAGE;
        }
        if (path.startsWith("/api/spinwheel/") || path.startsWith("/api/videoAdd/") || path.startsWith("/api/quiz/")
                || path.startsWith("/api/screenContent/")) {
            return Mode.REST;
        }
        return Mode.ENCRYPTED;
    }

    /** The method each caller uses; anything else gets 405. */
    private static String expectedMethod(String path, Mode mode) {
        switch (path) {
            case "/dailyContestDetails":
                return "PUT";
            case "/api/getTaskList":
            case "/api/taskCompletion":
            case "/api/horoscopeList":
            case "/api/bannerImageList":
            case "/api/spinwheel/get":
            case "/api/videoAdd/get":
            case "/api/quiz/get":
                return "GET";
        }
        return mode == Mode.PAGE ? "GET" : "POST";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            Mode mode = mode(path);
            if (!expectedMethod(path, mode).equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", ("method " + ex.getRequestMethod() + " not allowed").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject params = new JsonObject();
            String bodyText = null;
            boolean readable = true;
            switch (mode) {
                case PLAIN_ID:
                case VERIFY:
                    readable = putJson(params, query.get("id"));
                    if (mode == Mode.VERIFY) bodyText = gunzip(body);
                    break;
                case QUERY:
                    query.forEach(params::addProperty);
                    break;
                case FORM:
                    parseQuery(new String(body, StandardCharsets.UTF_8)).forEach(params::addProperty);
                    break;
                case REST:
                    bodyText = new String(body, StandardCharsets.UTF_8);
                    if (!bodyText.trim().isEmpty()) readable = putJson(params, bodyText);
                    break;
                default:
                    if (query.containsKey("id")) readable = putJson(params, AesWithCbc.decrypt(query.get("id")));
            }
            Backend.Call call = new Backend.Call(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Host"), path,
                    query.get("tbkVerId"), params, bodyText, bearer(ex.getRequestHeaders().get("Authorization")));
            Object answer = readable ? backend.handle(call) : "error1";
            if (answer == null) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = answer instanceof JsonObject ? ascii(answer.toString()) : answer.toString();
            switch (mode) {
                case ENCRYPTED:
                case PLAIN_ID:
                    send(ex, 200, "text/plain; charset=UTF-8", AesWithCbc.encrypt(text).getBytes(StandardCharsets.UTF_8));
                    break;
                case GZIP_TWICE:
                    send(ex, 200, "application/octet-stream", gzip(gzip(text.getBytes(StandardCharsets.UTF_8))));
                    break;
                case PAGE:
                    send(ex, 200, "text/html; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
                    break;
                default:
                    send(ex, 200, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static boolean putJson(JsonObject into, String json) {
        try {
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /** HttpInterceptor adds "Bearer <AesWithCbc JSON>"; with addHeader the last one is its own. */
    private static String bearer(java.util.List<String> values) {
        String token = null;
        if (values != null) {
            for (String v : values) if (v.startsWith("Bearer ")) token = v.substring(7).trim();
        }
        return token;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Non-ASCII characters as \\uXXXX, so readers that assume a charset still get the text. */
    private static String ascii(String json) {
        StringBuilder sb = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 128) sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String gunzip(byte[] bytes) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }

    // ---- test hooks (Strings only) -----------------------------------------------------------

    /** The OTP the last newReg issued for this mobile number, or null. */
    public String otpFor(String mobile) {
        return backend.otpFor(mobile);
    }

    /** Registers and verifies this mobile number (newReg and its OTP); the user as JSON. */
    public String signUp(String mobile) {
        return backend.signUp(mobile);
    }

    /** As signUp, registering with a friend's invite code. */
    public String signUp(String mobile, String referralCode) {
        return backend.signUp(mobile, referralCode);
    }

    /** Publishes a newer app version on the server; the version published before. */
    public String releaseVersion(String version) {
        return backend.releaseVersion(version);
    }

    /** The user registered with this mobile number, as JSON (ids, token, balances), or null. */
    public String user(String mobile) {
        return backend.userJson(mobile);
    }

    /** Every call received on this path, oldest first, as a JSON array of {method, host, path, params, body}. */
    public String received(String path) {
        return backend.received(path);
    }

    /** The wallet history of a user id, as a JSON array. */
    public String history(String userId) {
        return backend.history(userId);
    }

    /** Every redemption request, as a JSON array. */
    public String redemptions() {
        return backend.redemptions();
    }

    /** The code the last sendEmailTaskVerificationMail "mailed" to this user. */
    public String emailCode(String userId) {
        return backend.emailCode(userId);
    }

    /** A survey provider's confirmation that the survey behind clickId earned amount (rupees). */
    public void surveyPostback(String clickId, String amount) {
        backend.surveyPostback(clickId, Double.parseDouble(amount));
    }

    /** Ties this mobile number's account to another device id (the app's device is then an invalid user). */
    public void bindDevice(String mobile, String deviceId) {
        backend.bindDevice(mobile, deviceId);
    }

    /** Credits an earning to this mobile number's wallet (COINS, CASH or DATA); the user as JSON. */
    public String credit(String mobile, String wallet, String amount, String title) {
        return backend.credit(mobile, wallet, Double.parseDouble(amount), title);
    }

    /** Moves the server's clock forward (treasure chest waits, retention days, daily limits). */
    public void advanceClock(long minutes) {
        backend.advanceClock(minutes);
    }

    public String address() {
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }
}
