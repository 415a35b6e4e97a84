/*
 * Static helpers for colour maths, argument checks, logging, Compose focus requests, coroutine
 * channels and tasks, a shared shadow bitmap, and a few composables (popup container, positioned
 * popup, clickable box, settings screen). The focus helpers call one another. requestFocusSafely
 * opens a FocusTransaction and asks getFocusAncestorState what lies above the node. It then works
 * through tryRequestFocus, requestFocusFrom, deactivateNode and requestActivation, which switch on
 * the FocusState ordinal and set new states; the transaction is committed in a finally block.
 * createShadowBitmap shares one bitmap, canvas and draw scope through static fields of AppHelpers.
 * The abstract instance methods declare drag, swipe, margin and offset queries with no body.
 */
package app.ui.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import channels.BufferedChannel;
import channels.ChannelCompanion;
import channels.ChannelDefaults;
import channels.ConflatedChannel;
import collections.NodeList;
import color.ColorMath;
import common.CommonUtils;
import compat.ColorResolver;
import composables.ComposableLambdas;
import coroutines.CompletableTask;
import coroutines.ExceptionWrapper;
import database.CachedDatabase;
import database.DatabaseHolder;
import delegates.CallbackDelegate;
import direction.LayoutDirection;
import app.dispatch2.SwitchingCallback;
import draw.DrawContextHolder;
import drawing.CanvasDrawScope;
import drawing.DrawOps;
import drawing.DrawParams;
import enums.OrdinalHelper;
import focus.FocusState;
import focus.FocusStateHolder;
import focus.FocusTargetNode;
import focuslambdas.DispatchLambda;
import focussupport.FocusSupport;
import focustx.FocusTransaction;
import geometry.OffsetPacking;
import geometry.OffsetValue;
import geometry.PackedRect;
import graphics.CanvasHolder;
import graphics.CanvasSurface;
import graphics.CanvasSurfaceImpl;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.ImageBitmap;
import app.util2.AppHelpers;
import java.util.concurrent.CancellationException;
import jvm.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import material.SelectableLambda;
import model.Model;
import model.ModelSource;
import modifier.Modifier;
import modifier.ModifierFactory;
import modifier.ModifierNode;
import app.navigation.NavControllerViewModel;
import node.ComposeHostView;
import node.DelegatingNode;
import app.nodes.NodeAccess;
import node.NodeLink;
import node.Owner;
import design.ColorPalette;
import platform.CompositionLocals;
import platform.SelectionBlockLambda;
import platform.ViewConfigurationHolder;
import popup.SelectionContainers;
import popup.SelectionOptions;
import resources.ResourceResolver;
import runtime.ComposerConstants;
import runtime.Composer;
import runtime.RecomposeScope;
import selection.SelectionDefaults;
import selection.SelectionHandle;
import selection.SelectionHandleBlock;
import selection.SelectionHandleContent;
import selection.SelectionHandleItem;
import selection.SelectionOverlay;
import selection.SelectionState;
import taskapi.Completion;
import tasks.TaskCallbacks;
import tasks.TaskFlow;
import units.Density;
import units.LayoutOrientation;
import viewmodel.CreationExtras;
import viewmodel.ViewModelLookup;
import androidx.compose.foundation.layout.VerticalAlignElement;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.VerticalArrangement;
import material.DividerComposables;
import app.ui.layout.HorizontalAlignment;
import painting.PainterLoader;
import platform.StateToggle;
import scroll.ScrollStateHolder;
import app.screens.BooleanTargetAction;
import app.screens.DemoLabelProvider;
import settings.SettingsScreenLambda;
import shortcuts.LayoutShortcuts;
import ui.IconButtonStyle;
import app.inventory4.ComponentListViewModel;
import app.view.finder.UiHelpers;
import static app.ui.util.ViewUtils.getShade;
import static app.ui.util.ViewUtils.logTag;

/**
 * Members of ViewUtils that nothing in the project calls, moved out unchanged: decompiled Compose
 * focus, drawing, popup and channel internals, ViewModel and database helpers, and the abstract
 * members of the merged class (ViewUtils has no subclass or instance). Kept out of the build
 * (pending-sources.txt).
 */
abstract class ViewUtilsCopy
{

    /**
     * Resolves a theme attribute in the view's context, passing the view's canonical class name to
     * ResourceResolver.resolveAttribute along with the attribute id.
     */
    public static int getThemeColor(View view, int attrId) {
        Context ctx = view.getContext();
        TypedValue typedValue = ResourceResolver.resolveAttribute(view.getContext(), attrId, view.getClass().getCanonicalName());

        // A non-zero resourceId means the attribute points at a resource, which ColorResolver
        // turns into a colour. With 0 the attribute held a literal, and its data is returned as
        // stored.
        if (typedValue.resourceId != 0) {
            return ColorResolver.resolveColor(ctx, typedValue.resourceId);
        } else {
            return typedValue.data;
        }
    }

