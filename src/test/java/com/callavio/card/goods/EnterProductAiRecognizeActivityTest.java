/*
 * Robolectric tests of the photo-recognition screen, each run signed in and online. The first test
 * publishes a listing, finds its uploaded image in the stub's upload folder, copies it into the
 * cache and feeds it back. It expects RESULT_OK with a data bean holding the listing's title and
 * third-level category. The second feeds an image that was never published, waits for a failure
 * control and taps retake. It expects RESULT_CANCELED with the retake flag set.
 */
package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.callavio.card.EnterProductRateDataAsp;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Recognise a card from its photo: a card published before is recognised with its category and properties. */
@RunWith(RobolectricTestRunner.class)
public class EnterProductAiRecognizeActivityTest {

    private static EnterProductAiRecognizeActivity recognise(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterProductAiRecognizeActivity.class)
                .putExtra(EnterProductAiRecognizeActivity.EXTRA_IMAGE_PATH, photo.getPath());
        // setup() drives the activity through create, start and resume, so recognition is already
        // under way when it returns.
        return Robolectric.buildActivity(EnterProductAiRecognizeActivity.class, intent).setup().get();
    }

    @Test
    public void publishedCardIsRecognisedFromItsPhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        EnterProductActivityTest.online();
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Known Card");
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        // The published listing is the last entry in the stub's listing state.
        Map<String, Object> listing = apistub.State.LISTINGS.get(apistub.State.LISTINGS.size() - 1);
        String key = String.valueOf(listing.get("TitImg")).replaceFirst("^https?://[^/]+/", "");
        // Uses the "stub.upload.dir" property if it is set, otherwise "stub-uploads" under the
        // JVM's temp folder.
        File uploaded = new File(System.getProperty("stub.upload.dir", System.getProperty("java.io.tmpdir") + "/stub-uploads"), key);
        File again = new File(context.getCacheDir(), "again.jpg");
        // Files.copy is given no replace option, so it throws if again.jpg already exists.
        Files.copy(uploaded.toPath(), again.toPath());

        EnterProductAiRecognizeActivity ai = recognise(again);
        assertTrue(TestRun.until(ai::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(ai).getResultCode());
        EnterProductRateDataAsp data = (EnterProductRateDataAsp) shadowOf(ai).getResultIntent()
                .getSerializableExtra(EnterProductAiRecognizeActivity.EXTRA_AI_DATA_BEAN);
        assertEquals("2023 Known Card", data.getTitle());
        assertEquals("111", data.getThirdCategoryId());
    }

    @Test
    public void unknownCardIsNotRecognised() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        EnterProductActivityTest.online();
        File photo = new File(context.getCacheDir(), "unknown.png");
        Files.write(photo.toPath(), apistub.ApiStub.png(200, 280, 0x884422));
        EnterProductAiRecognizeActivity ai = recognise(photo);
        // Waits until either the retake text or the failure buttons are visible.
        assertTrue(TestRun.until(() -> ai.findViewById(R.id.tv_ai_retake).getVisibility() == View.VISIBLE
                || ai.findViewById(R.id.ll_ai_failed_buttons).getVisibility() == View.VISIBLE));
        ai.findViewById(R.id.tv_ai_retake).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ai).getResultCode());
        // The retake extra defaults to false, so this passes only if the screen put it as true.
        assertTrue(shadowOf(ai).getResultIntent().getBooleanExtra(EnterProductAiRecognizeActivity.EXTRA_RETAKE, false));
    }
}
