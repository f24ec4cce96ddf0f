// Stand-in for the room preview servlet: the picture of a painted room. Part of the stand-in server.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * GET /colorsmart4/RoomPreviewServlet?room=PICTURE&surface=AREA,X,Y,RRGGBB...: the room's picture
 * (an asset path) with each surface painted: where the paintable-area picture, placed at x, y, is
 * opaque, the colour, as opaque as the area is. Answers a PNG, or 404 when a picture is missing.
 */
public class RoomPreviewHandler implements HttpHandler {

	/** The app's assets, where the room pictures are. */
	static final File ASSETS = new File("src/main/assets");

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		BufferedImage room = null;
		List<String> surfaces = new ArrayList<String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] keyValue = pair.split("=", 2);
			String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
			if (keyValue[0].equals("room"))
				room = read(value);
			else if (keyValue[0].equals("surface"))
				surfaces.add(value);
		}
		try {
			if (room == null)
				throw new IOException("no room picture");
			for (String surface : surfaces) {
				String[] parts = surface.split(",");
				BufferedImage area = read(parts[0]);
				if (area == null)
					throw new IOException("no surface picture " + parts[0]);
				paint(room, area, Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3], 16));
			}
		} catch (IOException | RuntimeException e) {
			ColorChipHandler.notFound(exchange);
			return;
		}
		ColorChipHandler.sendPng(exchange, room);
	}

	private static BufferedImage read(String path) throws IOException {
		File file = new File(ASSETS, path);
		return file.isFile() ? ImageIO.read(file) : null;
	}

	private static void paint(BufferedImage room, BufferedImage area, int x, int y, int color) {
		for (int ay = 0; ay < area.getHeight() && y + ay < room.getHeight(); ay++) {
			for (int ax = 0; ax < area.getWidth() && x + ax < room.getWidth(); ax++) {
				int alpha = area.getRGB(ax, ay) >>> 24;
				int base = room.getRGB(x + ax, y + ay);
				int rgb = 0;
				for (int shift = 0; shift <= 16; shift += 8) {
					int channel = (((color >> shift) & 0xFF) * alpha + ((base >> shift) & 0xFF) * (255 - alpha)) / 255;
					rgb |= channel << shift;
				}
				room.setRGB(x + ax, y + ay, 0xFF000000 | rgb);
			}
		}
	}
}
