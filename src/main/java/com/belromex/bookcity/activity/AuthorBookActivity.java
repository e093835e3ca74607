/*
 * Lists one author's books under a header that shows the author's avatar and name, which arrives
 * as the pageName route parameter. initView builds the list and header, initListener wires
 * pull-to-refresh, load-more and item clicks, and loadData resets paging and asks the presenter
 * for the first page. The presenter answers through showAuthorBooks, finishRefresh and loadFail.
 * The paging state lives in the presenter: showAuthorBooks reports each page's size to it and then
 * asks it whether to replace or append the list and whether more pages remain.
 */
package com.belromex.bookcity.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belromex.base.base.BaseActivity;
import com.belromex.base.bean.BookBean;
import com.belromex.base.widget.CircleImageView;
import com.belromex.bookcity.R;
import com.belromex.bookcity.R2;
import com.belromex.bookcity.adapter.AuthorBookAdapter;
import com.belromex.bookcity.presenter.AuthorBookPresenter;
import com.belromex.bookcity.presenter.contract.AuthorBookContract;
import com.belromex.framework.glide.ImageLoadUtil;
import com.belromex.framework.util.ARouterParams;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Description: 作者书籍
 */
@Route(path = "/bookCity/authorBook")
public class AuthorBookActivity extends BaseActivity<AuthorBookPresenter> implements AuthorBookContract.View {

    /**
     * Route parameter used as the screen title, the header name and the key passed to
     * loadAuthorBooks.
     */
    @Autowired(name = "pageName")
    public String pageName;

    @BindView(R2.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;

    @BindView(R2.id.book_recycler)
    public RecyclerView book_recycler;

    // 书籍集合
    public AuthorBookAdapter adapter;

    // 头像
    public CircleImageView avatarView;

    // 作者
    public TextView nameView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_author_book;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Pull-to-refresh goes through the same loadData path as the initial load.
        swipe_refresh.setOnRefreshListener(this::loadData);

        // Load-more calls loadAuthorBooks without resetPage, so the request continues from the
        // presenter's current page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadAuthorBooks(pageName));

        adapter.setOnItemClickListener((adapter, view, postion) -> {

            BookBean bean = (BookBean) adapter.getData().get(postion);

            // Opens the book detail screen, passing the tapped book's id as requestId.
            openRoute("/common/bookDetail", new ARouterParams().append("requestId", bean.getId()));
        });
    }

    @Override
    public void initView() {
        super.initView();

        titleHelper.setTitle(pageName).showBack();

        book_recycler.setLayoutManager(new LinearLayoutManager(context));

        // The header is inflated with a null parent, so it does not take layout params from a
        // parent view.
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_author_header, null);

        avatarView = headerView.findViewById(R.id.avatar_iv);
        nameView = headerView.findViewById(R.id.name_tv);
        nameView.setText(pageName);

        // initListener dereferences adapter, so it must run after this method.
        adapter = new AuthorBookAdapter(null);
        adapter.addHeaderView(headerView);
        book_recycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // resetPage runs first so that the response counts as the first page and replaces the
        // list.
        presenter.resetPage();
        presenter.loadAuthorBooks(pageName);
    }

    // 进度条
    @Override
    public void finishRefresh() {
        // Stops the spinner only when a refresh is showing, so a load-more response leaves the
        // refresh control alone.
        if (swipe_refresh.isRefreshing())
            swipe_refresh.setRefreshing(false);
    }

    // 加载更多
    @Override
    public void loadFail() {
        // A failure marks load-more as failed only while load-more is running; a failed refresh
        // leaves the load-more state unchanged.
        if (adapter.getLoadMoreModule().isLoading())
            adapter.getLoadMoreModule().loadMoreFail();
    }

    // 加载作者书籍
    @Override
    public void showAuthorBooks(@Nullable List<BookBean> data, @Nullable String authorImg) {

        // The avatar is loaded on every response, including empty ones.
        ImageLoadUtil.loadImage(context, authorImg, avatarView);

        // Null or empty data calls showStatus(2) only while getPage() is below 1. Otherwise the list is left as
        // it is.
        if (data == null || data.isEmpty()) {
            if (presenter.getPage() < 1)
                showStatus(2);
        } else {

            // pageLoaded gets the count before the branch tests, so they see it.
            presenter.pageLoaded(data.size());

            // The two tests are independent: isFirstPage() picks setList, and isLastPage() picks loadMoreEnd.
            if (presenter.isFirstPage() && presenter.isLastPage()) {
                adapter.setList(data);
                adapter.getLoadMoreModule().loadMoreEnd();
            } else if (presenter.isFirstPage() && !presenter.isLastPage()) {
                adapter.setList(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else if (!presenter.isFirstPage() && presenter.isLastPage()) {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
