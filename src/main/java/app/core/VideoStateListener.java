/*
 * Visibility callback that drives a video view's pause and resume handling.
 */
package app.core;

public final class VideoStateListener extends ViewVisibilityPoller.VisibilityCallback {
        private com.facebook.ads.internal.view.video.a videoView;

        public VideoStateListener(com.facebook.ads.internal.view.video.a videoView) {
            this.videoView = videoView;
        }

        @Override
        public final void onPause() {
            // The pause steps run only when this static check on the view returns true, and they
            // pass false.
            if (com.facebook.ads.internal.view.video.a.ˏ(this.videoView)) {
                com.facebook.ads.internal.view.video.a view = this.videoView;
                com.facebook.ads.internal.view.video.a.if_.ˎ(view.ˋ, false);
                view.ˏ.ˊ();
            }
        }

        @Override
        public final void onResume() {
            // Resume runs without any check, passes true, and then calls the view's held object.
            com.facebook.ads.internal.view.video.a view = this.videoView;
            com.facebook.ads.internal.view.video.a.if_.ˎ(view.ˋ, true);
            view.ˏ.ˏ();
        }
    }
