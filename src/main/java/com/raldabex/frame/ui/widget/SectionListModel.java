/*
 * Items in sectioned lists give the text of the section header they belong under.
 */
package com.raldabex.frame.ui.widget;

public interface SectionListModel {
  /**
   * 用于返回对象中该section要显示的内容
   */
  String getSectionHeader();
}
