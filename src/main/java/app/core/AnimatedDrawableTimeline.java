/*
 * Shows the AnimationDrawable frame that matches the time since startTime, whenever the base
 * Particle update returns true. It loops over the summed frame durations, or ends a one-shot
 * animation.
 */
package app.core;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

/**
 * Particle whose bitmap follows the current frame of an AnimationDrawable.
 */
public final class AnimatedDrawableTimeline extends Particle {
    private AnimationDrawable drawable;
    private int totalDuration;

    public AnimatedDrawableTimeline(AnimationDrawable drawable) {
        this.drawable = drawable;
        this.bitmap = ((BitmapDrawable) drawable.getFrame(0)).getBitmap();
        this.totalDuration = 0;
        for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
            this.totalDuration += drawable.getDuration(i);
        }
    }

    @Override
    public final boolean updateFrame(long millis) {
        boolean updateFrame = super.updateFrame(millis);
        if (updateFrame) {
            millis -= this.startTime;
            // With three frames of 100 ms (total 300), an elapsed 450 wraps to 150, while a
            // one-shot animation returns false instead of wrapping.
            if (millis > ((long) this.totalDuration)) {
                if (this.drawable.isOneShot()) {
                    return false;
                }
                millis %= (long) this.totalDuration;
            }
            long frameEnd = 0;
            int i = 0;
            // Takes the first frame whose running end exceeds the time, so 150 selects frame 1,
            // which ends at 200.
            while (i < this.drawable.getNumberOfFrames()) {
                frameEnd += (long) this.drawable.getDuration(i);
                if (frameEnd > millis) {
                    this.bitmap = ((BitmapDrawable) this.drawable.getFrame(i)).getBitmap();
                    break;
                }
                i++;
            }
        }
        return updateFrame;
    }
}
