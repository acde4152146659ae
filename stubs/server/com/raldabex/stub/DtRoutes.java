/*
 * Stand-in endpoints of the construction progress: the tree of nodes ("dtNodes": id, parentId,
 * text; the root has parentId 0), the photos taken of a node ("dtPics") and the articles of a node
 * ("dtArticles", TDtManager rows).
 */
package com.raldabex.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class DtRoutes {

	private DtRoutes() {
	}

	static void register(StubServer s) {
		s.route("dt/getDtTree", req -> node(s, s.find("dtNodes", "parentId", 0)));
		s.route("dt/getArticles", req -> ConsRoutes.rows(s, "dtArticles", "nodeId", req.get("nodeId")));
		// a photo of a node (a file part), kept and served under a name of the server's
		s.route("dt/uploadPic", req -> {
			JobRoutes.multipart(req);
			if (s.find("dtNodes", "id", req.get("nodeId")) == null) {
				throw new StubServer.Failure("该节点不存在");
			}
			String file = req.get(JobRoutes.FILE);
			if (file == null || file.isEmpty()) {
				throw new StubServer.Failure("请选择图片");
			}
			long now = System.currentTimeMillis();
			JSONObject pic = new JSONObject(true);
			pic.put("userId", req.get("userId"));
			pic.put("nodeId", req.getInt("nodeId", 0));
			pic.put("picName", "dt/" + req.get("nodeId") + "_" + now + ".jpg");
			s.keepPicture(StubServer.picturePath(pic.getString("picName")), file.getBytes(StandardCharsets.ISO_8859_1));
			pic.put("size", file.length());
			pic.put("createDate", MessageRoutes.date(now));
			s.table("dtPics").add(pic);
			return pic;
		});
	}

	/** The node with its children under item, down to the leaves. */
	private static JSONObject node(StubServer s, JSONObject row) {
		JSONObject node = new JSONObject(true);
		node.put("id", row.getIntValue("id"));
		node.put("text", row.getString("text"));
		List<Object> children = new ArrayList<Object>();
		for (Object o : ConsRoutes.rows(s, "dtNodes", "parentId", row.getString("id"))) {
			children.add(node(s, (JSONObject) o));
		}
		node.put("item", new JSONArray(children));
		return node;
	}
}
