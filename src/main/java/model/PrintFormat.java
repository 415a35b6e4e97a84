/*
 * Print layouts to choose from; PrintSettings starts with SIMPLE.
 */
package model;

public enum PrintFormat {
    SIMPLE,
    FLYER
}
