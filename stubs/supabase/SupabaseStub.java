/*
 * Stand-in for the hosted Supabase project, which can't be had here. It serves the `buildings`
 * table over Supabase's REST API on 127.0.0.1, only as far as SupabaseApi.loadBuildings calls it:
 * GET /rest/v1/buildings with select=* and order=<column>.desc, the key in both the apikey header
 * and the Bearer token. The rows come from a JSON data file such as stubs/buildings.json, or from
 * the caller.
 */
package supabase;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SupabaseStub implements AutoCloseable {
  private final HttpServer server;
  private final String key;
  private final JSONArray rows;

  /** Serves rows on 127.0.0.1:port to callers that send key. */
  public SupabaseStub(int port, String key, JSONArray rows) throws IOException {
    this.key = key;
    this.rows = rows;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/rest/v1/buildings", this::handle);
    server.start();
  }

  /** The rows of a JSON data file: one array of objects. */
  public static JSONArray rowsFrom(String file) throws IOException, JSONException {
    return new JSONArray(Files.readString(Path.of(file)));
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try (exchange) {
      if (!exchange.getRequestURI().getPath().equals("/rest/v1/buildings")) {
        send(exchange, 404, error("relation not found"));
      } else if (!key.equals(exchange.getRequestHeaders().getFirst("apikey"))
          || !("Bearer " + key).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
        send(exchange, 401, error("Invalid API key"));
      } else {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String order = query.getOrDefault("order", "");
        // Any select other than * and any ascending order get 400 here, whereas Supabase's REST
        // API also serves column lists and ascending order.
        if (!"*".equals(query.get("select")) || !order.isEmpty() && !order.endsWith(".desc")) {
          send(exchange, 400, error("only select=* and order=<column>.desc are served"));
          return;
        }
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
          result.add(rows.getJSONObject(i));
        }
        if (!order.isEmpty()) {
          String column = order.substring(0, order.length() - ".desc".length());
          // Rows are compared as strings, so under descending order 9 comes before 10, whereas
          // Supabase sorts a numeric column by number.
          result.sort(Comparator.comparing((JSONObject row) -> row.optString(column)).reversed());
        }
        send(exchange, 200, new JSONArray(result).toString());
      }
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] parts = pair.split("=", 2);
      query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
          parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
    }
    return query;
  }

  private static String error(String message) throws JSONException {
    return new JSONObject().put("message", message).toString();
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
