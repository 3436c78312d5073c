/*
 * Base for list items that carry a selection flag, which starts true, so new items begin selected.
 */
package com.calvetro.hqhl.bean;

public class DataItemBean {

    public boolean isSelected = true; //判断是否被选中
}
