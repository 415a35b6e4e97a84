/*
 * Adapts stored arguments into a two-argument lambda that a Composer invokes, with kind picking
 * which composable function receives first and second. invoke gets the Composer and an int of
 * changed flags; most branches only unbox that int and derive their flags from the stored changed
 * field instead. Kind 1 is the lazy-layout item case built by the second constructor, where the
 * incoming flags decide whether to skip and changed is passed to Item as its first argument.
 */
package app.compose.support;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import app.inventory4.DialogState;
import app.inventory4.NavState;
import app.inventory4.PromptState;
import app.inventory4.ScreenState;
import app.navigation.NavigationController;
import app.ui.effects.TextDefaults;
import app.ui.util.ViewUtils;
import app.view.finder.UiHelpers;
import badge.BadgeUtils;
import com.google.android.play.core.appupdate.UpdateComposables;
import composition.Composer;
import composition.ComposerHelper;
import composition.ProvidedValue;
import lambdas.ComposableBody;
import lists.ListState;
import modifier.Modifier;
import screens.ScreenContent;
import theme.ColorScheme;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ComposableLambda extends Lambda implements Function2
{
    /**
     * Chooses the invoke branch; values with no case, such as 11, take the default branch, which
     * calls first as a ComposableBody.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Flags captured at construction and re-derived through updateChangedFlags on each call; for
     * kind 1 it is the index argument handed to Item.
     */
    public final int changed;

    public ComposableLambda(final int changed, final int kind, final Object first, final Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Builds the kind 1 form for a lazy layout item, with second passed to Item as its key.
     */
    public ComposableLambda(final int changed, final LazyLayoutItemProvider first, final Object second) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Unlike the numbered kinds, the stored flags are converted first and 1 is ORed
                // afterwards, so the result is odd whatever updateChangedFlags(changed) returns.
                final int flags = ComposerHelper.updateChangedFlags(changed) | 1;
                ((ComposableBody)first).invoke(second, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // changed | 1 goes through updateChangedFlags, the same derivation used by kinds 0
                // and 2 to 9.
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                app.ui.util.ViewUtilsComposables.DrawModifierContent((Modifier)first, (Function1)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                ComposerHelper.provideValue((ProvidedValue)first, (Function2)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final ProvidedValue[] values = (ProvidedValue[])first;
                // The callee gets its own copy, so later writes to first's array and to the copy
                // do not affect each other.
                final ProvidedValue[] copy = Arrays.copyOf(values, values.length);
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                ComposerHelper.provideValues(copy, (Function2)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                UpdateComposables.NavContent((NavigationController)first, (NavState)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                UpdateComposables.StateContent((PromptState)first, (Function1)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                ScreenContent.Render((ScreenState)first, (ListState)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                TextDefaults.Provide((ColorScheme)first, (Function2)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                UiHelpers.ModalDialog((DialogState)first, (Function0)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                BadgeUtils.BadgeList((List)first, (Collection)second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                // skip when nothing changed and the composer allows skipping
                if ((((Number)o2).intValue() & 0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ((LazyLayoutItemProvider)first).Item(changed, second, composer, 64);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int flags = ComposerHelper.updateChangedFlags(changed | 1);
                // first must be a ComposeHostView, and second is passed on as the content to
                // provide around.
                AndroidCompositionLocals.provide((ComposeHostView)first, (Function2)second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
