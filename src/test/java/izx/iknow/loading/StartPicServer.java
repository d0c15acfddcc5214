/*
 * Runs a JDK HttpServer on a free loopback port, picked at construction, so addresses must come
 * from url. Every request path is added to hits before it is answered. The folder root is the
 * startpic resource on the test classpath. Answers are built whole in memory and sent with their
 * exact length, or as 404 with no body.
 */
package izx.iknow.loading;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the portal's start-picture API on 127.0.0.1: /wdyy/appStartPic?appId=N answers
 * with the pictures of the folder startpic/N, which it serves under /pics/N/.
 */
public class StartPicServer {
	/**
	 * A CopyOnWriteArrayList, because the server's thread adds to it while tests read it.
	 */
	public final List<String> hits = new CopyOnWriteArrayList<String>();
	private final File root;
	private final HttpServer server;

	public StartPicServer() throws Exception {
		// Throws if startpic is missing from the classpath or is not a plain folder, for example
		// inside a jar.
		root = new File(StartPicServer.class.getResource("/startpic").toURI());
		// Port 0 lets the system pick a free port; backlog 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		// Delay 0 stops at once, without waiting for exchanges in progress.
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		hits.add(path);
		byte[] body = null;
		if (path.equals("/wdyy/appStartPic") && query != null && query.startsWith("appId=")) {
			// Everything after appId= becomes the folder name, so appId=2&x=1 looks for a folder
			// named 2&x=1 and gets a 404.
			String appId = query.substring("appId=".length());
			// list gives null for a missing folder, which ends in a 404; an empty folder gives an
			// empty lists array.
			String[] names = new File(root, appId).list();
			if (names != null) {
				// Sorted because File.list has no fixed order, so the answer is the same on every
				// run.
				Arrays.sort(names);
				StringBuilder json = new StringBuilder("{\"lists\":[");
				for (int i = 0; i < names.length; i++) {
					// For app 2 with a.png and b.png this gives lists holding two entries whose
					// startPic is the url of /pics/2/a.png and then /pics/2/b.png.
					json.append(i > 0 ? "," : "").append("{\"startPic\":\"").append(url("/pics/" + appId + "/" + names[i])).append("\"}");
				}
				body = json.append("]}").toString().getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "application/json");
			}
		} else if (path.startsWith("/pics/") && !path.contains("..")) {
			File file = new File(root, path.substring("/pics/".length()));
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
				// Every file is sent as image/png, whatever it holds.
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			}
		}
		if (body == null) {
			// A length of -1 means no body at all.
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}
}
