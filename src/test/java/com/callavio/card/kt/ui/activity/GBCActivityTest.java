/*
 * Signs in a breaker and a buyer, then each round opens a new group break and buys one place in
 * it. Rounds stop when the lucky draw result reports "1", up to 60 rounds. It then opens
 * GBCActivity with a gbc extra and checks both the shown balance and that the record list loads
 * one row of +10.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The GBC a buyer wins in the lucky draws of their breaks are listed in their GBC record. */
@RunWith(RobolectricTestRunner.class)
public class GBCActivityTest {

    @Test
    public void gbcWonInALuckyDrawIsListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo breaker = TestMember.signIn(context);
        UserInfo buyer = TestMember.signIn(context);
        // Stays null until a draw returns "1", which also ends the loop. At one in four per draw,
        // sixty losing draws in a row has a chance of 0.75^60, about 3 in 100 million.
        String won = null;
        // A place in a drawn break gives one draw; the wheel's prize is random, one in four is GBC.
        for (int i = 0; i < 60 && won == null; i++) {
            // Each round opens a fresh break with its own title, so every round gives a new draw.
            String teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Single break " + i, "5.00", "Lakers");
            assertEquals(1, new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                    + "&Quantity=1&Token=" + buyer.Token)).getInt("result"));
            JSONObject prize = new JSONObject(TestMember.post("TeamActivity/Lucky/Result", "MemberID=" + buyer.id + "&TeamID=" + teamId
                    + "&Token=" + buyer.Token));
            // Only data "1" counts as a GBC prize; any other value goes on to the next round.
            if ("1".equals(prize.getString("data"))) {
                won = "Single break " + i;
            }
        }
        assertTrue(won != null);

        GBCActivity gbc = Robolectric.buildActivity(GBCActivity.class, new Intent(context, GBCActivity.class).putExtra("gbc", "10.00")).setup().get();
        // The balance shown is the gbc extra passed in the intent.
        assertEquals("10.00", ((TextView) gbc.findViewById(R.id.tv_integral_value)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        RecyclerView records = gbc.findViewById(R.id.recyclerGBC);
        // The loop stops at the first win, so the buyer has exactly one GBC record.
        assertTrue(TestRun.until(() -> records.getAdapter().getItemCount() == 1));
        // TestRun.row gives the view of the first row so its amount text can be read.
        assertEquals("+10", ((TextView) TestRun.row(records, 0).findViewById(R.id.integral_tv_integration)).getText().toString());
    }
}
