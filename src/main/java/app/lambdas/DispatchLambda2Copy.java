/*
 * Runs one of many small callbacks, chosen by caseIndex, with target and argument as the captured
 * values and p as the value passed in at call time. Each case casts the two fields and p to its
 * own types, so the three must be set to match the index; a mismatch fails with
 * ClassCastException. Most cases return Unit. Effect-setup cases return a CleanupTask,
 * DisposeHandle or EmptyCallback, case 1 returns an OffsetValue, case 13 a back-stack entry or
 * null, and cases 24 and 25 a boolean saying whether the key event was handled.
 */
package app.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import app.compose.bridge.CleanupTask;
import app.compose.runtime.ComposableLambda;
import app.compose.support.ChoreographerHolder;
import app.compose.support.ComposeViewHolder;
import app.compose.support.ConfigChangeListener;
import app.compose.support.ContentLambda;
import app.compose.support.DisposeHandle;
import app.compose.support.FrameCallbackRegistry;
import app.compose.support.InputConnectionHolder;
import app.compose.support.InputConnectionImpl;
import app.compose.support.LifecycleOwnerHolder;
import app.compose.support.SwitchLambda;
import app.core.AppUtils;
import app.device2.ChartBuilder;
import app.focus.FocusController;
import app.focus.FocusMover;
import app.geometry.OffsetValue;
import app.graphics.LayerModifierNode;
import app.graphics.SimpleLayerNode;
import app.interaction.FocusManager;
import app.inventory2.OrderAction;
import app.inventory4.ParItemsViewModel;
import app.inventory4.SingleItemInfo;
import app.lazygrid.ScrollItem;
import app.livedata.SingleLiveEvent;
import app.navigation.NavBackStackEntry;
import app.navigation.NavDestination;
import app.navigation.NavEntryHost;
import app.navigation.NavOptions;
import app.navigation.NavOptionsScope;
import app.navigation.NavigationController;
import app.navigation.NavigationGraph;
import app.navigation.ResourceKey;
import app.placement.PlaceableItem;
import app.placement.PlacementScope;
import app.selection.SelectionManager;
import app.textfield.InputMode;
import app.textfield.KeyCodes;
import app.priverel.misc.TextFieldLayoutState;
import app.textinput.InputCommand;
import app.textinput.InputSession;
import app.textinput.SelectionState;
import app.theme.Config;
import app.theme.ConfigChange;
import app.theme.ThemeState;
import app.ui.CriticalGraphFragment;
import app.ui.GraphDataType;
import app.ui.GraphSeries;
import app.ui.ParReasonsViewModel;
import app.ui.content.ComposeDialogHost;
import app.ui.layout.InsetsListener;
import app.input.ScrollDensityController;
import app.ui.util.ViewUtils;
import app.ui2.ComposeHolder;
import app.ui2.EmptyCallback;
import app.ui2.LayerBlockLambda;
import app.unit.LayoutConstraints;
import app.util2.AppHelpers;
import app.util2.KeyEventWrapper;
import app.view.InsetsCompat;
import app.view.ViewCompat;
import db.ImageNavigator;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Branches and members of DispatchLambda2 that no file uses, moved here unchanged. This file stays pending.
 */
final class DispatchLambda2Copy {
    /**
     * Selects the branch of invoke; indices with no case throw IllegalStateException.
     */
    int caseIndex;
    /**
     * First captured value, cast per case: a scroll logic, registry, holder, navigator,
     * controller, list of items and so on.
     */
    Object target;
    /**
     * Second captured value, cast per case; often the listener, callback, key or function that the
     * target acts on.
     */
    Object argument;

