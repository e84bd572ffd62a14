package com.callavio.card.user.vault;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.kt.api.Api;
import com.callavio.card.user.vault.main.VaultListActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: sends the vault requests that screens outside a test's path make (JSON bodies, as the app sends them),
 * and takes the steps through the vault screens that several tests share.
 */
public final class VaultTestData {
    private VaultTestData() {
    }

    /** Creates a storage order of the member for vault 1 with the given cards (certificate numbers, graded by PSA); returns its id. */
    public static String storageOrder(int memberId, String... certificates) throws Exception {
        return storageOrderIn("1", memberId, certificates);
    }

    /** Creates a storage order of the member for the given vault (1 Shanghai, 2 Hong Kong); returns its id. */
    public static String storageOrderIn(String vault, int memberId, String... certificates) throws Exception {
        StringBuilder details = new StringBuilder();
        for (String c : certificates) {
            details.append(details.length() == 0 ? "" : ",").append("{\"ProfessionalGrader\":\"PSA\",\"CertificationNumber\":\"").append(c).append("\"}");
        }
        String reply = postJson("api/StorageOrder/Save", "{\"Id\":\"\",\"MemberId\":\"" + memberId + "\",\"ValutId\":\"" + vault + "\",\"Details\":["
                + details + "],\"Imgs\":[],\"ReturnInfo\":{\"Contacts\":\"Li\",\"Phone\":\"13800000000\",\"Province\":\"上海市\","
                + "\"City\":\"上海市\",\"Address\":\"1 Road\"}}");
        return new org.json.JSONObject(reply).getString("data");
    }

    /** Cards of the member that passed inspection and are held in vault 1. */
    public static void cardsInVault(int memberId, String... certificates) throws Exception {
        apistub.VaultApi.inspect(storageOrder(memberId, certificates), "");
    }

    /** Cards of the member that passed inspection and are held in the given vault. */
    public static void cardsInVaultOf(String vault, int memberId, String... certificates) throws Exception {
        apistub.VaultApi.inspect(storageOrderIn(vault, memberId, certificates), "");
    }

    /** Consigns the member's held card to the reseller 900001, after the member's taxpayer identity passed the face check. */
    public static void consigned(int memberId, String cardId) throws Exception {
        String certNo = "11010519491231002X";
        String certify = new org.json.JSONObject(postJson("api/Valut/CreateVaultUserAuthFaceInitializeApp", "{\"Id\":\"" + memberId
                + "\",\"CertName\":\"李雷\",\"CertNo\":\"" + certNo + "\"}")).getJSONObject("data").getString("CertifyId");
        apistub.VaultApi.FACE_MATCHES.add(String.valueOf(memberId));
        postJson("api/Valut/QueryVaultUserAuthFaceCertifyResult", "{\"certifyId\":\"" + certify + "\"}");
        apistub.VaultApi.FACE_MATCHES.remove(String.valueOf(memberId));
        postJson("api/Valut/SaveSellerApply", "{\"MemberId\":\"" + memberId + "\",\"UserAuthId\":\"" + certNo
                + "\",\"SellerMemberId\":\"900001\",\"CommodityIds\":[\"" + cardId + "\"]}");
    }

    public static String get(String pathAndQuery) throws Exception {
        return TestMember.get(Api.INSTANCE.getBASE_URL() + pathAndQuery);
    }

    public static String postJson(String path, String json) throws Exception {
        return TestMember.postJson(Api.INSTANCE.getBASE_URL() + path, json);
    }

    /** The inventory tab of the vault's list screen, opened as the vault home opens it (the vault and its area), once the tab is added. */
    public static Fragment inventory(String vaultId, String areaCode) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", vaultId).putExtra("AreaCode", areaCode);
        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class, i).setup().get();
        ((SlidingTabLayout) list.findViewById(R.id.tabLayout)).setCurrentTab(1);
        return fragment(list, 1);
    }

    /** The screen that the inventory tab's take-out button starts, once the tab lists the member's one card. */
    public static Intent takeOut(String vaultId, String areaCode) throws Exception {
        Fragment inventory = inventory(vaultId, areaCode);
        RecyclerView cards = inventory.requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> cards.getAdapter().getItemCount() == 1));
        inventory.requireView().findViewById(R.id.tvTi).performClick();
        return shadowOf(inventory.requireActivity()).getNextStartedActivity();
    }

    /** Ticks the first card on the take-out screen's page at this index; returns the page. */
    public static Fragment tickFirstCard(FragmentActivity a, int index) throws Exception {
        Fragment page = fragment(a, index);
        RecyclerView rows = page.requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_cart_parent).performClick();
        return page;
    }

    /** Hands the screen Li's address in Shanghai (1 Road), as the address book it started hands the picked one back. */
    public static void pickAddress(Activity screen) {
        AcceptAddress address = new AcceptAddress();
        address.consignee = "Li";
        address.mobile = "13800000000";
        address.provice = "上海市";
        address.address = "1 Road";
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("acceptAddress", (Parcelable) address));
    }

    /** Taps the tab of the strip as a user does: its word must be drawn in full on the screen, a line high at least. */
    public static void tapTab(SlidingTabLayout tabs, int index) {
        android.widget.TextView word = tabs.getTitleView(index);
        assertTrue("tab " + index + " is not shown", shown(word) && word.getHeight() >= word.getLineHeight());
        ((android.view.View) word.getParent()).performClick();
    }

    /** Whether the view is drawn on the screen at its full height (not cut off or under the window's edge). */
    public static boolean shown(android.view.View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight() && rect.height() > 0;
    }

    /** The screen's fragment at this index (a tab's page), once it is added. */
    static Fragment fragment(FragmentActivity a, int index) throws Exception {
        TestRun.until(() -> a.getSupportFragmentManager().getFragments().size() > index);
        return a.getSupportFragmentManager().getFragments().get(index);
    }
}
