/*
 * Long-click listener that builds its own tooltip on a text view instead of going through
 * ViewUtils.showTooltip. The text shows above the anchor in the theme_primary_disabled color, with
 * margin_standard padding, no arrow, btn_corner_radius corners, centered text and a transparent
 * border. A kind-0 TooltipDismisser first clears any earlier tooltip in the shared holder. The
 * same dismisser is registered for the new tooltip, which is left in the holder.
 */
package app.menu;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import cl.jesualex.stooltip.Position;
import cl.jesualex.stooltip.Tooltip;
import cl.jesualex.stooltip.TooltipBuilder;
import cl.jesualex.stooltip.TooltipView;

import com.priverel.coremark.R;

public final class TooltipTextLongClick implements View.OnLongClickListener {
    public final View anchor;
    public final Ref.ObjectRef tooltip;
    public final String text;

    public TooltipTextLongClick(Ref.ObjectRef tooltipHolder, TextView textView, String str) {
        this.tooltip = tooltipHolder;
        this.anchor = textView;
        this.text = str;
    }

    /**
     * The view argument is ignored. Returning true consumes the long click.
     */
    @Override
    public final boolean onLongClick(View view) {
        Ref.ObjectRef tooltip = this.tooltip;
        View view2 = this.anchor;
        String text = this.text;
        Context context = view2.getContext();
        TooltipDismisser tooltipDismisser = new TooltipDismisser(tooltip, 0);
        // A tooltip still showing from an earlier long click is closed first.
        tooltipDismisser.dismiss();
        // All spacing comes from the margin_standard dimension in pixels, so the four padding
        // reads return the same value.
        Resources resources = context.getResources();
        TooltipBuilder builder = Tooltip.on(view2);
        int primaryColor = androidx.core.content.ContextCompat.getColor(context, R.color.theme_primary_disabled);
        Tooltip tooltipPopup = builder.tooltip;
        tooltipPopup.a.setColor(primaryColor);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.margin_standard);
        tooltipPopup.a.setLMargin$stooltip_release(dimensionPixelSize);
        tooltipPopup.a.getChildView$stooltip_release().getTextView().setText(text);
        tooltipPopup.a.setPosition$stooltip_release(Position.TOP);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.margin_standard);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(R.dimen.margin_standard);
        int dimensionPixelSize4 = resources.getDimensionPixelSize(R.dimen.margin_standard);
        int dimensionPixelSize5 = resources.getDimensionPixelSize(R.dimen.margin_standard);
        TooltipView tooltipView = tooltipPopup.a;
        tooltipView.setPaddingT$stooltip_release(dimensionPixelSize2);
        tooltipView.setPaddingB$stooltip_release(dimensionPixelSize4);
        tooltipView.setPaddingS$stooltip_release(dimensionPixelSize5);
        tooltipView.setPaddingE$stooltip_release(dimensionPixelSize3);
        // A zero arrow height and width draw no arrow.
        tooltipView.setArrowHeight$stooltip_release(0.0f);
        tooltipView.setArrowWidth$stooltip_release(0.0f);
        tooltipView.setCorner$stooltip_release(resources.getDimensionPixelSize(R.dimen.btn_corner_radius));
        // Gravity 17 is Gravity.CENTER.
        tooltipView.getChildView$stooltip_release().getTextView().setGravity(17);
        int transparentColor = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent);
        float dimension = resources.getDimension(R.dimen.btn_stroke_width);
        // The border paint is made transparent at btn_stroke_width, so the stroke keeps its width
        // but shows no color.
        Paint borderPaint = tooltipPopup.a.getBorderPaint$stooltip_release();
        borderPaint.setColor(transparentColor);
        borderPaint.setStrokeWidth(dimension);
        // Reuses the dismisser created above, so closing this tooltip clears the same holder. The
        // first argument is the transparent color.
        builder.setOnDismiss(androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent), tooltipDismisser);
        // Stored only after dismiss has run, so the clearing above cannot wipe out the new
        // tooltip.
        tooltip.element = builder.tooltip;
        return true;
    }
}
