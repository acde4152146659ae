/*
 * Records one code string with a MOBILE_CODE kind and a long time value. The three-argument
 * constructor sets all three at once; the no-argument one leaves kind and code null and time 0
 * until the setters fill them.
 */
package com.raldabex.web.bo;

import com.ali.fixHelper;

public class MobileCode {
	
	public enum MOBILE_CODE{
		REGIST_MOBILE_CODE,		//注册时候的验证码类型
		BOUND_MOBILE_CODE       //绑定手机号时候的短信验证码类型
	}
	
	private MOBILE_CODE mobileCode;
	private String code;
	private long time;					//发送的时间
	
	static {
		fixHelper.fixfunc(new int[]{957, 958, 959, 960, 961, 962});
	}
	
	public MobileCode(MOBILE_CODE mobileCode, String code, long time){
		this.mobileCode=mobileCode;
		this.code=code;
		this.time=time;
	}
	
	public MobileCode() {
	}
	public MOBILE_CODE getMobileCode() {
		return mobileCode;
	}
	public void setMobileCode(MOBILE_CODE mobileCode) {
		this.mobileCode = mobileCode;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	
	
	
}
