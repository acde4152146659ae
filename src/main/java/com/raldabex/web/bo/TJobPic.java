package com.raldabex.web.bo;

import com.ali.fixHelper;

/**
 * Unlike its sibling classes, this class extends no base entity and declares no serialVersionUID.
 * Its fields are reached only through the hidden accessors below.
 */
public class TJobPic {
    private String id; // 主键
    private String picRealName; // 对应图片的文件名
    private String jobId;  // 对应种任务的id
    private String userId;  // 对应当前用户的id
    private int userType; // 1:业主; 2:设计师; 3:监理; 4:施工方
    private String picShowName; // 对应图片的显示名字
    private int jobType; // 1:装修招标; 2:量房; 3:软装招标; 4:定制招标; 5:任务监理; 6:工程合同; 动态列表上传设计上传图片的节点
    private int dir; // 1:业主上传; 2:系统方上传; 3:自己上传;
    private long createDate; //创建时间 同一对应多次上传的登次标识
    private String picCityId;

    // 注册下列存取方法的实现
    static {
        // Runs once, when the class is initialized. The bodies it bound are Java now; the call
        // does nothing.
        fixHelper.fixfunc(new int[]{3166, 3167, 3168, 3169, 3170, 3171, 3172, 3173, 3174, 3175, 3176, 3177, 3178, 3179,
                3180, 3181, 3182, 3183, 3184, 3185});
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicRealName() {
        return picRealName;
    }

    public void setPicRealName(String picRealName) {
        this.picRealName = picRealName;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPicShowName() {
        return picShowName;
    }

    public void setPicShowName(String picShowName) {
        this.picShowName = picShowName;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getDir() {
        return dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getPicCityId() {
        return picCityId;
    }

    public void setPicCityId(String picCityId) {
        this.picCityId = picCityId;
    }
}
