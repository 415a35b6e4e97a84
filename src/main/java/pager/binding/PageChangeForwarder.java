/*
 * Page callback that passes each scroll progress update, as a position and an offset, to the
 * owner's onPageScrolled. The two single-int callbacks b and c have empty bodies, so those events
 * go no further.
 */
package pager.binding;

import dots.ControllerOwner;

import z5.h_2;

public final class PageChangeForwarder implements h_2 {

    public final ControllerOwner delegate;

    public PageChangeForwarder(ControllerOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int value) {
    }

    // Only scroll progress is forwarded
    @Override
    public final void d(int position, float offset) {
        this.delegate.onPageScrolled(position, offset);
    }
}
