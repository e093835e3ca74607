/*
 * Loads a channel's category tags in one request and its books page by page.
 */
package com.belromex.bookcity.presenter;

import android.net.Uri;

import com.belromex.base.base.BasePresenter;
import com.belromex.base.bean.BookBean;
import com.belromex.base.bean.BookCatBean;
import com.belromex.bookcity.presenter.contract.BookLibraryContract;

import org.json.JSONArray;

/**
 * Description: 书库
 */
public class BookLibraryPresenter extends BasePresenter<BookLibraryContract.View> {

    public void loadTags(String id) {
        // Not paged, so tags never touch the paging state.
        load("/tags?channel=" + Uri.encode(id), body -> list(new JSONArray(body), BookCatBean::new), view::showTags);
    }

    // A channel's or category's books; finished null for all, "Y" finished, "N" unfinished
    public void loadBooks(String id, String finished) {
        // finished goes into the query as given: for id 1 and "Y" this builds
        // /books?id=1&finished=Y, and loadPage then adds &page=1&size=10.
        String path = "/books?id=" + Uri.encode(id) + (finished == null ? "" : "&finished=" + finished);
        loadPage(path, body -> list(new JSONArray(body), BookBean::new), view::showBooks);
    }
}
