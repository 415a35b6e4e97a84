package app.data.credited

/**
 * The lifecycle a presenter belongs to.
 */
interface BaseFragment
