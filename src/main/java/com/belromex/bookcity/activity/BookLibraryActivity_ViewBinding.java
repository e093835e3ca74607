/*
 * Binds the activity's three view fields and three radio button fields. It also attaches
 * checked-change listeners to five radio buttons, sending them to onFinishedRadioCheck or
 * onSexRadioCheck. male_rb and unfinished_rb get listeners but no activity field. Each button that
 * has a listener is also kept in a field of this binder so that unbind can detach the listener and
 * clear the activity's fields.
 */
package com.belromex.bookcity.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belromex.bookcity.R;

public class BookLibraryActivity_ViewBinding implements Unbinder {

  public BookLibraryActivity target;

  /**
   * Kept so that unbind can remove this button's listener.
   */
  public View allRbView;

  public View finishedRbView;

  public View femaleRbView;

  public View maleRbView;

  public View unfinishedRbView;

  @UiThread
  public BookLibraryActivity_ViewBinding(BookLibraryActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookLibraryActivity_ViewBinding(final BookLibraryActivity target, View source) {
    this.target = target;

    // The plain views are required lookups that fail if the id is missing or the view has the
    // wrong type.
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    target.book_recycler = Utils.findRequiredViewAsType(source, R.id.book_recycler, "field 'book_recycler'", RecyclerView.class);
    // view is reused in turn for each radio button before it is stored in its own field.
    View view;
    // The description string names both the field and the method, for the error shown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.all_rb, "field 'all_rb' and method 'onFinishedRadioCheck'");
    target.all_rb = Utils.castView(view, R.id.all_rb, "field 'all_rb'", RadioButton.class);
    allRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onFinishedRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finished_rb, "field 'finished_rb' and method 'onFinishedRadioCheck'");
    target.finished_rb = Utils.castView(view, R.id.finished_rb, "field 'finished_rb'", RadioButton.class);
    finishedRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onFinishedRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.female_rb, "field 'female_rb' and method 'onSexRadioCheck'");
    target.female_rb = Utils.castView(view, R.id.female_rb, "field 'female_rb'", RadioButton.class);
    femaleRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSexRadioCheck(button, isChecked);
      }
    });
    // male_rb has no activity field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.male_rb, "method 'onSexRadioCheck'");
    maleRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSexRadioCheck(button, isChecked);
      }
    });
    // unfinished_rb is likewise bound only for its listener; onFinishedRadioCheck tells it apart
    // by its id.
    view = Utils.findRequiredView(source, R.id.unfinished_rb, "method 'onFinishedRadioCheck'");
    unfinishedRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onFinishedRadioCheck(button, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookLibraryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are detached below.
    target.swipe_refresh = null;
    target.tag_recycler = null;
    target.book_recycler = null;
    target.all_rb = null;
    target.finished_rb = null;
    target.female_rb = null;

    ((CompoundButton) allRbView).setOnCheckedChangeListener(null);
    allRbView = null;
    ((CompoundButton) finishedRbView).setOnCheckedChangeListener(null);
    finishedRbView = null;
    ((CompoundButton) femaleRbView).setOnCheckedChangeListener(null);
    femaleRbView = null;
    ((CompoundButton) maleRbView).setOnCheckedChangeListener(null);
    maleRbView = null;
    ((CompoundButton) unfinishedRbView).setOnCheckedChangeListener(null);
    unfinishedRbView = null;
  }
}
