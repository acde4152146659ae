/*
 * Abstract serializable base for a constructer record: a String primary key `id` plus many
 * nullable fields, each with a plain getter and setter, and one public static String constant per
 * property name. Identity rests on `id` alone. `equals` accepts only
 * `com.raldabex.web.bo.TConstructer` instances whose non-null ids are equal. `hashCode` derives
 * its value from the runtime class name and the id's hash and caches it in a private field, which
 * `setId` clears so the hash follows the id. `initialize()` is an empty hook that runs at the end
 * of each constructor.
 */
package com.raldabex.web.bo.base;

import java.io.Serializable;

public abstract class BaseTConstructer  implements Serializable {

	/**
	 * REF holds the entity name as a string, and each PROP_ constant below holds the exact Java
	 * property name of one field. Code can therefore name a property through a constant instead of
	 * a string literal. The constants are not in field order, so search by name rather than
	 * position when adding or renaming a field.
	 */
	public static String REF = "TConstructer";
	public static String PROP_WORK_YEAR = "workYear";
	public static String PROP_REAL_NAME = "realName";
	public static String PROP_COMPANY_LETTER = "companyLetter";
	public static String PROP_CREATE_DATE = "createDate";
	public static String PROP_GRADE_PRICE = "gradePrice";
	public static String PROP_WORK_COUNTY = "workCounty";
	public static String PROP_AUTHORISE = "authorise";
	public static String PROP_PEOPLE_NUM = "peopleNum";
	public static String PROP_USER_TYPE = "userType";
	public static String PROP_AUTHENTICATION_CARD_PIC_F = "authenticationCardPicF";
	public static String PROP_SERVICE_ITEM = "serviceItem";
	public static String PROP_PRICE_NONE = "priceNone";
	public static String PROP_AUTHENTICATION_CARD_PIC_B = "authenticationCardPicB";
	public static String PROP_AUTHENTICATION_NAME = "authenticationName";
	public static String PROP_GRADE_PRAISE = "gradePraise";
	public static String PROP_BOOK_NUM = "bookNum";
	public static String PROP_WORK_ADDRESS = "workAddress";
	public static String PROP_USER_SHOW_NAME = "userShowName";
	public static String PROP_COMMENT_NUM_OTHER = "commentNumOther";
	public static String PROP_WORK_PROVINCE = "workProvince";
	public static String PROP_NATIVE_PLACE_ID = "nativePlaceId";
	public static String PROP_DOING_PIC = "doingPic";
	public static String PROP_DONE_NUM = "doneNum";
	public static String PROP_FANS_NUM = "fansNum";
	public static String PROP_GRADE_EFFIC = "gradeEffic";
	public static String PROP_SERVICE_REGION = "serviceRegion";
	public static String PROP_HEADER_ICON = "headerIcon";
	/**
	 * PROP_ID names the primary key property, the only property that equals and hashCode look at.
	 */
	public static String PROP_ID = "id";
	public static String PROP_REAL_SEX = "realSex";
	public static String PROP_DOING_JOB = "doingJob";
	public static String PROP_GRADE_FRIEND = "gradeFriend";
	public static String PROP_BEFORE_NUM = "beforeNum";
	public static String PROP_PRICE_HALF = "priceHalf";
	public static String PROP_PHONE = "phone";
	public static String PROP_CONSTRUCTER_NAME = "constructerName";
	public static String PROP_AUTHENTICATION_TYPE = "authenticationType";
	public static String PROP_PRICE_ALL = "priceAll";
	public static String PROP_WORK_CITY = "workCity";
	public static String PROP_AUTHENTICATION_CODE = "authenticationCode";
	public static String PROP_CERTIFICATES_NAME = "certificatesName";
	public static String PROP_COMMENT_NUM_TEAM = "commentNumTeam";
	public static String PROP_RECOMMEND = "recommend";
	public static String PROP_DONE_PIC = "donePic";
	public static String PROP_DOING_NUM = "doingNum";
	public static String PROP_AUTHENTICATION_ENTCODE = "authenticationEntcode";
	public static String PROP_AVG_SQ = "avgSq";
	public static String PROP_BUSINESS_LICENS_PICPATH = "businessLicensPicpath";
	public static String PROP_COMMENT_NUM = "commentNum";
	public static String PROP_INTRODUCES = "introduces";
	public static String PROP_PAYMENTS = "payments";
	public static String PROP_DONE_JOB = "doneJob";
	public static String PROP_GRADE_SERVICE = "gradeService";
	public static String PROP_COMPANY_BCARD = "companyBcard";
	public static String PROP_NATIVE_PLACE = "nativePlace";
	public static String PROP_GRADE_ANSWER = "gradeAnswer";
	public static String PROP_GRADE_TECH = "gradeTech";


