package com.belromex.bookcity.presenter;

import android.net.Uri;

import com.belromex.base.base.BasePresenter;
import com.belromex.base.bean.BookCatBean;
import com.belromex.bookcity.presenter.contract.BookLibraryContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Description: 书库
 */
public class BookLibraryPresenter extends BasePresenter<BookLibraryContract.View> {

    // 加载频道的分类标签
    public void m(String id) {
        load("/tags?channel=" + Uri.encode(id), body -> {
            JSONArray array = new JSONArray(body);
            List<BookCatBean> tags = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                tags.add(new BookCatBean(array.getJSONObject(i)));
            return tags;
        }, view::q);
    }

    // 加载频道或分类的书籍, finished null for all, "Y" finished, "N" unfinished
    public void n(String id, String finished) {
        String path = "/books?id=" + Uri.encode(id) + (finished == null ? "" : "&finished=" + finished);
        loadPage(path, body -> books(new JSONArray(body)), view::c);
    }
}
