// Stand-in for the palette picture servlet: a picture of a palette's four colours. Part of the stand-in server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;

/**
 * GET /colorsmart4/PalettePNGServlet?mcc=CODE&ac1=CODE&ac2=CODE&wcc=CODE: a 200 x 200 PNG of the
 * four colours laid out as the app's palette view shows them: the main colour (mcc) top left, the
 * first accent (ac1) top right, the second accent (ac2) across the third quarter, the wall colour
 * (wcc) across the bottom quarter. Answers 404 when a code is unknown.
 */
public class PalettePictureHandler implements HttpHandler {

	private static final int SIZE = 200;

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = ColorChipHandler.query(exchange);
		Map<String, Integer> colors = ColorChipHandler.colors();
		Integer main = colors.get(query.get("mcc")), accent1 = colors.get(query.get("ac1")),
				accent2 = colors.get(query.get("ac2")), wall = colors.get(query.get("wcc"));
		if (main == null || accent1 == null || accent2 == null || wall == null) {
			ColorChipHandler.notFound(exchange);
			return;
		}
		BufferedImage palette = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < SIZE; y++) {
			for (int x = 0; x < SIZE; x++) {
				int color;
				if (y < SIZE / 2)
					color = x < SIZE / 2 ? main : accent1;
				else
					color = y < SIZE * 3 / 4 ? accent2 : wall;
				palette.setRGB(x, y, color);
			}
		}
		ColorChipHandler.sendPng(exchange, palette);
	}
}
