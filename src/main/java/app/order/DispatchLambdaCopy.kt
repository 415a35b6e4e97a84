/*
 * Runs one of several unrelated pieces of work on a single target, chosen by an integer kind. The
 * target is cast to the type that kind expects, and the result is Unit, a built object or a flag.
 * Kinds 0–2 and 5 finish or continue a request. Kinds 6 and 7 recompute focus in a modifier node
 * tree, 9 builds a navigation controller for a host fragment, 13 claims a data file, and 26 lists
 * peer certificates; the rest read or build small values. The object keeps no state; kind 6 works
 * through, and empties, the lists of the FocusUpdater it is given.
 */
package app.order

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.NavHostFragment
import anim.AnimatedValue
import collections.NodeVector
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import connection.ServerConnection
import contextutil.ContextUtils
import datastore.FileBackedStore
import focus.FocusStateValue
import focus.FocusTarget
import focusops.FocusOps
import focusupdate.FocusUpdater
import handles.CursorHandleNode
import handles.SelectionHandleNode
import indicator.IndicatorRunnable
import keyboard.KeyboardHelper
import loader.ResourceLoader
import material.AnimatedState
import material.ValueProvider
import modifier.ModifierElementNode
import navfragment.DialogNavigator
import navfragment.FragmentScreenNavigator
import navfragment.R
import navigation.GraphInflater
import navigation.HostNavController
import nodetree.DelegatingElementNode
import nodetree.NodeTreeOps
import paragraph.MeasuredParagraph
import paragraph.TextParagraph
import prompts.PromptScope
import requests.DirectRequest
import requests.TrackedRequest
import saving.SavedStateLambda
import screens.OverviewFragment
import slots.Slot
import source.StateSource
import textlayout.LayoutMetrics
import textlayout.TextLayoutState
import toggle.ToggleNode
import types.TypeDescriptor
import wordbreak.WordBounds
import java.io.File
import java.security.cert.X509Certificate

/**
 * The branches of DispatchLambda whose kinds no file passes (decompiled Compose focus, text,
 * navigation, DataStore and OkHttp internals merged into it), moved out unchanged. Kept out of
 * the build (pending-sources.txt).
 */
internal object DispatchLambdaCopy {

