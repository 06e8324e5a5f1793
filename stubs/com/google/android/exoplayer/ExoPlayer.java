// Stand-in for ExoPlayer v1 (only ExoPlayer 2.x is served, in another package): a player made by
// Factory.newInstance keeps its listeners, renderers and messages and plays nothing.
package com.google.android.exoplayer;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer {

    /** Player state callbacks; this stand-in never changes state, so it calls none. */
    interface Listener {
    }

    void addListener(Listener listener);

    void prepare(TrackRenderer... renderers);

    void sendMessage(TrackRenderer target, int messageType, Object message);

    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayer() {
                private final List<Listener> listeners = new ArrayList<>();
                private TrackRenderer[] renderers = new TrackRenderer[0];

                @Override
                public void addListener(Listener listener) {
                    listeners.add(listener);
                }

                @Override
                public void prepare(TrackRenderer... r) {
                    renderers = r;
                }

                @Override
                public void sendMessage(TrackRenderer target, int messageType, Object message) {
                }
            };
        }
    }
}
