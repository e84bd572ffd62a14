/*
 * Checks the notification-tap path through MessageTencentReceiver. A broadcast carrying a JSON
 * payload with the chat partner's account id reaches the receiver, which starts MainActivity and
 * raises the static isPush flag. The main screen built from that intent then starts
 * FunChatP2PActivity with the same id. Last, a LoadingActivity built afterwards finishes at once
 * and the flag reads false again.
 */
package com.callavio.card.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.callavio.card.Launcher.LoadingActivity;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.State;

/** The push entrance: a tapped chat notification opens the main screen, which opens the chat its payload names; the launch screen the tap also starts steps aside. */
@RunWith(RobolectricTestRunner.class)
public class MessageTencentReceiverTest {
    @After
    public void clearPushFlag() {
        // The flag is static and outlives the test, so it is reset even when an assertion fails
        // midway.
        MessageTencentReceiver.isPush = false;
    }

    @Test
    public void aChatPushOpensThatChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The chat partner is the member of the first sign-in, looked up in the stub state; the
        // test signs in once more before the push arrives.
        State.User seller = State.USERS.get(TestMember.signIn(app).id);
        TestMember.signIn(app);
        // Hosts the app's services before MainActivity comes up and may bind them.
        TestRun.hostServices();
        // the push service hands the tapped notification's custom content to the app's receiver
        app.sendBroadcast(new Intent(app, MessageTencentReceiver.class)
                .putExtra(MessageTencentReceiver.EXTRA_CUSTOM_CONTENT, "{\"chat_account_id\":\"" + seller.wyAccId + "\"}"));
        // Runs the main looper so the broadcast is delivered and onReceive has run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(MessageTencentReceiver.isPush);

        MainActivity main = TestRun.mainScreen(toMain);
        // Advances the main looper 600 ms so work the main screen posts within that time,
        // including starting the chat, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent toChat = shadowOf(main).getNextStartedActivity();
        // Other screens may be started first; they are skipped until the chat's intent, and if
        // none comes toChat ends null and the next line fails.
        while (toChat != null && !FunChatP2PActivity.class.getName().equals(toChat.getComponent().getClassName())) {
            toChat = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(seller.wyAccId, toChat.getStringExtra("chat_account_id"));

        // Built while isPush is still true; the launch screen must finish itself and leave the
        // flag false.
        LoadingActivity launch = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        assertFalse(MessageTencentReceiver.isPush);
    }
}
