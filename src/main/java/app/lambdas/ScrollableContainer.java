/*
 * Focusable scroll container node that builds a set of child nodes sharing one ScrollLogic, one
 * scroll buffer and a nested-scroll dispatcher. The constructor creates the logic from the given
 * behavior, orientation, state and direction, then attaches the modifier, overscroll,
 * nested-scroll, focus-requester, semantics, update and focus-scroll children. Attaching and
 * refreshing config both rebuild the dispatcher's provider from the OFFSET node. When enabled,
 * matching key presses launch a coroutine that scrolls by one viewport length through ScrollLogic.
 */
package app.lambdas;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.KeyEvent;

import app.compose.support.ViewportKey;
import app.device2.MultiModeHandler;
import app.focus.FocusModifierNode;
import app.focus.FocusProperties;
import app.focus.FocusRequesterNode;
import app.interaction.FocusManager;
import app.nestedscroll.ScrollNode;
import app.nodes.ContainerUpdateListener;
import app.nodes.FocusNodeHolder;
import app.nodes.NodeAccess;
import app.nodes.NodeBase;
import app.update.ErrorReporter;
import app.semantics.ScrollSemantics;
import app.splash.DelegatingHandler;
import app.sync5.ScrollContainerUpdate;
import app.sync5.ScrollState;
import app.ui.util.ViewUtils;
import app.unit.Offset;
import app.util2.AppHelpers;
import app.util2.KeyEventHandler;
import app.util2.KeyMatcher;
import app.viewport.ViewportProvider;

public final class ScrollableContainer extends NodeBase implements FocusNodeHolder, ContainerUpdateListener, FocusModifierNode, KeyEventHandler {
    /**
     * One buffer instance is shared by ScrollLogic, the ScrollNode child and ScrollFocusRequester.
     */
    public final MultiModeHandler scrollBuffer;
    public boolean enabled;
    public FocusManager focusManager;
    public final ScrollModifier scrollModifier;
    public final OverscrollEffect overscrollEffect;
    public final ScrollLogic scrollLogic;
    public final ScrollEffect scrollEffect;
    public final NestedScrollDispatcher nestedScrollDispatcher;
    public ScrollBehavior behavior;
    public Orientation orientation;
    public ScrollState scrollState;
    public boolean reverseDirection;
    public BringIntoViewSpec bringIntoViewSpec;
    public final ScrollFocusRequester scrollFocusRequester;

    public ScrollableContainer(ScrollBehavior behavior, Orientation orientation, ScrollState state, boolean enabled, boolean reverseDirection, BringIntoViewSpec bringIntoViewSpec, FocusManager focusManager, ScrollHost host) {
        this.behavior = behavior;
        this.orientation = orientation;
        this.scrollState = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.focusManager = focusManager;
        this.scrollBuffer = new MultiModeHandler(20, (byte) 0);
        // The dispatcher starts with a provider built from a fixed default density; onAttach and
        // refreshConfig later replace it.
        UnitDensity unitDensity = androidx.compose.foundation.gestures.a_2.e;
        var provider2 = new DelegatingHandler(unitDensity);
        var provider3 = new ViewportProvider(provider2);
        this.nestedScrollDispatcher = new NestedScrollDispatcher(provider3);
        // Built from the fields assigned above, so those assignments must come first. When
        // bringIntoViewSpec is null, nestedScrollDispatcher is passed in its place.
        ScrollLogic scrollLogic2 = new ScrollLogic(this.behavior, this.orientation, this.scrollState, this.reverseDirection, this.bringIntoViewSpec == null ? this.nestedScrollDispatcher : this.bringIntoViewSpec, this.scrollBuffer);
        this.scrollLogic = scrollLogic2;
        // scrollLogic must exist before this effect and the focus requester below, because both
        // take it.
        ScrollEffect scrollEffect2 = new ScrollEffect(scrollLogic2, this.enabled);
        this.scrollEffect = scrollEffect2;
        ScrollModifier scrollModifier2 = new ScrollModifier(this.orientation, this.behavior, this.reverseDirection, host);
        addNode(scrollModifier2);
        this.scrollModifier = scrollModifier2;
        OverscrollEffect overscrollEffect2 = new OverscrollEffect(this.enabled);
        addNode(overscrollEffect2);
        this.overscrollEffect = overscrollEffect2;
        addNode(new ScrollNode(scrollEffect2, scrollBuffer));
        addNode(new FocusRequesterNode());
        addNode(new ScrollSemantics(this.scrollModifier));
        addNode(new ScrollContainerUpdate(new DispatchLambda(1, this)));
        ScrollFocusRequester scrollFocusRequester2 = new ScrollFocusRequester(this.scrollLogic, this.orientation, this.enabled, this.scrollBuffer, this.focusManager);
        addNode(scrollFocusRequester2);
        this.scrollFocusRequester = scrollFocusRequester2;
    }

