package com.priverel.numberpicker;

/**
 * Ties a picker's open dialog to its owner: host is the app.inventory2.ActionHost whose dispatcher
 * gets the dialog's actions, pickerRef the SwipeNumberPicker whose dialogController this is.
 */
public final class PickerController {
    public Object host;
    public Object pickerRef;
}
