/*
 * Robolectric test of a graded listing. It publishes a listing whose properties name a grader and
 * a certificate number, and registers a certificate record for that same pair with the apistub
 * server. It then opens the listing's detail screen and polls until the grade block appears, and
 * checks the grader, grade and population text. Finally it taps the web row, builds the
 * ScoreWebActivity that the tap started, and reads the URL its WebView last loaded.
 */
package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import apistub.ApiStub;
import apistub.ListingApi;

/** A graded listing shows the grade looked up by its certificate, and opens the grader's certificate page. */
@RunWith(RobolectricTestRunner.class)
public class ScoreWebActivityTest {

    @Test
    public void lookUpTheGradeAndOpenTheCertificate() throws Exception {
        ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Charizard PSA 10", 1, "5000.00");
        // The ProfessionalGrader and CertificationNumber values, "PSA" and "12345678", must match
        // the key of the certificate record registered next, or the detail screen finds no grade.
        listing.put("Properties", List.of(
                ApiStub.map("PropertyControlName", "ProfessionalGrader", "PropertyChName", "评级公司", "PropertyEnName", "Grader", "PropertyValue", "PSA"),
                ApiStub.map("PropertyControlName", "CertificationNumber", "PropertyChName", "证书编号", "PropertyEnName", "Cert", "PropertyValue", "12345678")));
        // Grade "10" and population 121 are the values the psaN and tvPopN assertions below
        // expect, and the population is shown as the plain text "121".
        ListingApi.certificate("PSA", "12345678", "10", "", 121, 0);
        Market.member(context);

        NormalGoodsDetailActivity detail = Robolectric.buildActivity(NormalGoodsDetailActivity.class,
                new Intent(context, NormalGoodsDetailActivity.class).putExtra("productId", String.valueOf(listing.get("ID")))).setup().get();
        // Each poll runs main-looper work queued within 300 ms, so the detail screen's network
        // callbacks get delivered; lyPing turns visible only once the grade has been shown.
        assertTrue(TestRun.until(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return detail.findViewById(R.id.lyPing).getVisibility() == View.VISIBLE;
        }));
        assertEquals("PSA", ((TextView) detail.findViewById(R.id.psa)).getText().toString());
        assertEquals("10", ((TextView) detail.findViewById(R.id.psaN)).getText().toString());
        assertEquals("121", ((TextView) detail.findViewById(R.id.tvPopN)).getText().toString());

        detail.findViewById(R.id.lyWeb).performClick();
        // Robolectric records a started activity instead of launching it, so the test builds
        // ScoreWebActivity itself from the recorded intent.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ScoreWebActivity.class.getName(), next.getComponent().getClassName());
        ScoreWebActivity page = Robolectric.buildActivity(ScoreWebActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.wSet);
        // The loaded URL is made from the grader and the certificate number given in the listing's
        // properties.
        assertEquals("https://cert.grading.example/psa/12345678", shadowOf(web).getLastLoadedUrl());
    }
}
