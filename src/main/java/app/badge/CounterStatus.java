/*
 * Enumerates the four display states a counter badge can take.
 */
package app.badge;

public enum CounterStatus {

	TransparentCounter,

	Unprocessed,

	Timer,

	NewFeature
}
