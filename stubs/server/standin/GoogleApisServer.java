/*
 * STAND-IN, not part of the app: a small HTTPS server on 127.0.0.1:443 that stands in for servers
 * which cannot be reached here: Google's OAuth token endpoint (www.googleapis.com), the AdMob API
 * (admob.googleapis.com), the AdSense API (adsense.googleapis.com), the account photo host
 * (lh3.googleusercontent.com) and the purchase validation server (api.purchases.example), which
 * stands in for a licence server and therefore refuses every purchase.
 * Every answer is computed from the data file google-apis-data.json beside this class. The hosts
 * file stubs/server/hosts, given to the JVM as -Djdk.net.hosts.file=stubs/server/hosts, points
 * those host names at this machine. The certificate is made at run time with keytool into
 * target/standin/ and trusted as the JVM's default, so the app's HttpsURLConnection calls in the
 * same JVM accept it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class GoogleApisServer {

    static final String[] HOSTS = {"www.googleapis.com", "admob.googleapis.com", "adsense.googleapis.com",
            "api.purchases.example", "lh3.googleusercontent.com"};
    static final Path DIR = Paths.get("target", "standin");
    static final Path KEY_STORE = DIR.resolve("keystore.p12");
    static final Path TRUST_STORE = DIR.resolve("truststore.p12");
    static final Path CERTIFICATE = DIR.resolve("standin.pem");
    private static final String PASSWORD = "standin";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final List<String> DIMENSIONS = List.of("DATE", "MONTH", "APP", "AD_UNIT", "PLATFORM", "FORMAT");
    // Index of each metric in the sums kept per report row.
    private static final List<String> METRICS = List.of("ESTIMATED_EARNINGS", "IMPRESSIONS", "AD_REQUESTS",
            "MATCHED_REQUESTS", "CLICKS");

    private final Data data;
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Starts the one server of this JVM (later calls do nothing) and makes the JVM trust it. */
    public static synchronized void start() {
        // Robolectric loads this class once per sandbox (one per graphics mode), so a system property, not a static
        // field, marks the JVM's server.
        if (System.getProperty("standin.GoogleApisServer") != null) return;
        try {
            if (!Files.exists(KEY_STORE)) makeKeyStores();
            SSLContext context = sslContext();
            HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(context));
            httpsServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "standin-https");
                thread.setDaemon(true);
                return thread;
            }));
            GoogleApisServer apis = new GoogleApisServer(loadData());
            httpsServer.createContext("/", apis::handle);
            // Started from a daemon thread, so the server's dispatcher thread is a daemon too and
            // never keeps a finished JVM alive.
            Thread starter = new Thread(httpsServer::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            System.setProperty("standin.GoogleApisServer", "started");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Google APIs stand-in listening on https://127.0.0.1:443 (certificate " + CERTIFICATE + ")");
        Thread.currentThread().join();
    }

    private GoogleApisServer(Data data) {
        this.data = data;
    }

    // ---- certificate ----

    private static void makeKeyStores() throws IOException, InterruptedException {
        Files.createDirectories(DIR);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
        // The key store is written under another name and moved in place last, so a key store that
        // exists always has its certificate and trust store beside it.
        Path newKeyStore = DIR.resolve("keystore.p12.new");
        Files.deleteIfExists(newKeyStore);
        Files.deleteIfExists(TRUST_STORE);
        keytool(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=Google APIs stand-in", "-ext", san.toString(),
                "-storetype", "PKCS12", "-keystore", newKeyStore.toString(), "-storepass", PASSWORD,
                "-keypass", PASSWORD);
        keytool(keytool, "-exportcert", "-rfc", "-alias", "standin", "-keystore", newKeyStore.toString(),
                "-storepass", PASSWORD, "-file", CERTIFICATE.toString());
        keytool(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", CERTIFICATE.toString(),
                "-storetype", "PKCS12", "-keystore", TRUST_STORE.toString(), "-storepass", PASSWORD);
        Files.move(newKeyStore, KEY_STORE, StandardCopyOption.REPLACE_EXISTING);
    }

    private static void keytool(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(KEY_STORE), PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore(TRUST_STORE));
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    private static KeyStore keyStore(Path path) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(path)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static Data loadData() throws IOException {
        try (InputStream in = GoogleApisServer.class.getResourceAsStream("google-apis-data.json")) {
            if (in == null) throw new IOException("standin/google-apis-data.json is not on the classpath");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Reply reply;
            try {
                reply = route(host, method, path, query, body);
            } catch (RuntimeException e) {
                // Any runtime failure while routing, such as a body that is not JSON, a missing
                // reportSpec or dateRange, or an impossible date, is answered as 400
                // INVALID_ARGUMENT carrying the exception message.
                reply = error(400, "INVALID_ARGUMENT", "Invalid request: " + e.getMessage());
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) exchange.getResponseBody().write(reply.body);
        } finally {
            exchange.close();
        }
    }

    private Reply route(String host, String method, String path, Map<String, String> query, String body) throws IOException {
        String[] parts = path.split("/");
        switch (host) {
            case "www.googleapis.com":
                // Only grant_type and the code or refresh token are read from the JSON body;
                // client_id, client_secret and redirect_uri are never checked, whereas Google's
                // token endpoint rejects a request from an unknown client.
                if (method.equals("POST") && path.equals("/oauth2/v4/token")) return token(body);
                break;
            case "admob.googleapis.com":
                if (method.equals("GET") && path.equals("/v1/accounts")) return accounts(query);
                if (method.equals("POST") && parts.length == 5 && path.startsWith("/v1/accounts/")
                        && parts[4].equals("networkReport:generate")) {
                    return networkReport(query, parts[3], body);
                }
                break;
            case "adsense.googleapis.com":
                if (method.equals("GET") && parts.length == 5 && path.startsWith("/v2/accounts/")
                        && parts[4].equals("payments")) {
                    return payments(query, parts[3]);
                }
                break;
            case "lh3.googleusercontent.com":
                if (method.equals("GET")) {
                    for (User user : data.users) {
                        if (user.photo.equals("https://" + host + path)) return photo(user.photoColor);
                    }
                }
                break;
            case "api.purchases.example":
                // The request body is not read at all; every validation request receives the same
                // refusal with HTTP 200 and success 0.
                if (method.equals("POST") && path.equals("/api_general/validate_android.php")) {
                    JsonObject refusal = new JsonObject();
                    refusal.addProperty("success", 0);
                    refusal.addProperty("error", "The purchase could not be validated.");
                    return json(200, refusal);
                }
                break;
            default:
        }
        // Only the five routes above are served; every other host, method or path gets this 404 in
        // Google's error shape, while the real hosts serve many more endpoints.
        return error(404, "NOT_FOUND", "Requested entity was not found.");
    }

    private Reply accounts(Map<String, String> query) {
        User user = user(query);
        if (user == null) return unauthenticated();
        JsonArray list = new JsonArray();
        for (Account account : data.accounts) {
            if (!user.accounts.contains(account.publisherId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("name", account.name);
            item.addProperty("publisherId", account.publisherId);
            item.addProperty("reportingTimeZone", account.reportingTimeZone);
            item.addProperty("currencyCode", account.currencyCode);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("account", list);
        return json(200, result);
    }

    private Reply payments(Map<String, String> query, String publisherId) {
        User user = user(query);
        if (user == null) return unauthenticated();
        Account account = account(user, publisherId);
        if (account == null) return permissionDenied(publisherId);
        LocalDate today = LocalDate.now(ZoneId.of(account.reportingTimeZone));
        JsonArray list = new JsonArray();
        for (PaymentEntry entry : account.payments) {
            JsonObject payment = new JsonObject();
            if (entry.unpaid) {
                payment.addProperty("name", account.name + "/payments/unpaid");
            } else {
                // Payment dates are computed relative to today in the account's time zone, so they
                // move with the clock; a day that the target month lacks, such as 31 in April,
                // throws and becomes a 400.
                LocalDate date = today.minusMonths(entry.monthsAgo).withDayOfMonth(entry.day);
                payment.addProperty("name", account.name + "/payments/" + date);
                payment.add("date", datePoint(date));
            }
            payment.addProperty("amount", entry.amount);
            list.add(payment);
        }
        JsonObject result = new JsonObject();
        result.add("payments", list);
        return json(200, result);
    }

    // ---- OAuth ----

    private Reply token(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String grantType = string(request, "grant_type");
        if ("authorization_code".equals(grantType)) {
            String code = string(request, "code");
            for (User user : data.users) {
                // A listed auth code is accepted on every exchange and never used up, unlike
                // Google, where an authorization code works once; each exchange mints a fresh
                // refresh token for the same user.
                if (user.authCodes.contains(code)) {
                    String refreshToken = newToken("1//");
                    // Refresh tokens live only in this in-memory map, so they are lost when the
                    // JVM ends and are never revoked or expired here.
                    refreshTokens.put(refreshToken, user);
                    return tokens(user, refreshToken);
                }
            }
            return oauthError("invalid_grant", "Malformed auth code.");
        }
        if ("refresh_token".equals(grantType)) {
            String refreshToken = string(request, "refresh_token");
            User user = refreshToken == null ? null : refreshTokens.get(refreshToken);
            if (user == null) return oauthError("invalid_grant", "Bad Request");
            return tokens(user, null);
        }
        return oauthError("unsupported_grant_type", "Invalid grant_type: " + grantType);
    }

    private Reply tokens(User user, String refreshToken) {
        String accessToken = newToken("ya29.");
        Instant now = Instant.now();
        accessTokens.put(accessToken, new Token(user, now.plusSeconds(data.expiresIn)));
        JsonObject result = new JsonObject();
        result.addProperty("access_token", accessToken);
        result.addProperty("expires_in", data.expiresIn);
        if (refreshToken != null) result.addProperty("refresh_token", refreshToken);
        result.addProperty("scope", user.scope);
        result.addProperty("token_type", "Bearer");
        result.addProperty("id_token", idToken(user, now));
        return json(200, result);
    }

    // An unsigned JWT ("alg":"none") naming the user; the app stores it and does not check it.
    private String idToken(User user, Instant now) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("sub", user.id);
        claims.addProperty("email", user.email);
        claims.addProperty("email_verified", true);
        claims.addProperty("name", user.name);
        claims.addProperty("picture", user.photo);
        claims.addProperty("iat", now.getEpochSecond());
        claims.addProperty("exp", now.getEpochSecond() + data.expiresIn);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private String newToken(String prefix) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The user of a valid, unexpired access_token in the query, or null. */
    private User user(Map<String, String> query) {
        // The access token is read only from the access_token query parameter; a request carrying
        // it only in an Authorization: Bearer header, which Google APIs accept, gets 401 here.
        String accessToken = query.get("access_token");
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token == null) return null;
        if (Instant.now().isAfter(token.expires)) {
            accessTokens.remove(accessToken);
            return null;
        }
        return token.user;
    }

    private Account account(User user, String publisherId) {
        if (!user.accounts.contains(publisherId)) return null;
        for (Account account : data.accounts) {
            if (account.publisherId.equals(publisherId)) return account;
        }
        return null;
    }

    // ---- AdMob network report ----

    private Reply networkReport(Map<String, String> query, String publisherId, String body) {
        User user = user(query);
        if (user == null) return unauthenticated();
        Account account = account(user, publisherId);
        if (account == null) return permissionDenied(publisherId);

        JsonObject spec = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("reportSpec");
        JsonObject dateRange = spec.getAsJsonObject("dateRange");
        LocalDate start = localDate(dateRange.getAsJsonObject("startDate"));
        LocalDate end = localDate(dateRange.getAsJsonObject("endDate"));
        if (end.isBefore(start)) return error(400, "INVALID_ARGUMENT", "The end date is before the start date.");
        List<String> dimensions = strings(spec, "dimensions");
        List<String> metrics = strings(spec, "metrics");
        for (String dimension : dimensions) {
            // Only the six dimensions in DIMENSIONS and five metrics in METRICS are supported; the
            // AdMob API also offers others, such as the COUNTRY dimension, which are refused here
            // with 400.
            if (!DIMENSIONS.contains(dimension)) return error(400, "INVALID_ARGUMENT", "Unsupported dimension: " + dimension);
        }
        if (metrics.isEmpty()) return error(400, "INVALID_ARGUMENT", "At least one metric is required.");
        for (String metric : metrics) {
            if (!METRICS.contains(metric)) return error(400, "INVALID_ARGUMENT", "Unsupported metric: " + metric);
        }
        JsonObject localization = spec.has("localizationSettings") ? spec.getAsJsonObject("localizationSettings") : new JsonObject();
        String currency = string(localization, "currencyCode");
        if (currency == null || currency.isEmpty()) currency = account.currencyCode;
        String language = string(localization, "languageCode");
        if (language == null || language.isEmpty()) language = "en-US";
        // Currencies are converted with the fixed rates of the data file. For example, with rates
        // of 1.0 for the account currency and 0.9 for the requested one, 2,000,000 micros become
        // 1,800,000.
        Double rate = data.rates.get(currency);
        if (rate == null) return error(400, "INVALID_ARGUMENT", "Unsupported currency code: " + currency);
        double conversion = rate / data.rates.get(account.currencyCode);

        // Rows are grouped by their dimension values, in date order of first appearance.
        Map<List<String>, long[]> groups = new LinkedHashMap<>();
        Map<String, String> labels = new HashMap<>();
        LocalDate today = LocalDate.now(ZoneId.of(account.reportingTimeZone));
        for (int offset = account.days.length - 1; offset >= 0; offset--) {
            LocalDate date = today.minusDays(offset);
            if (date.isBefore(start) || date.isAfter(end)) continue;
            long[] day = account.days[offset];
            for (int unitIndex = 0; unitIndex < account.adUnits.size(); unitIndex++) {
                long impressions = day[unitIndex * 3];
                long clicks = day[unitIndex * 3 + 1];
                long micros = day[unitIndex * 3 + 2];
                // A unit whose impressions, clicks and earnings are all zero on a day adds no row,
                // so such a unit can be absent from the report entirely.
                if (impressions == 0 && clicks == 0 && micros == 0) continue;
                AdUnit unit = account.adUnits.get(unitIndex);
                App app = account.apps.get(unit.app);
                labels.put(app.id, app.name);
                labels.put(unit.id, unit.name);
                // Request counts are not stored but derived backwards from impressions: with 900
                // impressions and a showRate of 0.9, matched requests are 1000; with a matchRate
                // of 0.8, ad requests are then 1250. A rate of zero gives a division by zero.
                long matchedRequests = Math.round(impressions / unit.showRate);
                long requests = Math.round(matchedRequests / unit.matchRate);
                List<String> key = new ArrayList<>();
                for (String dimension : dimensions) {
                    switch (dimension) {
                        case "DATE": key.add(String.format("%04d%02d%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth())); break;
                        case "MONTH": key.add(String.format("%04d%02d", date.getYear(), date.getMonthValue())); break;
                        case "APP": key.add(app.id); break;
                        case "AD_UNIT": key.add(unit.id); break;
                        case "PLATFORM": key.add(app.platform); break;
                        default: key.add(unit.format);
                    }
                }
                long[] sums = groups.computeIfAbsent(key, k -> new long[METRICS.size()]);
                sums[0] += Math.round(micros * conversion);
                sums[1] += impressions;
                sums[2] += requests;
                sums[3] += matchedRequests;
                sums[4] += clicks;
            }
        }

        List<Map.Entry<List<String>, long[]>> rows = new ArrayList<>(groups.entrySet());
        // With no sortConditions every comparison is equal, so the stable sort leaves rows in the
        // order of their first appearance, oldest date first.
        Comparator<Map.Entry<List<String>, long[]>> order = (a, b) -> 0;
        if (spec.has("sortConditions")) {
            for (JsonElement element : spec.getAsJsonArray("sortConditions")) {
                JsonObject condition = element.getAsJsonObject();
                Comparator<Map.Entry<List<String>, long[]>> comparator;
                if (condition.has("metric")) {
                    int index = METRICS.indexOf(string(condition, "metric"));
                    if (index < 0) return error(400, "INVALID_ARGUMENT", "Unsupported sort metric: " + condition.get("metric"));
                    // Sorting by a metric that was not requested still works, because every row
                    // keeps sums for all five metrics.
                    comparator = Comparator.comparingLong(row -> row.getValue()[index]);
                } else {
                    int index = dimensions.indexOf(string(condition, "dimension"));
                    if (index < 0) return error(400, "INVALID_ARGUMENT", "Sort dimension not in the report: " + condition.get("dimension"));
                    // Dimension values compare as strings, which orders DATE and MONTH correctly
                    // since they are zero-padded, as in 20240105.
                    comparator = Comparator.comparing(row -> row.getKey().get(index));
                }
                order = order.thenComparing("DESCENDING".equals(string(condition, "order")) ? comparator.reversed() : comparator);
            }
        }
        rows.sort(order);

        JsonArray report = new JsonArray();
        JsonObject range = new JsonObject();
        range.add("startDate", datePoint(start));
        range.add("endDate", datePoint(end));
        JsonObject localizationSettings = new JsonObject();
        localizationSettings.addProperty("currencyCode", currency);
        localizationSettings.addProperty("languageCode", language);
        JsonObject header = new JsonObject();
        header.add("dateRange", range);
        header.add("localizationSettings", localizationSettings);
        report.add(wrap("header", header));
        for (Map.Entry<List<String>, long[]> row : rows) {
            JsonObject dimensionValues = new JsonObject();
            for (int i = 0; i < dimensions.size(); i++) {
                JsonObject value = new JsonObject();
                value.addProperty("value", row.getKey().get(i));
                if (labels.containsKey(row.getKey().get(i))) value.addProperty("displayLabel", labels.get(row.getKey().get(i)));
                dimensionValues.add(dimensions.get(i), value);
            }
            JsonObject metricValues = new JsonObject();
            for (String metric : metrics) {
                JsonObject value = new JsonObject();
                long sum = row.getValue()[METRICS.indexOf(metric)];
                value.addProperty(metric.equals("ESTIMATED_EARNINGS") ? "microsValue" : "integerValue", String.valueOf(sum));
                metricValues.add(metric, value);
            }
            JsonObject reportRow = new JsonObject();
            reportRow.add("dimensionValues", dimensionValues);
            reportRow.add("metricValues", metricValues);
            report.add(wrap("row", reportRow));
        }
        JsonObject footer = new JsonObject();
        footer.addProperty("matchingRowCount", String.valueOf(rows.size()));
        report.add(wrap("footer", footer));
        return json(200, report);
    }

    // ---- photo ----

    private static Reply photo(String color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        // Every photo URL listed for a user is answered with a plain 96 by 96 PNG of one colour,
        // taken from photoColor with its first character dropped, rather than a real picture.
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ---- helpers ----

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static List<String> strings(JsonObject object, String name) {
        List<String> list = new ArrayList<>();
        if (object.has(name)) {
            for (JsonElement element : object.getAsJsonArray(name)) list.add(element.getAsString());
        }
        return list;
    }

    // Year, month and day may come as numbers or as strings.
    private static LocalDate localDate(JsonObject point) {
        return LocalDate.of(point.get("year").getAsInt(), point.get("month").getAsInt(), point.get("day").getAsInt());
    }

    private static JsonObject datePoint(LocalDate date) {
        JsonObject point = new JsonObject();
        point.addProperty("year", date.getYear());
        point.addProperty("month", date.getMonthValue());
        point.addProperty("day", date.getDayOfMonth());
        return point;
    }

    private static JsonObject wrap(String name, JsonObject value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int code, String status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        return json(code, wrap("error", error));
    }

    private static Reply unauthenticated() {
        return error(401, "UNAUTHENTICATED", "Request had invalid authentication credentials.");
    }

    private static Reply permissionDenied(String publisherId) {
        return error(403, "PERMISSION_DENIED", "The caller does not have access to account " + publisherId + ".");
    }

    private static Reply oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return json(400, body);
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Token {
        final User user;
        final Instant expires;

        Token(User user, Instant expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    // ---- data file (google-apis-data.json) ----

    static final class Data {
        int expiresIn;
        List<User> users;
        List<Account> accounts;
        Map<String, Double> rates;
    }

    static final class User {
        String id;
        String name;
        String email;
        String photo;
        String photoColor;
        List<String> authCodes;
        String scope;
        List<String> accounts;
    }

    static final class Account {
        String name;
        String publisherId;
        String reportingTimeZone;
        String currencyCode;
        List<App> apps;
        List<AdUnit> adUnits;
        List<PaymentEntry> payments;
        long[][] days;
    }

    static final class App {
        String id;
        String name;
        String platform;
    }

    static final class AdUnit {
        String id;
        String name;
        int app;
        String format;
        double matchRate;
        double showRate;
    }

    static final class PaymentEntry {
        boolean unpaid;
        int monthsAgo;
        int day;
        String amount;
    }
}
