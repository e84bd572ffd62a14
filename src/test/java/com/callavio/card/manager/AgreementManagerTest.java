/*
 * Tests the privacy-consent flow against the stub API server started before each test. The first
 * test opens the home tab twice. On the first start an AgreementsDialog must appear and its
 * consent click must store agreement id "1"; on the second start the latest dialog may not be one.
 * The other two tests build an AgreementManager on a bare activity through counting(), whose
 * listener counts how often the app goes on. They check that consent to a changed agreement, or an
 * earlier consent while offline, each lets it go on exactly once.
 */
package com.callavio.card.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.main.NewHomeActivity;
import com.callavio.card.util.AgreementsDialog;
import com.callavio.card.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** On the first start the home screen asks for consent to the privacy agreement, and remembers it. */
@RunWith(RobolectricTestRunner.class)
public class AgreementManagerTest {
    /**
     * Application context, used to read and preset the stored agreement id and time.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // The stub server is started for every test, since the agreement check makes requests to
        // it.
        apistub.ApiStub.start();
    }

    private void openHome() throws Exception {
        TestRun.mainTab(NewHomeActivity.class, 0);
    }

    @Test
    public void consentIsAskedOnceAndRemembered() throws Exception {
        openHome();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof AgreementsDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_consent).performClick();
        // The consent is stored as id "1" at once, without waiting for any reply.
        assertEquals("1", Util.getPrivacyAgreementsId(context));

        // Clearing the recorded dialogs makes the check below see only dialogs from the second
        // start.
        ShadowDialog.reset();
        openHome();
        // The result is ignored: if no dialog appears at all, getLatestDialog is null and the
        // instanceof check still passes.
        TestRun.until(() -> ShadowDialog.getLatestDialog() != null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgreementsDialog);
    }

    @Test
    public void consentToAChangedAgreementGoesOnOnce() throws Exception {
        Util.setPrivacyAgreementsId(context, "1"); // consent given on an earlier start, to an earlier text
        // The test expects the dialog again, so this stored time must count as older than the
        // server's current agreement.
        Util.setPrivacyAgreements(context, "2023-01-01 00:00:00");
        int[] goneOn = new int[1];
        AgreementManager manager = counting(goneOn);
        manager.initAgreement();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() instanceof AgreementsDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_consent).performClick();
        // Exactly one call: the consent click must let the app go on once, with no second call
        // from the check itself.
        assertEquals(1, goneOn[0]);
    }

    @Test
    public void anEarlierConsentGoesOnWhenTheCheckFails() throws Exception {
        Util.setPrivacyAgreementsId(context, "1"); // consent given on an earlier start
        int[] goneOn = new int[1];
        AgreementManager manager = counting(goneOn);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that the finally block can restore it for later tests.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // offline: the protocol check fails
        try {
            manager.initAgreement();
            // The result is ignored here; the count is asserted only after the network is
            // restored.
            TestRun.until(() -> goneOn[0] > 0);
        } finally {
            shadowOf(cm).setActiveNetworkInfo(network);
        }
        // Exactly once even though the check failed: the stored earlier consent is enough to go
        // on.
        assertEquals(1, goneOn[0]);
    }

    /** The manager as the home screen holds it, its listener counting each time the app goes on. */
    private static AgreementManager counting(int[] goneOn) {
        // A plain Activity hosts the manager, keeping the home screen's own start-up out of these
        // tests.
        AgreementManager manager = new AgreementManager(Robolectric.buildActivity(Activity.class).setup().get());
        manager.setAgreementsListener(new AgreementManager.AgreementsListener() {
            @Override
            public void agreementsListener() {
                // The count lives in an array element because the anonymous class cannot assign a
                // captured local int.
                goneOn[0]++;
            }

            @Override
            public void initSDK() {
            }
        });
        return manager;
    }
}
