/*
 * Replacement for the app's server, on this machine: serves GetAppContent (an appid's "content" rows, paged by page
 * and num), GetTuiGuangContent (its "ad" rows) and pictures, from stubs/server.json (a user edits it) and files beside it.
 */

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.*;
import java.nio.file.Files;

import okhttp3.HttpUrl;

public class Server {

  public static String start(File data) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      HttpUrl url = HttpUrl.get("http://localhost" + exchange.getRequestURI());
      String name = url.pathSegments().get(url.pathSize() - 1);
      JsonObject app = new Gson().fromJson(new String(Files.readAllBytes(data.toPath()), "UTF-8"), JsonObject.class)
          .getAsJsonObject(url.queryParameter("appid"));
      JsonArray rows = new JsonArray();
      if (app != null && name.equals("GetAppContent")) {
        JsonArray all = app.getAsJsonArray("content");
        int num = Integer.parseInt(url.queryParameter("num"));
        for (int i = (Integer.parseInt(url.queryParameter("page")) - 1) * num; i >= 0 && i < all.size() && rows.size() < num; i++) {
          rows.add(all.get(i));
        }
      } else if (app != null && name.equals("GetTuiGuangContent")) {
        rows = app.getAsJsonArray("ad");
      }
      File file = new File(data.getParentFile(), name);
      byte[] body = name.startsWith("Get") ? ("{\"rows\":" + rows + "}").getBytes("UTF-8") : file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
      exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
  }
}
