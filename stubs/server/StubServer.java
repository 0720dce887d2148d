// Stand-in for the app server (api.server.example), JDK only: login, user info by token or by
// device id, VIP detail and opening (billing is not rebuilt: level 0 and unpaid always) and ad
// switches, from the data files beside this file; TopRouter (the goods stand-in) answers
// /router/rest. Run from the project root:
//   javac -d target/stubserver stubs/server/*.java && java -cp target/stubserver StubServer [port]
// and point the app at it with the system property cattrans.server=http://127.0.0.1:<port>/.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class StubServer implements HttpHandler {
    static final Path DIR = Paths.get("stubs", "server");

    /** Account rows: uid, username (the login name), password, name, gid. */
    private final List<String[]> accounts = new ArrayList<>();
    /** Ad switch id = true/false. */
    private final Properties switches = new Properties();
    /** Login token -> account row; a new token per login. */
    private final Map<String, String[]> tokens = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", new StubServer());
        server.createContext("/router/rest", new TopRouter(DIR.resolve("goods.tsv")));
        server.start();
        System.out.println("StubServer on port " + port);
    }

    StubServer() throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("accounts.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                accounts.add(line.split("\t", -1));
            }
        }
        try (Reader reader = Files.newBufferedReader(DIR.resolve("switches.properties"))) {
            switches.load(reader);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String[] account = tokens.get(exchange.getRequestHeaders().getFirst("token"));
        String json;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/user/login":
                json = login(params.get("name"), params.get("pwd"));
                break;
            case "/api/user/info":
                json = account == null ? error("请先登录") : user(account);
                break;
            case "/api/user/device":
                // Made from the device id, so a device keeps its uid across runs.
                String imei = params.getOrDefault("imei", "");
                json = obj("status", 0, "uid", "d" + UUID.nameUUIDFromBytes(imei.getBytes(StandardCharsets.UTF_8)),
                        "gid", "0", "name", "", "username", "");
                break;
            case "/api/vip/detail":
                json = obj("status", 0, "dengji", 0);
                break;
            case "/api/vip/open":
                json = account == null ? error("请先登录") : obj("status", 1, "msg", "支付未完成，去广告未开通", "dengji", 0);
                break;
            case "/api/union/switch":
                String id = params.getOrDefault("id", "");
                String value = switches.getProperty(id);
                json = value == null ? obj("status", 1, "id", id, "value", false, "msg", "没有这个开关")
                        : obj("status", 0, "id", id, "value", Boolean.parseBoolean(value));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        send(exchange, json);
    }

    /** Answers 200 with the JSON text. */
    static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String login(String name, String pwd) {
        for (String[] a : accounts) {
            if (a[1].equals(name) && a[2].equals(pwd)) {
                String token = UUID.randomUUID().toString();
                tokens.put(token, a);
                return obj("status", 0, "uid", a[0], "gid", a[4], "name", a[3], "username", a[1], "token", token);
            }
        }
        return error("账号或密码错误");
    }

    private static String user(String[] a) {
        return obj("status", 0, "uid", a[0], "gid", a[4], "name", a[3], "username", a[1]);
    }

    private static String error(String msg) {
        return obj("status", 1, "msg", msg);
    }

    /** A JSON object from name/value pairs: strings quoted, numbers and booleans as they are. */
    static String obj(Object... kv) {
        StringBuilder s = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            s.append(i > 0 ? "," : "").append(quote(kv[i])).append(':');
            s.append(kv[i + 1] instanceof String ? quote(kv[i + 1]) : kv[i + 1]);
        }
        return s.append('}').toString();
    }

    static String quote(Object o) {
        return "\"" + o.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** name=value pairs of a query or a form body. */
    static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }
}
