package app.entropy;

import app.random.RandomSource;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The random source that RandomHolder picks on API level 34 and up: one shared SecureRandom, which
 * is safe to use from several threads.
 */
public final class SecureRandomSource extends RandomSource {
    public final SecureRandom random = new SecureRandom();

    @Override
    public Random getRandom() {
        return this.random;
    }
}
