package app.data.credited

/**
 * Marks a class that is told when a layout changes.
 */
interface LayoutChangeListener
