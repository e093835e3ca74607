/*
 * Shows a horizontal row of category tags above a paged book list, filtered by requestId (a tag id
 * or a sex code) and finishedStatus. Tag taps and the radio buttons change these filters and
 * reload from the first page, while pull-to-refresh and load-more reuse the current filters. The
 * presenter answers through showTags, showBooks, finishRefresh and loadFail, and keeps the paging
 * state that showBooks reads. When pageType is set, the first book load goes through the finished
 * radio button instead of loadData.
 */
package com.belromex.bookcity.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belromex.base.base.BaseActivity;
import com.belromex.base.bean.BookBean;
import com.belromex.base.bean.BookCatBean;
import com.belromex.bookcity.R;
import com.belromex.bookcity.R2;
import com.belromex.bookcity.adapter.BookTagAdapter;
import com.belromex.bookcity.adapter.ChoiceBookAdapter;
import com.belromex.bookcity.presenter.BookLibraryPresenter;
import com.belromex.bookcity.presenter.contract.BookLibraryContract;
import com.belromex.framework.util.ARouterParams;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Description: 书库
 */
@Route(path = "/bookCity/bookLibrary")
public class BookLibraryActivity extends BaseActivity<BookLibraryPresenter> implements BookLibraryContract.View {

    /**
     * 查询标签请求参数
     */
    @Autowired(name = "requestId")
    public String requestId;

    /**
     * When true, the first loadData checks finished_rb instead of loading directly. It is then reset so
     * later refreshes load normally.
     */
    @Autowired(name = "pageType")
    public boolean pageType;

    @BindView(R2.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;

    @BindView(R2.id.tag_recycler)
    public RecyclerView tag_recycler;

    @BindView(R2.id.book_recycler)
    public RecyclerView book_recycler;

    @BindView(R2.id.all_rb)
    public RadioButton all_rb;

    @BindView(R2.id.finished_rb)
    public RadioButton finished_rb;

    @BindView(R2.id.female_rb)
    public RadioButton female_rb;

    /**
     * null means no completion filter; onFinishedRadioCheck sets it to "N" or "Y".
     */
    public String finishedStatus = null;

    // 标签adapter
    public BookTagAdapter tagAdapter;

    // 书籍adapter
    public ChoiceBookAdapter bookAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_library;
    }

