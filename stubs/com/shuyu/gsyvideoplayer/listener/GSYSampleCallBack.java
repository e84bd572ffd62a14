// Stand-in for GSYVideoPlayer's GSYSampleCallBack: player events, empty by default.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    /** There is no full-screen mode here, so this is never called. */
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
