/*
 * Drives the library and author screens under Robolectric against the local BookServer. Every
 * action is followed by settle, so the loads have reached the adapters. Lists are compared as
 * space-joined book ids or tag names. The checks cover filters, tags, paging, failure, refresh,
 * routing and the empty views.
 */
package com.belromex.bookcity;

import static com.belromex.bookcity.Start.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bookserver.BookServer;

import com.belromex.base.base.BasePresenter;
import com.belromex.base.bean.BookBean;
import com.belromex.base.bean.BookCatBean;
import com.belromex.bookcity.activity.AuthorBookActivity;
import com.belromex.bookcity.activity.BookLibraryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Channel 1's first page: ten books, a full PAGE_SIZE, so more pages may follow.
     */
    private static final String MALE_PAGE_ONE = "101 102 103 104 105 106 107 108 109 110";

    /**
     * pageType is true only for request "2", the case libraryOpensFemaleFinished checks.
     */
    private static BookLibraryActivity library(String requestId) throws Exception {
        return Start.open(BookLibraryActivity.class, new Intent().putExtra("requestId", requestId).putExtra("pageType", requestId.equals("2")));
    }

    // The books' ids, or the tags' names with the selected one starred.
    private static String list(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().stream().map(item -> item instanceof BookBean ? ((BookBean) item).getId()
                : (((BookCatBean) item).isSelected() ? "*" : "") + ((BookCatBean) item).getName()).collect(Collectors.joining(" "));
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        settle();
    }

    /**
     * Scrolls first because an off-screen position has no holder; on a list of ten books position
     * 10 is the load-more row, so reaching it starts the next page.
     */
    private static View row(RecyclerView recycler, int position) throws Exception {
        recycler.scrollToPosition(position);
        settle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Robolectric has no swipe gesture, so the listener is read from SwipeRefreshLayout's
     * mListener field and called directly; the spinner must be off once loads settle.
     */
    private static void refresh(SwipeRefreshLayout swipe, RecyclerView recycler) throws Exception {
        recycler.scrollToPosition(0);
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void libraryDoesEachJob() throws Exception {
        BookLibraryActivity activity = library("1");
        assertEquals("分类", activity.getTitle().toString());
        assertEquals("*全部 玄幻 都市 历史", list(activity.tagAdapter));
        assertEquals(MALE_PAGE_ONE, list(activity.bookAdapter));
        // Channel 1's finished books are the odd ids, six in all, so a single short page.
        tap(activity.finished_rb);
        assertEquals("101 103 105 107 109 111", list(activity.bookAdapter));
        tap(activity.findViewById(R.id.unfinished_rb));
        assertEquals("102 104 106 108 110 112", list(activity.bookAdapter));
        tap(activity.all_rb);
        assertEquals(MALE_PAGE_ONE, list(activity.bookAdapter));

        tap(row(activity.tag_recycler, 1));
        assertEquals("全部 *玄幻 都市 历史", list(activity.tagAdapter));
        assertEquals("101 102 103 104 105 106", list(activity.bookAdapter));
        // Tapping the already selected tag again must leave requestId alone, which this marker
        // value surviving the tap shows.
        activity.requestId = "kept";
        tap(row(activity.tag_recycler, 1));
        assertEquals("kept", activity.requestId);
        // The fourth tag has no books, so the empty view shows inside the book list.
        tap(row(activity.tag_recycler, 3));
        assertTrue(activity.book_recycler.findViewById(R.id.empty_tv).isShown());

        // Switching channel resets the filter to all and reloads the tags with the first one
        // selected.
        tap(activity.female_rb);
        assertTrue(activity.all_rb.isChecked());
        assertEquals("*全部 言情 古言", list(activity.tagAdapter));
        refresh(activity.swipe_refresh, activity.book_recycler);
        // Row 2 of the female list is book 203; the route path arrives as the Intent's data.
        tap(row(activity.book_recycler, 2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("/common/bookDetail", detail.getData().getPath());
        assertEquals("203", detail.getStringExtra("requestId"));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Even the first tag comes from the server, so nothing shows here.
        assertEquals("", list(library("3").tagAdapter)); // a channel without tags
    }

    @Test
    public void libraryOpensFemaleFinished() throws Exception {
        // Both loads of page one, from initView and loadData, replace the list.
        BookLibraryActivity activity = library("2");
        assertTrue(activity.female_rb.isChecked() && activity.finished_rb.isChecked());
        assertEquals("201 203 205", list(activity.bookAdapter));
    }

    @Test
    public void pagingRules() throws Exception {
        BookLibraryActivity activity = library("1");
        // After opening, one full page of ten is in: page 1, and not the last, since 10 is not
        // below PAGE_SIZE.
        assertTrue(activity.presenter.getPage() == 1 && activity.presenter.isFirstPage() && !activity.presenter.isLastPage());
        // Page 2 holds only 111 and 112, so isLastPage turns true and load-more ends.
        row(activity.book_recycler, 10);
        assertTrue(activity.presenter.getPage() == 2 && !activity.presenter.isFirstPage() && activity.presenter.isLastPage());
        assertEquals(MALE_PAGE_ONE + " 111 112", list(activity.bookAdapter));
        assertEquals(LoadMoreStatus.End, activity.bookAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndFailsLoadMore() throws Exception {
        BookLibraryActivity activity = library("1");
        // Port 0 takes any free port; once stopped, nothing answers at that address, and the
        // property is read per load, so the next load fails.
        BookServer stopped = new BookServer(0);
        stopped.stop();
        System.setProperty(BasePresenter.SERVER_PROPERTY, stopped.url());
        // Set by hand so the check below shows that a failed load still stops the spinner.
        activity.swipe_refresh.setRefreshing(true);
        row(activity.book_recycler, 10);
        assertFalse(activity.swipe_refresh.isRefreshing());
        assertEquals(LoadMoreStatus.Fail, activity.bookAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void authorDoesEachJob() throws Exception {
        // Start.open waits for the avatar, so the drawable check below does not race Glide.
        AuthorBookActivity activity = Start.open(AuthorBookActivity.class, new Intent().putExtra("pageName", "南山客"));
        assertEquals("南山客", activity.getTitle().toString());
        assertEquals("南山客", activity.nameView.getText().toString());
        assertNotNull(activity.avatarView.getDrawable());
        // Position 0 is the header and 1 to 10 the books, so 11 is the load-more row.
        row(activity.book_recycler, 11);
        assertEquals(MALE_PAGE_ONE + " 111 112", list(activity.adapter));
        refresh(activity.swipe_refresh, activity.book_recycler);
        assertEquals(MALE_PAGE_ONE, list(activity.adapter));
        tap(row(activity.book_recycler, 1)); // 0 is the header
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("requestId"));

        // The server answers 404 for an author it has no row for, so the load fails and the empty
        // view shows.
        activity = Start.open(AuthorBookActivity.class, new Intent().putExtra("pageName", "无名氏"));
        assertTrue(activity.findViewById(R.id.empty_tv).isShown());
    }
}
