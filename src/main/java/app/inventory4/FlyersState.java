package app.inventory4;

/**
 * Common base of the flyer list states: LoadingState and FlyerList.
 */
public abstract class FlyersState {
}
