/*
 * Plays the video named by the "videoPath" intent extra in an ExoPlayer bound to the layout's
 * player view. onCreate builds and prepares the player. Resuming plays it and keeps the screen
 * awake, stopping pauses it, and destroying releases it.
 */
package com.callavio.card

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.activity_exoplayer_video.*

class ExoplayerVideoActivity : AppCompatActivity() {

    private var videoUrl = ""

    private var mPlayer: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exoplayer_video)
        ll_back?.singleClick {
            finish()
        }
        init()
    }

    fun init() {
        // A missing extra falls back to an empty string, so the URI is still built without a null
        // check.
        videoUrl = intent.getStringExtra("videoPath") ?: ""

        // The player is created once here and released only in onDestroy; playback pauses in
        // onStop and restarts in onResume.
        mPlayer = SimpleExoPlayer.Builder(this).build()
        player_view.player = mPlayer
        val mediaItem = MediaItem.fromUri(videoUrl)
        mPlayer?.setMediaItem(mediaItem)
        mPlayer?.prepare()
    }

    override fun onStart() {
        super.onStart()
        player_view.onResume()
    }

    override fun onResume() {
        super.onResume()
        mPlayer?.play()
        // The flag is cleared again in onPause, so the screen stays on only while the activity is
        // in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        mPlayer?.pause()
        player_view.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.release()
    }
}
