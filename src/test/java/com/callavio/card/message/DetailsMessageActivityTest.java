/*
 * Opens the notice detail screen for a notice created through the stub chat API, passing the
 * notice by its id extra. A plain notice must show its content as text and its title in the
 * header. A notice whose ContentDesc holds HTML must instead load the notification page URL for
 * its id in the web view and show that view. Both tests poll, since the detail arrives after the
 * activity's setup.
 */
package com.callavio.card.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ChatApi;

/** One notice in full: its text, or its page when it has rich content. */
@RunWith(RobolectricTestRunner.class)
public class DetailsMessageActivityTest {
    @Test
    public void showsTheNotice() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // A type 1 notice with a title and content; ID is read back from the returned map as an
        // int.
        Map<String, Object> notice = ChatApi.notify(me.id, 1, 8, "Welcome", "Hello there", 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailsMessageActivity.class).putExtra("id", (int) notice.get("ID"));
        DetailsMessageActivity a = Robolectric.buildActivity(DetailsMessageActivity.class, i).setup().get();
        TextView body = a.findViewById(R.id.text_news_title);
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        assertTrue(TestRun.until(() -> "Hello there".contentEquals(body.getText())));
        assertEquals("Welcome", ((TextView) a.findViewById(R.id.tvTitleName)).getText().toString());
    }

    @Test
    public void showsARichNoticeAsItsPage() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> notice = ChatApi.notify(me.id, 1, 8, "Spring sale", "", 0);
        // Changing the returned map before the screen opens is what gives the reply its rich
        // content, so the map must be the stub's live record.
        notice.put("ContentDesc", "<p>Sale</p>");
        int id = (int) notice.get("ID");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailsMessageActivity.class).putExtra("id", id);
        DetailsMessageActivity a = Robolectric.buildActivity(DetailsMessageActivity.class, i).setup().get();
        WebView page = a.findViewById(R.id.wSet);
        // HttpUrl.Notification is a format string that takes the id as text; the web view must
        // load exactly this URL.
        String url = String.format(HttpUrl.Notification, String.valueOf(id));
        assertTrue(TestRun.until(() -> url.equals(shadowOf(page).getLastLoadedUrl())));
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
