/*
 * Finds the activity's swipe_refresh and book_recycler views in a root view and assigns them to
 * its fields; unbind sets those fields back to null and can run only once.
 */
package com.belromex.bookcity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belromex.bookcity.R;

public class AuthorBookActivity_ViewBinding implements Unbinder {

  public AuthorBookActivity target;

  @UiThread
  public AuthorBookActivity_ViewBinding(AuthorBookActivity target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorBookActivity_ViewBinding(AuthorBookActivity target, View source) {
    this.target = target;

    // A required lookup: it fails when the id is missing or the view is not of the given type.
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.book_recycler = Utils.findRequiredViewAsType(source, R.id.book_recycler, "field 'book_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorBookActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh = null;
    target.book_recycler = null;
  }
}
