/*
 * Gives each particle a random horizontal and vertical speed, drawn evenly from configured ranges.
 */
package app.core;

import java.util.Random;

public final class RandomRangeModifier
		implements RandomizedAction
{
	private float minDx;
	private float maxDx;

	private float minDy;
	private float maxDy;

	public RandomRangeModifier(float minDx, float maxDx, float minDy, float maxDy)
	{
		this.minDx = minDx;
		this.maxDx = maxDx;
		this.minDy = minDy;
		this.maxDy = maxDy;
	}

	@Override
	public final void apply(Particle particle, Random random)
	{
		// Reversed bounds also work: min -0.12 and max -0.16 give values between -0.16 and -0.12.
		particle.speedX = (random.nextFloat() * (this.maxDx - this.minDx) + this.minDx);
		particle.speedY = (random.nextFloat() * (this.maxDy - this.minDy) + this.minDy);
	}
}
