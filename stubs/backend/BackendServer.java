// Stand-in for the app's backend (not available here): a small HTTP server on loopback that keeps
// users, tokens, SMS codes, passwords and user info in memory. SMS codes are printed on its console
// instead of being sent. README.md says how to start it alone.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    private static class User {
        final String token = UUID.randomUUID().toString();
        final String hash = UUID.randomUUID().toString().replace("-", "");
        final Map<String, String> info = new ConcurrentHashMap<>();
        String password;
        int logins;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, User> byLogin = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final PrintStream console;
    /** 0 offers the guest login; any other value switches it off. */
    private final int guestFlag;

    public BackendServer(int port, int guestFlag, PrintStream console) throws IOException {
        this.guestFlag = guestFlag;
        this.console = console;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 0, System.out);
        for (int i = 2; i < args.length; i++) {
            String[] user = args[i].split(":", 3);
            backend.addUser(user[0], user[1], user[2]);
        }
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a user who can log in with the password; returns the user's token. */
    public String addUser(String areaCode, String phone, String password) {
        User user = phoneUser(areaCode + "-" + phone);
        user.password = password;
        return user.token;
    }

    /** The info kept for the user with the token, or null for an unknown token. */
    public Map<String, String> info(String token) {
        User user = byToken.get(token);
        return user == null ? null : user.info;
    }

    private User user(String login) {
        return byLogin.computeIfAbsent(login, key -> newUser());
    }

    private User phoneUser(String phone) {
        User user = user("phone:" + phone);
        user.info.put("user_phone", phone.substring(phone.indexOf('-') + 1));
        return user;
    }

    private User newUser() {
        User user = new User();
        byToken.put(user.token, user);
        return user;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement in = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String answer = path.matches("/(terms|privacy)") ? "<h1>" + path.substring(1) + "</h1>"
                : answer(path, in.isJsonObject() ? in.getAsJsonObject() : new JsonObject(), base).toString();
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonObject answer(String path, JsonObject in, String base) {
        User user = byToken.get(text(in, "user_token"));
        String phone = text(in, "phone_area_code") + "-" + text(in, "user_phone");
        switch (path) {
            case "/v2/user/before-login-check":
                return ok(gson.toJsonTree(Collections.singletonMap("flag", guestFlag)));
            case "/v2/user/login-with-guest":
                if (guestFlag != 0) {
                    return fail("Guest login is switched off");
                }
                return login(user != null ? user : newUser());
            case "/v2/user/login-send-sms":
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                console.println("SMS code for +" + phone + ": " + code);
                return ok(null);
            case "/v2/user/login-with-phone":
                if (text(in, "user_code").isEmpty() || !text(in, "user_code").equals(smsCodes.get(phone))) {
                    return fail("Wrong verification code");
                }
                smsCodes.remove(phone);
                return login(phoneUser(phone));
            case "/v2/user/login-with-password":
                User known = byLogin.get("phone:" + phone);
                if (known == null || known.password == null || !known.password.equals(text(in, "user_password"))) {
                    return fail("Wrong phone number or password");
                }
                return login(known);
            case "/v2/user/login-with-auth":
                String type = text(in, "login_type");
                String account = in.get("login_user_info") instanceof JsonObject ? text(in.getAsJsonObject("login_user_info"), "uid") : "";
                if (type.isEmpty() || account.isEmpty()) {
                    return fail("Sign-in data missing");
                }
                User third = user("auth:" + type + ":" + account);
                third.info.put("login_type", type);
                return login(third);
            case "/v2/user/mine-user-info":
                return user == null ? fail("Please log in again") : ok(gson.toJsonTree(user.info));
            case "/v2/user/update-info":
                if (user == null) {
                    return fail("Please log in again");
                }
                user.info.put(text(in, "col_name"), text(in, "col_value"));
                return ok(null);
            case "/v2/app/init":
                Map<String, String> about = new HashMap<>();
                about.put("app_terms_url", base + "/terms");
                about.put("app_privacy_policy_url", base + "/privacy");
                return ok(gson.toJsonTree(Collections.singletonMap("app_about", about)));
            default:
                return fail("Unknown call " + path);
        }
    }

    private JsonObject login(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("user_token", user.token);
        data.addProperty("user_hash", user.hash);
        data.addProperty("first_login", user.logins++ == 0);
        return ok(data);
    }

    private static String text(JsonObject in, String name) {
        return in.has(name) && !in.get(name).isJsonNull() ? in.get(name).getAsString() : "";
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail("ok");
        answer.addProperty("result", 1);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 0);
        answer.addProperty("message", message);
        return answer;
    }
}
