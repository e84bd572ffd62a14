package com.callavio.card.user.vault.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.warehousing.SendGoodForVaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.VaultApi;

/** Job 52: the member sends the storage order's cards; the warehouse's inspection problems show on the order. */
@RunWith(RobolectricTestRunner.class)
public class RuKuOrderInfoActivityTest {
    @Test
    public void sendsCardsThenSeesInspectionProblem() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-4001", "PSA-4002");
        RuKuOrderInfoActivity info = open(id);
        info.findViewById(R.id.tvSend).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(SendGoodForVaultActivity.class.getName(), next.getComponent().getClassName());

        SendGoodForVaultActivity send = Robolectric.buildActivity(SendGoodForVaultActivity.class, next).setup().get();
        ((EditText) send.findViewById(R.id.et_courier)).setText("SF1234567890");
        ((TextView) send.findViewById(R.id.tv_courier_name)).setText("顺丰速运");
        send.findViewById(R.id.bt_exp_save).performClick();
        assertTrue(TestRun.until(send::isFinishing));
        assertEquals("1", VaultApi.ORDERS.get(0).get("Status"));
        assertEquals("SF1234567890", VaultApi.ORDERS.get(0).get("TrackingNumber"));

        VaultApi.inspect(id, "卡砖破损", "PSA-4002");
        info = open(id);
        View question = info.findViewById(R.id.lyQuestion);
        assertEquals(View.VISIBLE, question.getVisibility());
        question.performClick();
        RuKuQuestionActivity problem = Robolectric.buildActivity(RuKuQuestionActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        assertEquals("卡砖破损", ((TextView) problem.findViewById(R.id.tvInfo)).getText().toString());
    }

    private static RuKuOrderInfoActivity open(String id) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RuKuOrderInfoActivity.class).putExtra("Id", id);
        RuKuOrderInfoActivity a = Robolectric.buildActivity(RuKuOrderInfoActivity.class, i).setup().get();
        TestRun.until(() -> ((TextView) a.findViewById(R.id.tvNumber)).getText().toString().contains("张"));
        return a;
    }
}
