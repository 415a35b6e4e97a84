/*
 * Shared random sources, built once at class load.
 */
package app.random;

import app.entropy.SecureRandomSource;
import app.sdk.SdkVersion;

public abstract class RandomHolder {

	public static final RandomSource RANDOM;

	public static final SerializedRandomSource DEFAULT_RANDOM = new SerializedRandomSource();

	static {
		Integer num = SdkVersion.SDK_INT;
		// SDK_INT below 34 picks ThreadLocalRandomSource; a null SDK_INT or 34 and up picks
		// SecureRandomSource.
		RANDOM = num != null && num < 34 ? new ThreadLocalRandomSource() : new SecureRandomSource();
	}
}
