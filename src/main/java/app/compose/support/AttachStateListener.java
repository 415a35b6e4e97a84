/*
 * Pairs attach and detach callbacks for several unrelated owners, with kind choosing how owner is
 * cast and which branch runs. On attach it registers accessibility or touch-exploration listeners.
 * On detach it unregisters them, cancels a coroutine Job, disposes a Compose composition, removes
 * popup layout listeners or hides a tooltip. One instance must see both callbacks with the same
 * kind, so whatever its attach branch registers is released by the matching detach branch. Kinds
 * 2, 5, 6 and the default branch remove this listener from the view on detach, so each runs its
 * cleanup once.
 */
package app.compose.support;

import kotlinx.coroutines.Job;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AbstractComposeView;

import accessibility.TouchExplorationListener;
import app.view.ViewCompat;
import app.view.ViewParents;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.EndCompoundLayout;
import compat.TouchExplorationListenerWrapper;
import contentcapture.ContentCaptureApi29;
import contentcapture.ContentCaptureApi30;
import holders.TypedHolder;
import menu.CascadingPopup;
import menu.StandardPopup;
import pooling.PoolingContainerTags;
import kotlin.jvm.internal.Intrinsics;
import sequences.SequenceBuilder;
import tooltip.TooltipPopup;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    /**
     * Selects the branch in both callbacks and so the type owner is cast to; on attach an
     * unmatched kind does nothing, while on detach any unmatched kind reaches the tooltip branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; a type that does not fit the kind fails with
     * ClassCastException on the first callback.
     */
    public final Object owner;

    public AttachStateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onAttachedHook(View v) {}

    private final void onDetachedHook(View v) {}

    private final void dispatchAttach(View v) {}

    private final void dispatchDetach(View v) {}

    private final void onStateChanged(View v) {}

    @Override
    public final void onViewAttachedToWindow(View boundView) {
        Object b = this.owner;
        switch (kind) {
            case 0: {
                final HashtagSelectListener delegate = (HashtagSelectListener)b;
                final AccessibilityManager manager = delegate.accessibilityManager;
                // The detach branch for kind 0 removes whatever these two fields hold at that
                // time, so the fields must not be replaced between attach and detach.
                manager.addAccessibilityStateChangeListener(delegate.enabledStateListener);
                manager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                final int sdk = Build.VERSION.SDK_INT;
                // Only on SDK 30 and later is the view marked through ContentCaptureApi30; on
                // older releases this step is skipped.
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportant(boundView, 1);
                }
                // capture stays null below SDK 29 or when the view has no session, and that null
                // is still stored, so a holder from an earlier attach is not kept.
                TypedHolder capture = null;
                if (sdk >= 29) {
                    final ContentCaptureSession session = ContentCaptureApi29.getSession(boundView);
                    if (session != null) {
                        capture = new TypedHolder(11, session, boundView, false);
                    }
                }
                delegate.contentCapture = capture;
                return;
            }
            // Kinds 1 and 2 act only on detach.
            case 1:
            case 2:
                break;
            case 3: {
                final SearchBar searchBar = (SearchBar)b;
                // A new wrapper around the search bar's listener is registered; kind 3's detach
                // removes one built from the same field.
                searchBar.accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.touchExplorationListener));
                break;
            }
            case 4: {
                final EndCompoundLayout layout = (EndCompoundLayout)b;
                // Registration needs a listener, a manager and the layout itself attached; if any
                // is missing nothing is added.
                if (layout.touchExplorationListener != null) {
                    final AccessibilityManager manager = layout.accessibilityManager;
                    if (manager != null) {
                        final WeakHashMap animatorMap = ViewCompat.animatorMap;
                        if (layout.isAttachedToWindow()) {
                            final TouchExplorationListener listener = layout.touchExplorationListener;
                            manager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        Object b = this.owner;
        switch (kind) {
            case 0: {
                final HashtagSelectListener delegate = (HashtagSelectListener)b;
                // Pending semanticsChecker runs are cancelled first, so none fires after the view
                // has left the window.
                delegate.handler.removeCallbacks(delegate.semanticsChecker);
                final AccessibilityManager manager = delegate.accessibilityManager;
                manager.removeAccessibilityStateChangeListener(delegate.enabledStateListener);
                manager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener);
                // Clearing the holder makes the next attach fetch a new session.
                delegate.contentCapture = null;
                return;
            }
            case 1: {
                final int listenersTag = PoolingContainerTags.LISTENERS_TAG;
                final AbstractComposeView composeView = (AbstractComposeView)b;
                Intrinsics.checkNotNullParameter(composeView, "<this>");
                // Walks ancestors lazily, starting at the view's parent and stepping with
                // ViewParents.PARENT until the sequence ends.
                final Iterator iterator = SequenceBuilder.generate(composeView.getParent(), ViewParents.PARENT).iterator();
                // a parent tagged as pooling container keeps the composition alive
                boolean inContainer;
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    // Reset on each pass, so running out of parents leaves inContainer false.
                    inContainer = false;
                    if (!hasNext) {
                        break;
                    }
                    final ViewParent parent = (ViewParent)iterator.next();
                    // Parents that are not Views cannot hold tags and are skipped.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    final View parentView = (View)parent;
                    Intrinsics.checkNotNullParameter(parentView, "<this>");
                    final Object tag = parentView.getTag(PoolingContainerTags.IS_CONTAINER_TAG);
                    Boolean flag;
                    // Only a Boolean tag counts; a missing tag or one of another type leaves flag
                    // null, so that ancestor does not stop the walk. Example: ancestors tagged
                    // false, untagged, then true end the loop at the third with inContainer true.
                    if (tag instanceof Boolean) {
                        flag = (Boolean)tag;
                    }
                    else {
                        flag = null;
                    }
                    if (flag != null) {
                        inContainer = flag;
                    }
                    if (inContainer) {
                        inContainer = true;
                        break;
                    }
                }
                // The composition is disposed only when no ancestor is tagged true.
                if (!inContainer) {
                    composeView.disposeComposition();
                }
                return;
            }
            case 2: {
                // The listener unregisters itself before cancelling, so this runs once; the Job is
                // cancelled with no cause.
                view.removeOnAttachStateChangeListener(this);
                ((Job)b).cancel(null);
                return;
            }
            case 3: {
                final SearchBar searchBar = (SearchBar)b;
                searchBar.accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(searchBar.touchExplorationListener));
                return;
            }
            case 4: {
                final EndCompoundLayout layout = (EndCompoundLayout)b;
                // Nothing is removed when the listener or manager is null, the same conditions
                // under which kind 4 skips registering.
                final TouchExplorationListener listener = layout.touchExplorationListener;
                if (listener != null) {
                    final AccessibilityManager manager = layout.accessibilityManager;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                    }
                }
                return;
            }
            case 5: {
                final CascadingPopup popup = (CascadingPopup)b;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // ViewTreeObserver methods throw IllegalStateException once the observer is no
                    // longer alive, so a dead one is swapped for the view's current observer
                    // before the layout listener is removed.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                // Removing itself means later detaches of the same view skip this cleanup.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 6: {
                final StandardPopup popup = (StandardPopup)b;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // Same observer refresh as kind 5, applied to a StandardPopup.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            default: {
                ((TooltipPopup)b).hide();
                if (view != null) {
                    view.removeOnAttachStateChangeListener(this);
                }
                return;
            }
        }
    }
}
