/*
 * Runs a small pool of bitmap or animated particles on an overlay view added to a parent view
 * group. startFrom places the emitter at a view's center, emits the first particle, and adds a
 * ParticleView that draws the active list. It then starts a ValueAnimator with update and end
 * listeners built around this system. onUpdate moves finished particles from the active list back
 * to the dormant pool, and cleanupAnimation removes the overlay and returns the active particles
 * to the pool. Modifiers set a random speed on each particle as it is emitted; affectors are
 * passed to it on activation.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.galranex.galranex.activities.PhoneBooster;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.TimerTask;

/**
 * A particle system that emits particles from the center of a view into a view
 * that is added to the given parent view.
 */
public final class ParticleSystem
{
	ViewGroup parent;
	int emittedCount;
	ParticleView particleView;

	/**
	 * The same list object is handed to the ParticleView for drawing; onUpdate locks it while
	 * removing dead particles.
	 */
	final ArrayList<Particle> activeParticles = new ArrayList<Particle>();
	/**
	 * Particles free for emission; emit takes from the front, so the pool size caps how many are
	 * alive at once.
	 */
	ArrayList<Particle> dormantParticles;
	public ArrayList modifiers, affectors;
	long elapsedTime = 0;
	/**
	 * Emission window in milliseconds; -1 means never stop.
	 */
	long duration;

	private long defaultDuration;
	private final UpdateTask timerTask = new UpdateTask(this);

	private ValueAnimator animator;
	private Random random = new Random();
	private int startX, endX, startY, endY;
	private int particlesPerBurst;
	private float density;
	/**
	 * The parent's window position, subtracted so emitter coordinates are relative to the parent.
	 */
	private int[] windowOffset = new int[2];

	private static final int		STARTED_EMITTER	= 0;

	static void onUpdate(ParticleSystem system, long milliseconds)
	{
		// if duration = -1 never stop particle system
		while (((system.duration > 0 && milliseconds < system.duration) || system.duration == -1)
				&& !system.dormantParticles.isEmpty()
				&& system.emittedCount < milliseconds * ((0 * 0.001f)))
		{
			system.emit(milliseconds);
		}

		// update and remove any dead particle
		synchronized (system.activeParticles)
		{
			// The index steps back after each removal so the element shifted into slot i is still
			// checked. Example: with [a, b, c] and a dead, a is removed, i drops to -1 and then 0,
			// and b is checked next.
			for (int i = 0; i < system.activeParticles.size(); i++)
			{
				if (!system.activeParticles.get(i).update(milliseconds))
				{
					Particle p = system.activeParticles.remove(i);
					i--;
					system.dormantParticles.add(p);
				}
			}
		}

		// postInvalidate is used because updates may come from a timer thread, not the UI thread.
		system.particleView.postInvalidate();
	}

	// removes the particle view and returns all active particles to the dormant pool
	static void cleanupAnimation(ParticleSystem system)
	{
		system.parent.removeView(system.particleView);
		system.particleView = null;
		system.parent.postInvalidate();
		system.dormantParticles.addAll(system.activeParticles);
	}

	private ParticleSystem(final ViewGroup parent) {
		this.parent = parent;

		if (this.parent != null)
			this.parent.getLocationInWindow(this.windowOffset);

		this.affectors = new ArrayList();
		this.modifiers = new ArrayList();
		this.particlesPerBurst = 4;

		this.dormantParticles = new ArrayList<Particle>();
		this.defaultDuration = 90000;
		// xdpi divided by the default 160 dpi, so a 320 dpi screen gives 2.0; the modifier speeds
		// scale with it.
		density = parent.getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
	}

	private ParticleSystem(final ViewGroup parent, final Drawable drawable) {
		this(parent);
		if (drawable instanceof AnimationDrawable) {
			AnimationDrawable anim = (AnimationDrawable) drawable;
			// The pool gets particlesPerBurst (4) particles sharing one drawable, so at most four
			// are alive at once.
			for (int i = 0; i < this.particlesPerBurst; i++) {
				dormantParticles.add(new AnimatedDrawableTimeline(anim));
			}
		} else {
			Bitmap bitmap;
			if (drawable instanceof BitmapDrawable) {
				bitmap = ((BitmapDrawable) drawable).getBitmap();
			} else {
				// convert other drawables to a bitmap
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
						drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			}
			for (int i = 0; i < this.particlesPerBurst; i++) {
				dormantParticles.add(new Particle(bitmap));
			}
		}
	}

