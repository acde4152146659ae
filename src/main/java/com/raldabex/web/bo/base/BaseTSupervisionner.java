package com.raldabex.web.bo.base;

import com.raldabex.web.bo.TSupervisionner;

import java.io.Serializable;

/**
 * Abstract base for TSupervisionner, holding one row's profile, counters, grades and costs.
 * Identity rests on id alone, and equals accepts only TSupervisionner instances.
 */
public abstract class BaseTSupervisionner  implements Serializable {

	/**
	 * Each PROP_ constant must spell its field name exactly. A field renamed without its constant
	 * leaves a string that names no property.
	 */
	public static String REF = "TSupervisionner";
	public static String PROP_BEFORE_NUM = "beforeNum";
	public static String PROP_SP_NAME = "spName";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_COMMENT_NUM_TEAM = "commentNumTeam";
	public static String PROP_RECOMMEND = "recommend";
	public static String PROP_DONE_PIC = "donePic";
	public static String PROP_DOING_NUM = "doingNum";
	public static String PROP_AUTH_PIC = "authPic";
	public static String PROP_GRADE_PRICE = "gradePrice";
	public static String PROP_AUTH_TYPE = "authType";
	public static String PROP_GRADE_MANAGER = "gradeManager";
	public static String PROP_GRADE_MANNER = "gradeManner";
	public static String PROP_GRADE_PRAISE = "gradePraise";
	public static String PROP_COMMENT_NUM = "commentNum";
	public static String PROP_SUP_PROVE = "supProve";
	public static String PROP_BOOK_NUM = "bookNum";
	public static String PROP_COMMENT_NUM_OTHER = "commentNumOther";
	public static String PROP_DONE_JOB = "doneJob";
	public static String PROP_SUP_EXPER = "supExper";
	public static String PROP_DONE_NUM = "doneNum";
	public static String PROP_DOING_PIC = "doingPic";
	public static String PROP_FANS_NUM = "fansNum";
	public static String PROP_COST_WORTH = "costWorth";
	public static String PROP_SERVICE_REGION = "serviceRegion";
	public static String PROP_COST_SQ = "costSq";
	public static String PROP_HEADER_ICON = "headerIcon";
	public static String PROP_COST_MIN = "costMin";
	public static String PROP_GRADE_PRO = "gradePro";
	public static String PROP_GRADE_ANSWER = "gradeAnswer";
	public static String PROP_ID = "id";
	public static String PROP_DOING_JOB = "doingJob";
	public static String PROP_GRADE_FRIEND = "gradeFriend";


	// constructors
	public BaseTSupervisionner () {
		// Every field starts out null. Wrapper types are used throughout, so "not set" stays
		// distinct from zero.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTSupervisionner (String id) {
		// setId runs before initialize, so an overriding initialize can read the id.
		this.setId(id);
		initialize();
	}

	/**
	 * This empty hook runs inside the constructor, before any subclass field initializers. An
	 * override cannot rely on subclass fields yet.
	 */
	protected void initialize () {}



	/**
	 * MIN_VALUE marks the hash as not yet computed. setId puts it back to that value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private String id;

	// fields
	private String spName;
	private String serviceRegion;
	private String authType;
	/**
	 * supProve is an Integer. Unboxing it to int while it is null throws NullPointerException.
	 */
	private Integer supProve;
	private Float supExper;
	/**
	 * The cost fields are Float, about seven significant digits. A value like 0.1f is held as a
	 * binary approximation, so exact equality checks on costs can fail.
	 */
	private Float costMin;
	private Float costSq;
	private Float costWorth;
	/**
	 * Counters may be null until assigned. Code that adds to them must treat null separately, or
	 * unboxing throws.
	 */
	private Integer doneNum;
	private Integer doingNum;
	private Integer beforeNum;
	/**
	 * Job and picture references are plain strings. This class neither parses nor checks their
	 * contents.
	 */
	private String doneJob;
	private String doingJob;
	private String donePic;
	private String doingPic;
	/**
	 * Grades are Float and may be null. Averaging them means skipping or defaulting the nulls
	 * first.
	 */
	private Float gradePraise;
	private Float gradeManager;
	private Float gradePro;
	private Float gradeManner;
	private Float gradeAnswer;
	private Float gradePrice;
	private Float gradeFriend;
	private Integer fansNum;
	private Integer bookNum;
	private Integer commentNum;
	private Integer commentNumTeam;
	private Integer commentNumOther;
	/**
	 * createDate is a Long copied as given. No unit or range is enforced here.
	 */
	private Long createDate;
	private String headerIcon;
	private String authPic;
	private String recommend;




