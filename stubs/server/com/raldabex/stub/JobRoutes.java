/*
 * Stand-in endpoints of a seller's own jobs. A supervisor's works ("works" table, fields named as
 * JobInfo reads them) are listed, added and edited; a designer's cases and a team's projects are
 * the "albums" rows of ConsRoutes, their pictures and work-log texts the "photos" rows. Writes act
 * for the logged-in user of the session.
 */
package com.raldabex.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class JobRoutes {

	private static final String[] CONS_TYPES = { "全包", "半包", "清工" };

	private JobRoutes() {
	}

	static void register(StubServer s) {
		// isRaldabex, when named ("true" the site's own, "false" the others), keeps the rows so marked
		s.route("p/caseList", req -> {
			List<Object> rows = ConsRoutes.rows(s, "albums", "userId", req.get("userId"));
			if (req.get("isRaldabex") != null) {
				rows.removeIf(row -> !req.get("isRaldabex").equals(((JSONObject) row).getString("isRaldabex")));
			}
			JSONObject page = StubServer.paged(rows, req.getInt("pageIndex", 1), ConsRoutes.PAGE_SIZE, "projectList");
			JSONObject data = new JSONObject(true);
			data.put("pageCount", page.remove("pageCount"));
			data.put("cases", new JSONArray(Arrays.<Object>asList(page)));
			return data;
		});
		registerPictures(s);
		s.route("p/myJobs", req -> {
			String userId = user(req).getString("userId");
			return new JSONArray(ConsRoutes.rows(s, "works", "userId", userId));
		});
		s.route("p/addJob", req -> {
			String userId = user(req).getString("userId");
			JSONObject work = s.find("works", "_id", req.get("jobId"));
			if (work == null || !userId.equals(work.getString("userId"))) {
				work = new JSONObject(true);
				work.put("_id", "w" + System.nanoTime());
				work.put("userId", userId);
				work.put("_pics", new JSONArray());
				work.put("_createDate", System.currentTimeMillis());
				work.put("_jobRegion", "");
				work.put("_jobType", 0);
				work.put("_supPrice", 0);
				work.put("_consIdea", "");
				s.table("works").add(work);
			}
			work.put("_opusName", name(req, "opusName"));
			String[] nums = (req.get("house") == null ? "" : req.get("house")).split("-");
			String[] keys = { "_roomNum", "_parlourNum", "_toiletNum", "_kitchenNum", "_balconyNum" };
			for (int i = 0; i < keys.length; i++) {
				work.put(keys[i], i < nums.length ? number(nums[i]) : 0);
			}
			work.put("_jobSq", number(req.get("jobSq")));
			work.put("_consType", Math.max(0, Arrays.asList(CONS_TYPES).indexOf(req.get("consType"))));
			work.put("_consPrice", number(req.get("consPrice")));
			work.put("_desiStyle", text(req, "desiStyle"));
			work.put("_designIdea", text(req, "designIdea"));
			return work;
		});
	}

	private static void registerPictures(StubServer s) {
		// a picture (imgBase64: the file's bytes, Base64 then URL-encoded; or a file part) or, with
		// neither, a text of the job's work log; path is the job
		s.route("p/uploadImage", req -> {
			multipart(req);
			JSONObject album = own(s, req, req.get("path"));
			String base64 = req.get("imgBase64");
			byte[] bytes = base64 != null && !base64.isEmpty()
					? Base64.getMimeDecoder().decode(URLDecoder.decode(base64, StandardCharsets.UTF_8))
					: req.get(FILE) == null ? null : req.get(FILE).getBytes(StandardCharsets.ISO_8859_1);
			JSONObject photo = new JSONObject(true);
			photo.put("picId", "p" + System.nanoTime());
			photo.put("jobId", album.getString("jobId"));
			photo.put("picShowName", name(req, "imgName"));
			// the bytes are kept and served at picPath, a full address as the picture views load it
			photo.put("picPath", bytes == null ? ""
					: "http://" + StubServer.ADDRESS + s.keepPicture("/upload/" + photo.getString("picId") + ".jpg", bytes));
			photo.put("size", bytes == null ? 0 : bytes.length);
			BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
			photo.put("originalWidth", image == null ? 0 : image.getWidth());
			photo.put("originalHeight", image == null ? 0 : image.getHeight());
			s.table("photos").add(photo);
			return photo;
		});
		s.route("p/editJobPic", req -> {
			JSONObject photo = picture(s, req);
			photo.put("picShowName", name(req, "picShowName"));
			return photo;
		});
		s.route("p/deleteJobPic", req -> {
			s.table("photos").remove(picture(s, req));
			return new JSONObject();
		});
		// a case or project of the user: jobId names the one changed, none adds one
		s.route("p/saveJob", req -> {
			JSONObject album;
			if (text(req, "jobId").isEmpty()) {
				album = new JSONObject(true);
				album.put("jobId", "j" + System.nanoTime());
				album.put("userId", user(req).getString("userId"));
				album.put("jobType", 1);
				album.put("currentStage", "");
				album.put("coverPic", "");
				album.put("houseStructure", "");
				s.table("albums").add(album);
			} else {
				album = own(s, req, req.get("jobId"));
			}
			album.put("jobName", name(req, "jobName"));
			album.put("homeSq", number(req.get("homeSq")));
			if (!text(req, "house").isEmpty()) {
				album.put("houseStructure", "户型" + text(req, "house") + "面积" + req.get("homeSq"));
			}
			if (req.get("jobPrice") != null) {
				album.put("jobPrice", number(req.get("jobPrice")));
			}
			for (String field : new String[] { "jobConsService", "desiStyle", "jobExplain", "isRaldabex" }) {
				if (req.get(field) != null) {
					album.put(field, text(req, field));
				}
			}
			return album;
		});
		s.route("p/deleteJob", req -> {
			JSONObject album = own(s, req, req.get("jobId"));
			s.table("albums").remove(album);
			s.table("photos").removeAll(ConsRoutes.rows(s, "photos", "jobId", album.getString("jobId")));
			return new JSONObject();
		});
	}

	/** The user's own job of that id. */
	private static JSONObject own(StubServer s, StubServer.Request req, String jobId) throws StubServer.Failure {
		JSONObject album = s.find("albums", "jobId", jobId);
		if (album == null || !user(req).getString("userId").equals(album.getString("userId"))) {
			throw new StubServer.Failure("该工程不存在");
		}
		return album;
	}

	/** A picture (picId) of the user's own job. */
	private static JSONObject picture(StubServer s, StubServer.Request req) throws StubServer.Failure {
		JSONObject photo = s.find("photos", "picId", req.get("picId"));
		if (photo == null) {
			throw new StubServer.Failure("该图片不存在");
		}
		own(s, req, photo.getString("jobId"));
		return photo;
	}

	/** The param that holds a multipart request's file, its bytes as ISO-8859-1 text. */
	static final String FILE = " file";

	/** A multipart/form-data body: its fields go into the params, a file part under FILE. */
	static void multipart(StubServer.Request req) {
		String type = req.contentType == null ? "" : req.contentType;
		int at = type.indexOf("boundary=");
		if (at < 0) {
			return;
		}
		String body = new String(req.body, StandardCharsets.ISO_8859_1);
		for (String part : body.split("--" + type.substring(at + 9))) {
			int head = part.indexOf("\r\n\r\n");
			int name = part.indexOf("name=\"");
			if (head < 0 || name < 0 || name > head) {
				continue;
			}
			String field = part.substring(name + 6, part.indexOf('"', name + 6));
			byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			boolean file = part.substring(0, head).contains("filename=");
			req.params.put(file ? FILE : field, new String(value, file ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8));
		}
	}

	/** The session's user; none is a failure. */
	static JSONObject user(StubServer.Request req) throws StubServer.Failure {
		JSONObject user = req.user();
		if (user == null) {
			throw new StubServer.Failure("请先登录");
		}
		return user;
	}

	/** A name the request must give. */
	private static String name(StubServer.Request req, String field) throws StubServer.Failure {
		String name = text(req, field);
		if (name.isEmpty()) {
			throw new StubServer.Failure("名称不能为空");
		}
		return name;
	}

	private static String text(StubServer.Request req, String field) {
		return req.get(field) == null ? "" : req.get(field).trim();
	}

	/** A number the user typed; anything else counts 0. */
	private static double number(String text) {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
