/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1:9966 (SNConfig.SERVER_PORT)
 * that keeps its data in memory, seeded from seed.json beside it. Replies are
 * {"state":1,"msg":"…","data":…}; failures have state 0 and a msg. Each area of the app adds
 * its endpoints in a *Routes class of this package, registered in reset().
 */
package com.raldabex.stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class StubServer {

	/** SNConfig.SERVER_PORT; -Dstub.port moves it so that two test runs on one machine do not meet. */
	public static final int PORT = Integer.getInteger("stub.port", 9966);
	public static final String ADDRESS = "127.0.0.1:" + PORT;

	/** One endpoint: returns the reply's data, or throws Failure for a state-0 reply. */
	public interface Route {
		Object handle(Request req) throws Exception;
	}

	/** A request: query and form fields in one map, the session's cookie, the raw body. */
	public static final class Request {
		public final String path;
		public final Map<String, String> params = new HashMap<String, String>();
		public final Map<String, String> cookies = new HashMap<String, String>();
		public byte[] body;
		public String contentType;
		public final Map<String, String> setCookies = new HashMap<String, String>();
		/** The content type of the bytes a route answers (a file's, by default). */
		public String replyType = "application/octet-stream";

		Request(String path) {
			this.path = path;
		}

		public String get(String name) {
			return params.get(name);
		}

		public int getInt(String name, int def) {
			String v = params.get(name);
			try {
				return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
			} catch (NumberFormatException e) {
				return def;
			}
		}

		/** The logged-in user of this request's session, or null. */
		public JSONObject user() {
			String sid = cookies.get("JSESSIONID");
			return sid == null ? null : sessions.get(sid);
		}
	}

	/** A state-0 reply with this message (and data, where the reply says more). */
	public static final class Failure extends Exception {
		final Object data;

		public Failure(String msg) {
			this(msg, null);
		}

		public Failure(String msg, Object data) {
			super(msg);
			this.data = data;
		}
	}

	private static StubServer instance;
	static final Map<String, JSONObject> sessions = new ConcurrentHashMap<String, JSONObject>();

	private final HttpServer http;
	private final Map<String, Route> routes = new ConcurrentHashMap<String, Route>();
	private final Map<String, JSONArray> tables = new ConcurrentHashMap<String, JSONArray>();
	/** How many replies the server has sent, so that a test can wait for a screen's first one. */
	public final java.util.concurrent.atomic.AtomicInteger answered = new java.util.concurrent.atomic.AtomicInteger();

	private StubServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		http.setExecutor(Executors.newCachedThreadPool());
		http.createContext("/", this::serve);
		reset();
	}

	/** Starts the server once; later calls return the running one. */
	public static synchronized StubServer start() {
		if (instance == null) {
			try {
				instance = new StubServer();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			instance.http.start();
		}
		return instance;
	}

	/** Puts the seed data back, forgetting what earlier requests stored. */
	public synchronized void reset() {
		tables.clear();
		sessions.clear();
		try {
			String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
			JSONObject seed = JSON.parseObject(text);
			for (String name : seed.keySet()) {
				tables.put(name, seed.getJSONArray(name));
			}
			seedPictures(text);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		routes.clear();
		// each area registers its endpoints here
		StartRoutes.register(this);
		UserRoutes.register(this);
		HomeRoutes.register(this);
		ConsRoutes.register(this);
		AreaRoutes.register(this);
		WalletRoutes.register(this);
		JobRoutes.register(this);
		OrderRoutes.register(this);
		SellerRoutes.register(this);
		ProfileRoutes.register(this);
		OwnerRoutes.register(this);
		ShowcaseRoutes.register(this);
		SquareRoutes.register(this);
		MessageRoutes.register(this);
		DtRoutes.register(this);
	}

	public void route(String path, Route route) {
		routes.put(path.startsWith("/") ? path : "/" + path, route);
	}

	/** A stored table (rows are JSON objects); an unknown name gives a new empty one. */
	public JSONArray table(String name) {
		return tables.computeIfAbsent(name, k -> new JSONArray());
	}

	/** The first row of a table whose field equals the value, or null. */
	public JSONObject find(String table, String field, Object value) {
		for (Object o : table(table)) {
			JSONObject row = (JSONObject) o;
			if (value != null && String.valueOf(value).equals(row.getString(field))) {
				return row;
			}
		}
		return null;
	}

	/** Page p (from 1) of size n of the rows, under key, with the number of pages. */
	public static JSONObject paged(List<Object> rows, int p, int n, String key) {
		JSONArray out = new JSONArray();
		for (int i = Math.max(0, (p - 1) * n); i < rows.size() && i < p * n; i++) {
			out.add(rows.get(i));
		}
		JSONObject data = new JSONObject(true);
		data.put("pageCount", Math.max(1, (rows.size() + n - 1) / n));
		data.put(key, out);
		return data;
	}

	/** A plain web page, as the app's web view shows it: a title, then a paragraph each. */
	public static byte[] page(Request req, String title, List<String> paragraphs) {
		req.replyType = "text/html;charset=UTF-8";
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>");
		for (String p : paragraphs) {
			html.append("<p>").append(p).append("</p>");
		}
		return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Logs the request's session in as this user. */
	public static void login(Request req, JSONObject user) {
		String sid = Long.toHexString(System.nanoTime());
		sessions.put(sid, user);
		req.setCookies.put("JSESSIONID", sid);
	}

	private void serve(HttpExchange ex) throws IOException {
		if (servePicture(ex)) {
			return;
		}
		Request req = new Request(ex.getRequestURI().getPath());
		parseForm(ex.getRequestURI().getRawQuery(), req.params);
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String part : cookie.split(";")) {
				int eq = part.indexOf('=');
				if (eq > 0) {
					req.cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
				}
			}
		}
		req.body = readAll(ex.getRequestBody());
		req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
		if (req.contentType != null && req.contentType.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
		}
		JSONObject reply = new JSONObject(true);
		int status = 200;
		Route route = routes.get(req.path);
		if (route == null) {
			status = 404;
			reply.put("state", 0);
			reply.put("msg", "no such service: " + req.path);
		} else {
			try {
				Object data = route.handle(req);
				reply.put("state", 1);
				reply.put("msg", "成功");
				reply.put("data", data);
			} catch (Failure f) {
				reply.put("state", 0);
				reply.put("msg", f.getMessage());
				if (f.data != null) {
					reply.put("data", f.data);
				}
			} catch (Exception e) {
				status = 500;
				reply.put("state", 0);
				reply.put("msg", String.valueOf(e));
			}
		}
		for (Map.Entry<String, String> c : req.setCookies.entrySet()) {
			ex.getResponseHeaders().add("Set-Cookie", c.getKey() + "=" + c.getValue() + "; Path=/");
		}
		// a route that answers bytes (a file) sends them as they are; rows that share a stored object are each written in full
		boolean file = reply.get("data") instanceof byte[];
		byte[] out = file ? (byte[]) reply.get("data")
				: JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", file ? req.replyType : "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
		answered.incrementAndGet();
	}

	/** Uploaded pictures by the path (and query) a GET of them takes; seed pictures have the placeholder's bytes. */
	private final Map<String, byte[]> pictures = new ConcurrentHashMap<String, byte[]>();

	/** The path a picture is served at: a name of the upload folder goes under it. */
	public static String picturePath(String name) {
		return name.startsWith("/") ? name : "/_resources/upload/" + name;
	}

	/** Keeps an uploaded picture's bytes, served at the path given; returns the path. */
	public String keepPicture(String path, byte[] bytes) {
		pictures.put(path, bytes);
		return path;
	}

	/** Each picture the seed names (it has no bytes) is served as placeholder.png beside seed.json. */
	private void seedPictures(String seed) throws IOException {
		pictures.clear();
		byte[] placeholder = Files.readAllBytes(Paths.get("stubs/server/placeholder.png"));
		Matcher m = Pattern.compile("\"([^\"]+\\.(?:jpg|png))\"").matcher(seed);
		while (m.find()) {
			pictures.put(picturePath(m.group(1)), placeholder);
		}
	}

	/** A GET of a kept picture answers its bytes with their content type; other requests go on. */
	private boolean servePicture(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		byte[] bytes = pictures.get(ex.getRequestURI().getPath() + (query == null ? "" : "?" + query));
		if (bytes == null || !"GET".equals(ex.getRequestMethod())) {
			return false;
		}
		String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
		ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
		return true;
	}

	private static void parseForm(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}
}
