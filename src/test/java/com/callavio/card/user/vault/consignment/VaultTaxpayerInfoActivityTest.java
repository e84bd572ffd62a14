/*
 * Robolectric tests of the taxpayer screen's two failure paths. An identity number of the wrong
 * form is refused locally with an error message. When the stub reports no face match, the screen
 * shows a retry error, stays open, and the stub still records the member's certification status as
 * 0.
 */
package com.callavio.card.user.vault.consignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The taxpayer screen: a wrong identity number is refused on the spot; an unmatched face leaves the member uncertified. */
@RunWith(RobolectricTestRunner.class)
public class VaultTaxpayerInfoActivityTest {
    @Test
    public void refusesMalformedIdentityNumber() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTaxpayerInfoActivity tax = Robolectric.buildActivity(VaultTaxpayerInfoActivity.class).setup().get();
        ((EditText) tax.findViewById(R.id.etTaxpayerName)).setText("李雷");
        ((EditText) tax.findViewById(R.id.etTaxpayerIdCard)).setText("12345");
        // "12345" is too short to be an identity number, so confirming shows the error text and
        // makes the error block visible right away.
        tax.findViewById(R.id.btnTaxpayerConfirm).performClick();
        assertEquals("请输入正确身份证号码", ((TextView) tax.findViewById(R.id.tvTaxpayerErrorMessage)).getText().toString());
        assertEquals(View.VISIBLE, tax.findViewById(R.id.llTaxpayerError).getVisibility());
    }

    @Test
    public void unmatchedFaceLeavesMemberUncertified() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Camera permission is granted, but the member is not added to FACE_MATCHES, so the face
        // check in the stub does not match.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VaultTaxpayerInfoActivity tax = Robolectric.buildActivity(VaultTaxpayerInfoActivity.class).setup().get();
        ((EditText) tax.findViewById(R.id.etTaxpayerName)).setText("李雷");
        ((EditText) tax.findViewById(R.id.etTaxpayerIdCard)).setText("110105194912310021");
        tax.findViewById(R.id.btnTaxpayerConfirm).performClick();
        TextView error = tax.findViewById(R.id.tvTaxpayerErrorMessage);
        // The error appears only after the certification query returns. The poll's result is not
        // asserted, and the next line checks the text.
        TestRun.until(() -> error.getText().toString().equals("认证尚未完成，请重新认证"));
        assertEquals("认证尚未完成，请重新认证", error.getText().toString());
        // On failure the screen stays open for another attempt. On success, the consignment test
        // waits for it to finish.
        assertFalse(tax.isFinishing());
        String auth = com.callavio.card.user.vault.VaultTestData.get("api/Valut/GetVaultUserAuthInfo?MemberId=" + me.id);
        // The stub's auth record is read directly to confirm that the failed check left the member
        // uncertified.
        assertEquals(0, new JSONObject(auth).getJSONObject("data").getInt("CertificationStatus"));
    }
}
