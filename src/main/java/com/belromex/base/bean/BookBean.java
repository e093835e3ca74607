/*
 * Holds one book's id, name and author, read with optString, so a missing key gives the default
 * instead of throwing.
 */
package com.belromex.base.bean;

import org.json.JSONObject;

/**
 * Description: 书籍
 */
public class BookBean {

    private String id;

    private String name;

    private String author;

    public BookBean(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        author = json.optString("author");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }
}
