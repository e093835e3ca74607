/*
 * One category tag read from JSON by id and name, plus a selected flag that starts false.
 */
package com.belromex.base.bean;

import org.json.JSONObject;

/**
 * Description: 书籍分类标签
 */
public class BookCatBean {

    private String id;

    private String name;

    /**
     * Not in the JSON; BookTagAdapter.selectTag sets it so one tag is marked.
     */
    private boolean selected;

    public BookCatBean(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
