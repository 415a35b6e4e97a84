/*
 * A menu button view that inflates its own layout, looks up the five child views it needs and
 * keeps them in a binding. setData copies a MenuButton model into those views: visibility, the
 * stored DrawerItem, the name text, the warning text, the icon, the background's selected state
 * and the badge. setupBadge passes the badge state to SmallBadgeView, which chooses its own look
 * and visibility from it. getButtonId only works after setData has stored an item.
 */
package com.priverel.utils.ui;

public final class MainMenuButton extends android.widget.FrameLayout {
    public app.badge.DrawerItem buttonId;
    public final app.ui.binding.OrdersListBinding binding;

    public MainMenuButton(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated without attaching so the lookups can run first. addView attaches
        // its root only once every view has been found.
        android.view.View inflate = android.view.LayoutInflater.from(context).inflate(com.priverel.coremark.R.layout.layout_main_menu_button, this, false);
        int i = com.priverel.coremark.R.id.cl_button_background;
        // Each lookup stores its id in i before searching, so the error below names the first view
        // that is missing.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) app.view.finder.UiHelpers.findChildViewById(inflate, com.priverel.coremark.R.id.cl_button_background);
        if (constraintLayout != null) {
            i = com.priverel.coremark.R.id.iv_button_icon;
            androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) app.view.finder.UiHelpers.findChildViewById(inflate, com.priverel.coremark.R.id.iv_button_icon);
            if (imageView != null) {
                i = com.priverel.coremark.R.id.lbl_button_name;
                android.widget.TextView textView = (android.widget.TextView) app.view.finder.UiHelpers.findChildViewById(inflate, com.priverel.coremark.R.id.lbl_button_name);
                if (textView != null) {
                    i = com.priverel.coremark.R.id.lbl_warning;
                    android.widget.TextView textView2 = (android.widget.TextView) app.view.finder.UiHelpers.findChildViewById(inflate, com.priverel.coremark.R.id.lbl_warning);
                    if (textView2 != null) {
                        i = com.priverel.coremark.R.id.sbv_button_badge;
                        SmallBadgeView smallBadgeView = (SmallBadgeView) app.view.finder.UiHelpers.findChildViewById(inflate, com.priverel.coremark.R.id.sbv_button_badge);
                        if (smallBadgeView != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) inflate;
                            this.binding = new app.ui.binding.OrdersListBinding(linearLayout, constraintLayout, imageView, textView, textView2, smallBadgeView);
                            addView(linearLayout);
                            return;
                        }
                    }
                }
            }
        }
        // If lbl_warning were absent, for example, the message would be "Missing required view
        // with ID: " followed by that view's full resource name.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    /**
     * A null state hides the badge with GONE. Any other state goes to setBadgeData, which sets
     * visibility itself.
     */
    private final void setupBadge(app.badge.CounterState counterState) {
        SmallBadgeView smallBadgeView;
        SmallBadgeView smallBadgeView3;
        app.ui.binding.OrdersListBinding ordersListBinding = this.binding;
        if (counterState != null) {
            if (ordersListBinding != null && (smallBadgeView3 = (SmallBadgeView) ordersListBinding.ordersRecyclerView) != null) {
                smallBadgeView3.setBadgeData(counterState);
                return;
            }
            return;
        }
        if (ordersListBinding != null) {
            smallBadgeView = (SmallBadgeView) ordersListBinding.ordersRecyclerView;
        } else {
            smallBadgeView = null;
        }
        if (smallBadgeView != null) {
            smallBadgeView.setVisibility(8);
        }
    }

    /**
     * Throws NullPointerException until setData has stored a non-null item.
     */
    public final app.badge.DrawerItem getButtonId() {
        app.badge.DrawerItem drawerItem = this.buttonId;
        if (drawerItem != null) {
            return drawerItem;
        }
        throw new NullPointerException();
    }

    public final void setData(app.badge.MenuButton menuButton) {
        int i = 8;
        // A hidden model collapses the whole button with GONE, so it takes no space.
        setVisibility(menuButton.visible ? 0 : 8);
        this.buttonId = menuButton.item;
        app.ui.binding.OrdersListBinding ordersListBinding = this.binding;
        // The constructor either assigns binding or throws, so this check passes on any built
        // instance.
        if (ordersListBinding != null) {
            String string = getContext().getString(menuButton.nameRes);
            android.widget.TextView textView = (android.widget.TextView) ordersListBinding.noDataText;
            textView.setText(string);
            java.lang.String str = menuButton.warning;
            android.widget.TextView textView2 = (android.widget.TextView) ordersListBinding.emptyOrdersView;
            textView2.setText(str);
            // The warning label is shown only for non-null, non-empty text; otherwise it stays
            // GONE.
            if (str != null && str.length() != 0) {
                i = 0;
            }
            textView2.setVisibility(i);
            androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) ordersListBinding.fabAddOrder;
            imageView.setImageResource(menuButton.iconRes);
            ((androidx.constraintlayout.widget.ConstraintLayout) ordersListBinding.root).setSelected(menuButton.selected);
            setupBadge(menuButton.badge);
        }
    }
}
