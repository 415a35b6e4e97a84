package com.priverel.numberpicker;

/** Receives the actions a number picker's dialog sends to its owner (ActionHost.dispatcher). */
public interface ActionDispatcher {
    void dispatch(Runnable action);
}
