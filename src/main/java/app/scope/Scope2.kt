package app.scope

/**
 * The scope a presenter's work runs in.
 */
interface Scope2
