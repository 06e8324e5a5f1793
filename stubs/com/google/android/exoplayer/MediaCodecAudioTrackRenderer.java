// Stand-in for ExoPlayer v1's audio renderer (used here only as a type).
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {
}
