/*
 * Walks CatInitActivity's two-page first-run setup held in a ViewFlipper: page 0 takes name, home
 * date and sex, page 1 takes age, and tv_finish stores everything in MainUtil and opens
 * MainActivity. click() drains the looper after each click. picker() and confirmPicker() operate
 * the picker laid over fl_content as its last child.
 */
package com.taldatra.cattrans.ui.cat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.MainActivity;
import com.taldatra.cattrans.util.MainUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CatInitActivityTest {
    private CatInitActivity activity;

    /** Clicks, then idles so the debounced click listeners take the next click. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The first view of a type in the picker laid over fl_content. */
    private <T extends View> T picker(Class<T> type) {
        // The search starts at the last child of fl_content, the newest overlay, and goes
        // breadth-first by appending children to the list being iterated; the first instance of
        // type wins, and an AssertionError is thrown when there is none.
        ViewGroup content = activity.findViewById(R.id.fl_content);
        ArrayList<View> found = new ArrayList<>();
        found.add(content.getChildAt(content.getChildCount() - 1));
        for (int i = 0; i < found.size(); i++) {
            View view = found.get(i);
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    found.add(((ViewGroup) view).getChildAt(j));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void confirmPicker() {
        ArrayList<View> sure = new ArrayList<>();
        activity.findViewById(R.id.fl_content).findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring of each view's text, and the
        // first match under fl_content is clicked.
        sure.get(0).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setupRefusesAnEmptyNameThenStoresThePet() {
        activity = Robolectric.buildActivity(CatInitActivity.class).setup().get();
        ViewFlipper flipper = activity.findViewById(R.id.view_flipper);
        // An empty name shows a toast and keeps the flipper on page 0.
        click(R.id.tv_next);
        assertEquals("请填写您家主子的爱称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, flipper.getDisplayedChild());

        ((EditText) activity.findViewById(R.id.et_name)).setText("咪咪");
        click(R.id.tv_home);
        // DatePicker months are 0-based, so month 4 is May and the home date is stored as
        // 2023-05-06.
        picker(DatePicker.class).updateDate(2023, 4, 6);
        confirmPicker();
        click(R.id.tv_sex_mm);
        click(R.id.tv_next);
        assertEquals(1, flipper.getDisplayedChild());

        // 1 year 0 months is entry 12 of the age table.
        click(R.id.tv_age_year);
        picker(NumberPicker.class).setValue(1);
        confirmPicker();
        assertEquals("大约相当于人的15岁哦～", text(R.id.tv_age));

        click(R.id.tv_finish);
        MainUtil util = MainUtil.getInstance();
        assertEquals("咪咪", util.getString("dog_name"));
        assertEquals("2023-05-06", util.getString("dog_home"));
        assertEquals(1, util.getInt("dog_sex"));
        // The month picker was never opened, so the month part stays 0 and the age reads 1岁0月.
        assertEquals("1岁0月", util.getString("dog_age"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
