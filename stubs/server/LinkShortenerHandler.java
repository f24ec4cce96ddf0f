// Stand-in for Google's link shortener: short links that redirect to the long ones. Part of the
// stand-in server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /urlshortener/v1/url with {"longUrl": LINK}: answers {"kind", "id": the short link,
 * "longUrl"}. GET /s/N, a short link: redirects (301) to its long link; 404 when there is none.
 */
public class LinkShortenerHandler implements HttpHandler {

	private static final Pattern LONG_URL = Pattern.compile("\"longUrl\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	/** The long links, short link N being the one at N. */
	private final List<String> links = new ArrayList<String>();

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (path.startsWith("/s/")) {
			String link = null;
			synchronized (links) {
				int n = path.substring(3).matches("\\d+") ? Integer.parseInt(path.substring(3)) : -1;
				if (n >= 0 && n < links.size())
					link = links.get(n);
			}
			if (link == null) {
				ColorChipHandler.notFound(exchange);
				return;
			}
			exchange.getResponseHeaders().set("Location", link);
			exchange.sendResponseHeaders(301, -1);
			exchange.close();
		} else {
			Matcher longUrl = LONG_URL.matcher(read(exchange.getRequestBody()));
			if (!longUrl.find()) {
				send(exchange, "application/json", null);
				return;
			}
			String link = longUrl.group(1).replaceAll("\\\\(.)", "$1");
			send(exchange, "application/json", "{\"kind\": \"urlshortener#url\", \"id\": \""
					+ shorten(exchange, link) + "\", \"longUrl\": \"" + link.replace("\\", "\\\\").replace("\"", "\\\"")
					+ "\"}");
		}
	}

	/** Keeps the long link and returns its short one, on this server's address. */
	private String shorten(HttpExchange exchange, String link) {
		synchronized (links) {
			links.add(link);
			return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/s/" + (links.size() - 1);
		}
	}

	/** Answers the text, or 400 when there is none. */
	private static void send(HttpExchange exchange, String type, String text) throws IOException {
		if (text == null) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream body = exchange.getResponseBody();
		body.write(bytes);
		body.close();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		for (int n; (n = in.read(buffer)) != -1;)
			bytes.write(buffer, 0, n);
		return bytes.toString("UTF-8");
	}
}