    Object invoke(Object p) {
        Object obj = p;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                ((ListenerHolder) this.target).listener.removeListener((ReaderListener) this.argument);
                return unit;
            }
            case 1: {
                // Reversal is applied on both sides of scrollBy so the caller gets the consumed
                // amount in its own direction: with reverseDirection, an input of (0, 10) is
                // scaled by -1 to (0, -10), and if scrollBy consumes (0, -4) the caller receives
                // (0, 4).
                long packed = ((OffsetValue) obj).packedValue;
                ScrollLogic logic = (ScrollLogic) this.target;
                long delta = packed;
                if (logic.reverseDirection) {
                    delta = OffsetValue.scale(-1.0F, packed);
                }

                long consumed = logic.scrollBy((FlingSource) this.argument, delta, 2);
                long result = consumed;
                if (logic.reverseDirection) {
                    result = OffsetValue.scale(-1.0F, consumed);
                }

                return new OffsetValue(result);
            }
            case 2: {
                ((Number) obj).longValue();
                SlideState slideState = (SlideState) this.target;
                // The offset is read and reset to zero before the callback runs, so an accumulated
                // offset is handed on once and a later call starts again from zero.
                float offset = slideState.offset;
                slideState.offset = 0.0F;
                ((Function1) this.argument).invoke(Float.valueOf(offset));
                return unit;
            }
            case 3: {
                ConfigChange change = (ConfigChange) obj;
                Context context = (Context) this.target;
                Context applicationContext = context.getApplicationContext();
                ConfigChangeListener listener = (ConfigChangeListener) this.argument;
                // The listener is registered on the application context, not the passed context;
                // the returned CleanupTask is built with kind 1 over the same context and
                // listener.
                applicationContext.registerComponentCallbacks(listener);
                return new CleanupTask(context, 1, listener);
            }
            case 4: {
                Throwable cause = (Throwable) obj;
                FrameCallbackRegistry registry = (FrameCallbackRegistry) this.target;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.argument;
                // The removal runs while holding registry.lock, so it cannot interleave with other
                // code that locks it around the callbacks collection.
                synchronized (registry.lock) {
                    registry.callbacks.remove(callback);
                }
                return unit;
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                ((Choreographer) ((ChoreographerHolder) this.target).target).removeFrameCallback((Choreographer.FrameCallback) this.argument);
                return unit;
            }
            case 6: {
                LifecycleOwnerHolder ownerHolder = (LifecycleOwnerHolder) obj;
                ComposeViewHolder holder = (ComposeViewHolder) this.target;
                // A disposed holder ignores the call entirely, so content is not stored after
                // disposal.
                if (holder.disposed) {
                    return unit;
                }

                androidx.lifecycle.v_2 lifecycle = ownerHolder.lifecycleOwner.getLifecycle();
                Function2 content = (Function2) this.argument;
                // The content is stored on every live call, before the lifecycle checks, so it is
                // available whichever branch follows.
                holder.content = content;
                // On the first call the lifecycle is recorded and the holder is passed to it, and
                // no content is set yet. On later calls content is set only when the registry's
                // state compares at or above CREATED; otherwise nothing more happens.
                if (holder.lifecycle == null) {
                    holder.lifecycle = lifecycle;
                    lifecycle.a(holder);
                    return unit;
                }

                androidx.lifecycle.e0_2 registry = (androidx.lifecycle.e0_2) lifecycle;
                if (registry.d.compareTo(androidx.lifecycle.u_2.CREATED) >= 0) {
                    ContentLambda contentLambda = new ContentLambda(holder, content, 1);
                    holder.composition.setContent(new ComposableLambda(-2000640158, true, contentLambda));
                    return unit;
                }

                return unit;
            }
            case 7: {
                // compareAndSet flips the pending flag from true to false atomically, so each
                // pending value is forwarded at most once; while the flag is false the value is
                // dropped.
                if (((SingleLiveEvent) this.target).pendingFlag.compareAndSet(true, false)) {
                    ((androidx.lifecycle.q0_2) this.argument).c(obj);
                }

                return unit;
            }
            case 8: {
                ConfigChange change = (ConfigChange) obj;
                androidx.compose.foundation.lazy.layout.q0_2 holder = (androidx.compose.foundation.lazy.layout.q0_2) this.target;
                Collection pending = holder.c;
                Object key = this.argument;
                // The key leaves the pending collection now, and the returned CleanupTask is built
                // with kind 2 over the same holder and key.
                pending.remove(key);
                return new CleanupTask(holder, 2, key);
            }
            case 9: {
                // The value is first passed through the argument function, and only the mapped
                // result reaches the target.
                Object mapped = ((Function1) this.argument).invoke(obj);
                ((androidx.lifecycle.o0_2) this.target).j(mapped);
                return unit;
            }
            case 10: {
                ConfigChange change = (ConfigChange) obj;
                ScrollDensityController controller = (ScrollDensityController) this.target;
                // Acts as a reference count on the controller: only the call that finds the count
                // at zero installs the insets listener, requests insets when the view is already
                // attached, and adds the attach-state and insets callbacks. Every call increments
                // the count and returns a CleanupTask with kind 3 for the view.
                int count = controller.count;
                View view = (View) this.argument;
                if (count == 0) {
                    WeakHashMap viewMap = ViewCompat.VIEW_MAP;
                    InsetsListener listener = controller.listener;
                    InsetsCompat.setInsetsListener(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }

                    view.addOnAttachStateChangeListener(listener);
                    ViewCompat.setInsetsCallback(view, listener);
                }

                ++controller.count;
                return new CleanupTask(controller, 3, view);
            }
            case 11: {
                // Places every placeable of each item, mirroring the main axis for reversed layouts.
                PlacementScope scope = (PlacementScope) obj;
                List items = (List) this.target;
                int size = items.size();

                for (int i = 0; i < size; ++i) {
                    ScrollItem item = (ScrollItem) items.get(i);
                    // Integer.MIN_VALUE is the sentinel for an item whose main-axis layout size
                    // has not been set yet; placing such an item throws IllegalArgumentException.
                    if (item.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first".toString());
                    }

                    List placeables = item.placeables;
                    int placeableCount = placeables.size();

                    for (int index = 0; index < placeableCount; ++index) {
                        PlaceableItem placeable = (PlaceableItem) placeables.get(index);
                        // Offsets hold two ints per placeable, so placeable index 2 reads
                        // offsets[4] and offsets[5]. The code then reads the packed long's upper
                        // 32 bits as x and its lower 32 bits as y.
                        int[] offsets = item.placementOffsets;
                        long offset = com.bumptech.glide.d_2.d(offsets[index * 2], offsets[index * 2 + 1]);
                        boolean reverse = item.reverseLayout;
                        boolean vertical = item.isVertical;
                        // Reversal mirrors only the main axis. Vertically, x is kept and y becomes
                        // size minus y minus height: with size 100, y 10 and height 20, y becomes
                        // 70. Horizontally, y is kept and x is mirrored the same way using the
                        // width.
                        if (reverse) {
                            int x;
                            if (vertical) {
                                x = (int) (offset >> 32);
                            } else {
                                x = item.mainAxisLayoutSize - (int) (offset >> 32) - (vertical ? placeable.height : placeable.width);
                            }

                            int y;
                            if (vertical) {
                                y = item.mainAxisLayoutSize - (int) (offset & 4294967295L) - (vertical ? placeable.height : placeable.width);
                            } else {
                                y = (int) (offset & 4294967295L);
                            }

                            offset = com.bumptech.glide.d_2.d(x, y);
                        }

                        // The item's visual offset is added to x and y separately after mirroring,
                        // so it is not itself mirrored.
                        long visualOffset = item.visualOffset;
                        long position = com.bumptech.glide.d_2.d((int) (offset >> 32) + (int) (visualOffset >> 32), (int) (offset & 4294967295L) + (int) (visualOffset & 4294967295L));
                        // Vertical items are placed with placeWithLayer and horizontal items with
                        // placeRelativeWithLayer.
                        if (vertical) {
                            PlacementScope.placeWithLayer(scope, placeable, position, null, 6);
                        } else {
                            PlacementScope.placeRelativeWithLayer(scope, placeable, position, null, 6);
                        }
                    }
                }

                ((Config) this.argument).getValue();
                return unit;
            }
            case 12: {
                NavOptionsScope scope = (NavOptionsScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$navOptions");
                com.google.android.material.internal.k0_2 anim = scope.anim;
                // The four anim fields are always set to 0, 0, -1 and -1, whatever the destination
                // type.
                anim.a = 0;
                anim.b = 0;
                anim.c = -1;
                anim.d = -1;
                NavDestination destination = (NavDestination) this.target;
                if (destination instanceof NavigationGraph) {
                    Iterator iterator = AppHelpers.toFlow(destination).iterator();
                    NavigationController controller = (NavigationController) this.argument;

                    // The loop stops early when an element equals the parent of the controller's
                    // current destination. Only when the sequence runs out does it set popUpToId
                    // to the id that findLast returns for the controller's graph, with
                    // popUpToInclusive set. A destination that is not a NavigationGraph gets only
                    // the anim settings.
                    while (true) {
                        if (!iterator.hasNext()) {
                            scope.popUpToId = AppUtils.findLast(controller.getGraph()).id;
                            scope.popUpToInclusive = true;
                            break;
                        }

                        NavDestination next = (NavDestination) iterator.next();
                        NavDestination current = controller.getCurrentDestination();
                        if (Intrinsics.areEqual(next, current != null ? current.parent : null)) {
                            break;
                        }
                    }
                }

                return unit;
            }
            case 13: {
                NavBackStackEntry resultEntry = null;
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                NavDestination destination = entry.destination;
                if (!(destination instanceof NavDestination)) {
                    destination = null;
                }

                if (destination != null) {
                    Bundle arguments = entry.getArguments();
                    NavOptions navOptions = (NavOptions) this.argument;
                    ResourceKey navigator = (ResourceKey) this.target;
                    // The result is null when there is no destination or when navigate returns
                    // null. If navigation lands on the same destination, the incoming entry is
                    // reused; otherwise a new entry is created for the navigated destination from
                    // the controller's route, host state and state store.
                    NavDestination navigated = navigator.navigate(destination, arguments, navOptions);
                    if (navigated != null) {
                        if (Intrinsics.areEqual(navigated, destination)) {
                            resultEntry = entry;
                        } else {
                            NavEntryHost host = navigator.getState();
                            Bundle navigatedArguments = navigated.withDefaultArguments(entry.getArguments());
                            NavigationController controller = host.controller;
                            resultEntry = ImageNavigator.createEntry(controller.route, navigated, navigatedArguments, controller.hostState(), controller.stateStore);
                        }
                    }
                }

                return resultEntry;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((ConfigChange) obj, "$this$DisposableEffect");
                ComposeDialogHost host = (ComposeDialogHost) this.target;
                WindowManager.LayoutParams params = host.params;
                // The host is added to the window manager before updateLayout runs with the
                // captured constraints; the returned DisposeHandle is built with kind 4 over the
                // host.
                host.windowManager.addView(host, params);
                host.updateLayout((LayoutConstraints) this.argument);
                return new DisposeHandle(4, host);
            }
            case 15: {
                ChartBuilder chart = (ChartBuilder) obj;
                Intrinsics.checkNotNullParameter(chart, "$this$buildChart");
                // Adds a SwitchLambda of kind 10 to the chart, built over the item info and graph
                // series.
                chart.add(new SwitchLambda((SingleItemInfo) this.target, 10, (GraphSeries) this.argument));
                return unit;
            }
            case 16: {
                int reorderPoint = ((Number) obj).intValue();
                ((OrderItem) this.target).reorderPoint = reorderPoint;
                ((BaseAction) ((OrderAction) this.argument).baseAction).execute();
                return unit;
            }
            case 19: {
                ConfigChange change = (ConfigChange) obj;
                ((NavigationController) this.target).addListener((androidx.lifecycle.c0_2) this.argument);
                return new EmptyCallback();
            }
            case 20: {
                ConfigChange change = (ConfigChange) obj;
                // Builds a CleanupTask with kind 6 over the theme state and the compose holder.
                return new CleanupTask((ThemeState) this.target, 6, (ComposeHolder) this.argument);
            }
            case 23: {
                SelectionState selection = (SelectionState) obj;
                // The callback runs only when the new selection differs from the captured one;
                // areEqual also accepts null on either side.
                if (!Intrinsics.areEqual((SelectionState) this.target, selection)) {
                    ((Function1) this.argument).invoke(selection);
                }

                return unit;
            }
            case 24: {
                boolean handled = false;
                KeyEvent event = ((KeyEventWrapper) obj).event;
                // Returns true only when the layout is in Selection mode and the event's key code
                // and action type both match the values tested here; in that case the selection is
                // cleared with a null argument. Any other event returns false.
                if (((TextFieldLayoutState) this.target).getMode() == InputMode.Selection && event.getKeyCode() == 4 && ViewUtils.intsEqual(AppHelpers.keyEventActionType(event), 1)) {
                    ((SelectionManager) this.argument).clearSelection(null);
                    handled = true;
                }

                return handled;
            }
            case 25: {
                boolean handled = false;
                KeyEvent event = ((KeyEventWrapper) obj).event;
                InputDevice device = event.getDevice();
                // The event must come from a real, non-virtual device that supports the tested
                // source and must have the tested action type; otherwise it returns false. Key
                // codes are then checked in order, and the first match decides.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && ViewUtils.intsEqual(AppHelpers.keyEventActionType(event), 2)) {
                    boolean isUp = KeyCodes.isKeyCode(19, event);
                    FocusController focusController = (FocusController) this.target;
                    if (isUp) {
                        handled = ((FocusMover) focusController).moveFocus(5);
                    } else if (KeyCodes.isKeyCode(20, event)) {
                        handled = ((FocusMover) focusController).moveFocus(6);
                    } else if (KeyCodes.isKeyCode(21, event)) {
                        handled = ((FocusMover) focusController).moveFocus(3);
                    } else if (KeyCodes.isKeyCode(22, event)) {
                        handled = ((FocusMover) focusController).moveFocus(4);
                    } else if (KeyCodes.isKeyCode(23, event)) {
                        // For this key the keyboard is requested only when an input connection
                        // exists and its session reference is still set. The event counts as
                        // handled either way.
                        InputConnectionHolder connectionHolder = ((TextFieldLayoutState) this.argument).inputConnection;
                        if (connectionHolder != null) {
                            InputSession session = ((InputConnectionImpl) connectionHolder).session;
                            if (session.ref.get() != null) {
                                session.handler.send(InputCommand.ShowKeyboard);
                            }
                        }

                        handled = true;
                    }
                }

                return handled;
            }
            case 26: {
                ConfigChange change = (ConfigChange) obj;
                // Builds a CleanupTask with kind 7 over the config and the focus manager.
                return new CleanupTask((Config) this.target, 7, (FocusManager) this.argument);
            }
            case 27: {
                PlacementScope scope = (PlacementScope) obj;
                Function1 layerBlock = ((LayerModifierNode) this.argument).layerBlock;
                // Places the target at (0, 0) using the layer block of a LayerModifierNode; case
                // 28 does the same with a SimpleLayerNode's block.
                PlacementScope.placeRelativeWithLayerAt(scope, (PlaceableItem) this.target, 0, 0, layerBlock, 4);
                return unit;
            }
            case 28: {
                PlacementScope scope = (PlacementScope) obj;
                LayerBlockLambda layerBlock = ((SimpleLayerNode) this.argument).layerBlock;
                PlacementScope.placeRelativeWithLayerAt(scope, (PlaceableItem) this.target, 0, 0, layerBlock, 4);
                return unit;
            }
        }
        // Reached by any caseIndex with no case above, including 17, 18, 21, 22 and values outside
        // 0 to 28.
        throw new IllegalStateException();
    }
        NavBackStackEntry resultEntry = null;
        boolean handled = false;
}