    /**
     * Returns the chosen branch's result. Kinds with no branch of their own (17 to 20, 25, 27,
     * negatives and anything above 28) fall to the last branch, which needs a KeyboardHelper
     * target; a target of the wrong type fails the cast.
     */
    fun invoke(kind: Int, target: Any?): Any? {
        val t = target
        when (kind) {
            // Kinds 0 and 1 run the same code. An empty pending collection finishes the tracked
            // request; anything else proceeds, so one pending entry means proceed().
            0 -> {
                val scope = t as PromptScope
                val isEmpty = (scope.task as TrackedRequest).tracker.pending.isEmpty()
                val request = scope.task as TrackedRequest
                if (isEmpty) {
                    request.finish()
                } else {
                    request.proceed()
                }
                return@invoke Unit
            }
            1 -> {
                val scope = t as PromptScope
                val isEmpty = (scope.task as TrackedRequest).tracker.pending.isEmpty()
                val request = scope.task as TrackedRequest
                if (isEmpty) {
                    request.finish()
                } else {
                    request.proceed()
                }
                return@invoke Unit
            }
            // Finishes the request without looking at any pending entries.
            2 -> {
                val scope = t as PromptScope
                (scope.task as DirectRequest).finish()
                return@invoke Unit
            }
            3 -> {
                // Word bounds are built from the paragraph's text locale and the text of its
                // current layout.
                val paragraph = t as TextParagraph
                val textLocale = paragraph.intrinsics.textPaint.textLocale
                val text = paragraph.textLayout.layout.text
                return@invoke WordBounds(textLocale, text)
            }
            4 -> {
                val context = t as Context
                return@invoke ContextUtils.fromContext(context)
            }
            5 -> {
                // Unlike kinds 0 and 1, this finishes the tracked request even when entries are
                // still pending.
                val callback = t as RequestCallback
                (callback.task as TrackedRequest).finish()
                return@invoke Unit
            }
            6 -> {
                // Works in three phases over the updater's lists. First it collects the focus
                // targets reachable from each properties node, then it sends focus events to the
                // event nodes, then it invalidates every collected target. Each list is cleared
                // after its phase.
                val updater = target as FocusUpdater
                val targets = updater.targetNodes
                for (propertiesNode in updater.propertyNodes) {
                    val owner = propertiesNode as ModifierElementNode
                    // A properties node that is not attached contributes no targets.
                    if (owner.node.isAttached) {
                        var node: ModifierElementNode? = owner.node
                        var stack: NodeVector<ModifierElementNode>? = null
                        // Visit the node and those delegates whose kind set includes focus targets (0x400)
                        while (node != null) {
                            if (node is FocusTarget) {
                                targets.add(node)
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingElementNode) {
                                var delegate: ModifierElementNode? = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached after a focus target, after a node that is not delegating,
                            // or after a scan with other than one match. The walk ends once the
                            // pop yields null.
                            node = NodeTreeOps.pop(stack)
                        }
                        val attachedNode = owner.node
                        // Checked again before the children are visited; a node detached by now
                        // throws IllegalStateException.
                        if (!attachedNode.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // branches is a last-in-first-out work list with an initial capacity of
                        // 16. It is seeded with the first child, or with whatever
                        // NodeTreeOps.addChildren supplies when the node has no child.
                        val branches = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                        val firstChild = attachedNode.child
                        if (firstChild == null) {
                            NodeTreeOps.addChildren(branches, attachedNode)
                        } else {
                            branches.add(firstChild)
                        }
                        while (branches.isNotEmpty()) {
                            val branch = branches.removeAt(branches.size - 1)
                            // A branch whose aggregate child kinds lack bit 0x400 is not searched
                            // itself; the work list is extended from it instead.
                            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                NodeTreeOps.addChildren(branches, branch)
                                continue
                            }
                            var current: ModifierElementNode? = branch
                            // Goes down the branch's child chain to the first node with the bit,
                            // runs the same node-and-delegate walk from there, then breaks. Nodes
                            // further down that chain are not reached from this branch.
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var childStack: NodeVector<ModifierElementNode>? = null
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            targets.add(current)
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingElementNode) {
                                            var delegate: ModifierElementNode? = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (childStack == null) {
                                                            childStack = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                                                        }
                                                        if (current != null) {
                                                            childStack.add(current)
                                                            current = null
                                                        }
                                                        childStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTreeOps.pop(childStack)
                                    }
                                    break
                                }
                                current = current.child
                            }
                        }
                    }
                }
                // Clear the processed properties nodes
                updater.propertyNodes.clear()

                // Holds the collected targets that some event node also reached; those event nodes
                // get no event in this phase.
                val updatedTargets = LinkedHashSet<FocusTarget>()
                val events = updater.eventNodes
                for (eventNode in events) {
                    val owner = eventNode as ModifierElementNode
                    // A detached event node is told Inactive and skipped.
                    if (!owner.node.isAttached) {
                        eventNode.onFocusEvent(FocusStateValue.Inactive)
                        continue
                    }
                    // didEncounterFocusTargetNode turns true at the second target found for this
                    // event node. didAppendFocusTargetNode turns false once a found target was
                    // collected in the first phase. lastTarget keeps the latest target found.
                    var didEncounterFocusTargetNode = false
                    var didAppendFocusTargetNode = true
                    var lastTarget: FocusTarget? = null
                    var node: ModifierElementNode? = owner.node
                    var stack: NodeVector<ModifierElementNode>? = null

                    // Same walk over the node and its delegates as in the first phase, now
                    // recording targets instead of collecting them.
                    while (node != null) {
                        if (node is FocusTarget) {
                            if (lastTarget != null) {
                                didEncounterFocusTargetNode = true
                            }
                            if (targets.contains(node)) {
                                updatedTargets.add(node)
                                didAppendFocusTargetNode = false
                            }
                            lastTarget = node
                        } else if ((node.kindSet and 0x400) != 0 && node is DelegatingElementNode) {
                            var delegate: ModifierElementNode? = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                                        }
                                        if (node != null) {
                                            stack.add(node)
                                            node = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        node = NodeTreeOps.pop(stack)
                    }

                    // Same attachment check and child traversal as in the first phase, applying
                    // the same bookkeeping to each target found.
                    val attachedNode = owner.node
                    if (!attachedNode.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                    val firstChild = attachedNode.child
                    if (firstChild == null) {
                        NodeTreeOps.addChildren(branches, attachedNode)
                    } else {
                        branches.add(firstChild)
                    }
                    while (branches.isNotEmpty()) {
                        val branch = branches.removeAt(branches.size - 1)
                        if ((branch.aggregateChildKindSet and 0x400) == 0) {
                            NodeTreeOps.addChildren(branches, branch)
                        } else {
                            var current: ModifierElementNode? = branch
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var childStack: NodeVector<ModifierElementNode>? = null
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            if (lastTarget != null) {
                                                didEncounterFocusTargetNode = true
                                            }
                                            if (targets.contains(current)) {
                                                updatedTargets.add(current)
                                                didAppendFocusTargetNode = false
                                            }
                                            lastTarget = current
                                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingElementNode) {
                                            var delegate: ModifierElementNode? = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (childStack == null) {
                                                            childStack = NodeVector(arrayOfNulls<ModifierElementNode>(16))
                                                        }
                                                        if (current != null) {
                                                            childStack.add(current)
                                                            current = null
                                                        }
                                                        childStack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        current = NodeTreeOps.pop(childStack)
                                    }
                                    break
                                }
                                current = current.child
                            }
                        }
                    }

                    // Only an event node that reached no collected target is sent an event here.
                    // With two or more targets its state comes from FocusOps.focusStateOf. With
                    // exactly one it takes that target's state, or Inactive when that is null.
                    // With none it is Inactive.
                    if (didAppendFocusTargetNode) {
                        val focusState = when {
                            didEncounterFocusTargetNode -> FocusOps.focusStateOf(eventNode)
                            lastTarget != null -> lastTarget.currentFocusState() ?: FocusStateValue.Inactive
                            else -> FocusStateValue.Inactive
                        }
                        eventNode.onFocusEvent(focusState)
                    }
                }
                // Clear the processed event nodes
                events.clear()

