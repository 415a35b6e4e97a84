package app.annotation;

/**
 * Marker annotation without members.
 */
public @interface MarkerAnnotation {}
