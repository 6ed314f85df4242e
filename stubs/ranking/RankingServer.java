package ranking;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's ranking server, which can't be had here. It takes the form-encoded POST
 * that RankingAccess sends. doing=SET stores the entry (apliKey, name, score, count) and answers its
 * rank ("3位"), or "ランク外" when it falls outside the ranking of RANKING_SIZE entries that it keeps
 * for each apliKey; entries pushed out of the ranking are dropped. doing=GET answers that apliKey's
 * ranking, best score first, as name:score:count records joined by ';', empty when there is none.
 * UTF-8 both ways. Start it on this machine with: java stubs/ranking/RankingServer.java PORT
 */
public class RankingServer {

    static final int RANKING_SIZE = 10;

    private final HttpServer server;
    /** apliKey -> {name, score, count} records, best score first; an equal score ranks below the earlier one. */
    private final Map<String, List<String[]>> rankings = new HashMap<>();

    public RankingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        String answer;
        synchronized (rankings) {
            List<String[]> ranking = rankings.computeIfAbsent(form.get("apliKey"), key -> new ArrayList<>());
            if ("SET".equals(form.get("doing"))) {
                answer = set(ranking, form.get("name"), Integer.parseInt(form.get("score")), form.get("count"));
            } else if ("GET".equals(form.get("doing"))) {
                List<String> records = new ArrayList<>();
                for (String[] entry : ranking) {
                    records.add(String.join(":", entry));
                }
                answer = String.join(";", records);
            } else {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String set(List<String[]> ranking, String name, int score, String count) {
        int place = 0;
        while (place < ranking.size() && Integer.parseInt(ranking.get(place)[1]) >= score) {
            place++;
        }
        if (place >= RANKING_SIZE) {
            return "ランク外";
        }
        ranking.add(place, new String[] {name, String.valueOf(score), count});
        if (ranking.size() > RANKING_SIZE) {
            ranking.remove(RANKING_SIZE);
        }
        return (place + 1) + "位";
    }

    public static void main(String[] args) throws IOException {
        RankingServer server = new RankingServer(Integer.parseInt(args[0]));
        System.out.println("Ranking stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
