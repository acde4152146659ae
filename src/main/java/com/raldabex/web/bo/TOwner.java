package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTOwner;

import java.util.List;

/**
 * Adds display and link fields to BaseTOwner. jobId, job and homeId are stored separately, so
 * setting one does not update the others.
 */
public class TOwner extends BaseTOwner {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the caller's list itself, not a copy, and is null until set.
     */
    private List<TOwnerPic> pics;//标签的集合
    private String jobId;//对应生成的任务id
    private String homeAreaName;//房屋的行政区名称
    /**
     * Independent of jobId. Setting job does not change jobId, so callers must keep the two
     * consistent themselves.
     */
    private TJob job;
    private String homeId;
    private String jobExplain;//任务说明

    public TOwner() {
    }

    public TOwner(String id) {
        super(id);
    }

    /**
     * @return jobId
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * @param jobId 要设置的 jobId
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * @return homeAreaName
     */
    public String getHomeAreaName() {
        return homeAreaName;
    }

    /**
     * @param homeAreaName 要设置的 homeAreaName
     */
    public void setHomeAreaName(String homeAreaName) {
        this.homeAreaName = homeAreaName;
    }

    /**
     * @return pics
     */
    public List<TOwnerPic> getPics() {
        return pics;
    }

    /**
     * @param pics 要设置的 pics
     */
    public void setPics(List<TOwnerPic> pics) {
        this.pics = pics;
    }


    /**
     * @return job
     */
    public TJob getJob() {
        return job;
    }

    /**
     * @param job 要设置的 job
     */
    public void setJob(TJob job) {
        this.job = job;
    }

    /**
     * @return homeId
     */
    public String getHomeId() {
        return homeId;
    }

    /**
     * @param homeId 要设置的 homeId
     */
    public void setHomeId(String homeId) {
        this.homeId = homeId;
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
