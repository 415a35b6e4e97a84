/*
 * Change callback for SwipeNumberPicker, taking the picker, old value and new value.
 */
package com.priverel.numberpicker;

public interface SwipeValueChangeListener {

    boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue);

}
