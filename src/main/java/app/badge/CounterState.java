/*
 * Mutable badge data: a timestamp, a count and a display status.
 */
package app.badge;

import java.util.Date;

public final class CounterState {

	public Date lastTime;

	public int count;

	/**
	 * Status of the counter.
	 */
	public CounterStatus status = CounterStatus.TransparentCounter;
}