    @Override
    public void refreshConfig() {
        // Rebuilds the dispatcher's provider from the current OFFSET node so nested scrolling
        // follows configuration changes; these are the same steps that start onAttach.
        Offset nestedConnection = (Offset) NodeAccess.requireNode(this, ViewportKey.OFFSET);
        var provider2 = new DelegatingHandler(nestedConnection);
        ViewportProvider provider3 = new ViewportProvider(provider2);
        nestedScrollDispatcher.provider = provider3;
    }

    @Override
    public void disableFocusCapture(FocusProperties properties) {
        // The container itself never takes focus.
        properties.setCanFocus(false);
    }

    @Override
    public boolean onKeyPreview(KeyEvent keyEvent) {
        // Returning false leaves preview key events unconsumed.
        return false;
    }

    @Override
    public void onAttach() {
        Offset nestedConnection = (Offset) NodeAccess.requireNode(this, ViewportKey.OFFSET);
        var provider2 = new DelegatingHandler(nestedConnection);
        ViewportProvider provider3 = new ViewportProvider(provider2);
        nestedScrollDispatcher.provider = provider3;

        // After the provider is set, also registers an observer built from a FlyerLazyFactory
        // bound to this node.
        NodeAccess.observe(this, new FlyerLazyFactory(3, this));
    }

    // Scrolls by one viewport length along the orientation when a matching key is pressed without Ctrl.
    @Override
    public boolean onKeyScroll(KeyEvent keyEvent) {
        long j;
        // Proceeds only when enabled and the event matches SCROLL_ACTION or its key code matches
        // SCROLL_KEY.
        if (!enabled || (!KeyMatcher.matches(AppHelpers.keyEventToLong(keyEvent), KeyMatcher.SCROLL_ACTION) && !KeyMatcher.matches(AppHelpers.packIntToLong(keyEvent.getKeyCode()), KeyMatcher.SCROLL_KEY))) {
            return false;
        }

        // Only events whose action type equals 2 go on; all others return false without scrolling.
        if (!ViewUtils.intsEqual(AppHelpers.keyEventActionType(keyEvent), 2)) {
            return false;
        }

        if (keyEvent.isCtrlPressed()) {
            return false;
        }

        float toPackedOffset2;
        if (orientation ==  Orientation.Vertical) {
            // viewportSize packs two ints: vertical uses the low 32 bits and horizontal the high
            // 32. A SCROLL_KEY code gives a positive delta and otherwise it is negative. For
            // example, a low half of 1920 gives an offset of (0, 1920) or (0, -1920).
            int i2 = (int) (scrollModifier.viewportSize & 0xffffffffL);
            toPackedOffset2 = KeyMatcher.matches(AppHelpers.packIntToLong(keyEvent.getKeyCode()), KeyMatcher.SCROLL_KEY) ? i2 : -(float) i2;
            j = ErrorReporter.toPackedOffset(0.0f, toPackedOffset2);
        } else {
            int i3 = (int) (scrollModifier.viewportSize >> 32);
            toPackedOffset2 = KeyMatcher.matches(AppHelpers.packIntToLong(keyEvent.getKeyCode()), KeyMatcher.SCROLL_KEY) ? i3 : -(float) i3;
            j = ErrorReporter.toPackedOffset(toPackedOffset2, 0.0f);
        }

        // The scroll runs in a coroutine on the node's scope, so true is returned at once, before
        // the scroll finishes.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollByAction(scrollLogic, j, null));
        return true;
    }
}
