/*
 * MultiLambda is a one-argument function object whose caseIndex picks which of many unrelated
 * behaviours invoke runs, with receiver and argument as two captured values that each branch casts
 * to the types it needs. The branches cover pointer-driven selection updates, visibility and
 * text-field state, font loading and typeface caching, edit-command descriptions, a lazy list of
 * credit groups, tag filters, navigation routes, window and popup attachment, waiter removal under
 * locks, and size animation specs. invoke handles most indices directly and hands any index it has
 * no branch for to invokeUnused, whose default branch draws. The single constructor shown sets up
 * index 24 around a TwoArgCallback.
 */
package selection;

import app.misc.CreditCalculator;
import app.draw.Painter;
import app.graphics.Brush;
import app.graphics.ColorFilter;
import app.drawing.DrawContext;
import app.state.CompositionRunner;
import app.state.LifecycleState;
import app.compose.support.OrderItemListener;
import app.compose.bridge.CleanupTask;
import app.fonts.TypefaceResult;
import app.popup.PopupResult;
import app.transition.ScrollResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.data.credited.ListViewModel;
import android.graphics.Typeface;
import android.view.WindowManager;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import app.ui.layout.Measurable;
import app.ui.layout.LayoutPair;
import app.inventory4.BottomSheet;
import app.inventory4.CheckBox2;
import app.inventory4.Chip2;
import app.inventory4.CommonButton;
import app.inventory4.ComponentsViewModel;
import app.inventory4.IconButtonItem;
import app.inventory4.InputComponentItem;
import app.inventory4.RadioButtonItem;
import app.inventory4.SearchBarItem;
import app.inventory4.SearchFieldItem;
import app.inventory4.TagSelector;
import app.inventory4.TitleResState;
import app.ui.effects.OwnerLambda;
import app.ui.effects.DividerItem;
import app.order.SelectionAdjustment;
import app.core2.AnalyticsHolder;
import app.reconciliation.ReconciliationCreditItem;
import app.credit.ui.DateHeader;
import app.credit.ui.ActionButtons;
import app.screens.MeasureSizeCoroutine;
import app.screens.NavHostDestinationLambda;
import app.navigation.NavBuilder;
import app.navigation.NavigationController;
import app.navgraph.ComponentsListLambda;
import app.ui2.ComposeLambda;
import app.priverel.misc.DispatchHolder;
import app.input.DrawScope;
import app.dispatch2.ItemCollection;
import app.dispatch2.ItemsLambda;
import app.lang.TooltipHolder;
import app.jobs.Waiter;
import app.util2.TwoArgCallback;
import app.focus.LoadState;
import app.editing.CommitTextCommand;
import app.editing.DeleteAllCommand;
import app.editing.DeleteSurroundingTextCommand;
import app.editing.DeleteSurroundingTextInCodePointsCommand;
import app.editing.EditCommand;
import app.editing.FinishComposingTextCommand;
import app.editing.SetComposingRegionCommand;
import app.editing.SetComposingTextCommand;
import app.editing.SetSelectionCommand;
import app.editing.TextFieldValue;
import app.fonts.FontFamily;
import app.fonts.FontLoader;
import app.fonts.FontRequest;
import app.fonts.FontResolver;
import app.fonts.FontWeight;
import app.fonts.GenericFamily;
import app.fonts.ResourceFamily;
import app.fontcache.TypefaceCache;
import db.CacheLock;
import app.strings.ViewInflater;
import app.lazy.LazyItem;
import app.lazy.LazyScope;
import app.unit.LayoutConstraints;
import app.unit.PackedSize;
import app.snapshot.Collector;
import app.snapshot.ListenerList;
import app.layout2.ScrollLayout;
import app.layout2.ScrollMeasure;
import app.visibility.DensityHolder;
import app.visibility.LayoutState;
import app.visibility.ScrollHolder;
import app.visibility.ScrollState;
import app.popup.PopupLayout;
import app.popup.PositionProvider;
import app.host.ViewHost;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import app.state.Awaiter;
import app.state.AwaiterHolder;
import app.state.EventSource;
import app.state.ThemeState;
import app.state.LayoutEvent;
import app.state.Config;
import app.transition.ComponentsBuilder;
import app.transition.BoundsSnapshot;
import app.transition.DragEvent;
import app.transition.Finisher;
import app.transition.Listener;
import app.transition.ListenerHolder;
import app.transition.MeasureState;
import app.transition.OrderHistoryViewHolder;
import app.transition.Spring;
import app.transition.ValueTransform;
import app.gesture.LayoutMeasure;
import app.inventory4.ItemListViewModel;
import app.inventory4.InventoryFilterViewModel2;
import app.forms.SelectableTag;
import app.filter.CategoryFilter;

