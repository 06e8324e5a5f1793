/*
 * Applies a change to one particle, drawing any randomness from the given Random.
 */
package app.core;

import java.util.Random;

public interface RandomizedAction {
    void apply(Particle particle, Random random);
}
