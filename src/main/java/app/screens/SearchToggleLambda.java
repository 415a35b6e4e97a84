/*
 * Forwards a Boolean to the view model's setSearchEnabled and returns Unit. Every kind, including
 * any value outside 0 to 9, runs the same code, so the kind field has no effect on behaviour.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.inventory4.ComponentListViewModel;



public final class SearchToggleLambda extends Lambda implements Function1 {
    /**
     * Stored but used only to pick among branches that all do the same thing.
     */
    public final int kind;
    /**
     * The view model that receives every toggle; captured at construction and never replaced.
     */
    public final ComponentListViewModel viewModel;

    public SearchToggleLambda(ComponentListViewModel viewModel, int kind) {
        // Arity 1, matching the single Boolean argument of invoke.
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each call passes the value straight through, so repeated calls with the same value still
     * reach setSearchEnabled every time.
     */
    @Override
    public final Object invoke(Object obj) {
        // Because all branches match, two instances with the same view model act identically
        // whatever kinds they were given.
        switch (this.kind) {
            case 0:
                // Unboxing a null argument throws NullPointerException and a non-Boolean throws
                // ClassCastException, both before the view model is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel = this.viewModel;
                componentListViewModel.setSearchEnabled(booleanValue);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel2 = this.viewModel;
                componentListViewModel2.setSearchEnabled(booleanValue2);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel3 = this.viewModel;
                componentListViewModel3.setSearchEnabled(booleanValue3);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel4 = this.viewModel;
                componentListViewModel4.setSearchEnabled(booleanValue4);
                return Unit.INSTANCE;
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel5 = this.viewModel;
                componentListViewModel5.setSearchEnabled(booleanValue5);
                return Unit.INSTANCE;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel6 = this.viewModel;
                componentListViewModel6.setSearchEnabled(booleanValue6);
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel7 = this.viewModel;
                componentListViewModel7.setSearchEnabled(booleanValue7);
                return Unit.INSTANCE;
            case 7:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel8 = this.viewModel;
                componentListViewModel8.setSearchEnabled(booleanValue8);
                return Unit.INSTANCE;
            case 8:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel9 = this.viewModel;
                componentListViewModel9.setSearchEnabled(booleanValue9);
                return Unit.INSTANCE;
            // Catches kind 9 and any unlisted value with the same call as the numbered cases.
            default:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                ComponentListViewModel componentListViewModel10 = this.viewModel;
                componentListViewModel10.setSearchEnabled(booleanValue10);
                return Unit.INSTANCE;
        }
    }
}
