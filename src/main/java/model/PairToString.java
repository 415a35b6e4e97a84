/*
 * Turns a kotlin Pair into a key=value string, the form ApiUrl.buildUrl joins with '&' to make a
 * query string.
 */
package model;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairToString extends Lambda implements Function1 {
	public static final PairToString INSTANCE = new PairToString(1);

	@Override
	public final Object invoke(Object obj) {
		Pair pair = (Pair)obj;

		return pair.getFirst() + "=" + pair.getSecond();
	}

	public PairToString(int arity) {
		super(arity);
	}
}