    /**
     * Gets the NavControllerViewModel from the given store, using NavControllerViewModel.FACTORY
     * and empty creation extras. The key is the fixed prefix joined to the class name, so every
     * call on one store asks for the same key and receives the same instance once created. A null
     * name from CommonUtils.getClassName ends in IllegalArgumentException instead of a lookup.
     */
    public static NavControllerViewModel obtainViewModel(ViewModelStore viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStore");

        ViewModelProvider.Factory keyedFactory = NavControllerViewModel.FACTORY;
        CreationExtras defaultCreationExtras = CreationExtras.EMPTY;
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");

        ViewModelLookup viewModelProvider = new ViewModelLookup(viewModelStoreOwner, keyedFactory, defaultCreationExtras);
        ClassReference modelClass = Reflection.getOrCreateKotlinClass(NavControllerViewModel.class);
        String canonicalName = CommonUtils.getClassName(modelClass);
        if (canonicalName != null) {
            return (NavControllerViewModel) viewModelProvider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
    }

    /**
     * Keeps at most one CachedDatabase per holder. The stored wrapper is reused while it wraps a
     * database equal to sQLiteDatabase. When the holder is empty or the database differs, a new
     * wrapper is built and written back into the holder, so the next call with the same database
     * gets it.
     */
    public static CachedDatabase obtainCachedDatabase(DatabaseHolder cachedDatabase, SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkNotNullParameter(cachedDatabase, "refHolder");
        Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");

        CachedDatabase cachedDatabase2 = cachedDatabase.cached;
        if (cachedDatabase2 == null || !Intrinsics.areEqual(cachedDatabase2.database, sQLiteDatabase)) {
            cachedDatabase2 = new CachedDatabase(sQLiteDatabase);
            cachedDatabase.cached = cachedDatabase2;
        }
        return cachedDatabase2;
    }

    /**
     * Runs a DispatchLambda on the node first, then moves the node to Active only from ordinals 1
     * or 3. A node at ordinal 0 or 2 keeps its state.
     */
    public static final void requestActivation(FocusTargetNode focusTargetNode) {
        NodeAccess.runOnNode(focusTargetNode, new DispatchLambda(7, focusTargetNode));

        int ordinal = focusTargetNode.getFocusState().ordinal();
        if (ordinal == 1 || ordinal == 3) {
            focusTargetNode.setFocusState(FocusState.Active);
        }
    }

    /**
     * Reports whether a colour is light by converting its RGB channels to XYZ and testing Y / 100
     * > 0.5. Alpha is ignored, and the int 0 returns false before any maths. White gives Y = 100,
     * so it is light; mid grey 128 gives Y ≈ 21.6, so it is not.
     */
    public static boolean isLightColor(int color) {
        boolean z = false;
        if (color != 0) {
            // The three-double scratch array is per thread. Each thread allocates it once and
            // reuses it, so concurrent calls never share one buffer.
            ThreadLocal threadLocal = ColorMath.xyzTemp;
            double[] dArr = (double[]) threadLocal.get();
            if (dArr == null) {
                dArr = new double[3];
                threadLocal.set(dArr);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            if (dArr.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Each channel is linearised with the sRGB transfer curve: values below 0.04045 are
            // divided by 12.92, and larger ones go through ((v + 0.055) / 1.055)^2.4. For example,
            // 128 gives v ≈ 0.502 and a linear value ≈ 0.216.
            double d = red / 255.0d;
            double pow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
            double d2 = green / 255.0d;
            double pow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
            double d3 = blue / 255.0d;
            double pow3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
            // Each row weights the linear channels and scales by 100. Only the Y row decides the
            // answer, and its weights 0.2126, 0.7152 and 0.0722 sum to 1, so pure white reaches
            // exactly 100.
            dArr[0] = ((0.3576d * pow2) + (pow * 0.4124d) + (0.1805d * pow3)) * 100.0d;
            double d4 = ((0.7152d * pow2) + (pow * 0.2126d) + (pow3 * 0.0722d)) * 100.0d;
            dArr[1] = d4;
            dArr[2] = ((pow3 * 0.9505d) + ((pow2 * 0.1192d) + (pow * 0.0193d))) * 100.0d;
            // The Y component is the relative luminance.
            if (d4 / 100.0d > 0.5d) {
                z = true;
            }
        }
        return z;
    }

    /**
     * True only when all four corner radii share one value on both axes. The top-left x is
     * compared with its own y, then with x and y of the other three corners, stopping at the first
     * mismatch. Float != makes any NaN radius give false.
     */
    public static final boolean isUniform(PackedRect packedRect) {
        float firstX = OffsetPacking.unpackX(packedRect.radiusTopLeft);
        long v = packedRect.radiusTopLeft;
        if (firstX != OffsetPacking.unpackY(v)) {
            return false;
        }
        if (OffsetPacking.unpackX(v) != OffsetPacking.unpackX(packedRect.radiusTopRight)) {
            return false;
        }
        if (OffsetPacking.unpackX(v) != OffsetPacking.unpackY(packedRect.radiusTopRight)) {
            return false;
        }
        if (OffsetPacking.unpackX(v) != OffsetPacking.unpackX(packedRect.radiusBottomRight)) {
            return false;
        }
        if (OffsetPacking.unpackX(v) != OffsetPacking.unpackY(packedRect.radiusBottomRight)) {
            return false;
        }
        if (OffsetPacking.unpackX(v) != OffsetPacking.unpackX(packedRect.radiusBottomLeft)) {
            return false;
        }
        return OffsetPacking.unpackX(v) == OffsetPacking.unpackY(packedRect.radiusBottomLeft);
    }

    /**
     * Scales onBackground's own alpha by alpha with rounding, then composites that colour with
     * color through ColorMath.composite. For alpha 0.5 and an opaque onBackground, the overlay
     * alpha is round(255 * 0.5) = 128.
     */
    public static int withAlpha(int color, float alpha, int onBackground) {
        return ColorMath.composite(ColorMath.withAlphaChannel(onBackground, Math.round(Color.alpha(onBackground) * alpha)), color);
    }

    public static final CallbackDelegate createDelegate(Function0 callback) {
        return new CallbackDelegate(callback);
    }

    /**
     * Maps a node's focus state to a result code. Ordinals 0 and 3 give 1, and ordinal 2 gives 2.
     * For ordinal 1 the code comes from the focused child, found by AppHelpers.findFocusableNode;
     * a missing child throws IllegalArgumentException.
     */
    public static final int getFocusStateRecursive(FocusTargetNode focusTargetNode, int i) {
        int ordinal = focusTargetNode.getFocusState().ordinal();
        int i2 = 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i2 = 2;
                }
            } else {
                FocusTargetNode findFocusableNode = AppHelpers.findFocusableNode(focusTargetNode);
                if (findFocusableNode == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child".toString());
                }
                // A child result of 1 is folded into 0, so both leave this node's result at 1 and
                // go through the guarded block. Any other child result is passed up unchanged.
                int childResult = getFocusStateRecursive(findFocusableNode, i);
                if (childResult == 1) {
                    childResult = 0;
                }
                if (childResult == 0) {
                    // isUpdatingParent guards against re-entry on the same node. While it is set,
                    // a nested call skips the block, and the finally clears it even if the block
                    // throws.
                    if (!focusTargetNode.isUpdatingParent) {
                        focusTargetNode.isUpdatingParent = true;
                        try {
                            focusTargetNode.getFocusTransactionManager().invalidator.getClass();
                            FocusStateHolder focusStateHolder = FocusStateHolder.INSTANCE;
                        } finally {
                            focusTargetNode.isUpdatingParent = false;
                        }
                    }
                } else {
                    i2 = childResult;
                }
            }
        }
        return i2;
    }

    /**
     * Same re-entry guard as in getFocusStateRecursive, using isUpdatingChild. The block runs only
     * when no other call on this node is inside it, and the flag is reset in finally.
     */
    public static final void invalidateFocus(FocusTargetNode focusTargetNode) {
        if (!focusTargetNode.isUpdatingChild) {
            focusTargetNode.isUpdatingChild = true;
            try {
                focusTargetNode.getFocusTransactionManager().notifier.getClass();
                FocusStateHolder focusStateHolder = FocusStateHolder.INSTANCE;
            } finally {
                focusTargetNode.isUpdatingChild = false;
            }
        }
    }