                // Each attached collected target is invalidated. Its focus events are refreshed if
                // invalidation changed its state or if an event node reached it; an unchanged
                // target absent from updatedTargets refreshes nothing.
                for (focusTarget in targets) {
                    if (focusTarget.isAttached) {
                        val previousState = focusTarget.currentFocusState()
                        focusTarget.invalidateFocus()
                        if (previousState != focusTarget.currentFocusState() || updatedTargets.contains(focusTarget)) {
                            FocusOps.refreshFocusEvents(focusTarget)
                        }
                    }
                }

                targets.clear()
                updatedTargets.clear()

                // All lists are expected to be empty by now; any leftover throws
                // IllegalStateException naming the node type left over.
                if (!updater.propertyNodes.isEmpty()) throw IllegalStateException("Unprocessed FocusProperties nodes")
                if (!events.isEmpty()) throw IllegalStateException("Unprocessed FocusEvent nodes")
                if (!targets.isEmpty()) throw IllegalStateException("Unprocessed FocusTarget nodes")

                return@invoke Unit
            }
            7 -> {
                // The focus target updates itself; the branch returns Unit.
                val focusTarget = target as FocusTarget
                focusTarget.update()
                return@invoke Unit
            }
            8 -> {
                // The metrics wrap the state's current layout.
                val s = t as TextLayoutState
                return@invoke LayoutMetrics(s.layout)
            }
            9 -> {
                val t = t as NavHostFragment
                // Builds the host fragment's navigation controller. The fragment must be attached,
                // or IllegalStateException is thrown with this message.
                val context = t.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = HostNavController(context, false)
                navController.setLifecycleOwner(t)
                navController.setViewModelStore(t.viewModelStore)
                // The dialog navigator and the fragment navigator both work on the fragment's
                // child fragment manager.
                navController.navigatorProvider.addNavigator(DialogNavigator(t.requireContext(), t.childFragmentManager))

                // A fragment with id 0 or -1 hosts its screens in
                // R.id.nav_host_fragment_container. For example, id 0 uses that container and id
                // 42 uses 42.
                val containerId = if (t.id == 0 || t.id == -1) R.id.nav_host_fragment_container else t.id
                navController.navigatorProvider.addNavigator(FragmentScreenNavigator(t.requireContext(), t.childFragmentManager, containerId))

                // Each restored bundle is consumed before a provider is registered under the same
                // key. The controller state and the graph id come back after recreation, and
                // SavedStateLambda kinds 3 and 4 supply them at the next save.
                var savedState = t.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    navController.restoreState(savedState)
                }
                t.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", SavedStateLambda(3, navController))

                savedState = t.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedState != null) {
                    t.graphId = savedState.getInt("android-support-nav:fragment:graphId")
                }
                t.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", SavedStateLambda(4, t))

                // A graph id restored from saved state takes precedence. Only without one are the
                // arguments' graph id and start destination arguments used. When both ids are 0,
                // no graph is set.
                if (t.graphId != 0) {
                    navController.setGraph((navController.navInflater.value as GraphInflater).inflate(t.graphId), null)
                } else {
                    val args = t.arguments
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        navController.setGraph((navController.navInflater.value as GraphInflater).inflate(graphId), startDestinationArgs)
                    }
                }
                return@invoke navController
            }
            10 -> {
                // One null slot is made per descriptor, so an empty array gives an empty result.
                val t = t as Array<TypeDescriptor>
                return@invoke arrayOfNulls<Slot>(t.size)
            }
            11 -> {
                val t = t as ValueProvider
                return@invoke t.compute()
            }
            12 -> {
                val t = t as AnimatedValue
                // The animated state starts at 0.0f.
                return@invoke AnimatedState(t, 0.0f)
            }
            13 -> {
                // Allows one active store per file. The produced file's absolute path is added to
                // the shared activeFiles set under activeFilesLock. A second store whose file
                // resolves to the same path makes error() throw IllegalStateException.
                val t = t as FileBackedStore
                val produceFile = t.produceFile
                val file = produceFile.invoke() as File

                val absolutePath = file.absolutePath
                synchronized(FileBackedStore.activeFilesLock) {
                    if (FileBackedStore.activeFiles.contains(absolutePath)) {
                        error("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    } else {
                        FileBackedStore.activeFiles.add(absolutePath)
                    }
                }
                return@invoke file
            }
            14 -> {
                // Returns the parent fragment of the overview screen.
                return@invoke (target as OverviewFragment).requireParentFragment()
            }
            15 -> {
                // Kinds 15 and 16 clear the handle's state value, then invalidate measure, layout
                // and draw in that order, and return true.
                val t = t as SelectionHandleNode
                t.state.setValue(null)
                NodeTreeOps.invalidateMeasure(t)
                NodeTreeOps.invalidateLayout(t)
                NodeTreeOps.invalidateDraw(t)
                return@invoke true
            }
            16 -> {
                val t = t as CursorHandleNode
                t.state.setValue(null)
                NodeTreeOps.invalidateMeasure(t)
                NodeTreeOps.invalidateLayout(t)
                NodeTreeOps.invalidateDraw(t)
                return@invoke true
            }
            21 -> {
                val t = t as StateSource
                // The source's current value is read and passed through FocusOps.convert.
                return@invoke FocusOps.convert(t.read())
            }
            22 -> {
                val t = t as ResourceLoader
                return@invoke t.load()
            }
            23 -> {
                val t = t as BaseDotsIndicator
                // The runnable is posted to the indicator view's message queue, so it runs later,
                // not inside this call.
                t.post(IndicatorRunnable(t, 3))
                return@invoke Unit
            }
            24 -> {
                val t = t as MeasuredParagraph
                // Returns the paragraph it was given, unchanged.
                return@invoke t
            }
            26 -> {
                val t = t as ServerConnection
                // A connection with no handshake throws NullPointerException here. The list is
                // presized to the certificate count when peerCertificates() returns a Collection,
                // else to 10. Each certificate is cast to X509Certificate.
                val handshake = t.handshake!!
                val certificates = handshake.peerCertificates()
                val list = ArrayList<X509Certificate>(if (certificates is Collection<*>) certificates.size else 10)
                for (certificate in certificates) {
                    list.add(certificate as X509Certificate)
                }
                return@invoke list
            }
            28 -> {
                val toggle = t as ToggleNode
                // Flips the stored flag, so true becomes false and false becomes true. A value
                // that is not a Boolean fails the cast.
                val booleanValue = (toggle.checked.getValue() as Boolean).not()
                toggle.checked.setValue(booleanValue)
                return@invoke Unit
            }
            else -> {
                // "input_method" is Context.INPUT_METHOD_SERVICE, looked up through the helper's
                // view's context.
                val service = ((t as KeyboardHelper).view as View).context.getSystemService("input_method") as InputMethodManager
                return@invoke service
            }
        }
    }
}
