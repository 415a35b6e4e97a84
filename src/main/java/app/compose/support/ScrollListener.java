package app.compose.support;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dialog.ItemReasonDialog;
import app.order2.OrderAttributesFragment;
import app.order2.ReturnReasonsFragment;
import app.order2.SelectOriginalInvoiceFragment;

/**
 * Scroll listener of a screen's scrolling list, with kind choosing the owner type: on each scroll
 * the owner shows or hides its list dividers by whether the list can still scroll up or down.
 * Kind 6 is an ItemReasonDialog, 7 an OrderAttributesFragment, 8 a SelectOriginalInvoiceFragment
 * and 9 a ReturnReasonsFragment. As the list's attach listener it is off the list's tree observer
 * while the list is out of its window, so a page that was removed is not called.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;
    /** Whether a detach took this listener off its list's tree observer. */
    private boolean removed;

    public ScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 6:
                ((ItemReasonDialog) this.owner).updateDividers();
                return;
            case 7:
                ((OrderAttributesFragment) this.owner).updateScrollDividers();
                return;
            case 8:
                ((SelectOriginalInvoiceFragment) this.owner).updateDividers();
                return;
            case 9:
                ((ReturnReasonsFragment) this.owner).updateDividers();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (this.removed) {
            view.getViewTreeObserver().addOnScrollChangedListener(this);
            this.removed = false;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnScrollChangedListener(this);
        this.removed = true;
    }
}
