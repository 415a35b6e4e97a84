/*
 * Draws a grid of one-pixel lines in a fixed colour across the whole canvas, spaced by the
 * margin_standard dimension.
 */
package com.priverel.utils.ui;

public class UIGridView extends android.view.View {
    public final android.graphics.Paint gridPaint;

    public UIGridView(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gridPaint = new android.graphics.Paint();
        this.gridPaint.setStrokeWidth(1.0f);
        this.gridPaint.setColor(-16711681);
    }

    // Draws horizontal and vertical lines spaced by the standard margin.
    @Override // android.view.View
    public final void onDraw(android.graphics.Canvas canvas) {
        // The spacing is read on every draw. Lines start at 0 and stop before the edge, so height
        // 50 with spacing 16 gives rows at 0, 16, 32 and 48.
        float dimension = getResources().getDimension(com.priverel.coremark.R.dimen.margin_standard);
        float x = 0.0f;
        for (float y = 0.0f; y < canvas.getHeight(); y += dimension) {
            canvas.drawLine(0.0f, y, canvas.getWidth(), y, this.gridPaint);
        }
        // x starts at 0 after the horizontal pass and steps across the width the same way.
        for (; x < canvas.getWidth(); x += dimension) {
            canvas.drawLine(x, 0.0f, x, canvas.getHeight(), this.gridPaint);
        }
    }

    public UIGridView(android.content.Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.gridPaint = new android.graphics.Paint();
        this.gridPaint.setStrokeWidth(1.0f);
        this.gridPaint.setColor(-16711681);
    }
}
