/*
 * Reports a sync outcome; success stays false unless set to true.
 */
package cgo;

public final class CgoSyncResultEvent {
    public boolean success;
}
