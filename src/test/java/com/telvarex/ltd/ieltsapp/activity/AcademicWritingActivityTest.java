/*
 * Checks that AcademicWritingActivity, opened with a "value" extra, lists the matching range of
 * numbered samples. It also checks that a tapped row starts WritingShowActivity with that row's
 * title and the same value. row creates and binds a holder by hand, so any position can be read
 * without laying out the list.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.adapter.PlacelistAdapter;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcademicWritingActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    private static AcademicWritingActivity open(int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcademicWritingActivity.class).putExtra("value", value);
        return Robolectric.buildActivity(AcademicWritingActivity.class, intent).setup().get();
    }

    private static String row(RecyclerView list, int position) {
        PlacelistAdapter adapter = (PlacelistAdapter) list.getAdapter();
        PlacelistAdapter.MyViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.name.getText().toString();
    }

    @Test
    public void listsExactlyTheSamplesOfItsValue() {
        // Each triple is value, first sample, last sample. For value 5 the count is 29 - 20 + 1 =
        // 10, and sample 29 sits at position 9.
        int[][] ranges = {{1, 1, 40}, {2, 1, 40}, {4, 1, 9}, {5, 20, 29}, {6, 10, 19}};
        for (int[] range : ranges) {
            RecyclerView list = open(range[0]).findViewById(R.id.recycler);
            assertEquals(range[2] - range[1] + 1, list.getAdapter().getItemCount());
            assertEquals("Band 8 writing sample " + range[1], row(list, 0));
            assertEquals("Band 8 writing sample " + range[2], row(list, range[2] - range[1]));
        }
    }

    @Test
    public void aTappedRowOpensThatSample() {
        PreferenceConnector.writeInteger(RuntimeEnvironment.getApplication(), "ads_interval", 100);
        AcademicWritingActivity activity = open(5);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Measuring and laying out at 480 by 800 px creates the child views; without this,
        // getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Child 1 of value 5 is position 1, so sample 20 + 1 = 21 must be named in the extra.
        list.getChildAt(1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WritingShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Band 8 writing sample 21", next.getStringExtra("part"));
        assertEquals(5, next.getIntExtra("value", 0));
    }
}