    /**
     * Decides what a focus request on this node meets higher up. Ordinals 0 and 2 answer 1
     * directly. Ordinal 1 answers from the focused child through getFocusStateRecursive. Ordinal 3
     * searches the ancestors for the nearest FocusTargetNode and answers from that node's state.
     */
    public static final int getFocusAncestorState(FocusTargetNode focusTargetNode, int i) {
        int ordinal = focusTargetNode.getFocusState().ordinal();
        int i2 = 1;
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode findFocusableNode = AppHelpers.findFocusableNode(focusTargetNode);
                if (findFocusableNode == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child".toString());
                }
                return getFocusStateRecursive(findFocusableNode, i);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                ModifierNode node = focusTargetNode.node;
                if (!node.isAttached) {
                    // A detached node cannot be walked, so the search throws IllegalStateException
                    // before it starts.
                    throw new IllegalStateException("visitAncestors called on an unattached node".toString());
                }
                ModifierNode modifierNode = node.child;
                androidx.compose.ui.node.a_2 layoutNode = NodeAccess.getLayoutNode(focusTargetNode);
                int ancestorResult;
                ModifierNode found;
                // Walk up the ancestors to the nearest focus target.
                findNode:
                while (true) {
                    ancestorResult = 0;
                    found = null;
                    if (layoutNode == null) {
                        break;
                    }
                    // When aggregateChildMask, read through layoutNode.X.H, lacks bit 1024, the
                    // inner scan of this layout node is skipped and the walk moves on to the next
                    // one.
                    if ((((ModifierNode) layoutNode.X.H).aggregateChildMask & 1024) != 0) {
                        for (; modifierNode != null; modifierNode = modifierNode.child) {
                            if ((modifierNode.kindSet & 1024) != 0) {
                                found = modifierNode;
                                NodeList nodeList = null;
                                // A DelegatingNode carrying bit 1024 is opened up. If exactly one
                                // delegate has the bit, the search continues straight into it. If
                                // several do, they are gathered into a NodeList with 16 initial
                                // slots, and the next candidate comes from NodeAccess.pickNode.
                                while (found != null) {
                                    if (found instanceof FocusTargetNode) {
                                        break findNode;
                                    }
                                    if ((found.kindSet & 1024) != 0 && found instanceof DelegatingNode) {
                                        ModifierNode delegate = ((DelegatingNode) found).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindSet & 1024) != 0) {
                                                if (++count == 1) {
                                                    found = delegate;
                                                } else {
                                                    if (nodeList == null) {
                                                        nodeList = new NodeList(new ModifierNode[16]);
                                                    }
                                                    if (found != null) {
                                                        nodeList.add(found);
                                                        found = null;
                                                    }
                                                    nodeList.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Nodes that are neither targets nor single-delegate
                                    // delegators fall through to pickNode, and the inner loop
                                    // stops once it yields null.
                                    found = NodeAccess.pickNode(nodeList);
                                }
                            }
                        }
                    }
                    // After a layout node is done, the walk moves to the node r() gives and
                    // restarts from chain.G. It ends when either is null, so found stays null at
                    // the root.
                    layoutNode = layoutNode.r();
                    if (layoutNode != null) {
                        com.google.android.material.datepicker.c_2 chain = layoutNode.X;
                        if (chain != null) {
                            modifierNode = (NodeLink) chain.G;
                            continue;
                        }
                    }
                    modifierNode = null;
                }
                // found is non-null here only if the labelled break hit a FocusTargetNode. With no
                // target up to the root, the method answers 1.
                FocusTargetNode focusTargetNode2 = (FocusTargetNode) found;
                if (focusTargetNode2 == null) {
                    return 1;
                }
                // Depending on the ancestor's ordinal: 0 invalidates the ancestor and answers 1; 1
                // recurses into this method for the ancestor; 2 answers 2; 3 recurses and keeps
                // any result other than 1. For ordinal 3, a result of 0 or 1 from the recursion
                // leads to invalidating the ancestor and answering 1.
                int parentOrdinal = focusTargetNode2.getFocusState().ordinal();
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int focusAncestorState = getFocusAncestorState(focusTargetNode2, i);
                            if (focusAncestorState != 1) {
                                ancestorResult = focusAncestorState;
                            }
                            if (ancestorResult == 0) {
                                invalidateFocus(focusTargetNode2);
                            } else {
                                i2 = ancestorResult;
                            }
                        } else {
                            i2 = 2;
                        }
                    } else {
                        i2 = getFocusAncestorState(focusTargetNode2, i);
                    }
                } else {
                    invalidateFocus(focusTargetNode2);
                }
                return i2;
            }
        }
        return 1;
    }

    /**
     * Builds a channel from capacity i and overflow mode i2, with i3 as a defaults mask: bit 1
     * resets i to 0 and bit 2 resets i2 to 1. For example, createChannel(5, 0, 2) keeps i = 5,
     * resets i2 to 1, and returns new BufferedChannel(5, null).
     */
    public static BufferedChannel createChannel(int i, int i2, int i3) {
        if ((i3 & 1) != 0) {
            i = 0;
        }
        if ((i3 & 2) != 0) {
            i2 = 1;
        }
        BufferedChannel channel;
        if (i != -2) {
            if (i != -1) {
                // Capacity 0 gives BufferedChannel(0) in mode 1 and ConflatedChannel(1, i2)
                // otherwise. Integer.MAX_VALUE gives BufferedChannel(MAX_VALUE) whatever the mode.
                // Any other positive value gives BufferedChannel(i) in mode 1 or
                // ConflatedChannel(i, i2).
                channel = i != 0
                        ? i != Integer.MAX_VALUE ? i2 == 1 ? new BufferedChannel(i, null) : new ConflatedChannel(i, i2, null)
                        : new BufferedChannel(Integer.MAX_VALUE, null) : i2 == 1 ? new BufferedChannel(0, null) : new ConflatedChannel(1, i2, null);
            } else {
                // Capacity -1 accepts only mode 1 and always yields ConflatedChannel(1, 2, null);
                // any other mode throws IllegalArgumentException.
                if (i2 != 1) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                channel = new ConflatedChannel(1, 2, null);
            }
        } else if (i2 == 1) {
            Object sentinel = BufferedChannel.SENTINEL;
            ChannelCompanion.INSTANCE.getClass();
            int defaultCapacity = ChannelDefaults.DEFAULT_CAPACITY;
            channel = new BufferedChannel(defaultCapacity, null);
        } else {
            channel = new ConflatedChannel(1, i2, null);
        }
        return channel;
    }

    /**
     * Tries to give focus to this node and returns whether it worked. Ordinals 0 and 2 succeed
     * without a state change. Ordinal 1 needs the focused child to deactivate before this node is
     * activated. Ordinal 3 goes through the nearest ancestor target, or through the host view when
     * there is none. Every success ends with refreshFocusEvents on this node.
     */
    public static final boolean tryRequestFocus(FocusTargetNode focusTargetNode) {
        int i = focusTargetNode.getFocusState().ordinal();
        boolean z = true;

        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ModifierNode node = focusTargetNode.node;
                    if (!node.isAttached) {
                        throw new IllegalStateException("visitAncestors called on an unattached node".toString());
                    }
                    ModifierNode modifierNode = node.child;
                    androidx.compose.ui.node.a_2 layoutNode = NodeAccess.getLayoutNode(focusTargetNode);
                    ModifierNode found;
                    // Walk up the ancestors to the nearest focus target.
                    findNode:
                    while (true) {
                        found = null;
                        if (layoutNode == null) {
                            break;
                        }
                        if ((((ModifierNode) layoutNode.X.H).aggregateChildMask & 1024) != 0) {
                            for (; modifierNode != null; modifierNode = modifierNode.child) {
                                if ((modifierNode.kindSet & 1024) != 0) {
                                    found = modifierNode;
                                    NodeList nodeList = null;
                                    while (found != null) {
                                        if (found instanceof FocusTargetNode) {
                                            break findNode;
                                        }
                                        if ((found.kindSet & 1024) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.next) {
                                                if ((delegate.kindSet & 1024) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (nodeList == null) {
                                                            nodeList = new NodeList(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            nodeList.add(found);
                                                            found = null;
                                                        }
                                                        nodeList.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeAccess.pickNode(nodeList);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.r();
                        if (layoutNode != null) {
                            com.google.android.material.datepicker.c_2 chain = layoutNode.X;
                            if (chain != null) {
                                modifierNode = (NodeLink) chain.G;
                                continue;
                            }
                        }
                        modifierNode = null;
                    }
                    FocusTargetNode focusTargetNode2 = (FocusTargetNode) found;
                    if (focusTargetNode2 != null) {
                        FocusState focusState = focusTargetNode2.getFocusState();
                        z = requestFocusFrom(focusTargetNode2, focusTargetNode);
                        // The ancestor's state is captured before the request, so its focus events
                        // are refreshed only when requestFocusFrom both succeeded and changed that
                        // state.
                        if (z && focusState != focusTargetNode2.getFocusState()) {
                            FocusSupport.refreshFocusEvents(focusTargetNode2);
                        }
                    } else {
                        // With no ancestor target, the request goes to the ComposeHostView read
                        // from the owner's root node. A null owner, root or view throws
                        // IllegalStateException. If the view refuses focus, the result is false
                        // and this node keeps its state.
                        Owner owner = focusTargetNode.owner;
                        androidx.compose.ui.node.a_2 rootNode;
                        ComposeHostView composeHostView;
                        if (owner == null || (rootNode = owner.root) == null || (composeHostView = rootNode.K) == null) {
                            throw new IllegalStateException("Owner not initialized.".toString());
                        }
                        if (composeHostView.requestFocus()) {
                            requestActivation(focusTargetNode);
                        } else {
                            z = false;
                        }
                    }
                }
            } else {
                // The current focused child is deactivated without the forcing flag but with event
                // refresh. A child that refuses makes the result false. With no child found,
                // activation goes ahead.
                FocusTargetNode findActiveFocusNode = AppHelpers.findFocusableNode(focusTargetNode);
                if (findActiveFocusNode != null ? deactivateNode(findActiveFocusNode, false, true) : true) {
                    requestActivation(focusTargetNode);
                } else {
                    z = false;
                }
            }
        }
        if (z) {
            FocusSupport.refreshFocusEvents(focusTargetNode);
        }
        return z;
    }

    /**
     * Wraps a focus request in the node's FocusTransaction. A transaction still marked active is
     * cancelled first, and the new one is marked active. commitTransaction runs in finally, so it
     * also runs on the early return and when a step throws.
     */
    public static final boolean requestFocusSafely(FocusTargetNode focusTargetNode) {
        FocusTransaction focusManager = AppUtils.getFocusManager(focusTargetNode);
        boolean z;
        try {
            if (focusManager.active) {
                FocusTransaction.cancelTransaction(focusManager);
            }
            z = true;
            focusManager.active = true;
            // The ancestor answer picks the path: 0 runs tryRequestFocus, 2 returns true at once,
            // and 1 or 3 return false without touching any node's state.
            int outcome = OrdinalHelper.ordinal(getFocusAncestorState(focusTargetNode, 7));
            if (outcome != 0) {
                if (outcome != 1) {
                    if (outcome == 2) {
                        return z;
                    }
                    if (outcome != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                z = false;
            } else {
                z = tryRequestFocus(focusTargetNode);
            }
        } finally {
            FocusTransaction.commitTransaction(focusManager);
        }
        return z;
    }

    /**
     * Lets a target node (first argument) give focus to a requester below it (second argument).
     * The first walk starts from the requester. If the nearest target above it is not this node,
     * the call throws "Non child node cannot request focus."
     */
    public static final boolean requestFocusFrom(FocusTargetNode focusTargetNode, FocusTargetNode focusTargetNode2) {
        ModifierNode modifierNode = focusTargetNode2.node;
        if (!modifierNode.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        ModifierNode current = modifierNode.child;
        androidx.compose.ui.node.a_2 layoutNode = NodeAccess.getLayoutNode(focusTargetNode2);
        boolean z;
        ModifierNode parentFound;
        ModifierNode focusTargetNode3;
        // Walk up the ancestors of the requester to the nearest focus target.
        findNode:
        while (true) {
            z = false;
            parentFound = null;
            if (layoutNode == null) {
                focusTargetNode3 = null;
                break;
            }
            if ((((ModifierNode) layoutNode.X.H).aggregateChildMask & 1024) != 0) {
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        focusTargetNode3 = current;
                        NodeList nodeList = null;
                        while (focusTargetNode3 != null) {
                            if (focusTargetNode3 instanceof FocusTargetNode) {
                                break findNode;
                            }
                            if ((focusTargetNode3.kindSet & 1024) != 0 && focusTargetNode3 instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) focusTargetNode3).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++count == 1) {
                                            focusTargetNode3 = delegate;
                                        } else {
                                            if (nodeList == null) {
                                                nodeList = new NodeList(new ModifierNode[16]);
                                            }
                                            if (focusTargetNode3 != null) {
                                                nodeList.add(focusTargetNode3);
                                                focusTargetNode3 = null;
                                            }
                                            nodeList.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            focusTargetNode3 = NodeAccess.pickNode(nodeList);
                        }
                    }
                }
            }
            layoutNode = layoutNode.r();
            if (layoutNode != null) {
                com.google.android.material.datepicker.c_2 chain = layoutNode.X;
                if (chain != null) {
                    current = (NodeLink) chain.G;
                    continue;
                }
            }
            current = null;
        }
        if (!Intrinsics.areEqual(focusTargetNode3, focusTargetNode)) {
            throw new IllegalStateException("Non child node cannot request focus.".toString());
        }
        // Depending on this node's ordinal: 0 activates the requester and marks this node
        // ActiveParent. 1 deactivates the current focused child and activates the requester,
        // returning false if the child refuses and throwing if there is no child. 2 returns false.
        // 3 first gains focus for itself and then retries.
        int i = focusTargetNode.getFocusState().ordinal();
        FocusState activeParent = FocusState.ActiveParent;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ModifierNode modifierNode3 = focusTargetNode.node;
                    if (!modifierNode3.isAttached) {
                        throw new IllegalStateException("visitAncestors called on an unattached node".toString());
                    }
                    ModifierNode current2 = modifierNode3.child;
                    androidx.compose.ui.node.a_2 layoutNode2 = NodeAccess.getLayoutNode(focusTargetNode);
                    // Walk up the ancestors of this node to the nearest focus target.
                    findParent:
                    while (layoutNode2 != null) {
                        if ((((ModifierNode) layoutNode2.X.H).aggregateChildMask & 1024) != 0) {
                            for (; current2 != null; current2 = current2.child) {
                                if ((current2.kindSet & 1024) != 0) {
                                    ModifierNode modifierNode4 = current2;
                                    NodeList nodeList2 = null;
                                    while (modifierNode4 != null) {
                                        if (modifierNode4 instanceof FocusTargetNode) {
                                            parentFound = modifierNode4;
                                            break findParent;
                                        }
                                        if ((modifierNode4.kindSet & 1024) != 0 && modifierNode4 instanceof DelegatingNode) {
                                            ModifierNode delegate2 = ((DelegatingNode) modifierNode4).delegate;
                                            int count2 = 0;
                                            for (; delegate2 != null; delegate2 = delegate2.next) {
                                                if ((delegate2.kindSet & 1024) != 0) {
                                                    if (++count2 == 1) {
                                                        modifierNode4 = delegate2;
                                                    } else {
                                                        if (nodeList2 == null) {
                                                            nodeList2 = new NodeList(new ModifierNode[16]);
                                                        }
                                                        if (modifierNode4 != null) {
                                                            nodeList2.add(modifierNode4);
                                                            modifierNode4 = null;
                                                        }
                                                        nodeList2.add(delegate2);
                                                    }
                                                }
                                            }
                                            if (count2 == 1) {
                                                continue;
                                            }
                                        }
                                        modifierNode4 = NodeAccess.pickNode(nodeList2);
                                    }
                                }
                            }
                        }
                        layoutNode2 = layoutNode2.r();
                        if (layoutNode2 != null) {
                            com.google.android.material.datepicker.c_2 chain2 = layoutNode2.X;
                            if (chain2 != null) {
                                current2 = (NodeLink) chain2.G;
                                continue;
                            }
                        }
                        current2 = null;
                    }
                    // For ordinal 3 with no ancestor target, the host view must take focus. This
                    // node is then set Active and the call repeats, now taking the ordinal 0 path.
                    // With an ancestor target, this node first requests focus from it, then hands
                    // focus on to the requester.
                    FocusTargetNode focusTargetNode4 = (FocusTargetNode) parentFound;
                    if (focusTargetNode4 == null) {
                        Owner owner = focusTargetNode.owner;
                        androidx.compose.ui.node.a_2 rootNode;
                        ComposeHostView composeHostView;
                        if (owner == null || (rootNode = owner.root) == null || (composeHostView = rootNode.K) == null) {
                            throw new IllegalStateException("Owner not initialized.".toString());
                        }
                        if (composeHostView.requestFocus()) {
                            focusTargetNode.setFocusState(FocusState.Active);
                            return requestFocusFrom(focusTargetNode, focusTargetNode2);
                        }
                    }
                    if (focusTargetNode4 != null && requestFocusFrom(focusTargetNode4, focusTargetNode)) {
                        z = requestFocusFrom(focusTargetNode, focusTargetNode2);
                        // After the hand-off this node must be ActiveParent; any other state
                        // throws. The ancestor's events are refreshed only on success.
                        if (focusTargetNode.getFocusState() != activeParent) {
                            throw new IllegalStateException("Deactivated node is focused".toString());
                        }
                        if (z) {
                            FocusSupport.refreshFocusEvents(focusTargetNode4);
                        }
                        return z;
                    }
                    return z;
                }
                return z;
            }
            if (AppHelpers.findFocusableNode(focusTargetNode) == null) {
                throw new IllegalArgumentException("ActiveParent with no focused child".toString());
            }
            FocusTargetNode findActiveFocusNode = AppHelpers.findFocusableNode(focusTargetNode);
            if (findActiveFocusNode != null ? !deactivateNode(findActiveFocusNode, false, true) : false) {
                return z;
            }
            requestActivation(focusTargetNode2);
        } else {
            // From ordinal 0 the requester is activated first, and then this node gives up direct
            // focus by becoming ActiveParent.
            requestActivation(focusTargetNode2);
            focusTargetNode.setFocusState(activeParent);
        }
        return true;
    }

    /**
     * Builds a new ColorPalette from the same eleven shades passed in reverse order, shade1000
     * first and shade0 last. The input palette is not modified.
     */
    public static final ColorPalette reversePalette(ColorPalette colorPalette) {
        Intrinsics.checkNotNullParameter(colorPalette, "<this>");

        return new ColorPalette(colorPalette.shade1000, colorPalette.shade900, colorPalette.shade800, colorPalette.shade700, colorPalette.shade600, colorPalette.shade500, colorPalette.shade400, colorPalette.shade300, colorPalette.shade200, colorPalette.shade100, colorPalette.shade0);
    }

    /**
     * Shows content in a SelectionContainers popup anchored by a SelectionHandleContent built from
     * the handle and the state. Slots are 14 for state, 112 for handle and 896 for content, and
     * the body is skipped at 146 under mask 731 like the other composables.
     */
    public static final void PopupMenuContainer(SelectionState selectionState, SelectionHandle selectionHandle, Function2 content, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(345017889);
        if ((i & 14) == 0) {
            i2 = (composer.changed(selectionState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changed(selectionHandle) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((i2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting the flags left by 3 moves content's slot from mask 896 to 7168. That is the
            // slot of popup's fourth argument, where content is passed; 384 is added for the
            // options slot.
            int i3 = i2 << 3;
            composer.startReplaceableGroup(511388516);
            // The anchor is remembered and rebuilt only when the composer reports that the handle
            // or the state changed, so both are checked on every run.
            boolean changed = composer.changed(selectionHandle) | composer.changed(selectionState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new SelectionHandleContent(selectionHandle, selectionState);
                composer.updateValue(rememberedValue);
            }
            composer.endGroup(false);
            SelectionContainers.popup((SelectionHandleContent) rememberedValue, null, new SelectionOptions(15, false, true), content, composer, i3 & 7168 | 384, 2);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectionBlockLambda(selectionState, selectionHandle, content, i, 6);
        }
    }

    /**
     * Chooses the popup's handle corner from z, the layout direction and z2. Slots follow 14, 112,
     * 896, 7168 and 57344, and skipping needs 9362 under mask 46811.
     */
    public static final void PositionedPopup(SelectionState selectionState, boolean z, LayoutDirection layoutDirection, boolean z2, Modifier modifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-626955031);
        if ((i & 14) == 0) {
            i2 = (composer.changed(selectionState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.changed(layoutDirection) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((46811 & i2) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean fallback = false;
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean z3;
            // With z set, z3 is true for (Ltr, !z2) or (Rtl, z2). Without z it is the opposite.
            // For example, z = false, Ltr, z2 = false gives z3 = false and the TopLeft handle.
            if (z) {
                z3 = layoutDirection == ltr && !z2 || layoutDirection == rtl && z2 ? true : fallback;
            } else if (layoutDirection == ltr && !z2 || layoutDirection == rtl && z2) {
                z3 = false;
            } else {
                z3 = true;
            }
            SelectionHandle handle = z3 ? SelectionHandle.TopRight : SelectionHandle.TopLeft;
            ViewConfigurationHolder viewConfiguration = (ViewConfigurationHolder) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
            // The view configuration from the composition local goes into SelectionOverlay
            // together with modifier, z3, the state and z. That overlay, wrapped by
            // ComposableLambdas.create, is the popup content, and only state's slot bits plus 384
            // are forwarded.
            PopupMenuContainer(selectionState, handle, ComposableLambdas.create(composer, 1868300064, new SelectionOverlay(viewConfiguration, modifier, z3, selectionState, z)), composer, i2 & 14 | 384);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectionHandleBlock(selectionState, z, layoutDirection, z2, modifier, i);
        }
    }

    /**
     * Emits one ContentBox whose modifier combines SelectionDefaults.WIDTH and HEIGHT with a
     * SelectableLambda holding onClick and z. The lambda is attached through
     * ModifierFactory.attach. Slots are 14, 112 and 896, with skipping at 146 under mask 731.
     */
    public static final void ClickableBox(Modifier modifier, Function0 onClick, boolean z, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(2111672474);
        if ((i & 14) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppUtils.ContentBox(ModifierFactory.attach(androidx.compose.foundation.layout.d_2.m(modifier, SelectionDefaults.WIDTH, SelectionDefaults.HEIGHT), new SelectableLambda(onClick, z, 3)), composer);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectionHandleItem(modifier, onClick, z, i);
        }
    }

    /**
     * Turns a Completion into a TaskFlow backed by a CompletableTask. A finished completion is
     * copied at once. An unfinished one gets a SwitchingCallback listener on TaskCallbacks.DIRECT
     * that fills the same CompletableTask later.
     */
    public static final TaskFlow toTaskFlow(Completion completion) {
        CompletableTask taskCompletionSource = new CompletableTask(true);
        taskCompletionSource.setInitial(null);
        if (completion.isComplete()) {
            Exception exception = completion.getException();
            if (exception == null) {
                // The exception is checked before the cancelled flag, so a completion holding both
                // counts as failed. Failure becomes an ExceptionWrapper result, cancellation calls
                // complete(null), and success sets the completion's result.
                if (completion.cancelled) {
                    taskCompletionSource.complete(null);
                } else {
                    taskCompletionSource.setResult(completion.getResult());
                }
            } else {
                taskCompletionSource.setResult(new ExceptionWrapper(exception, false));
            }
        } else {
            completion.addListener(TaskCallbacks.DIRECT, new SwitchingCallback(25, taskCompletionSource));
        }
        return new TaskFlow(taskCompletionSource);
    }

    /**
     * Suspends until a Completion finishes and returns its result. If it has already finished, a
     * stored exception is thrown, a cancelled one throws CancellationException naming the
     * completion, and otherwise the result is returned without suspending.
     */
    public static final Object awaitTask(Completion completion, Continuation continuation) {
        try {
            Object result;
            if (completion.isComplete()) {
                Exception exception = completion.getException();
                if (exception != null) {
                    throw exception;
                }
                if (completion.cancelled) {
                    throw new CancellationException("Task " + completion + " was cancelled normally.");
                }
                result = completion.getResult();
            } else {
                // For an unfinished completion, a CancellableContinuationImpl wraps the
                // intercepted continuation, and a listener on TaskCallbacks.DIRECT resumes it.
                // getResult then returns either the value or the suspension marker.
                CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
                cancellableContinuationImpl.initCancellability();
                completion.addListener(TaskCallbacks.DIRECT, new com.google.android.material.bottomappbar.b(24, cancellableContinuationImpl));
                result = cancellableContinuationImpl.getResult();
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, including checked exceptions from getException, leaves through
            // rethrowUnchecked unchanged, so the method needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Removes focus from a node and its focused descendants and returns whether that was allowed.
     * z forces ordinal 2 to give up its state; without z that node stays as it is and false is
     * returned. Ordinals 0 and 1 end in Inactive, and ordinal 3 returns true unchanged. z2 decides
     * whether refreshFocusEvents follows each change.
     */
    public static final boolean deactivateNode(FocusTargetNode focusTargetNode, boolean z, boolean z2) {
        int i = focusTargetNode.getFocusState().ordinal();
        FocusState inactive = FocusState.Inactive;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (z) {
                        focusTargetNode.setFocusState(inactive);
                        if (z2) {
                            FocusSupport.refreshFocusEvents(focusTargetNode);
                            return z;
                        }
                    }
                    return z;
                }
                if (i != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                FocusTargetNode findFocusableNode = AppHelpers.findFocusableNode(focusTargetNode);
                // For ordinal 1 the focused child is deactivated first, with the same flags. If it
                // refuses, this node keeps its state and false is returned, so a parent never
                // becomes Inactive above a child that stays focused.
                if (findFocusableNode != null ? !deactivateNode(findFocusableNode, z, z2) : false) {
                    return false;
                }
                focusTargetNode.setFocusState(inactive);
                if (z2) {
                    FocusSupport.refreshFocusEvents(focusTargetNode);
                }
            }
        } else {
            focusTargetNode.setFocusState(inactive);
            if (z2) {
                FocusSupport.refreshFocusEvents(focusTargetNode);
            }
        }
        return true;
    }

    /**
     * Compares loopers by identity. Any thread other than the main one, including a thread whose
     * myLooper is null, throws IllegalStateException.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * Joins parts with '+', adding the separator only when the builder already holds text.
     * Appending a and then b to an empty builder gives a+b.
     */
    public static final void appendWithPlus(StringBuilder sb, String s) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(s);
    }

    /**
     * Scales only the alpha channel by factor / 255 using integer division, keeping RGB. For alpha
     * 200 and factor 128, 200 * 128 / 255 = 25600 / 255 = 100.
     */
    public static int scaleAlpha(int color, int factor) {
        return ColorMath.withAlphaChannel(color, (Color.alpha(color) * factor) / 255);
    }

    /**
     * Requires 0 <= i < i2. A negative index gives a "must not be negative" message, and an index
     * at or past a non-negative size gives "must be less than size"; both throw
     * IndexOutOfBoundsException. A negative size with a non-negative index throws
     * IllegalArgumentException. For example, checkIndex(3, 3) fails because 3 is not less than 3.
     */
    public static void checkIndex(int i, int i2) {
        String formatted;
        if (!(i >= 0 && i < i2)) {
            if (i >= 0) {
                if (i2 >= 0) {
                    formatted = AppHelpers.formatMessage("%s (%s) must be less than size (%s)", "index", i, i2);
                } else {
                    throw new IllegalArgumentException("negative size: " + i2);
                }
            } else {
                formatted = AppHelpers.formatMessage("%s (%s) must not be negative", "index", i);
            }

            throw new IndexOutOfBoundsException(formatted);
        }
    }

    /**
     * Draws a shadow shape into a shared square bitmap with side 2 * ceil(f). For example, f = 3.2
     * gives side 8. The cached bitmap and canvas are reused while both exist and are at least that
     * big in each dimension. Otherwise a new bitmap and canvas are made and stored in AppHelpers
     * for later calls.
     */
    public static final ImageBitmap createShadowBitmap(DrawContextHolder drawContextHolder, float f) {
        int ceil = (int) (float) Math.ceil(f) * 2;
        ImageBitmap imageBitmap = AppHelpers.cachedBitmap;
        CanvasSurface canvasSurface = AppHelpers.cachedCanvas;
        CanvasDrawScope canvasDrawScope = AppHelpers.cachedDrawScope;
        // Reuse the cached bitmap only when it is large enough.
        reuse: {
            if (imageBitmap != null && canvasSurface != null) {
                Bitmap cachedBitmap = imageBitmap.bitmap;
                if (ceil <= cachedBitmap.getWidth() && ceil <= cachedBitmap.getHeight()) {
                    break reuse;
                }
            }
            imageBitmap = ColorFactory.createImageBitmap(ceil, ceil, 1);
            AppHelpers.cachedBitmap = imageBitmap;
            Canvas emptyCanvas = CanvasHolder.EMPTY;
            CanvasSurfaceImpl canvasSurfaceImpl = new CanvasSurfaceImpl();
            canvasSurface = canvasSurfaceImpl;
            canvasSurfaceImpl.canvas = new Canvas(ColorFactory.asAndroidBitmap(imageBitmap));
            AppHelpers.cachedCanvas = canvasSurface;
        }
        if (canvasDrawScope == null) {
            canvasDrawScope = new CanvasDrawScope();
            AppHelpers.cachedDrawScope = canvasDrawScope;
        }
        LayoutOrientation layoutDirection = drawContextHolder.drawScope.getLayoutDirection();
        Bitmap bitmap = imageBitmap.bitmap;

        // On reuse the bitmap can be larger than requested, so the draw size is taken from the
        // bitmap itself and not from f.
        long packFloats = AppHelpers.packFloats(bitmap.getWidth(), bitmap.getHeight());

        // The shared scope's density, layout direction, canvas and size are saved and replaced for
        // this drawing. They are restored afterwards, so the cached CanvasDrawScope keeps its
        // earlier parameters.
        DrawParams drawParams = canvasDrawScope.params;
        Density density = drawParams.density;
        LayoutOrientation layoutDirection2 = drawParams.layoutDirection;
        CanvasSurface canvasSurface2 = drawParams.canvas;
        long j = drawParams.size;
        drawParams.density = drawContextHolder;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasSurface;
        drawParams.size = packFloats;
        // The whole surface is first cleared to transparent, so leftovers from an earlier, larger
        // call are erased. Then a rect at the origin sized f by f and a circle with f and centre
        // (f, f) are drawn in one colour.
        canvasSurface.begin();
        DrawOps.drawRect(canvasDrawScope, ColorValue.TRANSPARENT, 0L, canvasDrawScope.getSize(), 0.0f, null, 58);

        DrawOps.drawRect(canvasDrawScope, ColorFactory.color(4278190080L), OffsetValue.ZERO, AppHelpers.packFloats(f, f), 0.0f, null, 120);
        DrawOps.drawCircle(canvasDrawScope, ColorFactory.color(4278190080L), f, FocusSupport.packOffset(f, f), 120);
        canvasSurface.end();

        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection2;
        drawParams.canvas = canvasSurface2;
        drawParams.size = j;
        return imageBitmap;
    }

    /**
     * Requires 0 <= startIndex <= endIndex <= size2. The message names the first bad value: a
     * start outside 0..size2, then an end outside 0..size2, otherwise the order. For example, (2,
     * 1, 5) passes both range checks and reports that end index 1 is less than start index 2.
     */
    public static void checkRangeBounds(int startIndex, int endIndex, int size2) {
        if (startIndex < 0 || endIndex < startIndex || endIndex > size2) {
            String formatted = startIndex >= 0 && startIndex <= size2
                    ? endIndex >= 0 && endIndex <= size2
                    ? AppHelpers.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(endIndex),
                    Integer.valueOf(startIndex)) : checkIndexMessage(endIndex, size2, "end index") : checkIndexMessage(startIndex, size2, "start index");

            throw new IndexOutOfBoundsException(formatted);
        }
    }

    /**
     * str is formatted with obj only after Log.isLoggable allows DEBUG (3) for the tag from
     * logTag, so disabled logging skips the formatting.
     */
    public static void logDebug(Object obj, String tag, String str) {
        String logTag = logTag(tag);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(str, obj));
        }
    }

    /**
     * Builds the message for an index already known to be out of range, under the label str. A
     * negative index is reported as negative, otherwise as greater than size. A negative size
     * throws IllegalArgumentException instead of returning.
     */
    public static String checkIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return AppHelpers.formatMessage("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return AppHelpers.formatMessage("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        throw new IllegalArgumentException("negative size: " + i2);
    }

    /**
     * Euclidean distance between (f, f10) and (f11, f12) via Math.hypot; for example, (0, 0) to
     * (3, 4) gives 5.
     */
    public static float distance(float f, float f10, float f11, float f12) {
        return (float) Math.hypot(f11 - f, f12 - f10);
    }

    /**
     * Largest distance from point (f, f2) to the corners (0,0), (f3,0), (f3,f4) and (0,f4). For
     * point (1, 1) in a 4 by 3 box the distances are √2, √10, √13 and √5, so √13 ≈ 3.61 wins.
     */
    public static float maxDistanceToCorner(float f, float f2, float f3, float f4) {
        float fDistance = distance(f, f2, 0.0f, 0.0f);
        float fDistance2 = distance(f, f2, f3, 0.0f);
        float fDistance3 = distance(f, f2, f3, f4);
        float fDistance4 = distance(f, f2, 0.0f, f4);
        // The first distance is kept only if it is strictly greater than all three others. Then
        // the second is tested against the last two, and finally the larger of the last two is
        // taken; on ties a later corner wins with the same value.
        if (!(fDistance > fDistance2) || !(fDistance > fDistance3) || !(fDistance > fDistance4)) {
            if (fDistance2 > fDistance3 && fDistance2 > fDistance4) {
                fDistance = fDistance2;
            } else if (fDistance3 > fDistance4) {
                fDistance = fDistance3;
            } else {
                fDistance = fDistance4;
            }
        }
        return fDistance;
    }

    /**
     * Logs str2 with the exception at ERROR (6) only when Log.isLoggable allows it for the tag
     * from logTag.
     */
    public static void logError(String str, String str2, Exception exc) {
        String strLogTag = logTag(str);
        if (Log.isLoggable(strLogTag, 6)) {
            Log.e(strLogTag, str2, exc);
        }
    }

    /**
     * Builds a new Model from only the source's id and name.
     */
    public static final Model toModel(ModelSource modelSource) {
        Intrinsics.checkNotNullParameter(modelSource, "<this>");
        return new Model(modelSource.id, modelSource.name);
    }

    /**
     * Resolves an attribute, returning defaultValue when ResourceResolver finds none. A reference
     * goes through ColorResolver, and inline data is returned as stored. colorInt is unboxed only
     * after its null check.
     */
    public static int resolveIntAttr(int attr, int defaultValue, Context context) {
        Integer colorInt;
        TypedValue resolveTypedValue = ResourceResolver.resolveTypedValue(attr, context);
        if (resolveTypedValue != null) {
            int resourceId = resolveTypedValue.resourceId;
            if (resourceId != 0) {
                colorInt = ColorResolver.resolveColor(context, resourceId);
            } else {
                colorInt = resolveTypedValue.data;
            }
        } else {
            colorInt = null;
        }
        return colorInt != null ? colorInt.intValue() : defaultValue;
    }

    /**
     * The abstract members below only declare behaviour, drag, swipe, margin and offset queries;
     * no static member of this class calls them.
     */
    public abstract int getBehaviorState();

    public abstract int getDragState();

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract float getOffsetFraction(int i);

    public abstract int getParentOffset(CoordinatorLayout coordinatorLayout);

    public abstract int getScrollRange();

    public abstract int getSettleState();

    public abstract int getSwipeDirection();

    public abstract int getViewOffset(View view);

    public abstract boolean isFlingAccepted(float f, float f2);

    public abstract boolean isSwipeConsumed(View view, float f);

    public abstract boolean isViewDependent(View view);

    public abstract void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void setMarginsRange(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i10);

    public abstract boolean shouldDismiss(float f);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged, checked
        // or not. The RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    /**
     * Settings screen built as one Column. It holds a dark-mode row bound to the view model, two
     * rows toggling local enabled and scroll flags, a divider, a row of three labelled icon
     * buttons, and a closing ContentBox. The restart lambda reruns it with the same view model and
     * flags.
     */
    public static final void SettingsScreen(ComponentListViewModel componentListViewModel, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(componentListViewModel, "viewModel");

        composer.startRestartGroup(-266657521);
        ScrollStateHolder scrollState = android.support.v4.media.session.a_2.U(composer);
        MutableState darkMode = ComposerHelper.collectAsState(componentListViewModel.darkModeFlow, composer);
        composer.startReplaceableGroup(696605110);
        Object rememberedValue = composer.rememberedValue();
        SnapshotPolicy empty = ComposerConstants.EMPTY;
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        // The enabled flag starts true and the scroll flag false. Each is created with
        // SnapshotPolicy.DEFAULT only when its slot is empty, so later recompositions get the same
        // MutableState and keep the user's choice.
        if (rememberedValue == empty) {
            rememberedValue = ComposerHelper.mutableStateOf(Boolean.TRUE, policy);
            composer.updateValue(rememberedValue);
        }
        MutableState enabledState = (MutableState) rememberedValue;
        Object rememberedValue2 = com.google.android.material.datepicker.k.k(composer, false, 696606935);
        if (rememberedValue2 == empty) {
            rememberedValue2 = ComposerHelper.mutableStateOf(Boolean.FALSE, policy);
            composer.updateValue(rememberedValue2);
        }
        MutableState scrollEnabled = (MutableState) rememberedValue2;
        composer.endGroup(false);

        DemoLabelProvider demoLabelProvider = DemoLabelProvider.BUTTON_CLICKED_2;
        Modifier emptyModifier = ModifierCompanion.INSTANCE;
        // The column modifier is built from the remembered scroll state and the current scroll
        // flag, so flipping the Scroll row changes it on the next recomposition.
        Modifier columnModifier = android.support.v4.media.session.a_2.d0(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.c,
                ThemeTokens.dimens(composer).minHeight, ThemeTokens.dimens(composer).spacingSmall), scrollState, (Boolean) scrollEnabled.getValue(), 12);
        composer.startReplaceableGroup(-483455358);
        VerticalArrangement topArrangement = LayoutAlignments.TOP;
        MeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, AlignmentCompanion.START, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.compoundKeyHash;
        CompositionContext columnContext = composer.getCompositionContext();
        ComposeNodeCompanion.INSTANCE.getClass();
        NodeFactory constructor = ComposeNode.CONSTRUCTOR;
        ComposableLambda columnContent = LayoutNodeFactory.materialize(columnModifier);
        Applier applier = composer.applier;
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
        ComposerHelper.updateNode(columnPolicy, setMeasurePolicy, composer);
        NodeUpdater setCompositionContext = ComposeNode.SET_COMPOSITION_CONTEXT;
        ComposerHelper.updateNode(columnContext, setCompositionContext, composer);
        NodeUpdater setCompositeKey = ComposeNode.SET_COMPOSITE_KEY;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            GroupHelper.reconcileGroup(columnKeyHash, composer, columnKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, columnContent, new OpSpec(composer), composer, 2058660585);

        // Dark mode row
        Modifier darkModeRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), 0.0F,
                ThemeTokens.dimens(composer).spacingSmall, 1);
        HorizontalArrangement spaceBetween = LayoutAlignments.SPACE_BETWEEN;
        composer.startReplaceableGroup(693286680);
        VerticalAlignment topAlignment = AlignmentCompanion.TOP;
        MeasurePolicy darkModeRowPolicy = RowPolicy.rowMeasurePolicy(spaceBetween, topAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int darkModeKeyHash = composer.compoundKeyHash;
        CompositionContext darkModeContext = composer.getCompositionContext();
        ComposableLambda darkModeRowContent = LayoutNodeFactory.materialize(darkModeRowModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(darkModeRowPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(darkModeContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), darkModeKeyHash)) {
            GroupHelper.reconcileGroup(darkModeKeyHash, composer, darkModeKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, darkModeRowContent, new OpSpec(composer), composer, 2058660585);
        VerticalAlignment centerVertically = AlignmentCompanion.CENTER_VERTICALLY;
        VerticalAlignElement elementOuter = new VerticalAlignElement(centerVertically);
        TextComposable.text(ResourceResolver.stringResource(R.string.lbl_dark_mode, composer), elementOuter, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, ThemeTokens.styles(composer).text.body, composer, 0, 0, 65532);
        // Dark mode is read from the state collected from darkModeFlow, and a switch change goes
        // back to the view model through BooleanTargetAction. The value shown here follows the
        // flow, not a local copy.
        UiHelpers.SettingsSwitch(getBooleanValue(darkMode), new BooleanTargetAction(componentListViewModel, 4), null, null, false, null, null, composer, 0, 124);
        GroupHelper.endNodes(composer, false, true, false, false);

        // Enabled row
        Modifier enabledRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), 0.0F,
                ThemeTokens.dimens(composer).spacingSmall, 1);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy enabledRowPolicy = RowPolicy.rowMeasurePolicy(spaceBetween, topAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int enabledKeyHash = composer.compoundKeyHash;
        CompositionContext enabledContext = composer.getCompositionContext();
        ComposableLambda enabledRowContent = LayoutNodeFactory.materialize(enabledRowModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(enabledRowPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(enabledContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), enabledKeyHash)) {
            GroupHelper.reconcileGroup(enabledKeyHash, composer, enabledKeyHash, setCompositeKey);
        }
        enabledRowContent.invoke(new OpSpec(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        VerticalAlignElement elementOuter2 = new VerticalAlignElement(centerVertically);
        TextComposable.text(ResourceResolver.stringResource(R.string.lbl_enabled, composer), elementOuter2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, ThemeTokens.styles(composer).text.body, composer, 0, 0, 65532);
        boolean enabledValue = (Boolean) enabledState.getValue();
        composer.startReplaceableGroup(-810011471);
        Object rememberedValue3 = composer.rememberedValue();
        // The toggle lambda is stored once when the slot is empty and never rebuilt. It holds the
        // MutableState object rather than its value, so it keeps writing to the live state.
        if (rememberedValue3 == empty) {
            rememberedValue3 = new StateToggle(enabledState, 27);
            composer.updateValue(rememberedValue3);
        }
        Function1 enabledToggle = (Function1) rememberedValue3;
        composer.endGroup(false);
        UiHelpers.SettingsSwitch(enabledValue, enabledToggle, null, null, false, null, null, composer, 48, 124);
        GroupHelper.endNodes(composer, false, true, false, false);

        // Scroll row
        Modifier scrollRowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0F), 0.0F,
                ThemeTokens.dimens(composer).spacingSmall, 1);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy scrollRowPolicy = RowPolicy.rowMeasurePolicy(spaceBetween, topAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int scrollKeyHash = composer.compoundKeyHash;
        CompositionContext scrollContext = composer.getCompositionContext();
        ComposableLambda scrollRowContent = LayoutNodeFactory.materialize(scrollRowModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(scrollRowPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(scrollContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scrollKeyHash)) {
            GroupHelper.reconcileGroup(scrollKeyHash, composer, scrollKeyHash, setCompositeKey);
        }
        scrollRowContent.invoke(new OpSpec(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        VerticalAlignElement elementOuter3 = new VerticalAlignElement(centerVertically);
        String scrollLabel = ResourceResolver.stringResource(R.string.lbl_scroll, composer);
        TextStyle bodyStyle = ThemeTokens.styles(composer).text.body;
        TextComposable.text(scrollLabel, elementOuter3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532);
        boolean scrollValue = (Boolean) scrollEnabled.getValue();
        composer.startReplaceableGroup(-809996079);
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == empty) {
            rememberedValue4 = new StateToggle(scrollEnabled, 28);
            composer.updateValue(rememberedValue4);
        }
        Function1 scrollToggle = (Function1) rememberedValue4;
        composer.endGroup(false);
        UiHelpers.SettingsSwitch(scrollValue, scrollToggle, null, null, false, null, null, composer, 48, 124);
        GroupHelper.endNodes(composer, false, true, false, false);

        DividerComposables.divider(null, ThemeTokens.dimens(composer).strokeWidth / 2, getShade(ThemeTokens.colors(composer).neutral, 100), composer, 0, 1);

        float topSpacing;
        // Spacing follows the scroll flag: six spacingUnit when true, spacingMedium when false.
        // Each branch opens its own group key, so flipping the flag swaps groups instead of
        // reusing the other branch's slots.
        if ((Boolean) scrollEnabled.getValue()) {
            composer.startReplaceableGroup(2127074744);
            topSpacing = ThemeTokens.dimens(composer).spacingUnit * 6;
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(2127134109);
            topSpacing = ThemeTokens.dimens(composer).spacingMedium;
            composer.endGroup(false);
        }
        Modifier buttonsRowModifier = LayoutShortcuts.spacerThenFill(emptyModifier, topSpacing, composer, emptyModifier, 1.0F);
        HorizontalArrangement centerArrangement = LayoutAlignments.CENTER;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy buttonsRowPolicy = RowPolicy.rowMeasurePolicy(centerArrangement, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        int buttonsKeyHash = composer.compoundKeyHash;
        CompositionContext buttonsContext = composer.getCompositionContext();
        ComposableLambda buttonsRowContent = LayoutNodeFactory.materialize(buttonsRowModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(buttonsRowPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(buttonsContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
            GroupHelper.reconcileGroup(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, buttonsRowContent, new OpSpec(composer), composer, 2058660585);

        HorizontalAlignment centerHorizontally = AlignmentCompanion.CENTER_HORIZONTALLY;

        // Small button column
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy smallColumnPolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, centerHorizontally, composer);
        composer.startReplaceableGroup(-1323940314);
        int smallKeyHash = composer.compoundKeyHash;
        CompositionContext smallContext = composer.getCompositionContext();
        ComposableLambda smallContent = LayoutNodeFactory.materialize(emptyModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(smallColumnPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(smallContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), smallKeyHash)) {
            GroupHelper.reconcileGroup(smallKeyHash, composer, smallKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, smallContent, new OpSpec(composer), composer, 2058660585);
        TextComposable.text(ResourceResolver.stringResource(R.string.lbl_small, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, ThemeTokens.styles(composer).text.body, composer, 0, 0, 65534);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(emptyModifier, ThemeTokens.dimens(composer).spacingMedium), composer);
        IconButtonStyle iconButtonStyleSmall = ThemeTokens.styles(composer).iconButtons.small;
        ImageResource painterResource = PainterLoader.painterResource(R.drawable.ic_ring, composer);
        // All three buttons take their enabled flag from the Enabled row's state and share the
        // ring drawable and DemoLabelProvider; they differ only in label and size style.
        CommonUtils.IconButton(null, demoLabelProvider, (Boolean) enabledState.getValue(), painterResource, "Small button", iconButtonStyleSmall, composer, 28720, 1);
        GroupHelper.endNodes(composer, false, true, false, false);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.o(emptyModifier, ThemeTokens.dimens(composer).spacingMedium), composer);

        // Medium button column
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy mediumColumnPolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, centerHorizontally, composer);
        composer.startReplaceableGroup(-1323940314);
        int mediumKeyHash = composer.compoundKeyHash;
        CompositionContext mediumContext = composer.getCompositionContext();
        ComposableLambda mediumContent = LayoutNodeFactory.materialize(emptyModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(mediumColumnPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(mediumContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), mediumKeyHash)) {
            GroupHelper.reconcileGroup(mediumKeyHash, composer, mediumKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, mediumContent, new OpSpec(composer), composer, 2058660585);
        TextComposable.text(ResourceResolver.stringResource(R.string.lbl_medium, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, ThemeTokens.styles(composer).text.body, composer, 0, 0, 65534);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(emptyModifier, ThemeTokens.dimens(composer).spacingMedium), composer);
        IconButtonStyle iconButtonStyleMedium = ThemeTokens.styles(composer).iconButtons.medium;
        ImageResource painterResource2 = PainterLoader.painterResource(R.drawable.ic_ring, composer);
        CommonUtils.IconButton(null, demoLabelProvider, (Boolean) enabledState.getValue(), painterResource2, "Medium button", iconButtonStyleMedium, composer, 28720, 1);
        GroupHelper.endNodes(composer, false, true, false, false);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.o(emptyModifier, ThemeTokens.dimens(composer).spacingMedium), composer);

        // Large button column
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy largeColumnPolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, centerHorizontally, composer);
        composer.startReplaceableGroup(-1323940314);
        int largeKeyHash = composer.compoundKeyHash;
        CompositionContext largeContext = composer.getCompositionContext();
        ComposableLambda largeContent = LayoutNodeFactory.materialize(emptyModifier);
        if (!(applier instanceof Applier)) {
            ComposerHelper.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.updateNode(largeColumnPolicy, setMeasurePolicy, composer);
        ComposerHelper.updateNode(largeContext, setCompositionContext, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), largeKeyHash)) {
            GroupHelper.reconcileGroup(largeKeyHash, composer, largeKeyHash, setCompositeKey);
        }
        GroupHelper.emitNode(0, largeContent, new OpSpec(composer), composer, 2058660585);
        TextComposable.text(ResourceResolver.stringResource(R.string.lbl_large, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, ThemeTokens.styles(composer).text.body, composer, 0, 0, 65534);
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(emptyModifier, ThemeTokens.dimens(composer).spacingMedium), composer);
        IconButtonStyle iconButtonStyleLarge = ThemeTokens.styles(composer).iconButtons.large;
        ImageResource painterResource3 = PainterLoader.painterResource(R.drawable.ic_ring, composer);
        CommonUtils.IconButton(null, demoLabelProvider, (Boolean) enabledState.getValue(), painterResource3, "Large button", iconButtonStyleLarge, composer, 28720, 1);
        // The first endNodes closes the large button column and the second closes the buttons row
        // that holds all three columns.
        GroupHelper.endNodes(composer, false, true, false, false);
        GroupHelper.endNodes(composer, false, true, false, false);

        float bottomSpacing;
        if ((Boolean) scrollEnabled.getValue()) {
            composer.startReplaceableGroup(2129188696);
            bottomSpacing = ThemeTokens.dimens(composer).spacingUnit * 6;
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(2129248061);
            bottomSpacing = ThemeTokens.dimens(composer).spacingMedium;
            composer.endGroup(false);
        }
        // The bottom gap uses the same rule as the top gap, so both grow together when scrolling
        // is on.
        AppUtils.ContentBox(androidx.compose.foundation.layout.d_2.f(emptyModifier, bottomSpacing), composer);
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);

        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new SettingsScreenLambda(componentListViewModel, i, 4);
        }
    }

    /**
     * Unboxes the state's value; a null or non-Boolean value fails with NullPointerException or
     * ClassCastException.
     */
    public static final boolean getBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }
}
