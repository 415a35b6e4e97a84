/*
 * A NumberPicker set to 0..9999 without wrapping, whose selection divider is tinted with the
 * theme's primary color and which vibrates on each value change. Every addView overload passes the
 * new child to setupEditText. That method keeps the picker's EditText, sizes its text from an
 * integer resource in dips and attaches an editor-action listener. The listener uses dialogHolder,
 * which SwipeNumberPicker sets to the dialog containing this picker, so pressing Done on the
 * keyboard clicks the dialog's OK button.
 */
package com.priverel.numberpicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.priverel.coremark.R;

import java.lang.reflect.Field;

class CompatNumberPicker extends NumberPicker {

    /**
     * Lowest value the platform picker accepts; SwipeNumberPicker floors the dialog's value, min
     * and max at it.
     */
    public static final int DEFAULT_VALUE = 0;

    public DialogHolder dialogHolder;

    public EditText editText;

    public CompatNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CompatNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public final void initialize() {
        setMaxValue(9999);
        setMinValue(0);
        setWrapSelectorWheel(false);
        TypedValue typedValue = new TypedValue();
        Context context = getContext();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int color = typedValue.data;
        // Tint the selection divider with the theme's primary color.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        // The divider is a private field of the platform NumberPicker, so it is found by name
        // through reflection; if no field matches, or setting it fails, the default divider stays.
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                Drawable colorDrawable = new ColorDrawable(color);
                try {
                    pf.set(this, colorDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        setHapticFeedbackEnabled(true);
        setOnValueChangedListener(new NumberPickerValueListener());
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        setupEditText(child);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setupEditText(child);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setupEditText(child);
    }

    /**
     * Children that aren't an EditText are left untouched; if several EditTexts were added, the
     * last one is kept.
     */
    public final void setupEditText(View child) {
        if (child instanceof EditText) {
            editText = (EditText) child;
        } else {
            return;
        }
        Resources res = getContext().getResources();
        int textSizeInDips = res.getInteger(R.integer.text_size);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDips);
        editText.setOnEditorActionListener(new NumberPickerEditorActionListener(this));
    }
}
