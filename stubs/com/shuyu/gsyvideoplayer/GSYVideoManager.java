// Stand-in for GSYVideoManager: pauses, resumes and releases the player that is playing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    /** Set by StandardGSYVideoPlayer.startPlayLogic. */
    public static StandardGSYVideoPlayer current;

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }

    /** No player goes full-window here, so there is nothing to come back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
