package app.ui.binding;

import y5.a_2;

/**
 * Groups two nested bindings and holds no views of its own.
 */
public final class AppBarBinding implements a_2 {

    public final ProgressListBinding appBar;
    public final FlyerViewBindings content;

    public AppBarBinding(ProgressListBinding rootView, FlyerViewBindings innerContent) { this.appBar = rootView; this.content = innerContent;    }
}
