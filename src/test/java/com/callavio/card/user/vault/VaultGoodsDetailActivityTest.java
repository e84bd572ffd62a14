package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.main.SaleInformationForVaultActivity;
import com.callavio.card.user.vault.main.VaultListActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.State;
import apistub.VaultApi;

/** Job 53: a card in the vault, its detail, and listing it for auction from the vault. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultGoodsDetailActivityTest {
    @Test
    public void opensCardFromInventoryAndListsItForAuction() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5001");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1");
        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class, i).setup().get();
        ((SlidingTabLayout) list.findViewById(R.id.tabLayout)).setCurrentTab(1);
        TestRun.until(() -> list.getSupportFragmentManager().getFragments().size() > 1);
        RecyclerView cards = list.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> cards.findViewHolderForAdapterPosition(0) != null));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(VaultGoodsDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        VaultGoodsDetailActivity detail = Robolectric.buildActivity(VaultGoodsDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.tv_goods_detail_title);
        assertTrue(TestRun.until(() -> title.getText().toString().equals("PSA PSA-5001")));

        Intent sell = new Intent(RuntimeEnvironment.getApplication(), SaleInformationForVaultActivity.class).putExtra("id", (String) card.get("Id"))
                .putExtra("valutId", "1").putExtra("price", "100").putExtra("from", "仓的商品详情");
        SaleInformationForVaultActivity sale = Robolectric.buildActivity(SaleInformationForVaultActivity.class, sell).setup().get();
        sale.findViewById(R.id.llAuction).performClick();
        ((EditText) sale.findViewById(R.id.tvPrice)).setText("120");
        sale.findViewById(R.id.constraint).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        time.findViewById(R.id.tvSave).performClick();
        sale.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertTrue(TestRun.until(sale::isFinishing));
        assertEquals("4", card.get("Status"));
        assertEquals("120.00", card.get("Price"));
        assertTrue(State.LISTINGS.stream().anyMatch(l -> card.get("Id").equals(l.get("Id")) && Integer.valueOf(2).equals(l.get("ByWay"))));
    }
}