	/**
	 * Return the unique identifier of this class
	 */
	public String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (String id) {
		this.id = id;
		// Resetting the cached hash keeps hashCode in step with the new id. Objects already inside
		// a HashSet or HashMap will not be found under the new value.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: SP_NAME
	 */
	public String getSpName () {
		return spName;
	}

	/**
	 * Set the value related to the column: SP_NAME
	 * @param spName the SP_NAME value
	 */
	public void setSpName (String spName) {
		this.spName = spName;
	}



	/**
	 * Return the value associated with the column: SERVICE_REGION
	 */
	public String getServiceRegion () {
		return serviceRegion;
	}

	/**
	 * Set the value related to the column: SERVICE_REGION
	 * @param serviceRegion the SERVICE_REGION value
	 */
	public void setServiceRegion (String serviceRegion) {
		this.serviceRegion = serviceRegion;
	}



	/**
	 * Return the value associated with the column: AUTH_TYPE
	 */
	public String getAuthType () {
		return authType;
	}

	/**
	 * Set the value related to the column: AUTH_TYPE
	 * @param authType the AUTH_TYPE value
	 */
	public void setAuthType (String authType) {
		this.authType = authType;
	}



	/**
	 * Return the value associated with the column: SUP_PROVE
	 */
	public Integer getSupProve () {
		return supProve;
	}

	/**
	 * Set the value related to the column: SUP_PROVE
	 * @param supProve the SUP_PROVE value
	 */
	public void setSupProve (Integer supProve) {
		this.supProve = supProve;
	}



	/**
	 * Return the value associated with the column: SUP_EXPER
	 */
	public Float getSupExper () {
		return supExper;
	}

	/**
	 * Set the value related to the column: SUP_EXPER
	 * @param supExper the SUP_EXPER value
	 */
	public void setSupExper (Float supExper) {
		this.supExper = supExper;
	}



	/**
	 * Return the value associated with the column: COST_MIN
	 */
	public Float getCostMin () {
		return costMin;
	}

	/**
	 * Set the value related to the column: COST_MIN
	 * @param costMin the COST_MIN value
	 */
	public void setCostMin (Float costMin) {
		this.costMin = costMin;
	}



	/**
	 * Return the value associated with the column: COST_SQ
	 */
	public Float getCostSq () {
		return costSq;
	}

	/**
	 * Set the value related to the column: COST_SQ
	 * @param costSq the COST_SQ value
	 */
	public void setCostSq (Float costSq) {
		this.costSq = costSq;
	}



	/**
	 * Return the value associated with the column: COST_WORTH
	 */
	public Float getCostWorth () {
		return costWorth;
	}

	/**
	 * Set the value related to the column: COST_WORTH
	 * @param costWorth the COST_WORTH value
	 */
	public void setCostWorth (Float costWorth) {
		this.costWorth = costWorth;
	}



	/**
	 * Return the value associated with the column: DONE_NUM
	 */
	public Integer getDoneNum () {
		return doneNum;
	}

	/**
	 * Set the value related to the column: DONE_NUM
	 * @param doneNum the DONE_NUM value
	 */
	public void setDoneNum (Integer doneNum) {
		this.doneNum = doneNum;
	}



	/**
	 * Return the value associated with the column: DOING_NUM
	 */
	public Integer getDoingNum () {
		return doingNum;
	}

	/**
	 * Set the value related to the column: DOING_NUM
	 * @param doingNum the DOING_NUM value
	 */
	public void setDoingNum (Integer doingNum) {
		this.doingNum = doingNum;
	}



	/**
	 * Return the value associated with the column: BEFORE_NUM
	 */
	public Integer getBeforeNum () {
		return beforeNum;
	}

	/**
	 * Set the value related to the column: BEFORE_NUM
	 * @param beforeNum the BEFORE_NUM value
	 */
	public void setBeforeNum (Integer beforeNum) {
		this.beforeNum = beforeNum;
	}



	/**
	 * Return the value associated with the column: DONE_JOB
	 */
	public String getDoneJob () {
		return doneJob;
	}

	/**
	 * Set the value related to the column: DONE_JOB
	 * @param doneJob the DONE_JOB value
	 */
	public void setDoneJob (String doneJob) {
		this.doneJob = doneJob;
	}



	/**
	 * Return the value associated with the column: DOING_JOB
	 */
	public String getDoingJob () {
		return doingJob;
	}

	/**
	 * Set the value related to the column: DOING_JOB
	 * @param doingJob the DOING_JOB value
	 */
	public void setDoingJob (String doingJob) {
		this.doingJob = doingJob;
	}



	/**
	 * Return the value associated with the column: DONE_PIC
	 */
	public String getDonePic () {
		return donePic;
	}

	/**
	 * Set the value related to the column: DONE_PIC
	 * @param donePic the DONE_PIC value
	 */
	public void setDonePic (String donePic) {
		this.donePic = donePic;
	}



	/**
	 * Return the value associated with the column: DOING_PIC
	 */
	public String getDoingPic () {
		return doingPic;
	}

	/**
	 * Set the value related to the column: DOING_PIC
	 * @param doingPic the DOING_PIC value
	 */
	public void setDoingPic (String doingPic) {
		this.doingPic = doingPic;
	}



	/**
	 * Return the value associated with the column: GRADE_PRAISE
	 */
	public Float getGradePraise () {
		return gradePraise;
	}

	/**
	 * Set the value related to the column: GRADE_PRAISE
	 * @param gradePraise the GRADE_PRAISE value
	 */
	public void setGradePraise (Float gradePraise) {
		this.gradePraise = gradePraise;
	}



	/**
	 * Return the value associated with the column: GRADE_MANAGER
	 */
	public Float getGradeManager () {
		return gradeManager;
	}

	/**
	 * Set the value related to the column: GRADE_MANAGER
	 * @param gradeManager the GRADE_MANAGER value
	 */
	public void setGradeManager (Float gradeManager) {
		this.gradeManager = gradeManager;
	}



	/**
	 * Return the value associated with the column: GRADE_PRO
	 */
	public Float getGradePro () {
		return gradePro;
	}

	/**
	 * Set the value related to the column: GRADE_PRO
	 * @param gradePro the GRADE_PRO value
	 */
	public void setGradePro (Float gradePro) {
		this.gradePro = gradePro;
	}



	/**
	 * Return the value associated with the column: GRADE_MANNER
	 */
	public Float getGradeManner () {
		return gradeManner;
	}

	/**
	 * Set the value related to the column: GRADE_MANNER
	 * @param gradeManner the GRADE_MANNER value
	 */
	public void setGradeManner (Float gradeManner) {
		this.gradeManner = gradeManner;
	}



	/**
	 * Return the value associated with the column: GRADE_ANSWER
	 */
	public Float getGradeAnswer () {
		return gradeAnswer;
	}

	/**
	 * Set the value related to the column: GRADE_ANSWER
	 * @param gradeAnswer the GRADE_ANSWER value
	 */
	public void setGradeAnswer (Float gradeAnswer) {
		this.gradeAnswer = gradeAnswer;
	}



	/**
	 * Return the value associated with the column: GRADE_PRICE
	 */
	public Float getGradePrice () {
		return gradePrice;
	}

	/**
	 * Set the value related to the column: GRADE_PRICE
	 * @param gradePrice the GRADE_PRICE value
	 */
	public void setGradePrice (Float gradePrice) {
		this.gradePrice = gradePrice;
	}



	/**
	 * Return the value associated with the column: GRADE_FRIEND
	 */
	public Float getGradeFriend () {
		return gradeFriend;
	}

	/**
	 * Set the value related to the column: GRADE_FRIEND
	 * @param gradeFriend the GRADE_FRIEND value
	 */
	public void setGradeFriend (Float gradeFriend) {
		this.gradeFriend = gradeFriend;
	}



	/**
	 * Return the value associated with the column: FANS_NUM
	 */
	public Integer getFansNum () {
		return fansNum;
	}

	/**
	 * Set the value related to the column: FANS_NUM
	 * @param fansNum the FANS_NUM value
	 */
	public void setFansNum (Integer fansNum) {
		this.fansNum = fansNum;
	}



	/**
	 * Return the value associated with the column: BOOK_NUM
	 */
	public Integer getBookNum () {
		return bookNum;
	}

	/**
	 * Set the value related to the column: BOOK_NUM
	 * @param bookNum the BOOK_NUM value
	 */
	public void setBookNum (Integer bookNum) {
		this.bookNum = bookNum;
	}



	/**
	 * Return the value associated with the column: COMMENT_NUM
	 */
	public Integer getCommentNum () {
		return commentNum;
	}

	/**
	 * Set the value related to the column: COMMENT_NUM
	 * @param commentNum the COMMENT_NUM value
	 */
	public void setCommentNum (Integer commentNum) {
		this.commentNum = commentNum;
	}



	/**
	 * Return the value associated with the column: COMMENT_NUM_TEAM
	 */
	public Integer getCommentNumTeam () {
		return commentNumTeam;
	}

	/**
	 * Set the value related to the column: COMMENT_NUM_TEAM
	 * @param commentNumTeam the COMMENT_NUM_TEAM value
	 */
	public void setCommentNumTeam (Integer commentNumTeam) {
		this.commentNumTeam = commentNumTeam;
	}



	/**
	 * Return the value associated with the column: COMMENT_NUM_OTHER
	 */
	public Integer getCommentNumOther () {
		return commentNumOther;
	}

	/**
	 * Set the value related to the column: COMMENT_NUM_OTHER
	 * @param commentNumOther the COMMENT_NUM_OTHER value
	 */
	public void setCommentNumOther (Integer commentNumOther) {
		this.commentNumOther = commentNumOther;
	}



	/**
	 * Return the value associated with the column: CREATE_DATE
	 */
	public Long getCreateDate () {
		return createDate;
	}

	/**
	 * Set the value related to the column: CREATE_DATE
	 * @param createDate the CREATE_DATE value
	 */
	public void setCreateDate (Long createDate) {
		this.createDate = createDate;
	}



	/**
	 * Return the value associated with the column: HEADER_ICON
	 */
	public String getHeaderIcon () {
		return headerIcon;
	}

	/**
	 * Set the value related to the column: HEADER_ICON
	 * @param headerIcon the HEADER_ICON value
	 */
	public void setHeaderIcon (String headerIcon) {
		this.headerIcon = headerIcon;
	}



	/**
	 * Return the value associated with the column: AUTH_PIC
	 */
	public String getAuthPic () {
		return authPic;
	}

	/**
	 * Set the value related to the column: AUTH_PIC
	 * @param authPic the AUTH_PIC value
	 */
	public void setAuthPic (String authPic) {
		this.authPic = authPic;
	}



	/**
	 * Return the value associated with the column: RECOMMEND
	 */
	public String getRecommend () {
		return recommend;
	}

	/**
	 * Set the value related to the column: RECOMMEND
	 * @param recommend the RECOMMEND value
	 */
	public void setRecommend (String recommend) {
		this.recommend = recommend;
	}



	
	/**
	 * Equality compares only the ids; none of the other fields count. An instance with a null id
	 * equals nothing, itself included.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof TSupervisionner)) return false;
		else {
			TSupervisionner tSupervisionner = (TSupervisionner) obj;
			if (null == this.getId() || null == tSupervisionner.getId()) return false;
			else return (this.getId().equals(tSupervisionner.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned uncached. Assigning an id later changes
			// the value.
			if (null == this.getId()) return super.hashCode();
			else {
				// The runtime class name is mixed in. For example, id "a" yields
				// "com.raldabex.web.bo.TSupervisionner:97", and that string's hash is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Shows only the class name and identity hash, never field values.
	 */
	public String toString () {
		return super.toString();
	}


}