	// constructors
	public BaseTConstructer () {
		// The no-arg constructor leaves every field, id included, null, and then calls the hook.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConstructer (java.lang.String id) {
		// setId runs before initialize(), so an overriding initialize() can already read the id.
		// Going through setId rather than assigning the field directly also resets the cached
		// hash.
		this.setId(id);
		initialize();
	}

	/**
	 * Empty hook called last in both constructors. A subclass override runs before that subclass's
	 * own field initializers, because the superclass constructor finishes first, so the override
	 * must not rely on those fields.
	 */
	protected void initialize () {}



	/**
	 * Cached hash, where Integer.MIN_VALUE means "not yet computed". Only setId resets it, because
	 * id is the only input to hashCode. If a computed hash happens to equal MIN_VALUE, it is
	 * recomputed on each call and yields the same value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.String id;

	// fields
	private java.lang.String constructerName;
	/**
	 * All numeric fields use boxed wrapper types, so an unset field reads back as null rather than
	 * 0. Unboxing a getter such as getNativePlaceId() into an int throws NullPointerException when
	 * the field is null.
	 */
	private java.lang.Integer nativePlaceId;
	private java.lang.String serviceRegion;
	/**
	 * Prices, payments, avgSq and the grade scores are single-precision Float values, so sums and
	 * averages built from them carry float rounding; for example, 0.1f + 0.2f is not exactly 0.3f.
	 */
	private java.lang.Float priceHalf;
	private java.lang.Float priceAll;
	private java.lang.Float priceNone;
	private java.lang.Float payments;
	private java.lang.Integer peopleNum;
	private java.lang.String authorise;
	private java.lang.Float avgSq;
	/**
	 * doingNum, doneNum and beforeNum are independent counters. Nothing in this class keeps them
	 * consistent with each other or with the doingJob and doneJob strings.
	 */
	private java.lang.Integer doingNum;
	private java.lang.Integer doneNum;
	private java.lang.Integer beforeNum;
	private java.lang.Float gradePraise;
	private java.lang.Float gradeTech;
	private java.lang.Float gradeService;
	private java.lang.Float gradeEffic;
	private java.lang.Float gradeAnswer;
	private java.lang.Float gradePrice;
	private java.lang.Float gradeFriend;
	private java.lang.String doingPic;
	private java.lang.String donePic;
	private java.lang.String doingJob;
	private java.lang.String doneJob;
	/**
	 * commentNum, commentNumTeam and commentNumOther are stored separately. No code here keeps the
	 * first equal to the sum of the other two.
	 */
	private java.lang.Integer commentNum;
	private java.lang.Integer commentNumTeam;
	private java.lang.Integer commentNumOther;
	private java.lang.Integer fansNum;
	private java.lang.Integer bookNum;
	/**
	 * createDate is a bare Long, and this class enforces no unit or range on it.
	 */
	private java.lang.Long createDate;
	private java.lang.String headerIcon;
	private java.lang.String recommend;
	private java.lang.String nativePlace;
	private java.lang.Integer userType;
	private java.lang.String userShowName;
	private java.lang.String realName;
	private java.lang.String realSex;
	private java.lang.String introduces;
	private java.lang.String phone;
	private java.lang.String workYear;
	/**
	 * The work location is three independent Integer codes plus a free-text workAddress. No
	 * cross-check between these fields is made here.
	 */
	private java.lang.Integer workProvince;
	private java.lang.Integer workCity;
	private java.lang.Integer workCounty;
	private java.lang.String workAddress;
	private java.lang.String authenticationType;
	private java.lang.String authenticationName;
	private java.lang.String authenticationCode;
	/**
	 * The front and back card picture fields are plain strings that are stored as given, with no
	 * format or existence check.
	 */
	private java.lang.String authenticationCardPicF;
	private java.lang.String authenticationCardPicB;
	private java.lang.String authenticationEntcode;
	private java.lang.String businessLicensPicpath;
	private java.lang.String certificatesName;
	private java.lang.String companyLetter;
	private java.lang.String companyBcard;
	private java.lang.String serviceItem;