	public ParticleSystem(PhoneBooster parent) {
		this(parent, parent.getResources().getDrawable(com.galranex.galranex.R.drawable.rocketdust));
	}

	/**
	 * Creates the particle system using a drawable
	 * 
	 * @param system
	 *            the activity whose content view hosts the particles
	 * @param drawable
	 *            the drawable
	 */
	private ParticleSystem(final PhoneBooster system, final Drawable drawable) {
		// The activity's content frame hosts the overlay.
		this((ViewGroup)system.findViewById(android.R.id.content), drawable);
	}

	public final ParticleSystem addDefaultModifier() {
		float scale = 0.025f;
		// Example: with density 2, horizontal speed falls between -0.05 and 0.05 and vertical
		// speed between -0.16 and -0.12.
		this.modifiers.add(new RandomRangeModifier(scale * density * -1, scale * density, density * -0.06f, density * -0.08f));
		return this;
	}

	public final void startFrom(final View view, LinearInterpolator interpolator) {
		int[] viewLocation = new int[2];
		view.getLocationInWindow(viewLocation);
		// Start and end are the same point, so randomBetween returns it directly and each particle
		// spawns at the view's center.
		this.startX = viewLocation[0] + view.getWidth() / 2 - windowOffset[0];
		this.endX = startX;
		this.startY = viewLocation[1] + view.getHeight() / 2 - windowOffset[1];
		this.endY = startY;

		emittedCount = STARTED_EMITTER;

		// emit for the default duration
		duration = this.defaultDuration;

		// init system
		int particlesToAdd = particlesPerBurst;
		if (particlesToAdd > 0) {
			// The loop runs once (i from 0 to 0), emitting one particle at time 0.
			for (int i = 0; i <= 0 && particlesToAdd > 0; i++)
				this.emit(0);
		}

		this.particleView = new ParticleView(parent.getContext());
		this.parent.addView(this.particleView);
		this.particleView.setParticles(this.activeParticles);

		// The animator counts from 0 to defaultDuration over defaultDuration milliseconds, 90000
		// ms by default.
		this.animator = ValueAnimator.ofInt(0, (int)this.defaultDuration);
		this.animator.setDuration(this.defaultDuration);
		this.animator.addUpdateListener(new IntValueUpdateListener(this));
		this.animator.addListener(new AnimatorEndListener(this));
		this.animator.setInterpolator(interpolator);
		this.animator.start();
	}

	static final class UpdateTask extends TimerTask
	{
		/**
		 * A weak reference, so a timer still holding the task does not keep the system alive; run
		 * then does nothing.
		 */
		private final WeakReference<ParticleSystem> owner;

		public UpdateTask(ParticleSystem owner)
		{
			this.owner = new WeakReference<ParticleSystem>(owner);
		}

		@Override
		public final void run()
		{
			if (this.owner.get() == null)
				return;

			ParticleSystem system = this.owner.get();

			ParticleSystem.onUpdate(system, system.elapsedTime);
			// Each tick advances the clock by a fixed 50 ms, however much real time has passed.
			system.elapsedTime += 50;
		}
	}

	final void emit(final long initialTime)
	{
		// remove(0) throws on an empty pool, so callers must check that the pool is not empty.
		Particle particle = this.dormantParticles.remove(0);
		// Scale and alpha are reset because recycled particles keep values from their earlier
		// life.
		particle.scale = 1.0f;
		particle.alpha = 255;

		for (int i = 0; i < this.modifiers.size(); i++)
		{
			((RandomizedAction) this.modifiers.get(i)).apply(particle, random);
		}

		int spawnX = randomBetween(startX, endX);
		int spawnY = randomBetween(startY, endY);

		particle.configure(defaultDuration, spawnX, spawnY);
		particle.activate(initialTime, this.affectors);
		this.activeParticles.add(particle);
		this.emittedCount++;
	}

	/**
	 * Returns a value in [min, max), or in [max, min) for reversed bounds. Equal bounds return
	 * that value, which avoids nextInt(0), since that throws. Example: 10 and 14 give 10 to 13.
	 */
	private int randomBetween(int min, int max) {
		if (min == max)
			return min;

		if (min < max) {
			int d = max - min;
			return random.nextInt(d) + min;
		}

		int d = min - max;
		return random.nextInt(d) + max;
	}
}
