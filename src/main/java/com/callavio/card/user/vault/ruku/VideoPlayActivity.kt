/*
 * Plays one video with GSYVideoPlayer, taking the URL and title from Intent extras.
 * initVideoPlayer configures the player through GSYVideoOptionBuilder and starts it. The lifecycle
 * callbacks forward resume, pause and destroy to the shared GSYVideoManager, so playback pauses
 * with the screen and is released when the screen closes. Leaving full screen, tapping the
 * full-screen button or pressing back from the player all end the activity.
 */
package com.callavio.card.user.vault.ruku

import android.os.Bundle
import android.widget.ImageView
import com.callavio.card.BaseActivity
import com.callavio.card.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频播放页面 - 使用 GSYVideoPlayer
 */
class VideoPlayActivity : BaseActivity() {

    private lateinit var videoPlayer: StandardGSYVideoPlayer
    private var videoUrl: String? = ""
    private var videoTitle: String? = ""
    private var isScreenResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        
        videoUrl = intent.getStringExtra("videoUrl")
        // The title falls back to a default text when the extra is absent, but videoUrl has no
        // fallback and may be null.
        videoTitle = intent.getStringExtra("videoTitle") ?: "视频播放"
        
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        videoPlayer = findViewById(R.id.videoPlayer)
        
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        
        // 使用选项构建器
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setVideoTitle(videoTitle)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // 准备完成，页面在前台时开始播放
                    if (isScreenResumed) {
                        GSYVideoManager.onResume()
                    }
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // 退出全屏，关闭页面
                    finish()
                }
            })
            .build(videoPlayer)

        // 设置全屏按钮点击事件
        videoPlayer.fullscreenButton.setOnClickListener {
            // 直接退出页面即可
            finish()
        }

        // 设置返回按钮点击事件
        videoPlayer.backButton.setOnClickListener {
            // Goes through the onBackPressed override below, so the player's full-window state is
            // handled before the activity closes.
            onBackPressed()
        }

        // 开始播放
        videoPlayer.startPlayLogic()
    }

    override fun onResume() {
        super.onResume()
        isScreenResumed = true
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        isScreenResumed = false
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by the shared manager, so nothing keeps playing or holding
        // resources after this activity is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When backFromWindowFull returns true, the manager has handled the back press itself and
        // the activity stays open. Only otherwise does the default back behaviour close it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun getActivitySimpleName(): String {
        return "VideoPlayActivity"
    }
}