	/**
	 * Return the unique identifier of this class
     */
	public java.lang.String getId () {
		return id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (java.lang.String id) {
		// Clearing the cache keeps hashCode in step with the new id. An object already held in a
		// HashSet or HashMap must be removed before its id changes, or it stays filed under the
		// old hash and can no longer be found.
		this.id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	public java.lang.String getConstructerName () {
		return constructerName;
	}

	/**
	 * This setter, like every other setter except setId, stores the value as given, null included,
	 * and does not touch the cached hash, because hashCode and equals depend only on id.
	 */
	public void setConstructerName (java.lang.String constructerName) {
		this.constructerName = constructerName;
	}



	public java.lang.Integer getNativePlaceId () {
		return nativePlaceId;
	}

	public void setNativePlaceId (java.lang.Integer nativePlaceId) {
		this.nativePlaceId = nativePlaceId;
	}



	public java.lang.String getServiceRegion () {
		return serviceRegion;
	}

	public void setServiceRegion (java.lang.String serviceRegion) {
		this.serviceRegion = serviceRegion;
	}



	public java.lang.Float getPriceHalf () {
		return priceHalf;
	}

	public void setPriceHalf (java.lang.Float priceHalf) {
		this.priceHalf = priceHalf;
	}



	public java.lang.Float getPriceAll () {
		return priceAll;
	}

	public void setPriceAll (java.lang.Float priceAll) {
		this.priceAll = priceAll;
	}



	public java.lang.Float getPriceNone () {
		return priceNone;
	}

	public void setPriceNone (java.lang.Float priceNone) {
		this.priceNone = priceNone;
	}



	public java.lang.Float getPayments () {
		return payments;
	}

	public void setPayments (java.lang.Float payments) {
		this.payments = payments;
	}



	/**
	 * Returns null when peopleNum was never set. Assigning the result to an int without a null
	 * check throws NullPointerException.
	 */
	public java.lang.Integer getPeopleNum () {
		return peopleNum;
	}

	public void setPeopleNum (java.lang.Integer peopleNum) {
		this.peopleNum = peopleNum;
	}



	public java.lang.String getAuthorise () {
		return authorise;
	}

	public void setAuthorise (java.lang.String authorise) {
		this.authorise = authorise;
	}



	public java.lang.Float getAvgSq () {
		return avgSq;
	}

	public void setAvgSq (java.lang.Float avgSq) {
		this.avgSq = avgSq;
	}



	public java.lang.Integer getDoingNum () {
		return doingNum;
	}

	public void setDoingNum (java.lang.Integer doingNum) {
		this.doingNum = doingNum;
	}



	public java.lang.Integer getDoneNum () {
		return doneNum;
	}

	public void setDoneNum (java.lang.Integer doneNum) {
		this.doneNum = doneNum;
	}



	public java.lang.Integer getBeforeNum () {
		return beforeNum;
	}

	public void setBeforeNum (java.lang.Integer beforeNum) {
		this.beforeNum = beforeNum;
	}



	public java.lang.Float getGradePraise () {
		return gradePraise;
	}

	public void setGradePraise (java.lang.Float gradePraise) {
		this.gradePraise = gradePraise;
	}



	public java.lang.Float getGradeTech () {
		return gradeTech;
	}

	public void setGradeTech (java.lang.Float gradeTech) {
		this.gradeTech = gradeTech;
	}



	public java.lang.Float getGradeService () {
		return gradeService;
	}

	public void setGradeService (java.lang.Float gradeService) {
		this.gradeService = gradeService;
	}



	public java.lang.Float getGradeEffic () {
		return gradeEffic;
	}

	public void setGradeEffic (java.lang.Float gradeEffic) {
		this.gradeEffic = gradeEffic;
	}



	public java.lang.Float getGradeAnswer () {
		return gradeAnswer;
	}

	public void setGradeAnswer (java.lang.Float gradeAnswer) {
		this.gradeAnswer = gradeAnswer;
	}



	public java.lang.Float getGradePrice () {
		return gradePrice;
	}

	public void setGradePrice (java.lang.Float gradePrice) {
		this.gradePrice = gradePrice;
	}



	public java.lang.Float getGradeFriend () {
		return gradeFriend;
	}

	public void setGradeFriend (java.lang.Float gradeFriend) {
		this.gradeFriend = gradeFriend;
	}



	public java.lang.String getDoingPic () {
		return doingPic;
	}

	public void setDoingPic (java.lang.String doingPic) {
		this.doingPic = doingPic;
	}



	public java.lang.String getDonePic () {
		return donePic;
	}

	public void setDonePic (java.lang.String donePic) {
		this.donePic = donePic;
	}



	public java.lang.String getDoingJob () {
		return doingJob;
	}

	public void setDoingJob (java.lang.String doingJob) {
		this.doingJob = doingJob;
	}



	public java.lang.String getDoneJob () {
		return doneJob;
	}

	public void setDoneJob (java.lang.String doneJob) {
		this.doneJob = doneJob;
	}



	public java.lang.Integer getCommentNum () {
		return commentNum;
	}

	public void setCommentNum (java.lang.Integer commentNum) {
		this.commentNum = commentNum;
	}



	public java.lang.Integer getCommentNumTeam () {
		return commentNumTeam;
	}

	public void setCommentNumTeam (java.lang.Integer commentNumTeam) {
		this.commentNumTeam = commentNumTeam;
	}



	public java.lang.Integer getCommentNumOther () {
		return commentNumOther;
	}

	public void setCommentNumOther (java.lang.Integer commentNumOther) {
		this.commentNumOther = commentNumOther;
	}



	public java.lang.Integer getFansNum () {
		return fansNum;
	}

	public void setFansNum (java.lang.Integer fansNum) {
		this.fansNum = fansNum;
	}



	public java.lang.Integer getBookNum () {
		return bookNum;
	}

	public void setBookNum (java.lang.Integer bookNum) {
		this.bookNum = bookNum;
	}



	public java.lang.Long getCreateDate () {
		return createDate;
	}

	public void setCreateDate (java.lang.Long createDate) {
		this.createDate = createDate;
	}



	public java.lang.String getHeaderIcon () {
		return headerIcon;
	}

	public void setHeaderIcon (java.lang.String headerIcon) {
		this.headerIcon = headerIcon;
	}



	public java.lang.String getRecommend () {
		return recommend;
	}

	public void setRecommend (java.lang.String recommend) {
		this.recommend = recommend;
	}



	public java.lang.String getNativePlace () {
		return nativePlace;
	}

	public void setNativePlace (java.lang.String nativePlace) {
		this.nativePlace = nativePlace;
	}



	public java.lang.Integer getUserType () {
		return userType;
	}

	public void setUserType (java.lang.Integer userType) {
		this.userType = userType;
	}



	public java.lang.String getUserShowName () {
		return userShowName;
	}

	public void setUserShowName (java.lang.String userShowName) {
		this.userShowName = userShowName;
	}



	public java.lang.String getRealName () {
		return realName;
	}

	public void setRealName (java.lang.String realName) {
		this.realName = realName;
	}



	public java.lang.String getRealSex () {
		return realSex;
	}

	public void setRealSex (java.lang.String realSex) {
		this.realSex = realSex;
	}



	public java.lang.String getIntroduces () {
		return introduces;
	}

	public void setIntroduces (java.lang.String introduces) {
		this.introduces = introduces;
	}



	public java.lang.String getPhone () {
		return phone;
	}

	public void setPhone (java.lang.String phone) {
		this.phone = phone;
	}



	public java.lang.String getWorkYear () {
		return workYear;
	}

	public void setWorkYear (java.lang.String workYear) {
		this.workYear = workYear;
	}



	public java.lang.Integer getWorkProvince () {
		return workProvince;
	}

	public void setWorkProvince (java.lang.Integer workProvince) {
		this.workProvince = workProvince;
	}



	public java.lang.Integer getWorkCity () {
		return workCity;
	}

	public void setWorkCity (java.lang.Integer workCity) {
		this.workCity = workCity;
	}



	public java.lang.Integer getWorkCounty () {
		return workCounty;
	}

	public void setWorkCounty (java.lang.Integer workCounty) {
		this.workCounty = workCounty;
	}



	public java.lang.String getWorkAddress () {
		return workAddress;
	}

	public void setWorkAddress (java.lang.String workAddress) {
		this.workAddress = workAddress;
	}



	public java.lang.String getAuthenticationType () {
		return authenticationType;
	}

	public void setAuthenticationType (java.lang.String authenticationType) {
		this.authenticationType = authenticationType;
	}



	public java.lang.String getAuthenticationName () {
		return authenticationName;
	}

	public void setAuthenticationName (java.lang.String authenticationName) {
		this.authenticationName = authenticationName;
	}



	public java.lang.String getAuthenticationCode () {
		return authenticationCode;
	}

	public void setAuthenticationCode (java.lang.String authenticationCode) {
		this.authenticationCode = authenticationCode;
	}



	public java.lang.String getAuthenticationCardPicF () {
		return authenticationCardPicF;
	}

	public void setAuthenticationCardPicF (java.lang.String authenticationCardPicF) {
		this.authenticationCardPicF = authenticationCardPicF;
	}



	public java.lang.String getAuthenticationCardPicB () {
		return authenticationCardPicB;
	}

	public void setAuthenticationCardPicB (java.lang.String authenticationCardPicB) {
		this.authenticationCardPicB = authenticationCardPicB;
	}



	public java.lang.String getAuthenticationEntcode () {
		return authenticationEntcode;
	}

	public void setAuthenticationEntcode (java.lang.String authenticationEntcode) {
		this.authenticationEntcode = authenticationEntcode;
	}



	public java.lang.String getBusinessLicensPicpath () {
		return businessLicensPicpath;
	}

	public void setBusinessLicensPicpath (java.lang.String businessLicensPicpath) {
		this.businessLicensPicpath = businessLicensPicpath;
	}



	public java.lang.String getCertificatesName () {
		return certificatesName;
	}

	public void setCertificatesName (java.lang.String certificatesName) {
		this.certificatesName = certificatesName;
	}



	public java.lang.String getCompanyLetter () {
		return companyLetter;
	}

	public void setCompanyLetter (java.lang.String companyLetter) {
		this.companyLetter = companyLetter;
	}



	public java.lang.String getCompanyBcard () {
		return companyBcard;
	}

	public void setCompanyBcard (java.lang.String companyBcard) {
		this.companyBcard = companyBcard;
	}



	public java.lang.String getServiceItem () {
		return serviceItem;
	}

	public void setServiceItem (java.lang.String serviceItem) {
		this.serviceItem = serviceItem;
	}



	public boolean equals (Object obj) {
		// A null argument returns false before the type check is reached.
		if (null == obj) return false;
		// Only com.raldabex.web.bo.TConstructer and its subtypes can match. Another subclass of
		// this base class is never equal to this object, even with the same id.
		if (!(obj instanceof com.raldabex.web.bo.TConstructer)) return false;
		else {
			com.raldabex.web.bo.TConstructer tConstructer = (com.raldabex.web.bo.TConstructer) obj;
			// If either id is null the result is false, so an instance without an id equals no
			// object, itself included, and two instances not yet given ids are always distinct.
			// Otherwise String.equals on the ids decides: ids "7" and "7" match, while "7" and
			// "07" do not.
			if ((null == this.getId()) || (null == tConstructer.getId())) return false;
			else return (this.getId().equals(tConstructer.getId()));
		}
	}

	public int hashCode () {
		// The cache is filled lazily on the first call after construction or after setId.
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, Object's identity hash is returned and not cached, so the value changes
			// once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, runtime class com.raldabex.web.bo.TConstructer with id "a" (String
				// hash 97) builds "com.raldabex.web.bo.TConstructer:97", and the hash of that
				// string is cached. getClass() yields the runtime subclass, so two objects with
				// equal ids and different subclasses usually hash differently.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString gives the runtime class name, "@", and the hexadecimal hashCode(). Once
		// an id is set, that hash is the id-based value computed above.
		return super.toString();
	}


}
