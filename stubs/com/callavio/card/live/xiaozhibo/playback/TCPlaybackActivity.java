// Stand-in for the live module's playback screen: the live video service is not available here.
package com.callavio.card.live.xiaozhibo.playback;

import android.app.Activity;

public class TCPlaybackActivity extends Activity {
}
