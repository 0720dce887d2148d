// Stand-in for the Taobao open platform's router (eco.taobao.com/router/rest), JDK only: answers
// taobao.tbk.dg.material.optional from a small catalogue file. It checks app_key and the md5 sign
// (with the app's configured key and secret), finds the goods whose title holds q, and answers
// page page_no (20 a page) in the platform's JSON shape, or error_response with a msg.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TopRouter implements HttpHandler {
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String APP_SECRET = "YOUR_APP_SECRET";
    static final int PAGE_SIZE = 20;

    /** Catalogue rows: item_id, title, price, coupon amount, monthly sales, shop, 1 for Tmall. */
    private final List<String[]> goods = new ArrayList<>();

    public TopRouter(Path catalogueFile) throws IOException {
        for (String line : Files.readAllLines(catalogueFile, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                goods.add(line.split("\t"));
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>(StubServer.parse(exchange.getRequestURI().getRawQuery()));
        String sign = params.remove("sign");
        String json;
        // No timestamp, method or version is checked here, only app_key and sign; the platform's
        // router also rejects requests that lack these or carry a stale timestamp.
        if (!APP_KEY.equals(params.get("app_key"))) {
            json = error(29, "Invalid app Key");
        } else if (!sign(params).equalsIgnoreCase(String.valueOf(sign))) {
            json = error(25, "Invalid signature");
        } else {
            // Whatever the method parameter names, the answer is the material search. The size of
            // a page is fixed at 20, while the platform's material search takes page_size from the
            // request.
            json = answer(params.getOrDefault("q", ""), params.getOrDefault("page_no", "1"));
        }
        StubServer.send(exchange, json);
    }

    /** The platform's md5 rule: secret + sorted name/value pairs + secret, upper-case hex. */
    static String sign(Map<String, String> sorted) throws IOException {
        // The md5 rule is applied whatever sign_method says, while the platform also takes hmac
        // signing.
        StringBuilder s = new StringBuilder(APP_SECRET);
        sorted.forEach((k, v) -> s.append(k).append(v));
        s.append(APP_SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    static String error(int code, String msg) {
        return "{\"error_response\":{\"code\":" + code + ",\"msg\":\"" + msg + "\"}}";
    }

    String answer(String q, String pageNo) {
        List<String[]> hits = new ArrayList<>();
        for (String[] g : goods) {
            if (g[1].contains(q)) {
                hits.add(g);
            }
        }
        int from = Math.min(Math.max(Integer.parseInt(pageNo) - 1, 0) * PAGE_SIZE, hits.size());
        StringBuilder items = new StringBuilder();
        for (String[] g : hits.subList(from, Math.min(from + PAGE_SIZE, hits.size()))) {
            String img = "https://img.example.com/goods/" + g[0];
            items.append(items.length() == 0 ? "" : ",")
                    .append("{\"item_id\":\"").append(g[0])
                    .append("\",\"title\":\"").append(g[1].replace("\"", "\\\""))
                    .append("\",\"pict_url\":\"").append(img).append(".jpg")
                    .append("\",\"small_images\":{\"string\":[\"").append(img).append("_1.jpg\",\"")
                    .append(img).append("_2.jpg\"]}")
                    .append(",\"zk_final_price\":\"").append(g[2])
                    .append("\",\"coupon_amount\":\"").append(g[3])
                    .append("\",\"volume\":").append(g[4])
                    .append(",\"shop_title\":\"").append(g[5])
                    .append("\",\"include_mkt\":").append("1".equals(g[6]))
                    .append(",\"coupon_share_url\":\"//uland.taobao.com/coupon/edetail?e=").append(g[0])
                    .append("\"}");
        }
        return "{\"tbk_dg_material_optional_response\":{\"result_list\":{\"map_data\":[" + items
                + "]},\"total_results\":" + hits.size() + "}}";
    }
}
