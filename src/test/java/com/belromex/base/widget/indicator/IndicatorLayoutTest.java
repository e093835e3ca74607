/*
 * Checks that IndicatorLayout builds one title view per label plus a line indicator. It checks
 * that three titles each take a third of the screen width and use the asset font named below. It
 * also checks that a tap reports the position and restyles the titles.
 */
package com.belromex.base.widget.indicator;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.belromex.base.R;
import com.belromex.base.constant.Constant;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class IndicatorLayoutTest {

    @Test
    public void showsTheTitlesAndSelectsTheTappedOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Mode 0 with the colours that the final loop expects as Color.BLUE for the selected title
        // and Color.GREEN for the others.
        IndicatorLayout layout = new IndicatorLayout(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.indicatorMode, "0")
                .addAttribute(R.attr.fontColorSelect, "#FF0000FF").addAttribute(R.attr.fontColorUnSelect, "#FF00FF00").build());
        // An array so the listener lambda can record the tapped position.
        int[] tapped = {-1};
        layout.setOnIndicatorListener(position -> tapped[0] = position);
        layout.setIndicatorData(List.of("推荐", "男生", "女生"));
        // Measures so the title widths checked below are set.
        layout.measure(0, 0);
        ViewGroup titles = (ViewGroup) layout.navigator.getChildAt(0);
        assertTrue(titles.getChildCount() == 3 && layout.navigator.getChildAt(1) instanceof LinePagerIndicator);
        ScaleTransitionPagerTitleView second = (ScaleTransitionPagerTitleView) titles.getChildAt(1);
        assertEquals("男生", second.getText().toString());
        assertEquals(Constant.screenWidth / 3, second.getMeasuredWidth());
        assertEquals("fonts/siyuansongti.otf", ((ShadowTypeface) Shadow.extract(second.getTypeface())).getFontDescription().getFamilyName());

        second.performClick();
        assertEquals(1, tapped[0]);
        for (int i = 0; i < 3; i++) {
            ScaleTransitionPagerTitleView title = (ScaleTransitionPagerTitleView) titles.getChildAt(i);
            assertEquals(i == 1 ? Color.BLUE : Color.GREEN, title.getCurrentTextColor());
            // Only the tapped title is at full scale; the others stay at 0.75.
            assertEquals(i == 1 ? 1f : 0.75f, title.getScaleX(), 0.001f);
        }
    }
}
