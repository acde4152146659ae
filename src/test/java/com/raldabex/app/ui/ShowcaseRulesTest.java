/*
 * Checks the conversions behind the showcase screens without any server. The static toBean and
 * comment2Bean turn parsed comments of four roles into CommentBean, and JobNamePic maps a folder
 * number to its name and tracks whether a picture is set. Each comment is parsed with fastjson
 * from inline JSON that shares one commentUser block.
 */
package com.raldabex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alibaba.fastjson.JSON;
import com.raldabex.app.ui.adapter.vo.CommentBean;
import com.raldabex.app.ui.adapter.vo.JobNamePic;
import com.raldabex.web.bo.ConstructerComment;
import com.raldabex.web.bo.DesignerComment;
import com.raldabex.web.bo.OwnerComment;
import com.raldabex.web.bo.SupervisionnerComment;

/** How a comment of each kind becomes a CommentBean, and the picture folders. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseRulesTest {

	/**
	 * The author part of every sample comment: user u1 with type 11, which the bean's type copies,
	 * as staged.getType() shows.
	 */
	private static final String USER = "\"commentUser\":{\"userId\":\"u1\",\"userName\":\"王业主\",\"userType\":11}";

	@Test
	public void eachRolesGradesBecomeTheBeansThreeGradesAnUnsetOneZero() {
		// For a designer, gradeDesi and gradePro fill grades 1 and 2; grade 3 is given nothing
		// here and reads 0.
		CommentBean<?> desi = RoleCommentsActivity.toBean(JSON.parseObject("{\"comment\":{\"id\":\"c1\",\"gradeDesi\":5,"
				+ "\"gradePro\":4,\"isGood\":\"1\"}," + USER + "}", DesignerComment.class));
		assertEquals(Arrays.asList(5f, 4f, 0f), Arrays.asList(desi.getCommentGrade1(), desi.getCommentGrade2(), desi.getCommentGrade3()));
		// For a constructer the order is tech, service and manner.
		CommentBean<?> cons = RoleCommentsActivity.toBean(JSON.parseObject("{\"comment\":{\"gradeTech\":1,\"gradeService\":2,"
				+ "\"gradeManner\":3}," + USER + "}", ConstructerComment.class));
		assertEquals(Arrays.asList(1f, 2f, 3f), Arrays.asList(cons.getCommentGrade1(), cons.getCommentGrade2(), cons.getCommentGrade3()));
		// For supervision the order is manager, pro and manner.
		CommentBean<?> sup = RoleCommentsActivity.toBean(JSON.parseObject("{\"comment\":{\"gradeManager\":3,\"gradePro\":2,"
				+ "\"gradeManner\":1}," + USER + "}", SupervisionnerComment.class));
		assertEquals(Arrays.asList(3f, 2f, 1f), Arrays.asList(sup.getCommentGrade1(), sup.getCommentGrade2(), sup.getCommentGrade3()));
		// Owner comments go through comment2Bean instead: 4.5 keeps its fraction, the missing
		// grade2 reads 0, and the bean is flagged as an owner comment.
		CommentBean<?> owner = DecorateMyHouseCommentsActivity.comment2Bean(JSON.parseObject("{\"comment\":{\"grade1\":4.5,"
				+ "\"grade3\":2}," + USER + "}", OwnerComment.class));
		assertEquals(Arrays.asList(4.5f, 0f, 2f), Arrays.asList(owner.getCommentGrade1(), owner.getCommentGrade2(), owner.getCommentGrade3()));
		assertTrue(owner.isOwnerComment());
	}

	@Test
	public void goodStagePicturesAnswersAndAuthorGoToTheBean() {
		// pic is a comma-separated list; the blank middle entry is dropped and each name is
		// prefixed with PIC_URL.
		CommentBean<?> staged = RoleCommentsActivity.toBean(JSON.parseObject("{\"comment\":{\"isGood\":\"1\",\"isMoment\":\"1\","
				+ "\"moment\":2,\"momentName\":\"水电阶段\",\"pic\":\"a.jpg, ,b.jpg\"}," + USER
				+ ",\"subComments\":[{\"id\":\"r1\"},{\"id\":\"r2\"}]}", DesignerComment.class));
		assertEquals(1, staged.getIsGood());
		assertEquals(2, staged.getMoment());
		assertEquals("水电阶段", staged.getMomentName());
		assertEquals(Arrays.asList(DecorateMyHouseAllpicsActivity.PIC_URL + "a.jpg", DecorateMyHouseAllpicsActivity.PIC_URL + "b.jpg"),
				staged.getCommentImgs());
		// The answer count is the number of subComments, here 2.
		assertEquals(2, staged.getResponseNum());
		assertEquals(11, staged.getType());
		assertEquals("王业主", staged.getUserName());
		// not good, and a stage number without the stage flag is no stage comment
		CommentBean<?> plain = RoleCommentsActivity.toBean(JSON.parseObject("{\"comment\":{\"isGood\":\"0\",\"moment\":2,"
				+ "\"momentName\":\"水电阶段\"}," + USER + "}", DesignerComment.class));
		assertEquals(0, plain.getIsGood());
		assertEquals(0, plain.getMoment());
		assertTrue(plain.getCommentImgs().isEmpty());
		assertEquals(0, plain.getResponseNum());
	}

	@Test
	public void aPicturesFolderIsNamedByItsNumberAndAPlaceWithoutPictureIsNotSet() {
		JobNamePic jnp = new JobNamePic();
		String[] names = { "我的图片", "定稿", "平面图片", "效果图片" };
		// Folder numbers 0 to 3 map in order to the four names.
		for (int dir = 0; dir < names.length; dir++) {
			jnp.setDir(dir);
			assertEquals(names[dir], jnp.getPicRate());
		}
		// Folder 4, past the last name, gives an empty name.
		jnp.setDir(4);
		assertEquals("", jnp.getPicRate());
		assertFalse(jnp.isSet());
		// Once a picture URL and the loading flag are set, isSet is true; clear() resets both, so
		// isSet and isLoading read false again.
		jnp.setJobPic("http://host/a.jpg");
		jnp.setLoading(true);
		assertTrue(jnp.isSet());
		jnp.clear();
		assertFalse(jnp.isSet());
		assertFalse(jnp.isLoading());
	}
}
