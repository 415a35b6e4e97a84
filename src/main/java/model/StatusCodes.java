package model;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;


public abstract class StatusCodes {
	/**
	 * Membership here, not the numeric range, decides success. For example, 304 and 602 count, but
	 * 205 does not.
	 */
	public static final List successCodes = CollectionsKt.listOf(new Integer[]{
			200, // Ok
			201, // Created
			206, // Partial Content
			303, // See Other
			304, // Not Modified
			202,
			203,
			204,
			208,
			209,
			210,
			602
	});

	public static final ArrayList informationCodes = CollectionsKt.arrayListOf(new Integer[]{
			100, // Continue
			102, // Processing
			101, // Switching Protocol
			205, // Reset Content
	});
}
