// WorkflowManager's password prompt, moved out unchanged with the imports only it uses: nothing
// calls passwordPrompt (UserProfileActivity doesn't), and its PasswordContext workflow exists in no
// package. This file stays pending.
package app.workflow;

import app.entity.ItemTypeInfo;
import app.order.WorkflowStep;
import app.sync.tasks.SyncTask;
import com.priverel.activity.UserProfileActivity;
import profile.PasswordContext;

import static app.workflow.WorkflowManager.canStart;
import static app.workflow.WorkflowManager.idle;
import static app.workflow.WorkflowManager.setCurrent;

final class WorkflowManagerCopy {

    public static Workflow passwordPrompt(UserProfileActivity activity, ItemTypeInfo busType) {
        if (canStart()) {
            PasswordContext passwordContext = new PasswordContext(activity, busType);
            passwordContext.addStep(new WorkflowStep(passwordContext, 15));
            passwordContext.addStep(new SyncTask(passwordContext));
            passwordContext.addStep(new app.order.InventorySyncAction(passwordContext));
            passwordContext.addStep(new app.order.OrderAction(passwordContext));
            passwordContext.addStep(new WorkflowStep(passwordContext, 28));
            return setCurrent(passwordContext);
        }
        return idle;
    }

}
