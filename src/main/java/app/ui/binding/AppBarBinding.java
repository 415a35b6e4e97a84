/*
 * Pairs an outer list binding with an inner flyer view binding, storing each constructor argument
 * unchanged as a public field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

public final class AppBarBinding implements ViewBinding {

    public final ProgressListBinding appBar;
    public final FlyerViewBindings content;

    public AppBarBinding(ProgressListBinding rootView, FlyerViewBindings innerContent) { this.appBar = rootView; this.content = innerContent;    }
}
