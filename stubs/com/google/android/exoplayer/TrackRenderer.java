// Stand-in for ExoPlayer v1's renderer base type (used here only as a type).
package com.google.android.exoplayer;

public abstract class TrackRenderer {
}
