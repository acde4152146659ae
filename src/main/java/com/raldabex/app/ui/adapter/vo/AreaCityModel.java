/*
 * Holds one city row (its id, the province it belongs to, its short and whole spellings and its
 * name) and implements SectionListModel, so a sectioned list can group cities under a letter taken
 * from the short spelling.
 */
package com.raldabex.app.ui.adapter.vo;

import com.raldabex.frame.ui.widget.SectionListModel;

public class AreaCityModel implements SectionListModel {
    private  int id;
    private  int provinceId;
    private  String provinceName;
    private  String shortSpell;
    private  String wholeSpell;
    private  String cityName;

    public AreaCityModel() {
    }

    @Override
    public String getSectionHeader() {
        // The header is the first character of shortSpell upper-cased, e.g. "bj" gives "B". A null
        // shortSpell throws NullPointerException and an empty one throws
        // StringIndexOutOfBoundsException, so shortSpell must be set to a non-empty value before
        // the list asks for headers.
        return shortSpell.substring(0,1).toUpperCase();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getShortSpell() {
        return shortSpell;
    }

    public void setShortSpell(String shortSpell) {
        this.shortSpell = shortSpell;
    }

    public String getWholeSpell() {
        return wholeSpell;
    }

    public void setWholeSpell(String wholeSpell) {
        this.wholeSpell = wholeSpell;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
