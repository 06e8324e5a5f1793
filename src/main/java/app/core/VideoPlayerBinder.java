/*
 * Acts as the b.u2cb callback for a b view. ˎ calls b.ᐝ and repeats setup only when b.ʼ returns a
 * non-empty string. ॱ stores the video and audio renderers on the view and builds a two-renderer
 * ExoPlayer with the view as its listener, then prepares it. It can also attach a MediaController
 * and passes the surface texture to b.ॱ when one is available.
 */
package app.core;

import android.widget.MediaController;

import com.facebook.ads.internal.i.d.c.b;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;

/**
 * Builds the ExoPlayer once the renderers are ready and hooks it up to the video view.
 */
public final class VideoPlayerBinder implements b.u2cb {
    private b videoView;

    public VideoPlayerBinder(b videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void ˎ() {
        if (b.ʼ(this.videoView) != null && b.ʼ(this.videoView).length() > 0) {
            b.ᐝ(this.videoView);
            this.videoView.setup(b.ॱˊ(this.videoView));
        }
    }

    @Override
    public final void ॱ(MediaCodecVideoTrackRenderer videoRenderer, MediaCodecAudioTrackRenderer audioRenderer) {
        b.ˊ(this.videoView, videoRenderer);
        b.ˎ(this.videoView, audioRenderer);
        // The renderer count of 2 matches the two renderers passed to prepare.
        b.ˊ(this.videoView, ExoPlayer.Factory.newInstance(2));
        b.ॱ(this.videoView).addListener(this.videoView);
        b.ˋ(this.videoView, this.videoView.new u2ca());
        b.ॱ(this.videoView).prepare(new TrackRenderer[]{b.ˏ(this.videoView), b.ˋ(this.videoView)});
        if (b.ˎ(this.videoView)) {
            b.ˎ(this.videoView, new MediaController(this.videoView.getContext()));
            // The controller anchors to the view from b.ˊ when that is non-null, and otherwise to
            // the video view itself.
            b.ʽ(this.videoView).setAnchorView(b.ˊ(this.videoView) == null ? this.videoView : b.ˊ(this.videoView));
            b.ʽ(this.videoView).setMediaPlayer(b.ˊॱ(this.videoView));
            b.ʽ(this.videoView).setEnabled(true);
        }
        b.ॱ(this.videoView).sendMessage(b.ˋ(this.videoView), 1, b.ʻ(this.videoView));
        // Passes the surface texture only if it is already available at this point.
        if (this.videoView.isAvailable()) {
            b.ॱ(this.videoView, this.videoView.getSurfaceTexture());
        }
    }
}
