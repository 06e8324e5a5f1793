// Stand-in for ExoPlayer v1's video renderer (used here only as a type).
package com.google.android.exoplayer;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {
}
