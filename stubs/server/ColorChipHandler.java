// Stand-in for the colour chip servlet: a picture of the colour a code names. Part of the stand-in server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * GET /colorchip/colorchipservlet?colorCode=CODE&width=W&height=H: a W x H PNG of the colour whose
 * code is CODE in the app's colour data. Answers 404 for an unknown code.
 */
public class ColorChipHandler implements HttpHandler {

	/** The SQL that the build makes the app's database from. */
	static final String SQL = "src/main/sql/colorsmart.sql";

	private static Map<String, Integer> colors;

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = query(exchange);
		Integer color = colors().get(query.get("colorCode"));
		if (color == null) {
			notFound(exchange);
			return;
		}
		BufferedImage chip = new BufferedImage(Integer.parseInt(query.get("width")),
				Integer.parseInt(query.get("height")), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < chip.getHeight(); y++)
			for (int x = 0; x < chip.getWidth(); x++)
				chip.setRGB(x, y, color);
		sendPng(exchange, chip);
	}

	/**
	 * The app's colours, code to 0xRRGGBB, as the database that the build makes from its SQL holds
	 * them (read with the sqlite3 command).
	 */
	static synchronized Map<String, Integer> colors() throws IOException {
		if (colors == null) {
			Process sqlite = new ProcessBuilder("sqlite3", ":memory:", ".read " + SQL,
					"SELECT COLORID || ' ' || HEXVALUE FROM BEHRCOLOR;").start();
			Map<String, Integer> read = new HashMap<String, Integer>();
			BufferedReader rows = new BufferedReader(new InputStreamReader(sqlite.getInputStream(), "UTF-8"));
			for (String row; (row = rows.readLine()) != null;) {
				String[] codeHex = row.split(" ");
				read.put(codeHex[0], Integer.parseInt(codeHex[1], 16));
			}
			colors = read;
		}
		return colors;
	}

	/** The request's query parameters, decoded. */
	static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> parameters = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] keyValue = pair.split("=", 2);
			parameters.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
		}
		return parameters;
	}

	static void sendPng(HttpExchange exchange, BufferedImage image) throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.sendResponseHeaders(200, png.size());
		OutputStream body = exchange.getResponseBody();
		body.write(png.toByteArray());
		body.close();
	}

	static void notFound(HttpExchange exchange) throws IOException {
		exchange.sendResponseHeaders(404, -1);
		exchange.close();
	}
}
