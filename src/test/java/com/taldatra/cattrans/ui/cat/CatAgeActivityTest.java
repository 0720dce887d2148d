/*
 * Checks how CatAgeActivity turns a cat's age in years and months into the human age shown in
 * tv_age. pick() clicks a year or month view, sets the NumberPicker it opens over fl_content and
 * confirms with the 确定 button, and tv_age is read after each confirmed pick.
 */
package com.taldatra.cattrans.ui.cat;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.taldatra.cattrans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CatAgeActivityTest {
    private CatAgeActivity activity;

    /** Opens the picker of the clicked view, chooses position, confirms. */
    private void pick(int viewId, int position) {
        // Ui.find keeps the last NumberPicker in the tree, which is the one just opened when
        // earlier pickers are still attached.
        Ui.click(activity.findViewById(viewId));
        NumberPicker picker = Ui.find(activity.findViewById(R.id.fl_content), NumberPicker.class);
        picker.setValue(position);
        Ui.click(Ui.withText("确定"));
    }

    private String age() {
        return ((TextView) activity.findViewById(R.id.tv_age)).getText().toString();
    }

    @Test
    public void humanAgeFromTableUnderTwoYearsAndByRuleAfter() {
        activity = Robolectric.buildActivity(CatAgeActivity.class).setup().get();

        // Picker values are set directly: 1 year 5 months expects 17, and after moving to month 7
        // and year 3 the year view reads 3 and the age 30.
        pick(R.id.tv_age_year, 1);
        pick(R.id.tv_age_month, 5);
        assertEquals("大约相当于人的17岁哦～", age());

        pick(R.id.tv_age_month, 7);
        pick(R.id.tv_age_year, 3);
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_age_year)).getText().toString());
        assertEquals("大约相当于人的30岁哦～", age());
    }
}
