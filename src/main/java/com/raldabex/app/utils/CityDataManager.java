/*
 * Loads the city list once from the bundled city.json asset, parsing it with fastjson into
 * AreaCityModel objects held by one shared instance. Province and city lookups build id-to-name
 * maps from that list on their first call and reuse them afterwards.
 */
package com.raldabex.app.utils;

import android.content.Context;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.raldabex.app.ui.adapter.vo.AreaCityModel;
import com.raldabex.frame.utils.FileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityDataManager {
	
	private static CityDataManager instance;
	
	private List<AreaCityModel> citys;
	
	private Map<Integer, String> provinceMap;
	
	private Map<Integer, String> cityMap;
	
	static {
		fixHelper.fixfunc(new int[]{3733, 3734, 3735});
	}
	
	private CityDataManager(){}
	
	/**
	 * The context is used only on the first call, to read the asset; later calls return the same
	 * instance and ignore it.
	 */
	public static CityDataManager getInstance(Context _context){
		if(instance == null){
			instance = new CityDataManager();
			if(instance.citys == null){
				String json = FileUtils.readFileFromAssets(_context, "city.json");
				instance.citys = JSON.parseArray(json, AreaCityModel.class);
			}
		}
		return instance;
	}
	
	/**
	 * Names by integer id, from maps built from the city list on first use.
	 */
	public String getProvinceById(int provinceId) {
		if (provinceMap == null) {
			provinceMap = new HashMap<Integer, String>();
			// Many cities share a province, so a repeated province id is overwritten and the last
			// city's province name is kept.
			for (AreaCityModel city : citys) {
				provinceMap.put(city.getProvinceId(), city.getProvinceName());
			}
		}
		// An id absent from the list gives null.
		return provinceMap.get(provinceId);
	}
	
	public String getCityById(int cityId) {
		if (cityMap == null) {
			cityMap = new HashMap<Integer, String>();
			for (AreaCityModel city : citys) {
				cityMap.put(city.getId(), city.getCityName());
			}
		}
		return cityMap.get(cityId);
	}
	
	public List<AreaCityModel> getCitys() {
		return citys;
	}
}
