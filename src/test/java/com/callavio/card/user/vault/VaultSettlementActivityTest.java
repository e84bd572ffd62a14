package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.callavio.card.IntegrationBean;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 53: at checkout the buyer chooses delivery into the vault instead of an own address. */
@RunWith(RobolectricTestRunner.class)
public class VaultSettlementActivityTest {
    @Test
    public void choosesDeliveryIntoTheVault() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        ArrayList<IntegrationBean> shop = new ArrayList<>();
        shop.add(new IntegrationBean(1, 1, "stub/card-300x400.png", "PSA 10 Pikachu", "PSA 10", "120.00"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VaultSettlementActivity.class).putExtra("shopInfo", shop)
                .putExtra("form", 1).putExtra("formWhere", "卡片详情").putExtra("CanSendVault", 1).putExtra("id", "1").putExtra("memberSource", "CN");
        VaultSettlementActivity checkout = Robolectric.buildActivity(VaultSettlementActivity.class, i).setup().get();
        long settle = System.currentTimeMillis() + 1500;
        TestRun.until(() -> System.currentTimeMillis() > settle);
        checkout.findViewById(R.id.spUserA).performClick();
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.lyVault).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.constraintAddress).getVisibility());
    }
}
