/*
 * Stand-in endpoints of a provider's homepage: its introduction ("homepages", one row per
 * provider of the "providers" table), its comments ("comments", graded 1 good, 2 medium, 3 bad),
 * its photo albums ("albums") and the pictures of one album ("photos"), each list paged by
 * pageIndex (from 1).
 */
package com.raldabex.stub;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

final class ConsRoutes {

	static final int PAGE_SIZE = 4;
	private static final String[] GRADES = { "allTypeComment", "goodTypeComment", "mediumTypeComment",
			"badTypeComment" };

	private ConsRoutes() {
	}

	static void register(StubServer s) {
		s.route("p/providerHomepage", req -> {
			JSONObject provider = s.find("providers", "userId", req.get("userId"));
			JSONObject home = s.find("homepages", "userId", req.get("userId"));
			if (provider == null || home == null) {
				throw new StubServer.Failure("该用户不存在");
			}
			JSONObject data = new JSONObject(true);
			data.putAll(provider);
			data.putAll(home);
			List<Object> albums = rows(s, "albums", "userId", req.get("userId"));
			JSONObject photoAlbum = paged(albums, 1, "photoAlbumDetails");
			data.put("photoAlbum", photoAlbum);
			data.put("clubTopicPager", paged(new ArrayList<Object>(), 1, "clubTopicList"));
			return data;
		});
		s.route("p/providerComments", req -> {
			List<Object> all = rows(s, "comments", "providerId", req.get("userId"));
			JSONObject data = new JSONObject(true);
			for (int grade = 0; grade < GRADES.length; grade++) {
				List<Object> rows = new ArrayList<Object>();
				for (Object o : all) {
					if (grade == 0 || ((JSONObject) o).getJSONObject("_body").getIntValue("_commentType") == grade) {
						rows.add(o);
					}
				}
				data.put(GRADES[grade], paged(rows, req.getInt("pageIndex", 1), "commentDetails"));
			}
			return data;
		});
		s.route("p/photoAlbums", req -> {
			// the album list names its fields as its screen reads them: "_" and the album's key
			List<Object> rows = new ArrayList<Object>();
			for (Object o : rows(s, "albums", "userId", req.get("userId"))) {
				JSONObject album = new JSONObject(true);
				for (String key : ((JSONObject) o).keySet()) {
					album.put("_" + key, ((JSONObject) o).get(key));
				}
				rows.add(album);
			}
			return paged(rows, req.getInt("pageIndex", 1), "photoAlbumDetails");
		});
		s.route("p/photoAlbumDetail", req -> {
			JSONObject album = s.find("albums", "jobId", req.get("jobId"));
			if (album == null) {
				throw new StubServer.Failure("该相册不存在");
			}
			JSONObject data = paged(rows(s, "photos", "jobId", req.get("jobId")), req.getInt("pageIndex", 1),
					"jobPicAlbumDetail");
			data.putAll(album);
			return data;
		});
	}

	static List<Object> rows(StubServer s, String table, String field, String value) {
		List<Object> rows = new ArrayList<Object>();
		for (Object o : s.table(table)) {
			if (value != null && value.equals(((JSONObject) o).getString(field))) {
				rows.add(o);
			}
		}
		return rows;
	}

	private static JSONObject paged(List<Object> rows, int page, String key) {
		return StubServer.paged(rows, page, PAGE_SIZE, key);
	}
}
