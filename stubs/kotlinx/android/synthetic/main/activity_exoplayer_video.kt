// Stands in for the kotlin-android-extensions synthetic properties of layout activity_exoplayer_video.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_exoplayer_video

import com.callavio.card.R

/**
 * Throws on a missing view, where the plugin gives null.
 */
val android.app.Activity.ll_back: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_back)!!
val android.app.Activity.playerView: com.google.android.exoplayer2.ui.PlayerView get() = findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView)!!
val android.app.Activity.player_view: com.google.android.exoplayer2.ui.PlayerView get() = findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.player_view)!!
