package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTJob;

import java.util.List;

/**
 * Adds display fields to BaseTJob. Every field is set by callers, and none is computed from
 * another here, so related fields such as pics and picsNum can disagree.
 */
public class TJob extends BaseTJob {

    private static final long serialVersionUID = 1L;
    private String jobRegionName;//任务的小区名称
    private String jobAreaName;//任务的行政区名称
    /**
     * Holds the caller's list itself, not a copy, and is null until set.
     */
    private List<String> pics;//对应招标任务的客户上传需求的图片
    private String createDateFormat;//房屋创建的时间格式化日期
    /**
     * Kept apart from jobRegionName. The two are set independently, and nothing here keeps them
     * equal.
     */
    private String momentName;//任务小区名称
    /**
     * Three create-date strings, one for each prefix (cons, desi, sup). Each is set on its own,
     * and any of them may stay null while the others are filled.
     */
    private String consCreateDateFormat;//订单创建的时间格式化日期
    private String desiCreateDateFormat;//订单创建的时间格式化日期
    private String supCreateDateFormat;//订单创建的时间格式化日期
    private String jobProvinceName;//任务对应的省级区域名称
    /**
     * Each signed-date string pairs with the create-date string of the same prefix above. Callers
     * must fill both members of a pair themselves.
     */
    private String consSignedDateFormat;//施工方订单签约日期
    private String desiSignedDateFormat;//设计师订单签约日期
    private String supSignedDateFormat;//监理公司订单签约日期
    private String jobUserName;//对应业主的登陆用户名
    private String jobUserPhone;//对应业主的联系电话
    /**
     * Stored separately instead of being read from pics.size(). Whoever sets pics must update this
     * as well; it defaults to 0.
     */
    private int picsNum;//招标图片的数量
    private String desiStyleName;//设计款式名称
    /**
     * Held as a String, not a boolean. The values it takes are decided by the code that sets it
     * and are not checked here.
     */
    private String isDoing;//任务是否正在做
    private String doPic;//事项提示对应的图片
    /**
     * Free-form String with no checks. A field of the same name also exists on TJobPic.
     */
    private String picCityId;

    public TJob() {
    }

    public TJob(String id) {
        super(id);
    }

    /**
     * @return jobRegionName
     */
    public String getJobRegionName() {
        return jobRegionName;
    }

    /**
     * @param jobRegionName 要设置的 jobRegionName
     */
    public void setJobRegionName(String jobRegionName) {
        this.jobRegionName = jobRegionName;
    }

    /**
     * @return jobAreaName
     */
    public String getJobAreaName() {
        return jobAreaName;
    }

    /**
     * @param jobAreaName 要设置的 jobAreaName
     */
    public void setJobAreaName(String jobAreaName) {
        this.jobAreaName = jobAreaName;
    }

    /**
     * @return pics
     */
    public List<String> getPics() {
        return pics;
    }

    /**
     * @param pics 要设置的 pics
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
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
     * @return momentName
     */
    public String getMomentName() {
        return momentName;
    }

    /**
     * @param momentName 要设置的 momentName
     */
    public void setMomentName(String momentName) {
        this.momentName = momentName;
    }

    /**
     * @return consCreateDateFormat
     */
    public String getConsCreateDateFormat() {
        return consCreateDateFormat;
    }

    /**
     * @param consCreateDateFormat 要设置的 consCreateDateFormat
     */
    public void setConsCreateDateFormat(String consCreateDateFormat) {
        this.consCreateDateFormat = consCreateDateFormat;
    }

    /**
     * @return desiCreateDateFormat
     */
    public String getDesiCreateDateFormat() {
        return desiCreateDateFormat;
    }

    /**
     * @param desiCreateDateFormat 要设置的 desiCreateDateFormat
     */
    public void setDesiCreateDateFormat(String desiCreateDateFormat) {
        this.desiCreateDateFormat = desiCreateDateFormat;
    }

    /**
     * @return supCreateDateFormat
     */
    public String getSupCreateDateFormat() {
        return supCreateDateFormat;
    }

    /**
     * @param supCreateDateFormat 要设置的 supCreateDateFormat
     */
    public void setSupCreateDateFormat(String supCreateDateFormat) {
        this.supCreateDateFormat = supCreateDateFormat;
    }

    /**
     * @return jobProvinceName
     */
    public String getJobProvinceName() {
        return jobProvinceName;
    }

    /**
     * @param jobProvinceName 要设置的 jobProvinceName
     */
    public void setJobProvinceName(String jobProvinceName) {
        this.jobProvinceName = jobProvinceName;
    }

    /**
     * @return consSignedDateFormat
     */
    public String getConsSignedDateFormat() {
        return consSignedDateFormat;
    }

    /**
     * @param consSignedDateFormat 要设置的 consSignedDateFormat
     */
    public void setConsSignedDateFormat(String consSignedDateFormat) {
        this.consSignedDateFormat = consSignedDateFormat;
    }

    /**
     * @return desiSignedDateFormat
     */
    public String getDesiSignedDateFormat() {
        return desiSignedDateFormat;
    }

    /**
     * @param desiSignedDateFormat 要设置的 desiSignedDateFormat
     */
    public void setDesiSignedDateFormat(String desiSignedDateFormat) {
        this.desiSignedDateFormat = desiSignedDateFormat;
    }

    /**
     * @return supSignedDateFormat
     */
    public String getSupSignedDateFormat() {
        return supSignedDateFormat;
    }

    /**
     * @param supSignedDateFormat 要设置的 supSignedDateFormat
     */
    public void setSupSignedDateFormat(String supSignedDateFormat) {
        this.supSignedDateFormat = supSignedDateFormat;
    }

    /**
     * @return jobUserName
     */
    public String getJobUserName() {
        return jobUserName;
    }

    /**
     * @param jobUserName 要设置的 jobUserName
     */
    public void setJobUserName(String jobUserName) {
        this.jobUserName = jobUserName;
    }

    /**
     * @return jobUserPhone
     */
    public String getJobUserPhone() {
        return jobUserPhone;
    }

    /**
     * @param jobUserPhone 要设置的 jobUserPhone
     */
    public void setJobUserPhone(String jobUserPhone) {
        this.jobUserPhone = jobUserPhone;
    }

    /**
     * @return picsNum
     */
    public int getPicsNum() {
        return picsNum;
    }

    /**
     * @param picsNum 要设置的 picsNum
     */
    public void setPicsNum(int picsNum) {
        this.picsNum = picsNum;
    }

    /**
     * @return desiStyleName
     */
    public String getDesiStyleName() {
        return desiStyleName;
    }

    /**
     * @param desiStyleName 要设置的 desiStyleName
     */
    public void setDesiStyleName(String desiStyleName) {
        this.desiStyleName = desiStyleName;
    }

    /**
     * @return isDoing
     */
    public String getIsDoing() {
        return isDoing;
    }

    /**
     * @param isDoing 要设置的 isDoing
     */
    public void setIsDoing(String isDoing) {
        this.isDoing = isDoing;
    }

    /**
     * @return doPic
     */
    public String getDoPic() {
        return doPic;
    }

    /**
     * @param doPic 要设置的 doPic
     */
    public void setDoPic(String doPic) {
        this.doPic = doPic;
    }

    /**
     * @return picCityId
     */
    public String getPicCityId() {
        return picCityId;
    }

    /**
     * @param picCityId 要设置的 picCityId
     */
    public void setPicCityId(String picCityId) {
        this.picCityId = picCityId;
    }


}
