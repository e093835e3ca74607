/*
 * The book list adapter, rows and load-more included, as its own type for the author's books.
 */
package com.belromex.bookcity.adapter;

import com.belromex.base.bean.BookBean;

import java.util.List;

/**
 * Description: 作者书籍
 */
public class AuthorBookAdapter extends ChoiceBookAdapter {

    public AuthorBookAdapter(List<BookBean> data) {
        super(data);
    }
}
