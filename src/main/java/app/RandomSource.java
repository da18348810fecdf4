package app;

import java.util.Random;

/**
 * A source of random numbers backed by a java.util.Random that the subclass supplies
 * (ThreadLocalRandomSource keeps one per thread).
 */
public abstract class RandomSource {
    public abstract Random getRandom();
}
