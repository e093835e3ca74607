/*
 * What the library screen shows besides BaseView's callbacks: a page of books and a channel's
 * tags.
 */
package com.belromex.bookcity.presenter.contract;

import com.belromex.base.base.BaseView;
import com.belromex.base.bean.BookBean;
import com.belromex.base.bean.BookCatBean;

import java.util.List;

public interface BookLibraryContract {

    interface View extends BaseView {

        void showBooks(List<BookBean> data);

        void showTags(List<BookCatBean> data);
    }
}
