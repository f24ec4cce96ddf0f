// Stand-in for the store locator service: the stores of stubs/stores.txt nearest a point
// (.../coordinate/LATITUDE/LONGITUDE/COUNT) or those of a province, nearest its given point first
// (.../province/NAME/COUNT), as the XML that the app's parser.StoreLocatorHandler reads.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StoreService implements HttpHandler {

	private static final double EARTH_RADIUS_MILES = 3958.8;

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		// The path after the context, decoded: "coordinate/43.65/-79.38/10" or "province/NOVA SCOTIA/10".
		String[] request = exchange.getRequestURI().getPath()
				.substring(exchange.getHttpContext().getPath().length()).split("/");
		List<String[]> lines = new ArrayList<String[]>();
		for (String line : Files.readAllLines(Paths.get("stubs", "stores.txt"), StandardCharsets.UTF_8))
			if (!line.startsWith("#") && !line.trim().isEmpty())
				lines.add(line.split("\\|"));

		double latitude = 0, longitude = 0;
		String province = null;
		if (request[0].equals("coordinate")) {
			latitude = Double.parseDouble(request[1]);
			longitude = Double.parseDouble(request[2]);
		} else {
			String name = request[1];
			for (String[] line : lines)
				if (line[0].equals("province") && line[1].equalsIgnoreCase(name)) {
					province = line[2];
					latitude = Double.parseDouble(line[3]);
					longitude = Double.parseDouble(line[4]);
				}
		}
		int count = Integer.parseInt(request[request.length - 1]);

		List<String[]> stores = new ArrayList<String[]>();
		for (String[] line : lines)
			if (line[0].equals("store") && (request[0].equals("coordinate") || line[5].equals(province)))
				stores.add(line);
		final double fromLatitude = latitude, fromLongitude = longitude;
		stores.sort(Comparator.comparingDouble(
				(String[] s) -> miles(fromLatitude, fromLongitude, Double.parseDouble(s[10]), Double.parseDouble(s[11]))));

		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<stores>\n");
		for (String[] s : stores.subList(0, Math.min(count, stores.size()))) {
			String[] products = s[12].split(",");
			xml.append("<store>");
			element(xml, "storeNumber", s[1]);
			element(xml, "storeName", s[2]);
			element(xml, "address1", s[3]);
			element(xml, "city", s[4]);
			element(xml, "state", s[5]);
			element(xml, "zip", s[6]);
			element(xml, "country", s[7]);
			element(xml, "areaCode", s[8]);
			element(xml, "phone", s[9]);
			element(xml, "latitude", s[10]);
			element(xml, "longitude", s[11]);
			element(xml, "miles", String.valueOf(Math.round(
					miles(latitude, longitude, Double.parseDouble(s[10]), Double.parseDouble(s[11])))));
			element(xml, "numProducts", String.valueOf(products.length));
			xml.append("<products>");
			for (String product : products)
				element(xml, "element", product);
			xml.append("</products></store>\n");
		}
		xml.append("</stores>\n");

		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void element(StringBuilder xml, String name, String value) {
		xml.append('<').append(name).append('>')
				.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
				.append("</").append(name).append('>');
	}

	/** The great-circle distance between two points, in miles. */
	private static double miles(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
	}
}
