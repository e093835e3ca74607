/*
 * Helpers the screen tests share, plus two runnable demos that print instead of asserting. open
 * starts one BookServer on a free port, points the presenters at it, builds the screen through
 * resume and waits in settle until its loads are done. A 1200dp-tall screen lets more rows lay out
 * at once.
 */
package com.belromex.bookcity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import bookserver.BookServer;

import com.belromex.base.base.BasePresenter;
import com.belromex.base.widget.indicator.IndicatorLayout;
import com.belromex.bookcity.activity.AuthorBookActivity;
import com.belromex.bookcity.activity.BookLibraryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start and the tab widget's example, under Robolectric (README); not a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Start {

    private static BookServer server;

    // Opens a screen against the book server from stubs/ and waits for its loads.
    public static <T extends Activity> T open(Class<T> screen, Intent extras) throws Exception {
        // Static, so every screen and test in the same run shares this server.
        if (server == null)
            server = new BookServer(0);
        // Set on every open, which also restores the address after a test points it at a stopped
        // server.
        System.setProperty(BasePresenter.SERVER_PROPERTY, server.url());
        T activity = Robolectric.buildActivity(screen, extras).setup().get();
        settle();
        // Up to 500 rounds of at least 10 ms each, about five seconds, before returning without
        // the avatar.
        if (activity instanceof AuthorBookActivity)
            for (int i = 0; i < 500 && ((AuthorBookActivity) activity).avatarView.getDrawable() == null; i++)
                settle(); // Glide loads the avatar on threads of its own.
        return activity;
    }

    // Runs the main looper until no load is in flight.
    public static void settle() throws InterruptedException {
        do {
            // The sleep gives worker threads time to post results; the loop repeats while a load
            // is between its start and its main-thread callback, or while the looper still has
            // work.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (BasePresenter.loading > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void screen() throws Exception {
        // The pageName property opens the author screen, else the library screen, with the
        // requestId property (default "1") and pageType.
        String pageName = System.getProperty("pageName");
        Class<? extends Activity> screen = pageName != null ? AuthorBookActivity.class : BookLibraryActivity.class;
        Activity activity = open(screen, new Intent().putExtra("pageName", pageName)
                .putExtra("requestId", System.getProperty("requestId", "1")).putExtra("pageType", Boolean.getBoolean("pageType")));
        System.out.println("title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    /**
     * Prints only visible leaf text and image views, one more space per level; [x] marks a checked
     * or selected text view, such as the chosen tag.
     */
    private static void print(View view, String indent) {
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + " ");
        else if (view.isShown() && view instanceof TextView)
            System.out.println(indent + ((TextView) view).getText() + (view instanceof Checkable && ((Checkable) view).isChecked() || view.isSelected() ? " [x]" : ""));
        else if (view.isShown() && view instanceof ImageView && ((ImageView) view).getDrawable() != null)
            System.out.println(indent + "[image]");
    }

    @Test
    public void indicator() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An empty attribute set, so every attribute keeps its default.
        IndicatorLayout layout = new IndicatorLayout(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(layout);
        layout.setOnIndicatorListener(position -> System.out.println("listener: onTabClick(" + position + ")"));
        layout.setIndicatorData(List.of("推荐", "男生", "女生"));
        ViewGroup titles = (ViewGroup) layout.navigator.getChildAt(0);
        // Taps the third title, so the listener prints 2 and the loop shows the restyled colours
        // and scales.
        titles.getChildAt(2).performClick();
        for (int i = 0; i < titles.getChildCount(); i++) {
            TextView title = (TextView) titles.getChildAt(i);
            System.out.printf("%s colour #%08X scale %.3f%n", title.getText(), title.getCurrentTextColor(), title.getScaleX());
        }
    }
}
