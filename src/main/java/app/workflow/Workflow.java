package app.workflow;

import listeners.DialogClickListener;
import app.compose.support.EnableMenuItemTask;
import steps.BaseAction;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.priverel.TivaApp;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class Workflow {
    /**
     * Set by the first postOnce call and never cleared, so any later post from this workflow is
     * dropped.
     */
    public boolean started;
    public FragmentActivity activity;
    public final WorkflowDismissListener dismissListener;
    public final DialogClickListener finishAction;
    /** finishAction under the name the steps' go-on dialog buttons read (OrderAction 19, 26). */
    public final DialogClickListener callbacks;
    public final LinkedList<BaseAction> steps;
    public int state;

    public Workflow() {
        this.state = 1;
        this.steps = new LinkedList<>();
        this.started = false;
        this.dismissListener = new WorkflowDismissListener(this);
        this.finishAction = new DialogClickListener(7, this);
        this.callbacks = this.finishAction;
    }

    public final void addStep(BaseAction action) {
        this.steps.add(action);
    }

    /** addStep under the name TaskRunnable's scan workflows use. */
    public final void addAction(BaseAction action) {
        addStep(action);
    }

    // Runs the pending steps in order; stops at the first one that waits, finishes when none does.
    public final void proceed() {
        if (this.state != 8) {
            TivaApp.instance.getDataManager().onWorkflowProceed();
        }
        Iterator<BaseAction> it = this.steps.iterator();
        while (it.hasNext()) {
            BaseAction action = it.next();
            // The step is marked done before it runs, so a step that waits is skipped on the next
            // proceed, which resumes after it.
            if (!action.done) {
                action.done = true;
                if (action.execute()) {
                    return;
                }
            }
        }
        finish();
    }

    /** proceed() under the names that callers starting a new workflow use. */
    public void start() {
        proceed();
    }

    public void run() {
        proceed();
    }

    /** proceed() under the name the steps' background tasks call when their work is done. */
    public void complete() {
        proceed();
    }

    /** proceed() under the names TaskRunnable's scan workflows and the order menus (popups.Dialogs) use. */
    public void show() {
        proceed();
    }

    /**
     * proceed() under the name the dialog buttons use after they changed the workflow's data (a new
     * order, a cleared form, the par that a smart order's check asked for): the waiting step (the
     * last one run) runs again on the changed data, then the steps go on. OrderAdjustmentCheck 0
     * so orders the par less the count on hand once EditParSheet gave the par.
     */
    public void refresh() {
        BaseAction waiting = null;
        for (BaseAction action : this.steps) {
            if (action.done) {
                waiting = action;
            }
        }
        if (waiting != null) {
            waiting.done = false;
        }
        proceed();
    }

    /** isRunning() under the name OrderQuantityListener uses: the workflow has posted its end. */
    public final boolean isCompleted() {
        return isRunning();
    }

    /** Posts the runnable to the main thread, any number of times (the dialog buttons' resumes). */
    public final void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // Posts the runnable to the main thread, at most once per workflow.
    public final void postOnce(Runnable runnable) {
        if (this.started) {
            return;
        }
        this.started = true;
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * True only once postOnce has run, and never when state is 8.
     */
    public final boolean isRunning() {
        return this.started && this.state != 8;
    }

    public final void finish() {
        // A second finish, or a finish after any other postOnce call, posts nothing.
        postOnce(new EnableMenuItemTask(27, this));
    }

    /**
     * post() under the name the price book item's par sync step (SyncTaskController) uses: the
     * sync's listeners hear its states off the main thread, and the step goes on on it.
     */
    public final void execute(Runnable runnable) {
        post(runnable);
    }

    // lead
    /**
     * post() under the name the order steps use for a follow-up that runs once the current step has
     * returned (OrderActionHandler 16: the reset order is published again).
     */
    public final void runAfter(Runnable runnable) {
        post(runnable);
    }
}
