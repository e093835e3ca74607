package com.belromex.bookcity.presenter.contract;

import com.belromex.base.base.BaseView;
import com.belromex.base.bean.BookBean;
import com.belromex.base.bean.BookCatBean;

import java.util.List;

public interface BookLibraryContract {

    interface View extends BaseView {

        // 加载书籍列表
        void c(List<BookBean> data);

        // 加载分类标签
        void q(List<BookCatBean> data);
    }
}
