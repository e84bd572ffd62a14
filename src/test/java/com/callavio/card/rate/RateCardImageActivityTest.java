/*
 * Opens the valuation screen against ApiStub, waits for its two grading agencies and taps the
 * first. It checks that the started intent targets the evaluation screen and carries that agency's
 * bean, code GBTC, in the cardData extra. It then builds that screen from the intent and waits for
 * two prices, the first of them 20 per card.
 */
package com.callavio.card.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.RateCardAllBean;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiStub;

/** Grading, valuation: the grading agencies, then an agency's prices per card. */
@RunWith(RobolectricTestRunner.class)
public class RateCardImageActivityTest {
    @Test
    public void anAgencyShowsItsPricesPerCard() throws Exception {
        ApiStub.start();
        RateCardImageActivity a = Robolectric.buildActivity(RateCardImageActivity.class).setup().get();
        RecyclerView agencies = a.findViewById(R.id.rate_recycler_card);
        // The agency list fills asynchronously from the server, so the count is polled rather than
        // read once.
        assertTrue(TestRun.until(() -> agencies.getAdapter().getItemCount() == 2));
        TestRun.row(agencies, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RateCardEvaluationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GBTC", ((RateCardAllBean) next.getSerializableExtra("cardData")).getCode());

        // The captured intent is built into the next screen by hand, so that screen reads the same
        // serialized bean the tap put in.
        RateCardEvaluationActivity e = Robolectric.buildActivity(RateCardEvaluationActivity.class, next).setup().get();
        RecyclerView prices = e.findViewById(R.id.rate_recycler_price);
        assertTrue(TestRun.until(() -> prices.getAdapter().getItemCount() == 2));
        assertEquals(2, e.getPriceTypeList().size());
        assertEquals(20.0, e.getPriceTypeList().get(0).getPrice(), 0);
    }
}
