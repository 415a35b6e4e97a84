/*
 * Handles four kinds of click on the order-attributes form, chosen by the action passed in. The
 * first opens a delivery-date picker limited to a fixed set of days. The second switches the view
 * model to tab 1 and publishes the current invoice text. The third switches to tab 2 only when
 * return reasons exist. The fourth shows the special-instruction hint and starts a coroutine tied
 * to the view's lifecycle. Every branch works on the shared fragment and its view model, and
 * requireActivity or getViewLifecycleOwner throw if the fragment has no activity or view at click
 * time.
 */
package app.order2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import builders.DialogFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.badge.ClickDebounce;
import app.db.helpers.AppUtils;
import app.inventory4.OrderDetailViewModel;
import app.lambdas.DispatchLambda2;
import app.ui.listeners.ViewClickListener;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.priverel.coremark.R;
import com.priverel.fragments.dialogs.DatePickerDateValidator;
import com.priverel.fragments.dialogs.DatePickerSingleDateSelector;

import db.ImageNavigator;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;


public final class OrderAttributesClickListener implements View.OnClickListener {
    /**
     * 0 opens the date picker, 1 and 2 switch tabs, and any other value shows the hint.
     */
    public final int action;

    public final OrderAttributesFragment fragment;

    public OrderAttributesClickListener(OrderAttributesFragment orderAttributesFragment, int action) {
        this.action = action;
        this.fragment = orderAttributesFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Loop counter for the allowed days; starting at 2 makes the loop run 13 times.
        int day = 2;
        OrderAttributesFragment orderAttributesFragment = this.fragment;
        switch (this.action) {
            case 0:
                ImageNavigator imageNavigator = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                ClickDebounce.disableViewBriefly(view);
                // Local-time calendar preset to the current delivery date, or to now if there is
                // none, and handed to the selection handler below.
                Calendar instance = Calendar.getInstance();
                Date date = orderAttributesFragment.deliveryDate;
                if (date != null) {
                    instance.setTime(date);
                }
                // A separate GMT calendar builds the allowed days. Fields 11 to 14 are hour of
                // day, minute, second and millisecond, so the result is today's midnight in GMT.
                Calendar gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                gmtCalendar.add(Calendar.DAY_OF_MONTH, 0);
                gmtCalendar.set(11, 0);
                gmtCalendar.set(12, 0);
                gmtCalendar.set(13, 0);
                gmtCalendar.set(14, 0);
                // Start-of-day timestamps handed to the date validator
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                linkedHashSet.add(gmtCalendar.getTimeInMillis());
                // After today is recorded, one day is added without recording it. Each loop pass
                // then adds a day and records it, so the set ends with today plus days 2 through
                // 14 ahead, 14 entries in all.
                gmtCalendar.add(Calendar.DAY_OF_MONTH, 1);
                while (day < 15) {
                    gmtCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    linkedHashSet.add(gmtCalendar.getTimeInMillis());
                    day++;
                }
                // After the loop the calendar sits at midnight 14 days ahead, which becomes the
                // end of the range.
                long timeInMillis = gmtCalendar.getTimeInMillis();
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // The range starts at the current instant, not at midnight, and the validator
                // further limits choices to the collected days.
                constraintsBuilder.setStart(System.currentTimeMillis());
                constraintsBuilder.setValidator(new DatePickerDateValidator(linkedHashSet));
                constraintsBuilder.setEnd(timeInMillis);
                CalendarConstraints constraints = constraintsBuilder.build();
                DatePickerSingleDateSelector datePickerSingleDateSelector = new DatePickerSingleDateSelector();
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.customDatePicker(datePickerSingleDateSelector);
                pickerBuilder.setCalendarConstraints(constraints);
                pickerBuilder.setTitleText((CharSequence) null);
                MaterialDatePicker picker = pickerBuilder.build();
                // The picker's confirmed selection goes through DatePickerCallback to this
                // handler, which is built with the local calendar and the fragment.
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(instance, 29, orderAttributesFragment);
                DatePickerCallback callback = new DatePickerCallback(dispatchLambda2);
                picker.addOnPositiveButtonClickListener(callback);
                // The picker is kept on the fragment before it is shown.
                orderAttributesFragment.datePicker = picker;
                // Shown through the activity's fragment manager under the DATE_PICKER_DIALOG tag,
                // not through the fragment's own child manager.
                picker.show(orderAttributesFragment.requireActivity().getSupportFragmentManager(), "DATE_PICKER_DIALOG");
                return;
            case 1:
                ImageNavigator imageNavigator2 = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                // The tab changes first and the fragment's returnReason is published afterwards. A
                // null returnReason throws at the check below with the tab already switched.
                orderAttributesFragment.getViewModel().currentTabState.setValue(1);
                OrderDetailViewModel viewModel2 = orderAttributesFragment.getViewModel();
                String str = orderAttributesFragment.returnReason;
                Intrinsics.checkNotNullParameter(str, "newInvoice");
                viewModel2.eventsState.setValue(str);
                FragmentActivity requireActivity = orderAttributesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                ConstraintLayout constraintLayout = orderAttributesFragment.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                AppUtils.hideKeyboardForView(requireActivity, constraintLayout);
                return;
            case 2:
                ImageNavigator imageNavigator3 = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                FragmentActivity requireActivity2 = orderAttributesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                ConstraintLayout constraintLayout2 = orderAttributesFragment.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                AppUtils.hideKeyboardForView(requireActivity2, constraintLayout2);
                // With no return reasons stored, an OK dialog that cannot be cancelled by back or
                // an outside tap is shown, and the tab stays as it was.
                if (orderAttributesFragment.getViewModel().repository.returnReasons.getItems().isEmpty()) {
                    MaterialAlertDialogBuilder dialogBuilder = DialogFactory.okBuilder(orderAttributesFragment.requireActivity(), null);
                    dialogBuilder.setMessage(R.string.d_msg_no_return_reasons_present);
                    dialogBuilder.setTitle(R.string.d_title_no_return_reasons);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.create().show();
                } else {
                    orderAttributesFragment.getViewModel().currentTabState.setValue(2);
                }
                return;
            default:
                ImageNavigator imageNavigator4 = OrderAttributesFragment.DEFAULT_LOADER;
                Intrinsics.checkNotNullParameter(orderAttributesFragment, "this$0");
                // The hint is shown at once. The coroutine launched below runs on the main
                // dispatcher in the view lifecycle scope, so it is cancelled when the view is
                // destroyed.
                orderAttributesFragment.setHintAreaVisible(true);
                orderAttributesFragment.getBinding().llSicHintContainer.hintText.setText(orderAttributesFragment.getString(R.string.lbl_special_instruction_code));
                LifecycleOwner viewLifecycleOwner = orderAttributesFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedTaskCoroutine(orderAttributesFragment, null));
                // Each time the hint is shown, a new listener holding the newly launched job and
                // the fragment replaces any earlier listener on the click area.
                orderAttributesFragment.getBinding().vHintClickArea.setOnClickListener(new ViewClickListener(job, 8, orderAttributesFragment));
                return;
        }
    }
}
