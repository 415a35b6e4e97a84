package app.dispatch;



import com.priverel.coremark.R;

import app.ui.PagerTabFragment;


import tabs.IntSink;
import tabs.ResourceListener;




import tote.ToteItem;





/**
 * Implements several unrelated callbacks. Each method branches on kind, so a kind value only has
 * meaning inside the method being called. Values a method does not list fall to its default
 * branch.
 */
public final class DispatchAdapter implements ResourceListener {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    /**
     * kind is final, so an instance always takes the same branch in every method.
     */
    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override // tabs.ResourceListener
    public void provideIndicators(int i, IntSink intSink) {
        // Kinds 21 to 23 send the image indicator for position 0 and the video indicator for any
        // other position, including negatives. Other kinds send nothing, so the sink may receive
        // no value.
        switch (this.kind) {
            case 20:
                ToteItem[] toteItemArr = PagerTabFragment.$$delegatedProperties;
                return;
            case 21:
                if (i == 0) {
                    intSink.accept(R.drawable.tab_indicator_image);
                    return;
                } else {
                    intSink.accept(R.drawable.tab_indicator_video);
                    return;
                }
            case 22:
                if (i == 0) {
                    intSink.accept(R.drawable.tab_indicator_image);
                    return;
                } else {
                    intSink.accept(R.drawable.tab_indicator_video);
                    return;
                }
            case 23:
                if (i == 0) {
                    intSink.accept(R.drawable.tab_indicator_image);
                    return;
                } else {
                    intSink.accept(R.drawable.tab_indicator_video);
                    return;
                }
            default:
                return;
        }
    }

    private final void ignore(int i, IntSink intSink) {
    }

}
