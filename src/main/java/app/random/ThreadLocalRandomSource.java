/*
 * Supplies the Random held by its ListRow field.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import app.compose.support.ListRow;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {

	public final ListRow threadLocalRandom = new ListRow(3);

	@Override
	public Random getRandom() {
		Object obj = threadLocalRandom.get();
		// Throws if the holder yields null, before the cast can run.
		Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
		return (Random) obj;
	}
}
