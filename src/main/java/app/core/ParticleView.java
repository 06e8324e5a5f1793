/*
 * Custom view that draws every particle in a list supplied from outside, holding the list's lock
 * during each draw pass.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A view that draws Particles.
 */
final class ParticleView extends View {
    /**
     * This list is null until setParticles is called, and onDraw synchronizes on it, so
     * setParticles must run before the first draw.
     */
    private ArrayList<Particle> particles;

    public ParticleView(Context context) {
        super(context);
    }

    public ParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setParticles(ArrayList<Particle> particles) {
        this.particles = particles;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The lock is the list object itself, so code that changes the list must synchronize on
        // the same list to keep size and get consistent here.
        synchronized (particles) {
            for (int i = 0; i < particles.size(); i++) {
                particles.get(i).draw(canvas);
            }
        }
    }
}