/**
 * Branches and members of MultiLambda that no file uses, moved here unchanged. This file stays pending.
 */
final class MultiLambdaCopy {
static final class MultiLambda extends kotlin.jvm.internal.Lambda {
    /**
     * Chooses the branch of invoke and invokeUnused; it must match what receiver and argument
     * hold, or the casts in that branch throw ClassCastException.
     */
    int caseIndex;
    /**
     * The first captured value; its type depends on caseIndex, for example a DispatchHolder for 0
     * or a FontLoader for 3.
     */
    Object receiver;
    /**
     * The second captured value, also typed per branch; it may be null where a branch checks for
     * that (19, 18).
     */
    Object argument;

    /**
     * Returns Unit.INSTANCE for side-effect branches and a real value for others: a TypefaceResult
     * (3), a String (5), a listener or cleanup object (9, 22, 23, 25 to 27) or a ScrollResult
     * (21).
     */
    Object invoke(Object p) {
        switch (this.caseIndex) {
            // Forwards a pointer change's position to the receiver's selection update and consumes
            // the change only when update reports true, so other handlers still see changes that
            // did not adjust the selection.
            case 0: {
                DrawScope change = (DrawScope) p;
                long position = change.position;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.argument;
                if (((DispatchHolder) this.receiver).update(position, adjustment)) {
                    change.consume();
                }
                return Unit.INSTANCE;
            }
            // Maps a load state to visibility: ordinals 0, 1 and 2 give true, 3 gives false and
            // any other ordinal throws NoWhenBranchMatchedException. For ordinal 3 the visible
            // state becomes false and the argument state is cleared to null.
            case 1: {
                LoadState loadState = (LoadState) p;
                Intrinsics.checkNotNullParameter(loadState, "it");
                int ordinal = loadState.ordinal();
                boolean value = true;
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    value = false;
                }
                Config visibleState = (Config) this.receiver;
                visibleState.setValue(value);
                // Reads the state back rather than using value, so the clearing follows whatever
                // the state now holds.
                if (!(Boolean) visibleState.getValue()) {
                    ((Config) this.argument).setValue(null);
                }
                return Unit.INSTANCE;
            }
            // Stores the new field value first and then passes its plain text to the receiver, so
            // the receiver sees text that matches the stored value.
            case 2: {
                TextFieldValue fieldValue = (TextFieldValue) p;
                Intrinsics.checkNotNullParameter(fieldValue, "it");
                Config valueState = (Config) this.argument;
                valueState.setValue(fieldValue);
                String text = ((TextFieldValue) valueState.getValue()).annotatedText.getText();
                ((BindingInflater) this.receiver).invoke(text);
                return Unit.INSTANCE;
            }
            // Resolves a font request synchronously into a TypefaceResult marked true. A null
            // family or a GenericFamily goes to loadGeneric and a ResourceFamily goes to
            // loadResource; any other family leaves the result null and throws "Could not load
            // font".
            case 3: {
                BindingInflater onAsyncCompletion = (BindingInflater) p;
                FontLoader fontLoader = (FontLoader) this.receiver;
                // getClass on a null fallback throws NullPointerException, so this line and the
                // one on dispatcher below fail early when either is missing.
                fontLoader.fallback.getClass();
                FontRequest request = (FontRequest) this.argument;
                DispatchHolder dispatcher = fontLoader.dispatcher;
                dispatcher.getClass();
                FontFamily fontFamily = request.family;
                boolean isDefault = fontFamily == null ? true : fontFamily instanceof GenericFamily;
                FontResolver resolver = (FontResolver) dispatcher.delegate;
                int style = request.style;
                FontWeight weight = request.weight;
                TypefaceResult defaultTypeface = null;
                Typeface typeface;
                if (isDefault) {
                    typeface = resolver.loadGeneric(weight, style);
                    defaultTypeface = new TypefaceResult(typeface, true);
                } else if (fontFamily instanceof ResourceFamily) {
                    typeface = resolver.loadResource((ResourceFamily) fontFamily, weight, style);
                    defaultTypeface = new TypefaceResult(typeface, true);
                }
                if (defaultTypeface == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return defaultTypeface;
            }
            // Updates the typeface cache under the cache's own lock, so concurrent resolutions do
            // not interleave a put and a remove for the same request.
            case 4: {
                TypefaceResult result = (TypefaceResult) p;
                TypefaceRequestCache cacheHolder = (TypefaceRequestCache) this.receiver;
                CacheLock lock = (CacheLock) cacheHolder.getLock$ui_text();
                FontRequest request = (FontRequest) this.argument;
                synchronized (lock) {
                    // A result that cannot be cached removes any entry already stored for the
                    // request, so an earlier result is not served for it again.
                    if (result.isCacheable()) {
                        ((TypefaceCache) cacheHolder.E).put(request, result);
                    } else {
                        ((TypefaceCache) cacheHolder.E).remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds one line of a list of edit commands: the prefix " > " marks the command that
            // is identical (==) to the receiver and three spaces pad every other one, so the lines
            // stay aligned.
            case 5: {
                EditCommand command = (EditCommand) p;
                StringBuilder builder = ViewInflater.builderOf((EditCommand) this.receiver == command ? " > " : "   ");
                ((AnalyticsHolder) this.argument).getClass();
                String description;
                // Text-carrying commands report only the text length and cursor position, not the
                // text itself; for example committing "abc" with cursor 1 gives a line containing
                // text.length=3 and newCursorPosition=1.
                if (command instanceof CommitTextCommand) {
                    StringBuilder append = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    description = com.google.android.material.datepicker.k.p(append.append(commit.text.getText().length())
                            .append(", newCursorPosition="), commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder append2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    description = com.google.android.material.datepicker.k.p(append2.append(composing.text.getText().length())
                            .append(", newCursorPosition="), composing.newCursorPosition, ')');
                } else if (command instanceof SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) command).getClass();
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    ((DeleteAllCommand) command).getClass();
                    description = "DeleteAllCommand()";
                } else {
                    // Commands of an unlisted type are named by their Kotlin simple name, or
                    // "{anonymous EditCommand}" when that name is null.
                    String className = Reflection.getOrCreateKotlinClass(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(description).toString();
            }
            // Fills a lazy column from a map of group keys to lists of credit items: one header
            // per key, then one interval holding that group's items.
            case 7: {
                LazyScope scope = (LazyScope) p;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                Map map = (Map) this.receiver;
                Iterable groups = (Iterable) map.values();
                Intrinsics.checkNotNullParameter(groups, "<this>");
                Object lastGroup;
                // Finds the last group. A List uses its last element directly, while any other
                // Iterable is walked to its end; an empty map throws
                // NoSuchElementException("Collection is empty.").
                if (groups instanceof List) {
                    lastGroup = CollectionsKt.last((List) groups);
                } else {
                    Iterator iterator = groups.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    lastGroup = iterator.next();
                    while (iterator.hasNext()) {
                        lastGroup = iterator.next();
                    }
                }
                // The last item of the last group, passed to every group's row content; last also
                // throws when that group's list is empty.
                ReconciliationCreditItem itemM1 = (ReconciliationCreditItem) CollectionsKt.last((List) lastGroup);
                // Groups are emitted in the map's iteration order. For example with {"x": [a, b],
                // "y": [c]}, itemM1 is c and the intervals get counts 2 and 1, with groupLast b
                // for "x" and c for "y".
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str2 = (String) entry.getKey();
                    List value2 = (List) entry.getValue();
                    ReconciliationCreditItem groupLast = (ReconciliationCreditItem) CollectionsKt.last(value2);
                    DateHeader header = new DateHeader(str2, 1);
                    com.google.android.material.datepicker.k.A(scope, new ComposeLambda(1904450804, true, header));
                    int count = value2.size();
                    ItemsLambda itemsLambda = new ItemsLambda(6, value2);
                    ItemListViewModel viewModel = (ItemListViewModel) this.argument;
                    ActionButtons actionButtons = new ActionButtons(value2, itemM1, groupLast, viewModel, 0);
                    ComposeLambda content = new ComposeLambda(-632812321, true, actionButtons);
                    LazyItem item = new LazyItem(null, itemsLambda, content);
                    // Adds count items at once, one interval per group, rather than one entry per
                    // item.
                    scope.intervals.add(count, item);
                }
                return Unit.INSTANCE;
            }
            // Applies the first selected tag as a status filter: id 0 resets the repository, and
            // any other id selects the label one position lower, so id 2 uses statusLabels[1]. An
            // empty list throws IndexOutOfBoundsException at get(0).
            case 8: {
                List it = (List) p;
                Intrinsics.checkNotNullParameter(it, "listStatuses");
                int status = ((SelectableTag) it.get(0)).selectionId;
                if (status == 0) {
                    ((ItemListViewModel) this.receiver).repository.reset();
                } else {
                    InventoryFilterViewModel2 filterViewModel = (InventoryFilterViewModel2) this.argument;
                    // The cast binds before the subtraction, so this reads as the status as an
                    // int, minus one.
                    String label = (String) filterViewModel.statusLabels.get((int) (long) status - 1);
                    filterViewModel.applyFilter(new CategoryFilter(label));
                }
                return Unit.INSTANCE;
            }
            // Attaches the owner view to the window with its own layout parameters and only then
            // applies the constraints to it, so the constraints act on a view already in the
            // window.
            case 9: {
                LayoutEvent it2 = (LayoutEvent) p;
                OwnerLambda owner = (OwnerLambda) this.receiver;
                WindowManager.LayoutParams layoutParams = owner.layoutParams;
                owner.windowManager.addView(owner, layoutParams);
                owner.applyConstraints((LayoutConstraints) this.argument);
                // The returned OrderItemListener (kind 6) is handed back to the caller of this
                // effect along with the owner.
                return new OrderItemListener(6, owner);
            }
            // Records the argument and the new measurable as one pair in the receiver's layout
            // state, replacing the previous pair.
            case 10: {
                Measurable it3 = (Measurable) p;
                Measurable other = (Measurable) this.argument;
                LayoutPair layoutInfo = new LayoutPair(other, it3);
                ((DividerItem) this.receiver).layoutState.setValue(layoutInfo);
                return Unit.INSTANCE;
            }
            // Each size change starts a new MeasureSizeCoroutine in the receiver scope, with an
            // empty context and default start.
            case 11: {
                long delta = ((PackedSize) p).packedValue;
                LayoutMeasure layout = (LayoutMeasure) this.argument;
                MeasureSizeCoroutine measureJob = new MeasureSizeCoroutine(layout, null);
                BuildersKt.launch((CoroutineScope) this.receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, measureJob);
                return Unit.INSTANCE;
            }
            // Rebuilds the receiver list from the selected tags by mapping each tag's selectionId
            // to its name through the argument map.
            case 12: {
                Iterable it4 = (List) p;
                Intrinsics.checkNotNullParameter(it4, "it");
                ItemCollection list = (ItemCollection) this.receiver;
                // The list is cleared before mapping, so an id with no name makes checkNotNull
                // throw and leaves the list empty.
                list.clear();
                // Sizes the names list to the collection's size, or 10 when the input is not a
                // Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(it4, 10);
                ArrayList names = new ArrayList<>(capacity);
                for (SelectableTag tag : (Iterable<SelectableTag>) it4) {
                    Integer id = tag.selectionId;
                    Object name = ((Map) this.argument).get(id);
                    Intrinsics.checkNotNull(name);
                    names.add((String) name);
                }
                list.addAll(names);
                return Unit.INSTANCE;
            }
            // Registers eleven routes on the navigation builder, each route string paired with a
            // ComposeLambda around a destination built from the same view model.
            case 13: {
                NavBuilder navBuilder = (NavBuilder) p;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$NavHost");
                NavigationController navController = (NavigationController) this.argument;
                ComponentsViewModel viewModel = (ComponentsViewModel) this.receiver;
                // The list route is the only one built from a ComponentsListLambda, which also
                // holds the navigation controller.
                ComponentsListLambda listContent = new ComponentsListLambda(viewModel, 2, navController);
                CreditCalculator.composable(navBuilder, "ComponentsList", new ComposeLambda(1901136097, true, listContent));
                // The NavHostDestinationLambda indices run 2 to 9 for the routes from SearchField
                // to TagSelector, then 0 for BottomSheet and 1 for SearchBar; each index selects
                // that destination's content.
                NavHostDestinationLambda searchField = new NavHostDestinationLambda(viewModel, 2);
                CreditCalculator.composable(navBuilder, "SearchField", new ComposeLambda(-1686978806, true, searchField));
                NavHostDestinationLambda chip = new NavHostDestinationLambda(viewModel, 3);
                CreditCalculator.composable(navBuilder, "Chip", new ComposeLambda(-1093490135, true, chip));
                NavHostDestinationLambda iconButton = new NavHostDestinationLambda(viewModel, 4);
                CreditCalculator.composable(navBuilder, "IconButton", new ComposeLambda(-500001464, true, iconButton));
                NavHostDestinationLambda radioButton = new NavHostDestinationLambda(viewModel, 5);
                CreditCalculator.composable(navBuilder, "RadioButton", new ComposeLambda(93487207, true, radioButton));
                NavHostDestinationLambda checkBox = new NavHostDestinationLambda(viewModel, 6);
                CreditCalculator.composable(navBuilder, "CheckBox", new ComposeLambda(686975878, true, checkBox));
                NavHostDestinationLambda inputComponent = new NavHostDestinationLambda(viewModel, 7);
                CreditCalculator.composable(navBuilder, "InputComponent", new ComposeLambda(1280464549, true, inputComponent));
                NavHostDestinationLambda commonButton = new NavHostDestinationLambda(viewModel, 8);
                CreditCalculator.composable(navBuilder, "CommonButton", new ComposeLambda(1873953220, true, commonButton));
                NavHostDestinationLambda tagSelector = new NavHostDestinationLambda(viewModel, 9);
                CreditCalculator.composable(navBuilder, "TagSelector", new ComposeLambda(-1827525405, true, tagSelector));
                NavHostDestinationLambda bottomSheet = new NavHostDestinationLambda(viewModel, 0);
                CreditCalculator.composable(navBuilder, "BottomSheet", new ComposeLambda(-1234036734, true, bottomSheet));
                NavHostDestinationLambda searchBar = new NavHostDestinationLambda(viewModel, 1);
                CreditCalculator.composable(navBuilder, "SearchBar", new ComposeLambda(-1259671436, true, searchBar));
                return Unit.INSTANCE;
            }
            // Navigates by the receiver's type to the route of the same name as one registered in
            // case 13; p is only checked for null. A type with none of these classes navigates
            // nowhere.
            case 14: {
                Intrinsics.checkNotNullParameter((TitleResState) p, "it");
                TitleResState titleResState = (TitleResState) this.receiver;
                boolean isSearchField = titleResState instanceof SearchFieldItem;
                NavigationController navController = (NavigationController) this.argument;
                if (isSearchField) {
                    NavigationController.navigateTo(navController, "SearchField");
                } else if (titleResState instanceof Chip2) {
                    NavigationController.navigateTo(navController, "Chip");
                } else if (titleResState instanceof IconButtonItem) {
                    NavigationController.navigateTo(navController, "IconButton");
                } else if (titleResState instanceof RadioButtonItem) {
                    NavigationController.navigateTo(navController, "RadioButton");
                } else if (titleResState instanceof CheckBox2) {
                    NavigationController.navigateTo(navController, "CheckBox");
                } else if (titleResState instanceof CommonButton) {
                    NavigationController.navigateTo(navController, "CommonButton");
                } else if (titleResState instanceof InputComponentItem) {
                    NavigationController.navigateTo(navController, "InputComponent");
                } else if (titleResState instanceof TagSelector) {
                    NavigationController.navigateTo(navController, "TagSelector");
                } else if (titleResState instanceof BottomSheet) {
                    NavigationController.navigateTo(navController, "BottomSheet");
                } else if (titleResState instanceof SearchBarItem) {
                    NavigationController.navigateTo(navController, "SearchBar");
                }
                return Unit.INSTANCE;
            }
            // Removes the awaiter held in the argument reference from the holder's list, under the
            // holder's lock. A reference that was never set throws the uninitialized-property
            // exception naming "awaiter".
            case 16: {
                Throwable cause = (Throwable) p;
                AwaiterHolder holder = (AwaiterHolder) this.receiver;
                Object lock = holder.lock;
                TooltipHolder awaiterRef = (TooltipHolder) this.argument;
                synchronized (lock) {
                    List awaiters = holder.awaiters;
                    Object awaiter = awaiterRef.value;
                    if (awaiter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    awaiters.remove((Awaiter) awaiter);
                }
                return Unit.INSTANCE;
            }
            // Removes the argument waiter from the view model's waiters under the view model's
            // lock; the completion cause is not consulted.
            case 17: {
                Throwable cause = (Throwable) p;
                ListViewModel listViewModel = (ListViewModel) this.receiver;
                Object lock = listViewModel.lock;
                Waiter waiter = (Waiter) this.argument;
                synchronized (lock) {
                    ((List) listViewModel.waiters).remove(waiter);
                }
                return Unit.INSTANCE;
            }
            // Emits the value to the event source first, then also hands it to the collector when
            // one was captured.
            case 19: {
                ((EventSource) this.receiver).tryEmit(p);
                Collector func = (Collector) this.argument;
                if (func != null) {
                    func.add(p);
                }
                return Unit.INSTANCE;
            }
            // Places the receiver layout at 0, 0 using the size read from the argument's offset
            // state at the moment of placement.
            case 20: {
                ScrollMeasure measureScope = (ScrollMeasure) p;
                float itemSize = ((DensityHolder) this.argument).offsetState.floatValue();
                measureScope.getClass();
                ScrollMeasure.place((ScrollLayout) this.receiver, 0, 0, itemSize);
                return Unit.INSTANCE;
            }
            // Picks the size animation spec for a change between two states. The start and end
            // sizes come from targetSizes for the initial and target states, and a state with no
            // entry counts as packed size 0.
            case 21: {
                ComponentsBuilder segment = (ComponentsBuilder) p;
                LayoutState layoutState = (LayoutState) this.receiver;
                ThemeState sizeAnimation = (ThemeState) layoutState.targetSizes.get(segment.initialState());
                long to = 0L;
                long size = sizeAnimation != null ? ((PackedSize) sizeAnimation.getValue()).packedValue : 0L;
                ThemeState second = (ThemeState) layoutState.targetSizes.get(segment.targetState());
                if (second != null) {
                    to = ((PackedSize) second.getValue()).packedValue;
                }
                ScrollState scrollState = (ScrollState) ((ScrollHolder) this.argument).state.getValue();
                ScrollResult scrollResult;
                // A present scroll state whose spec returns a result supplies the animation;
                // otherwise, or when there is no scroll state, a default Spring is created.
                if (scrollState != null) {
                    PackedSize from = new PackedSize(size);
                    PackedSize target = new PackedSize(to);
                    scrollResult = (ScrollResult) scrollState.sizeAnimationSpec.invoke(from, target);
                    if (scrollResult != null) {
                        return scrollResult;
                    }
                }
                scrollResult = Spring.create(0.0F, null, 7);
                return scrollResult;
            }
            // Sets the new position provider before recomputing the position, so the popup is
            // placed by the new provider; the PopupResult returned belongs to this effect.
            case 22: {
                LayoutEvent it6 = (LayoutEvent) p;
                PopupLayout popupLayout = (PopupLayout) this.receiver;
                popupLayout.setPositionProvider((PositionProvider) this.argument);
                popupLayout.updatePosition();
                return new PopupResult();
            }
            // Registers the listener, marks the holder active and returns a CleanupTask (kind 8)
            // carrying the same holder and listener for when the effect is disposed.
            case 23: {
                LayoutEvent it7 = (LayoutEvent) p;
                ListenerHolder holder = (ListenerHolder) this.receiver;
                ListenerList listeners = holder.listeners;
                Listener listener = (Listener) this.argument;
                listeners.add(listener);
                holder.active.setValue(Boolean.TRUE);
                return new CleanupTask(holder, 8, listener);
            }
            // The branch the constructor sets up: reads the current offset from the drag's value
            // state, converts its velocity through the argument's converter and passes both to the
            // callback.
            case 24: {
                DragEvent event = (DragEvent) p;
                Object offset = event.valueState.getValue();
                Object handler = ((ValueTransform) this.argument).converter.invoke(event.velocity);
                ((TwoArgCallback) this.receiver).invoke(offset, handler);
                return Unit.INSTANCE;
            }
            // Kinds 25 to 27 return CleanupTasks with kinds 9, 10 and 11 on the same MeasureState.
            // 25 first adds the child to animations, 27 first adds the snapshot to transitions,
            // and 26 adds nothing and only wraps the finisher.
            case 25: {
                LayoutEvent task = (LayoutEvent) p;
                MeasureState info = (MeasureState) this.receiver;
                ItemCollection animations = info.animations;
                MeasureState child = (MeasureState) this.argument;
                animations.add(child);
                return new CleanupTask(info, 9, child);
            }
            case 26: {
                LayoutEvent it8 = (LayoutEvent) p;
                MeasureState info = (MeasureState) this.receiver;
                Finisher finisher = (Finisher) this.argument;
                return new CleanupTask(info, 10, finisher);
            }
            case 27: {
                LayoutEvent it9 = (LayoutEvent) p;
                MeasureState info = (MeasureState) this.receiver;
                ItemCollection transitions = info.transitions;
                BoundsSnapshot snapshot = (BoundsSnapshot) this.argument;
                transitions.add(snapshot);
                return new CleanupTask(info, 11, snapshot);
            }
            // Removes the captured Runnable from the host handler when the job completes, whatever
            // the cause.
            case 28: {
                Throwable cause = (Throwable) p;
                ((ViewHost) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return Unit.INSTANCE;
            }
        }
        // Any index without a branch above, such as 6, 15 or 18, goes on to invokeUnused, where 18
        // has its own branch and every other index draws.
        return invokeUnused(p);
    }

    /**
     * super(1) gives an arity of one, matching invoke's single parameter; the callback becomes the
     * receiver and the shared default transform becomes the argument for case 24.
     */
    public MultiLambda(TwoArgCallback callback) {
        super(1);
        this.caseIndex = 24;
        ValueTransform valueTransform = OrderHistoryViewHolder.DEFAULT_TRANSFORM;
        this.receiver = callback;
        this.argument = valueTransform;
    }

    /**
     * Kind 18 (a recomposer's completion) and the default drawing branch of MultiLambda.invoke,
     * which only the pending app.send.DispatchLambdaCopy passes (kinds 18 and 29).
     */
    public final Object invokeUnused(Object p) {
        // Only 18 has its own branch; every other index reaching here takes the drawing default.
        switch (this.caseIndex) {
            case 18: {
                Throwable cause = (Throwable) p;
                CompositionRunner runner = (CompositionRunner) this.receiver;
                Object stateLock = runner.stateLock;
                Throwable reason = (Throwable) this.argument;
                // Records the close cause and moves the runner to ShutDown within one lock, so
                // readers of the state never see ShutDown with a stale cause.
                synchronized (stateLock) {
                    // A captured reason keeps a completion cause as suppressed unless the cause is
                    // null or a CancellationException. For example, a reason IOException with a
                    // CancellationException cause is stored alone; with a null reason, closeCause
                    // becomes null whatever the cause.
                    if (reason != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                CreditCalculator.addSuppressed(reason, cause);
                            }
                        }
                    } else {
                        reason = null;
                    }
                    runner.closeCause = reason;
                    runner.stateFlow.update(LifecycleState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            // Draws the existing content first and then the rectangle with the receiver brush and
            // argument color filter, so the rectangle is painted on top of it.
            default: {
                DrawContext drawContext = (DrawContext) p;
                drawContext.drawContent();
                Painter.drawRect(drawContext, (Brush) this.receiver, (ColorFilter) this.argument, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}
}