    @Override
    public void initListener() {
        super.initListener();

        // A refresh reloads only the books, with the current filters; unlike loadData it does not
        // reload the tags.
        swipe_refresh.setOnRefreshListener(() -> {

            presenter.resetPage();
            presenter.loadBooks(requestId, finishedStatus);
        });

        tagAdapter.setOnItemClickListener((adapter, view, postion) -> {

            BookCatBean bean = (BookCatBean) adapter.getData().get(postion);
            // Tapping the tag that is already selected does nothing, so it causes no duplicate
            // reload.
            if (!bean.isSelected()) {
                tagAdapter.selectTag(postion);
                // The tag's id replaces requestId, including a sex code set earlier.
                requestId = bean.getId();
                reloadBooks(); // 更换分类，重载书籍数据
            }
        });

        // Load-more asks for the next page without resetting it, using the same two filters.
        bookAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadBooks(requestId, finishedStatus));
        bookAdapter.setOnItemClickListener((adapter, view, postion) -> {

            BookBean bean = (BookBean) adapter.getData().get(postion);

            openRoute("/common/bookDetail", new ARouterParams().append("requestId", bean.getId()));
        });
    }

    /**
     * Runs both when a button is checked and when it is unchecked; only the checked call acts, so
     * switching buttons reloads once.
     */
    @OnCheckedChanged({R2.id.all_rb, R2.id.finished_rb, R2.id.unfinished_rb})
    public void onFinishedRadioCheck(CompoundButton view, boolean isChecked) {
        // For example, checking finished_rb sets finishedStatus to "Y" and reloads from the first
        // page.
        if (view.getId() == R.id.all_rb && isChecked) {
            finishedStatus = null;
            reloadBooks();
        } else if (view.getId() == R.id.unfinished_rb && isChecked) {
            finishedStatus = "N";
            reloadBooks();
        } else if (view.getId() == R.id.finished_rb && isChecked) {
            finishedStatus = "Y";
            reloadBooks();
        }
    }

    @OnCheckedChanged({R2.id.male_rb, R2.id.female_rb})
    public void onSexRadioCheck(CompoundButton view, boolean isChecked) {
        if (view.getId() == R.id.male_rb && isChecked) {
            // Male uses "1" and female uses "2". If all_rb was not already checked, setChecked
            // fires onFinishedRadioCheck, and its reload runs before loadData.
            requestId = "1";
            all_rb.setChecked(true);
            // loadData reloads the tags for the new requestId as well as the books.
            loadData();

        } else if (view.getId() == R.id.female_rb && isChecked) {
            requestId = "2";
            all_rb.setChecked(true);
            loadData();
        }
    }

    /**
     * 重载书籍的内容
     */
    private void reloadBooks() {
        // Resetting first makes the response replace the list instead of appending to it.
        presenter.resetPage();
        presenter.loadBooks(requestId, finishedStatus);
    }

    @Override
    public void initView() {
        super.initView();

        // The title is the fixed text 分类, whatever the filter.
        titleHelper.setTitle("分类").showBack();

        tag_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        book_recycler.setLayoutManager(new LinearLayoutManager(context));

        // 初始化标签
        tagAdapter = new BookTagAdapter(null);
        tag_recycler.setAdapter(tagAdapter);

        // 初始化书籍
        bookAdapter = new ChoiceBookAdapter(null);
        book_recycler.setAdapter(bookAdapter);

        // Preselects the female button when requestId is "2"; the check runs onSexRadioCheck once
        // its listener is bound.
        if ("2".equals(requestId))
            female_rb.setChecked(true);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Tags are requested on every loadData, including the calls from onSexRadioCheck.
        presenter.loadTags(requestId);

        if (pageType) {
            // Checking finished_rb runs onFinishedRadioCheck, which sets "Y" and loads the books,
            // so this branch makes no direct book request.
            finished_rb.setChecked(true);
            pageType = false;
        } else {
            presenter.resetPage();
            presenter.loadBooks(requestId, finishedStatus);
        }
    }

    // 结束刷新
    @Override
    public void finishRefresh() {
        // Stops the spinner only when a refresh is showing.
        if (swipe_refresh.isRefreshing())
            swipe_refresh.setRefreshing(false);
    }

    // 加载更多
    @Override
    public void loadFail() {
        // A failure is reported only while load-more is running.
        if (bookAdapter.getLoadMoreModule().isLoading())
            bookAdapter.getLoadMoreModule().loadMoreFail();
    }

    // 加载书籍列表
    @Override
    public void showBooks(@Nullable List<BookBean> data) {

        // While getPage() is below 1, an empty result clears the list and shows empty_view. Later
        // empty pages change nothing.
        if (data == null || data.isEmpty()) {
            if (presenter.getPage() < 1) {
                // The list is cleared before the empty view is set, so old books do not stay under
                // it.
                bookAdapter.setList(null);
                bookAdapter.setEmptyView(R.layout.empty_view);
            }
        } else {

            // pageLoaded gets the count before the branch tests, so they see it.
            presenter.pageLoaded(data.size());

            // The two tests are independent: isFirstPage() picks setList, and isLastPage() picks loadMoreEnd.
            if (presenter.isFirstPage() && presenter.isLastPage()) {
                bookAdapter.setList(data);
                bookAdapter.getLoadMoreModule().loadMoreEnd();
            } else if (presenter.isFirstPage() && !presenter.isLastPage()) {
                bookAdapter.setList(data);
                bookAdapter.getLoadMoreModule().loadMoreComplete();
            } else if (!presenter.isFirstPage() && presenter.isLastPage()) {
                bookAdapter.addData(data);
                bookAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                bookAdapter.addData(data);
                bookAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    // 加载分类标签
    @Override
    public void showTags(@Nullable List<BookCatBean> data) {
        if (data != null && !data.isEmpty()) {
            // Marks the first tag as selected, so tapping it does nothing until another tag is
            // chosen.
            data.get(0).setSelected(true);
        }
        // A null or empty result is passed on as it is, which empties the tag row.
        tagAdapter.setList(data);
    }

}
