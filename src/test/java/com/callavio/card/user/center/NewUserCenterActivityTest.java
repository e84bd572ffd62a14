package com.callavio.card.user.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 61: the newer Me grid opens from its manifest entry with the member's profile and shows its rows' names. */
@RunWith(RobolectricTestRunner.class)
public class NewUserCenterActivityTest {
    @Test
    public void gridShowsItsRowsNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        Intent open = new Intent(context, NewUserCenterActivity.class);
        assertNotNull(context.getPackageManager().resolveActivity(open, 0));
        NewUserCenterActivity center = Robolectric.buildActivity(NewUserCenterActivity.class, open).setup().get();
        TextView name = center.findViewById(R.id.text_name);
        assertTrue(TestRun.until(() -> name.getText().length() > 0)); // the profile came, the grid was drawn again
        RecyclerView grid = TestRun.find(center.findViewById(R.id.tran), RecyclerView.class);
        assertEquals("全部订单", ((TextView) TestRun.row(grid, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("转运仓", ((TextView) TestRun.row(grid, 9).findViewById(R.id.tv_name)).getText().toString());
    }
}
