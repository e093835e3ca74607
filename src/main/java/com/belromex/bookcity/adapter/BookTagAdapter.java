/*
 * Shows category tags in item_book_tag rows and puts each tag's selected flag on its text view.
 */
package com.belromex.bookcity.adapter;

import com.belromex.base.bean.BookCatBean;
import com.belromex.bookcity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Description: 分类标签
 */
public class BookTagAdapter extends BaseQuickAdapter<BookCatBean, BaseViewHolder> {

    public BookTagAdapter(List<BookCatBean> data) {
        super(R.layout.item_book_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookCatBean item) {
        holder.setText(R.id.tag_tv, item.getName());
        holder.getView(R.id.tag_tv).setSelected(item.isSelected());
    }

    /**
     * Marks only the tag at position as selected, so 1 of four leaves just the second marked, and
     * an out-of-range position clears all; the full refresh rebinds every row.
     */
    public void selectTag(int position) {
        for (int i = 0; i < getData().size(); i++)
            getData().get(i).setSelected(i == position);
        notifyDataSetChanged();
    }
}
