/*
 * An AppCompatImageView subclass with no behaviour of its own; both constructors pass their
 * arguments to the parent.
 */
package com.priverel.utils.ui;

public class ShadowView extends androidx.appcompat.widget.AppCompatImageView {
    public ShadowView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ShadowView(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
