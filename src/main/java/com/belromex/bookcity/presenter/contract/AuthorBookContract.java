/*
 * What the author screen shows besides BaseView's callbacks: a page of books and the avatar URL.
 */
package com.belromex.bookcity.presenter.contract;

import com.belromex.base.base.BaseView;
import com.belromex.base.bean.BookBean;

import java.util.List;

public interface AuthorBookContract {

    interface View extends BaseView {

        void showAuthorBooks(List<BookBean> data, String authorImg);
    }
}
