/*
 * Extends the designer comment base entity with values used to show one comment: the community
 * name, scene pictures, a formatted date, show names for the commenter and for the appended and
 * root comment users, an avatar, and the root comment's score. Each getter returns what its setter
 * stored and nothing is derived. The strings and the list stay null until set, and the score
 * starts at 0.0f.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTDesignerComment;

import java.util.List;

public class TDesignerComment extends BaseTDesignerComment {

    private static final long serialVersionUID = 1L;
    private String momentName;//小区名称
    /**
     * Stores the caller's list reference, not a copy, so edits made to that list after
     * setScenePics are visible through getScenePics.
     */
    private List<String> scenePics;//小区现场图片
    private String createDateFormat;//点评的时间格式化日期
    /**
     * The three show-name fields are independent: setting one never fills the others, so each must
     * be set by whichever caller loads the related user.
     */
    private String userShowName;//对应的userId所属于的第三级用户的登录用户名字
    private String appendUserShowName;//对应的appendOwnerId所属于的第三级业主的登录用户名字
    private String rootUserShowName;//对应的rootCommentId所属于的第三级用户的登录用户名字
    private String userHeaderIcon;//业主对应的设置的头像图片
    /**
     * A primitive float, so an unset value and a root score of zero both read as 0.0f.
     */
    private float rootUserGradePraise;//追加点评对应根评论的分数得分

    public TDesignerComment() {
    }

    public TDesignerComment(String id) {
        // Only passes the key to the base class; none of the fields above is set.
        super(id);
    }

    public String getMomentName() {
        return momentName;
    }

    public void setMomentName(String momentName) {
        this.momentName = momentName;
    }

    /**
     * @return scenePics
     */
    public List<String> getScenePics() {
        return scenePics;
    }


    /**
     * @param scenePics 要设置的 scenePics
     */
    public void setScenePics(List<String> scenePics) {
        this.scenePics = scenePics;
    }

    /**
     * @return createDateFormat
     */
    public String getCreateDateFormat() {
        return createDateFormat;
    }


    /**
     * @param createDateFormat 要设置的 createDateFormat
     */
    public void setCreateDateFormat(String createDateFormat) {
        this.createDateFormat = createDateFormat;
    }


    /**
     * @return userShowName
     */
    public String getUserShowName() {
        return userShowName;
    }


    /**
     * @param userShowName 要设置的 userShowName
     */
    public void setUserShowName(String userShowName) {
        this.userShowName = userShowName;
    }


    /**
     * @return appendUserShowName
     */
    public String getAppendUserShowName() {
        return appendUserShowName;
    }


    /**
     * @param appendUserShowName 要设置的 appendUserShowName
     */
    public void setAppendUserShowName(String appendUserShowName) {
        this.appendUserShowName = appendUserShowName;
    }


    /**
     * @return rootUserShowName
     */
    public String getRootUserShowName() {
        return rootUserShowName;
    }


    /**
     * @param rootUserShowName 要设置的 rootUserShowName
     */
    public void setRootUserShowName(String rootUserShowName) {
        this.rootUserShowName = rootUserShowName;
    }


    /**
     * @return userHeaderIcon
     */
    public String getUserHeaderIcon() {
        return userHeaderIcon;
    }


    /**
     * @param userHeaderIcon 要设置的 userHeaderIcon
     */
    public void setUserHeaderIcon(String userHeaderIcon) {
        this.userHeaderIcon = userHeaderIcon;
    }


    /**
     * @return rootUserGradePraise
     */
    public float getRootUserGradePraise() {
        return rootUserGradePraise;
    }


    /**
     * @param rootUserGradePraise 要设置的 rootUserGradePraise
     */
    public void setRootUserGradePraise(float rootUserGradePraise) {
        this.rootUserGradePraise = rootUserGradePraise;
    }
}
