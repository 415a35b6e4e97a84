package app.data.credited

/**
 * Where a presenter routes to.
 */
interface Screen
