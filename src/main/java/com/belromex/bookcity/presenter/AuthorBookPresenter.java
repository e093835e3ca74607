/*
 * Loads one page of an author's books together with the author's avatar URL.
 */
package com.belromex.bookcity.presenter;

import android.net.Uri;
import android.util.Pair;

import com.belromex.base.base.BasePresenter;
import com.belromex.base.bean.BookBean;
import com.belromex.bookcity.presenter.contract.AuthorBookContract;

import org.json.JSONObject;

/**
 * Description: 作者书籍
 */
public class AuthorBookPresenter extends BasePresenter<AuthorBookContract.View> {

    // With the avatar's URL
    public void loadAuthorBooks(String name) {
        // The name is URL-encoded and the path already has a query, so loadPage's &page and &size
        // join it; a body without a books array throws JSONException and ends in loadFail.
        loadPage("/author?name=" + Uri.encode(name), body -> {
            JSONObject json = new JSONObject(body);
            return Pair.create(list(json.getJSONArray("books"), BookBean::new), json.optString("avatar"));
        }, result -> view.showAuthorBooks(result.first, result.second));
    }
}
