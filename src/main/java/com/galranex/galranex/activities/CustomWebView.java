/*
 * Plays a YouTube video named by the "youtube_id" extra and closes when the video ends. If
 * "isDailyTask" is set, it first reports the task as complete. onCreate copies the task fields
 * from the intent and registers the player view as a lifecycle observer. It then adds two
 * listeners: one loads the video from the start once the player is ready, and the other watches
 * for the ENDED state. The task id, payout, payout type and launch day are passed to
 * Utils.taskComplete unchanged.
 */
package com.galranex.galranex.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

public class CustomWebView extends AppCompatActivity {

    /**
     * Video id, trimmed before loading. An empty or missing id shows a toast and requests finish.
     */
    private String youtube_id;
    /**
     * This field and the task fields below are copied from the intent and used only when the video
     * ends. The int fields default to 0, and the strings may be null.
     */
    private boolean isDailyTask;
    private int _taskId;
    private int _payout;
    private String _payout_type;
    private String launch_day;


    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Throwable ex)
        {
        }
        try
        {
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_custom_webview);
            edgeToEdge();
            youtube_id = getIntent().getStringExtra("youtube_id");
            isDailyTask = getIntent().getBooleanExtra("isDailyTask",false);
            _taskId = getIntent().getIntExtra("_taskId",0);
            _payout = getIntent().getIntExtra("_payout",0);
            _payout_type = getIntent().getStringExtra("_payout_type");
            launch_day = getIntent().getStringExtra("launch_day");
            YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_web_view);
            // As an observer, the player view receives this activity's lifecycle events and can
            // act on them.
            getLifecycle().addObserver(youTubePlayerView);
            // finish only marks the activity to close, and the code below still runs and adds the
            // listeners.
            if(TextUtils.isEmpty(youtube_id)) {
                Utils.toast(this, "Video not found!");
                finish();
            }
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // Starts playback at 0 seconds as soon as the player reports it is ready.
                    youTubePlayer.loadVideo(youtube_id.trim(), 0f);
                }
            });

            // Only onStateChange acts in this listener; the other callbacks are left empty.
            youTubePlayerView.addYouTubePlayerListener(new YouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {

                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    String playerStateToString = playerStateToString(state);
                    // The check goes through the string form of the state, so only ENDED triggers
                    // completion. Pausing or buffering leaves the screen open.
                    if(playerStateToString.equalsIgnoreCase("ENDED"))
                    {
                        if(isDailyTask) {
                            // Reported before finish is called, and only for daily tasks.
                            Utils.taskComplete("WatchVideo", _taskId, _payout, _payout_type, launch_day);
                        }
                        finish();
                    }

                }

                @Override
                public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

                }

                @Override
                public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

                }

                @Override
                public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {

                }

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoDuration(YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float v) {

                }

                @Override
                public void onVideoId(YouTubePlayer youTubePlayer, String s) {

                }

                @Override
                public void onApiChange(YouTubePlayer youTubePlayer) {

                }
            });

        }
        catch (Throwable ex)
        {
        }
    }

    /**
     * Maps each listed player state to its constant's name. Any other state falls through to
     * "status unknown", which never matches ENDED.
     */
    private String playerStateToString(PlayerConstants.PlayerState state) {
        switch (state) {
            case BUFFERING:
                return "BUFFERING";
            case PLAYING:
                return "PLAYING";
            case PAUSED:
                return "PAUSED";
            case VIDEO_CUED:
                return "VIDEO_CUED";
            case ENDED:
                return "ENDED";
            case UNKNOWN:
                return "UNKNOWN";
            case UNSTARTED:
                return "UNSTARTED";
            default:
                return "status unknown";
        }
    }
}
