/*
 * App-wide values kept in public static fields: role codes, location defaults and flags, city
 * models, and text markers. None of them is final, so any code may reassign them. Their values
 * last only as long as the process.
 */
package com.raldabex.app.utils;

import com.raldabex.app.ui.adapter.vo.AreaCityModel;

public class StaticKey {

    // 超级管理员
    public static int SUPER_ADMINISTRATOR = 0;
    // 系统管理员
    public static int SYSTEM_ADMINISTATOR = 1;
    // 业主
    public static int OWNER = 11;
    // 设计师
    public static int DESIGNER = 12;
    // 施工者
    public static int CONSTRUCTOR = 13;
    // 监理者
    public static int SUPERVISIONNER = 14;
    // 商户
    public static int BUSINESSER = 15;


    public static String LOCATION = "location";
    public static String LOCATION_CITY = "北京市";

    public static int LOCATION_NOMAL = 100101;

    /**
     * Starts false and is not set anywhere in this class.
     */
    public static boolean LOCATION_SUCCESS = false;

    public static AreaCityModel LOCATION_CITY_MODEL = null;
    public static AreaCityModel LOCATION_CITY_HOT = null;

    // 网页链接标记
    public static String WEB_URL_TAG = "ø网页链接";
    public static String IMG_DIR = "_s";

}
