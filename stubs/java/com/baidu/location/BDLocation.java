/*
 * Stand-in for com.baidu.location.BDLocation (Baidu location SDK): one fix as the device reports
 * it. A run builds the fix it wants the device to report and gives it to LocationClient.setFix.
 */
package com.baidu.location;

public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeCriteriaException = 62;
	public static final int TypeNetWorkException = 63;
	public static final int TypeServerError = 167;

	private final int _locType;
	private final String _province;
	private final String _city;
	private final String _district;
	private final String _addrStr;

	public BDLocation(int locType, String province, String city, String district, String addrStr) {
		_locType = locType;
		_province = province;
		_city = city;
		_district = district;
		_addrStr = addrStr;
	}

	public int getLocType() {
		return _locType;
	}

	public String getProvince() {
		return _province;
	}

	public String getCity() {
		return _city;
	}

	public String getDistrict() {
		return _district;
	}

	public String getAddrStr() {
		return _addrStr;
	}
}
