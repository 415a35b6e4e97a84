/*
 * Single-argument callback that, for every branch value, sets a graphics layer's alpha to the
 * captured State's current number as a float.
 */
package app.lambdas;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.State;

public final class StateBoundLambda
		extends Lambda
		implements Function1 {
	public final int branch;
	public final State stateHolder;

	public StateBoundLambda(State stateHolder, int branch) {
		super(1);
		this.branch = branch;
		this.stateHolder = stateHolder;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (this.branch) {
			default: {
				((GraphicsLayerScope) obj).setAlpha(((Number) this.stateHolder.getValue()).floatValue());
				return unit;
			}
		}
	}
}
