/*
 * Provides single-argument callbacks chosen by a fixed kind. Kinds 0 and 1 treat the argument as a
 * LazyListScope receiver and pass it, with a count and a ButtonComposables lambda, to k.h. Every
 * other kind only checks that its argument is non-null, a String for kind 2 and a List otherwise,
 * and does nothing else. Eighteen shared instances, kinds 0 to 17, are created in the static
 * initializer, and every branch returns Unit.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.LazyListScope;

import com.google.android.material.datepicker.k;



import java.util.List;

public final class LazyListLambda extends Lambda implements Function1 {
    public static final LazyListLambda LAZY_LIST_COMPACT;
    public static final LazyListLambda LAZY_LIST_SPACED;
    public static final LazyListLambda LIST_NOT_NULL_10;
    public static final LazyListLambda LIST_NOT_NULL_11;
    public static final LazyListLambda LIST_NOT_NULL_12;
    public static final LazyListLambda LIST_NOT_NULL_13;
    public static final LazyListLambda LIST_NOT_NULL_14;
    public static final LazyListLambda LIST_NOT_NULL_15;
    public static final LazyListLambda LIST_NOT_NULL_16;
    public static final LazyListLambda LIST_NOT_NULL_17;
    public static final LazyListLambda LIST_NOT_NULL_3;
    public static final LazyListLambda LIST_NOT_NULL_4;
    public static final LazyListLambda LIST_NOT_NULL_5;
    public static final LazyListLambda LIST_NOT_NULL_6;
    public static final LazyListLambda LIST_NOT_NULL_7;
    public static final LazyListLambda LIST_NOT_NULL_8;
    public static final LazyListLambda LIST_NOT_NULL_9;
    public static final LazyListLambda STRING_NOT_NULL;
    /**
     * Chooses the branch in invoke; the constants use 0 to 17, and any value outside that range
     * takes the default List branch.
     */
    public final int kind;

    static {
        // The first argument is the Lambda arity, 1 for Function1; the second is the kind.
        // Constant names follow the kind numbers from 3 upward, e.g. LIST_NOT_NULL_9 has kind 9.
        LazyListLambda lazyListLambda = new LazyListLambda(1, 0);
        LAZY_LIST_SPACED = lazyListLambda;
        LazyListLambda lazyListLambda2 = new LazyListLambda(1, 1);
        LAZY_LIST_COMPACT = lazyListLambda2;
        LazyListLambda lazyListLambda3 = new LazyListLambda(1, 2);
        STRING_NOT_NULL = lazyListLambda3;
        LazyListLambda lazyListLambda4 = new LazyListLambda(1, 3);
        LIST_NOT_NULL_3 = lazyListLambda4;
        LazyListLambda lazyListLambda5 = new LazyListLambda(1, 4);
        LIST_NOT_NULL_4 = lazyListLambda5;
        LazyListLambda lazyListLambda6 = new LazyListLambda(1, 5);
        LIST_NOT_NULL_5 = lazyListLambda6;
        LazyListLambda lazyListLambda7 = new LazyListLambda(1, 6);
        LIST_NOT_NULL_6 = lazyListLambda7;
        LazyListLambda lazyListLambda8 = new LazyListLambda(1, 7);
        LIST_NOT_NULL_7 = lazyListLambda8;
        LazyListLambda lazyListLambda9 = new LazyListLambda(1, 8);
        LIST_NOT_NULL_8 = lazyListLambda9;
        LazyListLambda lazyListLambda10 = new LazyListLambda(1, 9);
        LIST_NOT_NULL_9 = lazyListLambda10;
        LazyListLambda lazyListLambda11 = new LazyListLambda(1, 10);
        LIST_NOT_NULL_10 = lazyListLambda11;
        LazyListLambda lazyListLambda12 = new LazyListLambda(1, 11);
        LIST_NOT_NULL_11 = lazyListLambda12;
        LazyListLambda lazyListLambda13 = new LazyListLambda(1, 12);
        LIST_NOT_NULL_12 = lazyListLambda13;
        LazyListLambda lazyListLambda14 = new LazyListLambda(1, 13);
        LIST_NOT_NULL_13 = lazyListLambda14;
        LazyListLambda lazyListLambda15 = new LazyListLambda(1, 14);
        LIST_NOT_NULL_14 = lazyListLambda15;
        LazyListLambda lazyListLambda16 = new LazyListLambda(1, 15);
        LIST_NOT_NULL_15 = lazyListLambda16;
        LazyListLambda lazyListLambda17 = new LazyListLambda(1, 16);
        LIST_NOT_NULL_16 = lazyListLambda17;
        LazyListLambda lazyListLambda18 = new LazyListLambda(1, 17);
        LIST_NOT_NULL_17 = lazyListLambda18;
    }

    /**
     * Public, so other code may create instances with any kind; those share the same switch and
     * its default.
     */
    public LazyListLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * No instance changes any state on a call; kind is its only field, so a shared constant
     * behaves the same on every invocation.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each argument is cast before the null check, so a wrong type fails with
        // ClassCastException, while null passes the cast and then fails the check with the
        // parameter name in the message.
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The name given here appears only in the failure message when the scope is null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The count, 50 here against 5 in kind 1, and the ButtonComposables lambda passed
                // are the only differences between the two scope branches.
                k.h(lazyListScope, 50, ButtonComposables.itemColumnLambda);
                return Unit.INSTANCE;
            case 1:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                k.h(lazyListScope2, 5, ButtonComposables.itemRowLambda);
                return Unit.INSTANCE;
            // Kind 2 accepts any String and discards it, so it serves as a callback that ignores
            // the value but still rejects null.
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return Unit.INSTANCE;
            // Kinds 3 to 16 and the default are identical: the list contents are never read, only
            // checked for null.
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 4:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                return Unit.INSTANCE;
            case 5:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "it");
                return Unit.INSTANCE;
            case 6:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "it");
                return Unit.INSTANCE;
            case 7:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "it");
                return Unit.INSTANCE;
            case 8:
                List list6 = (List) obj;
                Intrinsics.checkNotNullParameter(list6, "it");
                return Unit.INSTANCE;
            case 9:
                List list7 = (List) obj;
                Intrinsics.checkNotNullParameter(list7, "it");
                return Unit.INSTANCE;
            case 10:
                List list8 = (List) obj;
                Intrinsics.checkNotNullParameter(list8, "it");
                return Unit.INSTANCE;
            case 11:
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(list9, "it");
                return Unit.INSTANCE;
            case 12:
                List list10 = (List) obj;
                Intrinsics.checkNotNullParameter(list10, "it");
                return Unit.INSTANCE;
            case 13:
                List list11 = (List) obj;
                Intrinsics.checkNotNullParameter(list11, "it");
                return Unit.INSTANCE;
            case 14:
                List list12 = (List) obj;
                Intrinsics.checkNotNullParameter(list12, "it");
                return Unit.INSTANCE;
            case 15:
                List list13 = (List) obj;
                Intrinsics.checkNotNullParameter(list13, "it");
                return Unit.INSTANCE;
            case 16:
                List list14 = (List) obj;
                Intrinsics.checkNotNullParameter(list14, "it");
                return Unit.INSTANCE;
            // Kind 17 and any unlisted kind land here, so LIST_NOT_NULL_17 behaves like the other
            // List constants.
            default:
                List list15 = (List) obj;
                Intrinsics.checkNotNullParameter(list15, "it");
                return Unit.INSTANCE;
        }
    }
}
