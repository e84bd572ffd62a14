// Stand-in for the live module's audience (player) screen: the live video service is not available here.
package com.callavio.card.live.xiaozhibo.audience;

import android.app.Activity;

public class TCAudienceActivity extends Activity {
}
