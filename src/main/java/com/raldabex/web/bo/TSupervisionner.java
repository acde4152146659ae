/*
 * Extends BaseTSupervisionner with values that callers fill in for display: tag pictures, names of
 * jobs in progress, a qualification detail picture, a formatted date, service region names, follow
 * state, phone and job explanation. Each getter returns what its setter last stored, and nothing
 * is computed or checked. The strings and the list stay null until set, and both booleans start
 * false.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTSupervisionner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TSupervisionner extends BaseTSupervisionner {

    private static final long serialVersionUID = 1L;
    /**
     * Keeps the caller's list reference, not a copy; it is null until setPics is called.
     */
    private List<TSupervisionnerPic> pics;//标签的集合
    /**
     * Starts as an empty, non-null set so names can be added without a null check. The capacity of
     * 2 only sizes the first table, which grows as needed, and setDoingJobNames may replace the
     * set with null.
     */
    private Set<String> doingJobNames = new HashSet<>(2);
    /**
     * Read through getIsCompare, so its bean property name is isCompare.
     */
    private boolean isCompare;//比较时点击过插入标签
    /**
     * A single string, not a list, so each instance holds only one value.
     */
    private String authDetail;//资质的明细照片
    private String createDateFormat;//房屋创建的时间格式化日期
    private String serviceRegionNames;//服务区域的区域名
    /**
     * Exposed as isWatch and setWatch, so bean tools see a property named watch.
     */
    private boolean isWatch;//监理是否被当前业主关注
    private String userPhone;//监理对应的用户手机号码
    private String jobExplain;//任务说明

    public TSupervisionner() {
    }

    public TSupervisionner(String id) {
        super(id);
    }

    /**
     * @return pics
     */
    public List<TSupervisionnerPic> getPics() {
        return pics;
    }

    /**
     * @param pics 要设置的 pics
     */
    public void setPics(List<TSupervisionnerPic> pics) {
        this.pics = pics;
    }

    public Set<String> getDoingJobNames() {
        return doingJobNames;
    }

    public void setDoingJobNames(Set<String> doingJobNames) {
        this.doingJobNames = doingJobNames;
    }

    /**
     * @return isCompare
     */
    public boolean getIsCompare() {
        return isCompare;
    }

    /**
     * @param isCompare 要设置的 isCompare
     */
    public void setIsCompare(boolean isCompare) {
        this.isCompare = isCompare;
    }


    /**
     * @return authDetail
     */
    public String getAuthDetail() {
        return authDetail;
    }


    /**
     * @param authDetail 要设置的 authDetail
     */
    public void setAuthDetail(String authDetail) {
        this.authDetail = authDetail;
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
     * @return serviceRegionNames
     */
    public String getServiceRegionNames() {
        return serviceRegionNames;
    }


    /**
     * @param serviceRegionNames 要设置的 serviceRegionNames
     */
    public void setServiceRegionNames(String serviceRegionNames) {
        this.serviceRegionNames = serviceRegionNames;
    }


    /**
     * @return isWatch
     */
    public boolean isWatch() {
        return isWatch;
    }


    /**
     * @param isWatch 要设置的 isWatch
     */
    public void setWatch(boolean isWatch) {
        this.isWatch = isWatch;
    }


    /**
     * @return userPhone
     */
    public String getUserPhone() {
        return userPhone;
    }


    /**
     * @param userPhone 要设置的 userPhone
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    /**
     * @return jobExplain
     */
    public String getJobExplain() {
        return jobExplain;
    }


    /**
     * @param jobExplain 要设置的 jobExplain
     */
    public void setJobExplain(String jobExplain) {
        this.jobExplain = jobExplain;
    }
}
