// OrderWorkflowStep's step 2 with the constructor that fixes it, moved out unchanged: no file
// builds a MultiItemFlagAction (its constructors have no caller, as OrderActionCopy notes), and
// the ErrorMessage steps it adds exist in no package. This file stays pending.
package app.order;

import actions.MultiItemFlagAction;
import app.factory.ObjectLocator;
import app.settings.AppPreferences;

final class OrderWorkflowStepCopy {
static final class OrderWorkflowStep extends steps.BaseAction {
    public final AppPreferences prefs;
    public final int stepType;

    public OrderWorkflowStep(MultiItemFlagAction multiItemBase) {
        super(multiItemBase);
        this.stepType = 2;
        // Settings are looked up once at construction, and every branch reads them from this
        // instance.
        this.prefs = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    }

    public final boolean execute() {
        switch (this.stepType) {
            case 2:
                MultiItemFlagAction multiItemFlagAction = (MultiItemFlagAction) workflow;
                // selectAll takes priority. The history-sync step is only added when selectAll is
                // off and the setting is on, which is its default.
                if (multiItemFlagAction.selectAll) {
                    multiItemFlagAction.addStep(new ErrorMessage(1));
                } else if (this.prefs.prefs.getBoolean("enable_orders_history_sync", true)) {
                    multiItemFlagAction.addStep(new ErrorMessage(2));
                }
                return false;
        }
        // The other step types' branches stay in OrderWorkflowStep; this copy builds only step 2.
        return false;
    }
}
}
