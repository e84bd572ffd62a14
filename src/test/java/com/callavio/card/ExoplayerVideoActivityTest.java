/*
 * Launches ExoplayerVideoActivity with a video URL in the "videoPath" extra. Through the player
 * attached to its PlayerView, it checks that this URL is the current media item and that playback
 * is set to start as soon as the player is ready.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat or claim video full screen, playing the video it was given. */
@RunWith(RobolectricTestRunner.class)
public class ExoplayerVideoActivityTest {
    @Test
    public void playsTheVideo() {
        // as a chat's video opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExoplayerVideoActivity.class)
                .putExtra("videoPath", "https://images.market.example/stub/unboxing.mp4");
        // setup() takes the activity through create, start and resume, so the player exists and is
        // bound to the view before the test reads it.
        ExoplayerVideoActivity a = Robolectric.buildActivity(ExoplayerVideoActivity.class, i).setup().get();
        Player player = ((PlayerView) a.findViewById(R.id.player_view)).getPlayer();
        assertEquals("https://images.market.example/stub/unboxing.mp4",
                player.getCurrentMediaItem().playbackProperties.uri.toString());
        // A true play-when-ready flag means the video starts by itself, without the user pressing
        // play.
        assertTrue(player.getPlayWhenReady());
    }
}
