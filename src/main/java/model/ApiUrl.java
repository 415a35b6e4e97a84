package model;

import app.factory.ObjectLocator;
import app.settings.AppPreferences;
import text.StringUtils;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

/** @noinspection WeakerAccess, SameParameterValue */
public abstract class ApiUrl {
	/**
	 * The preferences are resolved once, at class load. The address is still read on every call,
	 * so a changed setting applies to the next URL.
	 */
	public static final AppPreferences serverAddress =
			ObjectLocator.getInstance(AppPreferences.class);

	/**
	 * The path is built as "<server>/api/<relativeUri>", and the joined pairs are appended after
	 * "?".
	 */
	/** buildUrl under the name the new items list builds its thumbnail URLs by. */
	public static String getAvailableImageUrl(String relativeUri, Pair... getParams) {
		return buildUrl(relativeUri, getParams);
	}

	public static String buildUrl(String relativeUri, Pair... getParams) {
		// query string of key=value pairs joined with '&'
		String results = ArraysKt.joinToString(getParams, "&", "", "", -1, "...", PairToString.INSTANCE);

		String serverAddress = ApiUrl.serverAddress.getServerAddress();

		return StringUtils.appendAndFinish(
				new StringBuilder()
						.append(serverAddress)
						.append("/api/")
						.append(relativeUri),
				"?",
				results
		);
	}

	/** serverAddress under the name MelreMex's image path reads it by. */
	public static final AppPreferences preferences = serverAddress;
}
