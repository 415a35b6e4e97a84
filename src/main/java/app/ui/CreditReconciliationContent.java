/*
 * Acts as a two-argument Compose lambda that receives the composer and the caller's change flags.
 * invoke either skips the group or emits content by kind, and any kind other than 0 nests a fresh
 * kind-0 instance inside the theme.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

/**
 * The credit reconciliation screen's Compose content (setupViews). Kind 1 wraps kind 0 in
 * AppTheme.content; kind 0 is the filter sheet (CreditReconciliationFilters), whose sync events go
 * to the screen's FilterStateHandler 2.
 */
public final class CreditReconciliationContent extends Lambda implements Function2 {
    public final int kind;
    public final CreditReconciliationFragment fragment;

    public CreditReconciliationContent(CreditReconciliationFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masking with 0xB and comparing with 2 is Compose's skip test: when no input is reported
        // changed and the composer is skipping, the previous output is kept as it is.
        if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            CreditReconciliationFilters.CreditReconciliationFilter(this.fragment, new FilterStateHandler(this.fragment, 2), composer, 8);
        } else {
            AppTheme.content(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1425387220, true,
                    new CreditReconciliationContent(this.fragment, 0)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
