// Stand-in for the app's servers (colour chips, palette pictures, room previews, link shortener,
// store locator): a small HTTP server on the loopback that does their work from its input. start()
// points the app at it through the system property app.services.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StandInServer {

	/**
	 * Starts the server on a free loopback port and sets app.services to it, unless app.services
	 * is set already. Returns the base address.
	 */
	public static synchronized String start() throws IOException {
		if (System.getProperty("app.services") == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/mobile/storelocator/", new StoreService());
			server.createContext("/colorsmart4/RoomPreviewServlet", new RoomPreviewHandler());
			server.createContext("/colorchip/colorchipservlet", new ColorChipHandler());
			server.createContext("/colorsmart4/PalettePNGServlet", new PalettePictureHandler());
			LinkShortenerHandler shortener = new LinkShortenerHandler();
			server.createContext("/urlshortener/v1/url", shortener);
			server.createContext("/s/", shortener);
			server.start();
			System.setProperty("app.services", "http://127.0.0.1:" + server.getAddress().getPort());
		}
		return System.getProperty("app.services");
	}
}
