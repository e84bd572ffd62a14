/*
 * Opens the refund address form with an empty AcceptAddress extra and fills in name, phone and
 * region in setUp, so each test only sets the street and taps save. The form checks and answers
 * within the click, so results are read with no wait.
 */
package com.callavio.card.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.bean.AcceptAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The address a disputed order is sent back to, as the dispute screen opens it (with the address it holds):
 * the form hands the filled address back; a street of fewer than four Chinese characters is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRefundAddressActivityTest {
    private AddRefundAddressActivity form;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, AddRefundAddressActivity.class);
        // The cast picks putExtra's Serializable overload; the result is read back as a
        // Parcelable.
        intent.putExtra("acceptAddress", (java.io.Serializable) new AcceptAddress());
        form = Robolectric.buildActivity(AddRefundAddressActivity.class, intent).setup().get();
        type(R.id.et_consignee, "Li Lei");
        type(R.id.et_phone, "13900000000");
        type(R.id.etAddress, "广东省-深圳市-南山区");
    }

    @Test
    public void handsTheReturnAddressBack() {
        type(R.id.etInfoAddress, "科技园南区一号");
        form.findViewById(R.id.addNew).performClick();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        AcceptAddress back = shadowOf(form).getResultIntent().getParcelableExtra("acceptAddress");
        assertEquals("Li Lei", back.consignee);
        assertEquals("13900000000", back.mobile);
        assertEquals("广东省-深圳市-南山区", back.provice);
        assertEquals("科技园南区一号", back.address);
        // The nation is never typed; the form sets it itself.
        assertEquals("中国", back.Nation);
    }

    @Test
    public void aStreetOfFewerThanFourChineseCharactersIsRefused() {
        // Holds no Chinese characters at all, so it falls below the four required; the seven of
        // the street in the other test pass.
        type(R.id.etInfoAddress, "1 Keji Road");
        form.findViewById(R.id.addNew).performClick();
        // Refused: the form stays open and sets no result.
        assertFalse(form.isFinishing());
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
