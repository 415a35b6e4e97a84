package app.tutorial;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayDeque;

import app.badge.TutorialTarget;
import app.badge.ViewCenterProvider;
import com.priverel.TivaApp;

/**
 * A guided tour of a screen: steps are queued in the order they are added and shown one after
 * another by show(). Each step has a title and a description; steps added with a view point at
 * that view's centre, header steps at the whole window.
 */
public class InventoryRepository {
    public final Activity activity;
    /** The queued steps (TutorialTarget), first shown first. */
    public final Object targets = new ArrayDeque<TutorialTarget>();
    /** The same queue under the name some callers use. */
    public final Object items = targets;
    public ScrollView scrollView;
    private AlertDialog dialog;

    public InventoryRepository(Activity activity) {
        this.activity = activity;
    }

    public static String titleOf(int resId) {
        return TivaApp.instance.getString(resId);
    }

    public static String descriptionOf(int resId) {
        return TivaApp.instance.getString(resId);
    }

    public static String stringOf(int resId) {
        return TivaApp.instance.getString(resId);
    }

    public static String labelOf(int resId) {
        return TivaApp.instance.getString(resId);
    }

    public static String pluralOf(int pluralsId, int count) {
        return TivaApp.instance.getResources().getQuantityString(pluralsId, count);
    }

    /** The toolbar's overflow button (last view of its menu), or null without a menu view. */
    public static ImageView findBadgeView(View toolbar) {
        if (toolbar instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) toolbar;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ActionMenuView && ((ActionMenuView) child).getChildCount() > 0) {
                    View last = ((ActionMenuView) child).getChildAt(((ActionMenuView) child).getChildCount() - 1);
                    return last instanceof ImageView ? (ImageView) last : null;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void add(View view, String title, String description, boolean animated) {
        ((ArrayDeque<TutorialTarget>) targets).add(new TutorialTarget(new ViewCenterProvider(view), title, description, animated));
    }

    public void addTarget(View view, int titleRes, int descriptionRes) {
        add(view, titleOf(titleRes), descriptionOf(descriptionRes), true);
    }

    public void addStep(View view, int titleRes, int descriptionRes) {
        addTarget(view, titleRes, descriptionRes);
    }

    public void addViewStep(View view, int titleRes, int descriptionRes) {
        addTarget(view, titleRes, descriptionRes);
    }

    /** A step with plural title and description, both counted by count. */
    public void addPluralStep(View view, int titlePlurals, int descriptionPlurals, int count) {
        add(view, pluralOf(titlePlurals, count), pluralOf(descriptionPlurals, count), true);
    }

    public void addCountedStep(View view, int titlePlurals, int descriptionPlurals, int count) {
        addPluralStep(view, titlePlurals, descriptionPlurals, count);
    }

    /** A step with a plain title and a plural description counted by count. */
    public void addCountStep(View view, int titleRes, int descriptionPlurals, int count) {
        add(view, titleOf(titleRes), pluralOf(descriptionPlurals, count), true);
    }

    public void addPickerStep(View view, int titleRes, int descriptionPlurals, int count) {
        addCountStep(view, titleRes, descriptionPlurals, count);
    }

    /** A step on the whole window, not on one view. */
    public void addIntro(int titleRes, int descriptionRes) {
        add(activity.getWindow().getDecorView(), titleOf(titleRes), descriptionOf(descriptionRes), false);
    }

    public void addHeader(int titleRes, int descriptionRes) {
        addIntro(titleRes, descriptionRes);
    }

    public void addStep(int titleRes, int descriptionRes) {
        addIntro(titleRes, descriptionRes);
    }

    /** A step on the toolbar's overflow button, or on the toolbar when it has none. */
    public void addToolbarStep(Toolbar toolbar, int titleRes, int descriptionRes) {
        View overflow = findBadgeView(toolbar);
        addTarget(overflow != null ? overflow : toolbar, titleRes, descriptionRes);
    }

    public void addToolbarTarget(Toolbar toolbar, int titleRes, int descriptionRes) {
        addToolbarStep(toolbar, titleRes, descriptionRes);
    }

    /** Adds the closing step on the scroll view and starts the tour, titled titleRes. */
    public void addScrollViewStep(int titleRes, int descriptionRes, ScrollView scrollView) {
        this.scrollView = scrollView;
        add(scrollView, titleOf(titleRes), descriptionOf(descriptionRes), false);
        show(titleRes);
    }

    public void addFinalStep(int titleRes, int descriptionRes, ScrollView scrollView) {
        addScrollViewStep(titleRes, descriptionRes, scrollView);
    }

    /** Shows the queued steps one by one; tourTitleRes titles steps that have no title. */
    public void show(int tourTitleRes) {
        TutorialTarget step = ((ArrayDeque<TutorialTarget>) targets).poll();
        if (step == null || activity.isFinishing()) {
            dialog = null;
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(step.title != null ? step.title : titleOf(tourTitleRes))
                .setMessage(step.description)
                .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> show(tourTitleRes))
                .setNegativeButton(android.R.string.cancel, (DialogInterface d, int which) -> dismiss())
                .show();
    }

    /** Ends the tour: closes the step on screen and drops the rest. */
    public void dismiss() {
        ((ArrayDeque<?>) targets).clear();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
