package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Represents a state containing a list of flyers.
 */
public final class FlyerList extends FlyersState {

    /**
     * The list of flyers.
     */
    public final List flyers;

    /**
     * Constructs a new {@code FlyerList} with the given flyers.
     *
     * @param flyers The list of flyers
     */
    public FlyerList(List flyers) {
        super();
        Intrinsics.checkNotNullParameter(flyers, "flyers");
        // The list is kept by reference, not copied.
        this.flyers = flyers;
    }

}
