/*
 * Binds each book's name and author into item_book rows; implementing LoadMoreModule makes
 * BaseQuickAdapter attach a load-more module, whose status the screens set as pages arrive or
 * fail.
 */
package com.belromex.bookcity.adapter;

import com.belromex.base.bean.BookBean;
import com.belromex.bookcity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description: 书籍列表
 */
public class ChoiceBookAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> implements LoadMoreModule {

    public ChoiceBookAdapter(List<BookBean> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookBean item) {
        holder.setText(R.id.name_tv, item.getName())
                .setText(R.id.author_tv, item.getAuthor());
    }
}
