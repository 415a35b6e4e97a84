/*
 * A rounded number field with minus and plus areas at its ends. Tapping an end changes the value
 * by one step, and a horizontal swipe changes it in steps sized by swipe speed. Tapping the middle
 * runs a click listener if one is set, and otherwise opens a dialog with a CompatNumberPicker.
 * During a gesture only pendingValue and the shown text change; the committed value goes through
 * updateValue, which posts a PickerAction to the main looper whenever a change listener is set.
 * With nullable on, the value just below minValue means empty and shows as "-". As a lifecycle
 * observer it dismisses the dialog on destroy, and on pause unless keepDialogAlive is set.
 */
package com.priverel.numberpicker;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core2.AppUtilsKt;
import app.inventory2.ActionHost;
import app.order.SyncRunnable;
import androidx.core.content.ContextCompat;

import com.priverel.coremark.R;

public final class SwipeNumberPicker extends RelativeLayout implements View.OnTouchListener, DefaultLifecycleObserver {

    /**
     * Both end buttons are only drawn: getTouchRegion hit-tests their widths and onTouch sets
     * their pressed state.
     */
    public AppCompatImageView plusButton;

    public AppCompatImageView minusButton;

    public TextView valueText;

    /**
     * When true, values below minValue clamp to nullValue instead of minValue, and nullValue
     * displays as "-".
     */
    public boolean nullable;

    /**
     * Derived as minValue - 1, but set only in readAttributes and setNullable(true); after
     * setMinValue, call setNullable(true) again or it still follows the old minimum. Example:
     * minValue 1 gives 0.
     */
    public int nullValue;

    /**
     * Committed value returned by getValue; pendingValue may differ from it while a swipe or a
     * posted update is under way.
     */
    public int value;

    public int backgroundColor;

    public int numberColor;

    public float textSize;

    /**
     * Read in onPause: true leaves a showing dialog open across a pause, false dismisses it.
     */
    public boolean keepDialogAlive;

    public int minValue;

    public int maxValue;

    public String dialogMessage;

    /**
     * Last dialog built by showDialog; kept so a second one isn't opened over it and so lifecycle
     * callbacks can close it.
     */
    public AlertDialog dialog;

    public PickerController dialogController;

    /**
     * Run once when the dialog is dismissed (PickerDismissListener), then cleared: the workflow
     * step that opened the picker goes on (handlers.PickerCallback).
     */
    public Runnable lifecycleCallback;

    /**
     * X of the ACTION_DOWN in view coordinates; the distance from it to the finger decides tap
     * versus swipe.
     */
    public float downX;

    /**
     * X at the last applied swipe step; the finger's distance from it sets the next step's size.
     */
    public float lastX;

    /**
     * 10 dp in pixels; e.g. density 2.0 gives 20 px.
     */
    public int touchSlop;

    /**
     * Value shown during a gesture; it is reset to value on cancel or lost focus and committed by
     * updateValue at ACTION_UP.
     */
    public int pendingValue;

    /**
     * When false, getTouchRegion reports the middle for every touch, swipes are ignored and the
     * parent may intercept the gesture.
     */
    public boolean swipeable = true;

    /**
     * When null, updateValue stores the new value at once instead of posting a PickerAction.
     */
    public SwipeValueChangeListener valueChangeListener;

    public SwipeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Moves each RGB channel halfway to 255 and keeps alpha: a channel c becomes (c*0.5/255 +
     * 0.5)*255, so 0 becomes 127 (127.5 truncated), 100 becomes 177 and 255 stays 255.
     */
    public static int disabledColor(int color) {
        return Color.argb(Color.alpha(color),
                (int) ((Color.red(color) * 0.5F / 255F + 0.5F) * 255F),
                (int) ((Color.green(color) * 0.5F / 255F + 0.5F) * 255F),
                (int) ((Color.blue(color) * 0.5F / 255F + 0.5F) * 255F));
    }

    public static ShapeDrawable createRoundedDrawable(int color, float[] radii) {
        // RoundRectShape takes eight radii, an x and y pair per corner, and no inner rectangle, so
        // the shape is a filled rounded rectangle.
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        Paint paint = drawable.getPaint();
        paint.setColor(color);
        return drawable;
    }

    /**
     * Hit-tests against the minus and plus button widths in screen coordinates, returning 1 for
     * minus, 2 for plus and 3 for the middle. Example: with the view's left at screen x 100, width
     * 300 and buttons 40 wide, raw x up to 140 gives 1, from 360 on gives 2, and anything between
     * gives 3.
     */
    public final int getTouchRegion(MotionEvent event) {
        if (!swipeable) {
            return 3;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        int minusEnd = location[0] + minusButton.getWidth();
        int plusStart = location[0] + getWidth() - plusButton.getWidth();
        if (event.getRawX() <= minusEnd) {
            return 1;
        } else if (event.getRawX() >= plusStart) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getBaseline() {
        // Lets baseline-aligned parents line up with the number text rather than the layout's top.
        return valueText.getBaseline();
    }

    public int getValue() {
        return value;
    }

    public final boolean isNullValue(int num) {
        // Both checks are needed: when not nullable, minValue - 1 is only an out-of-range number,
        // not empty.
        return nullable && num == nullValue;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removing the observer first means this owner sends the view no further lifecycle
        // callbacks; dismissing the dialog also fires PickerDismissListener.
        owner.getLifecycle().removeObserver(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // A dismiss here fires PickerDismissListener like any other close; with keepDialogAlive
        // the dialog stays up for onResume.
        if (dialog != null && dialog.isShowing()) {
            if (keepDialogAlive) {
                if (dialogController != null) {
                    dialogController.getClass();
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // A dialog is normally still showing here only if keepDialogAlive kept it through onPause;
        // the controller's host dispatcher then receives a SyncRunnable(0).
        if (dialog != null && dialog.isShowing() && dialogController != null) {
            ((ActionDispatcher) ((ActionHost) dialogController.host).dispatcher).dispatch(new SyncRunnable(0));
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A disabled picker returns false so the touch falls through to other handlers.
        if (!isEnabled()) {
            return false;
        }
        // While swipeable, the parent (for example a scrolling list) is kept from taking over
        // horizontal swipes; otherwise it may intercept.
        getParent().requestDisallowInterceptTouchEvent(swipeable);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                // The pressed state goes to the touched region, so only that button or the middle
                // darkens through its state list.
                int region = getTouchRegion(event);
                switch (region) {
                    case 1:
                        minusButton.setPressed(true);
                        break;
                    case 2:
                        plusButton.setPressed(true);
                        break;
                    default:
                        setPressed(true);
                        break;
                }
                // Returning true claims the gesture so the MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                //Swipe
                if (swipeable) {
                    float x = event.getX();
                    // Steps begin only once the finger is more than touchSlop from where it went
                    // down.
                    if (Math.abs(x - downX) > touchSlop) {
                        // Calculate how much difference (ie. swipe speed) we need before
                        // changing value.
                        int fireInterval = 3;
                        // Distance since the last applied step picks the step: under 25 px none,
                        // 25-49 gives 1, 50-149 gives 2, 150-299 gives 3, 300 or more gives 4.
                        // Example: 60 px right of lastX adds 2 to pendingValue.
                        float dx = Math.abs(x - lastX);
                        if (dx < 25) {
                            fireInterval = 0;
                        } else if (dx < 50) {
                            fireInterval = 1;
                        } else if (dx < 150) {
                            fireInterval = 2;
                        } else if (dx >= 300) {
                            fireInterval = 4;
                        }
                        // With no step lastX stays put, so several small moves add up until they
                        // reach 25 px.
                        if (fireInterval != 0) {
                            region = getTouchRegion(event);
                            switch (region) {
                                case 1:
                                    minusButton.setPressed(true);
                                    break;
                                case 2:
                                    plusButton.setPressed(true);
                                    break;
                                default:
                                    setPressed(true);
                                    break;
                            }
                            // Moving right raises the value, moving left lowers it.
                            pendingValue += x > lastX ? fireInterval : -fireInterval;
                            // The vibration comes only for a step landing inside the range;
                            // clampValue then pins pendingValue to maxValue, minValue or
                            // nullValue.
                            if (pendingValue >= minValue && pendingValue <= maxValue) {
                                AppUtilsKt.vibrate(this);
                            }
                            clampValue(pendingValue);
                            // Only the text changes during a swipe; the value is committed at
                            // ACTION_UP.
                            updateText(pendingValue);
                            lastX = x;
                        }
                    } else {
                        // Inside the slop lastX follows the finger, so the first step is measured
                        // from the last point before the slop was crossed.
                        lastX = x;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                minusButton.setPressed(false);
                plusButton.setPressed(false);
                setPressed(false);
                // If another window took focus mid-gesture, the pending change is dropped and the
                // committed value shown again.
                if (!this.hasWindowFocus()) {
                    pendingValue = value;
                    updateText(value);
                } else if ((Math.abs(event.getX() - downX) <= touchSlop)) {
                    region = getTouchRegion(event);
                    switch (region) {
                        case 1: {
                            int oldValue = value;
                            // setValue clamps and commits; e.g. at minValue 0, not nullable, -1
                            // clamps back to 0 and updateValue returns early because nothing
                            // changed.
                            int newValue = oldValue - 1;
                            if (newValue >= minValue && newValue <= maxValue) {
                                AppUtilsKt.vibrate(this);
                            }
                            setValue(newValue, true);
                            break;
                        }
                        case 2: {
                            int oldValue = value;
                            // From nullValue a plus tap lands on minValue, e.g. with min 1 and
                            // nullValue 0 it gives 1.
                            int newValue = oldValue + 1;
                            if (newValue >= minValue && newValue <= maxValue) {
                                AppUtilsKt.vibrate(this);
                            }
                            setValue(newValue, true);
                            break;
                        }
                        default:
                            // A click listener on this view takes precedence over the built-in
                            // dialog.
                            if (hasOnClickListeners()) {
                                performClick();
                            } else {
                                showDialog();
                            }
                            break;
                    }
                } else {
                    //Swipe
                    updateValue(pendingValue);
                }
                return false;
            // A cancel, e.g. when the parent takes over the gesture, discards the swipe just like
            // lost focus.
            case MotionEvent.ACTION_CANCEL:
                minusButton.setPressed(false);
                plusButton.setPressed(false);
                setPressed(false);
                pendingValue = value;
                updateText(value);
                return false;
        }
        return false;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Default style arguments are 0, so only the XML attributes and the fallbacks below apply.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwipeNumberPicker, 0, 0);
        value = attributes.getInteger(
                R.styleable.SwipeNumberPicker_snp_value, DEFAULT_VALUE);
        minValue = attributes.getInteger(
                R.styleable.SwipeNumberPicker_snp_min, DEFAULT_VALUE);
        maxValue = attributes.getInteger(
                R.styleable.SwipeNumberPicker_snp_max, DEFAULT_MAX_VALUE);
        backgroundColor = attributes.getColor(
                R.styleable.SwipeNumberPicker_snp_backgroundColor,
                ContextCompat.getColor(context, R.color.background));
        numberColor = attributes.getColor(
                R.styleable.SwipeNumberPicker_snp_numberColor,
                ContextCompat.getColor(context, R.color.text));
        // getDimensionPixelOffset truncates to whole pixels, which setTextSize then uses as
        // pixels.
        textSize = attributes.getDimensionPixelOffset(
                R.styleable.SwipeNumberPicker_snp_textSize,
                getResources().getDimensionPixelOffset(R.dimen.snp_text_size));
        keepDialogAlive = attributes.getBoolean(
                R.styleable.SwipeNumberPicker_snp_keepDialogAlive, DEFAULT_KEEP_DIALOG_ALIVE);
        nullValue = minValue - 1;
        attributes.recycle();
        float scale = getResources().getDisplayMetrics().density;
        // distance that separates a tap from a swipe
        touchSlop = (int) (10 * scale);
        valueText = new TextView(context, attrs);
        valueText.setBackgroundColor(backgroundColor);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMaxLines(1);
        valueText.setMinWidth(getResources().getDimensionPixelSize(R.dimen.snp_min_width));
        valueText.setMinHeight(getResources().getDimensionPixelSize(R.dimen.snp_min_height));
        valueText.setTextColor(isEnabled() ? numberColor : disabledColor(numberColor));
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // valueText fills the layout and is added first, so the minus and plus buttons, added
        // later at its left and right edges, are drawn over its ends.
        addView(valueText, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        minusButton = new AppCompatImageView(context, attrs);
        plusButton = new AppCompatImageView(context, attrs);
        minusButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                DrawableIds.ic_minus_symbol));
        plusButton.setImageDrawable(ContextCompat.getDrawable(getContext(),
                DrawableIds.ic_plus_symbol));
        int drawablePadding = getResources().getDimensionPixelOffset(R.dimen.snp_drawable_padding);
        minusButton.setPadding(drawablePadding, drawablePadding, drawablePadding, drawablePadding);
        plusButton.setPadding(drawablePadding, drawablePadding, drawablePadding, drawablePadding);
        minusButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        plusButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        minusButton.setBackground(getBackgroundStateList());
        plusButton.setBackground(getBackgroundStateList());
        // Each button is a quarter of the minimum width wide, e.g. a 120 px minimum width gives 30
        // px buttons.
        int startEndWidth = getResources().getDimensionPixelOffset(R.dimen.snp_min_width) / 4;
        LayoutParams startParams = new LayoutParams(startEndWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams endParams = new LayoutParams(startEndWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        startParams.addRule(ALIGN_PARENT_LEFT);
        endParams.addRule(ALIGN_PARENT_RIGHT);
        addView(minusButton, startParams);
        addView(plusButton, endParams);
        valueText.setBackground(getBackgroundStateList());
        // onTouch is the only input path; the child views carry no listeners of their own.
        setOnTouchListener(this);
        setHapticFeedbackEnabled(true);
        // pendingValue starts equal to value so the first gesture steps from the XML value.
        pendingValue = value;
        updateText(pendingValue);
    }

    public final void updateText(final int value) {
        // nullValue shows "-" only when nullable; otherwise minValue - 1 would print as a number.
        if (isNullValue(value)) {
            valueText.setText("-");
        } else {
            valueText.setText(String.valueOf(value));
        }
    }

    public final void updateValue(final int value) {
        // An unchanged value returns early, so a tap at a range limit or a swipe back to the start
        // produces no listener call.
        if (this.value == value) {
            return;
        }
        if (valueChangeListener == null) {
            this.value = value;
            return;
        }
        // With a listener, this.value is not written here: the PickerAction runs on a later turn
        // of the main looper, after the current touch or dialog click has finished, so getValue
        // still returns the old value when this method returns.
        Handler handler = new Handler(getContext()
                .getMainLooper());
        handler.post(new PickerAction(value, 0, SwipeNumberPicker.this));
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only the value text's background is rebuilt; the minus and plus buttons keep the state
        // lists built in readAttributes.
        backgroundColor = color;
        valueText.setBackground(getBackgroundStateList());
    }

    /**
     * Builds fresh drawables on every call, so each view gets its own StateListDrawable and
     * pressing one doesn't change another's look. States are matched in the order added: disabled
     * comes first, so a disabled view never shows pressed, and the empty state set comes last and
     * matches everything else. The pressed color scales each channel to 90%, e.g. 200 becomes 180.
     */
    private StateListDrawable getBackgroundStateList() {
        final float radius =
                getContext().getResources().getDimension(R.dimen.snp_radius);
        float[] radii = new float[]{
                radius, radius,  // Top left radius in px
                radius, radius,  // Top right radius in px
                radius, radius,  // Bottom right radius in px
                radius, radius   // Bottom left radius in px
        };
        ShapeDrawable disabledLayer = createRoundedDrawable(disabledColor(backgroundColor), radii);
        ShapeDrawable pressedLayer = createRoundedDrawable(
                Color.argb(
                        Color.alpha(backgroundColor),
                        (int) (Color.red(backgroundColor) * 0.9F),
                        (int) (Color.green(backgroundColor) * 0.9F),
                        (int) (Color.blue(backgroundColor) * 0.9F)
                ), radii);
        ShapeDrawable defaultLayer = createRoundedDrawable(backgroundColor, radii);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledLayer);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedLayer);
        stateListDrawable.addState(new int[]{}, defaultLayer);
        return stateListDrawable;
    }

    /**
     * Builds the picker dialog from the current value, range and message without showing it. Three
     * holders connect it: two wrap this view for OK and Clear, and the one stored on the inner
     * picker wraps the dialog, so the keyboard's Done can click OK.
     */
    private AlertDialog getNumberPickerDialog() {
        int value = this.value;
        int maxValue = this.maxValue;
        int minValue = this.minValue;
        String msg = dialogMessage;
        DialogHolder dialogHolder = new DialogHolder(this);

        // The Clear button exists only when nullable; ClearClickListener sets the value to
        // nullValue.
        DialogHolder clearHolder =
                nullable ? new DialogHolder(this) : null;
        Context context = getContext();
        View npLayout = inflate(context,
                R.layout.dialog_number_picker, null);
        TextView msgText = npLayout.findViewById(IdResources.tv_message);
        msgText.setText(msg);
        msgText.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
        CompatNumberPicker input = npLayout.findViewById(IdResources.number_picker);
        input.setWrapSelectorWheel(false);
        // Values are floored at 0 because the platform NumberPicker rejects a negative minimum.
        // setValue runs while the picker still has initialize's 0..9999 range, and the following
        // setMinValue and setMaxValue pull the value into the new range; e.g. an empty value 0
        // with min 1 shows as 1.
        input.setValue(Math.max(value, CompatNumberPicker.DEFAULT_VALUE));
        input.setMinValue(Math.max(minValue, CompatNumberPicker.DEFAULT_VALUE));
        input.setMaxValue(Math.max(maxValue, CompatNumberPicker.DEFAULT_VALUE));
        // TextUtils.isEmpty(null) is true, so the title is always the dialog_title string.
        CharSequence title = TextUtils.isEmpty(null) ?
                context.getString(R.string.dialog_title) : null;
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setNegativeButton(android.R.string.cancel, new CancelClickListener());
        dialogBuilder.setPositiveButton(android.R.string.ok,
                new PositiveClickListener(input, dialogHolder));
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(npLayout);
        if (clearHolder != null) {
            int clearButtonText =
                    R.string.lbl_clear_value;
            dialogBuilder.setNeutralButton(clearButtonText, new ClearClickListener(clearHolder));
        }
        AlertDialog dialog = dialogBuilder.create();
        input.dialogHolder = new DialogHolder(dialog);
        // editText is set only if the inflated picker contained an EditText; focusing it together
        // with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard with the dialog.
        if (input.editText != null) {
            input.editText.requestFocus();
        }
        Window window = dialog.getWindow();
        if (null != window) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        return dialog;
    }

    public void setDialogMessage(String message) {
        this.dialogMessage = message;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Buttons show only when the view is both enabled and swipeable, and the text takes the
        // disabled tint; the text's background state list switches through state_enabled.
        super.setEnabled(enabled);
        plusButton.setVisibility(enabled && swipeable ? VISIBLE : GONE);
        minusButton.setVisibility(enabled && swipeable ? VISIBLE : GONE);
        valueText.setEnabled(enabled);
        valueText.setTextColor(enabled ? numberColor : disabledColor(numberColor));
    }

    public void setKeepDialogAlive(boolean keepAlive) {
        keepDialogAlive = keepAlive;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setNullable(boolean nullable) {
        // nullValue is recomputed only when nullable is turned on, from the minValue set at that
        // moment.
        this.nullable = nullable;
        if (nullable) {
            nullValue = minValue - 1;
        }
    }

    public final void setOnValueChangeListener(
            SwipeValueChangeListener listener) {
        valueChangeListener = listener;
    }

    /**
     * A listener of the Kotlin sheets: it receives the new value, null when the picker was emptied,
     * and every change is kept.
     */
    public final void setOnValueChangeListener(
            kotlin.jvm.functions.Function2<SwipeNumberPicker, Integer, kotlin.Unit> listener) {
        setOnValueChangeListener((SwipeValueChangeListener) (picker, oldValue, newValue) -> {
            // isNullValue turns the empty value into null; when not nullable, every int, even
            // minValue - 1, passes as a number.
            listener.invoke(picker, picker.isNullValue(newValue) ? null : newValue);
            return true;
        });
    }

    /** Whether the picker may be empty (shown as "-"), as the Kotlin sheets read and set it. */
    public boolean isNullable() {
        return nullable;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
        // Visibility here ignores isEnabled; setEnabled combines both flags.
        plusButton.setVisibility(swipeable ? VISIBLE : GONE);
        minusButton.setVisibility(swipeable ? VISIBLE : GONE);
    }

    public void setTextColor(int color) {
        valueText.setTextColor(color);
    }

    public final void setValue(int value, boolean callListener) {
        // clampValue only overwrites pendingValue when it is out of range, so pendingValue must
        // hold the value first. Example: with max 10, setValue(15, false) shows 10 and stores 10;
        // with callListener the change goes through updateValue instead.
        pendingValue = value;
        clampValue(pendingValue);
        updateText(pendingValue);
        if (callListener) {
            updateValue(pendingValue);
        } else {
            SwipeNumberPicker.this.value = pendingValue;
        }
    }

    /** setValue for a value that may be empty: null shows and keeps the empty value. */
    public final void setValue(Integer value, boolean callListener) {
        // null maps to nullValue; if not nullable, clampValue raises it to minValue, e.g. with min
        // 0 null becomes -1 and then 0.
        setValue(value != null ? value : nullValue, callListener);
    }

    /** showDialog under the name the order line's workflow step calls it by. */
    public final void refresh() {
        showDialog();
    }

    public final void showDialog() {
        // A dialog that is already showing is kept, so repeated taps don't stack dialogs;
        // otherwise a new one is built with the current value each time.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = getNumberPickerDialog();
        // Both listeners are attached before show so the show listener fires for this showing;
        // PickerDismissListener runs on every dismissal, whichever button or lifecycle call caused
        // it.
        dialog.setOnDismissListener(new PickerDismissListener(this));
        dialog.setOnShowListener(new PickerShowListener(this));
        dialog.show();
    }

    /**
     * Writes only pendingValue and leaves it untouched when value is in range. Below the range it
     * becomes nullValue if nullable, else minValue; e.g. with min 1 and nullable on, 0 or -5
     * becomes 0, shown as "-".
     */
    public final void clampValue(int value) {
        if (value > maxValue) {
            pendingValue = maxValue;
        } else if (value < minValue) {
            pendingValue = nullable ? nullValue : minValue;
        }
    }

    public SwipeNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private static final boolean DEFAULT_KEEP_DIALOG_ALIVE = false;

    /**
     * The default maximum matches CompatNumberPicker's own 9999 limit.
     */
    private static final int DEFAULT_MAX_VALUE = 9999;

    /**
     * Default for both the initial value and minValue when the XML doesn't set them.
     */
    public static final int DEFAULT_VALUE = 0;


    // the reorder point sheet's names (ReorderPointSheet).
    /** setValue for a value that may be empty, under the name the reorder point sheet sets it by. */
    public final void setCurrentValue(Integer value, boolean callListener) {
        setValue(value, callListener);
    }

    /**
     * A listener of the reorder point sheet: it receives the old and new values (the new one null
     * when the picker was emptied), and every change is kept.
     */
    public final void setOnValueChangeListener(
            kotlin.jvm.functions.Function3<SwipeNumberPicker, Integer, Integer, kotlin.Unit> listener) {
        // Only the new value is converted; oldValue arrives as a plain int boxed to Integer, so an
        // emptied old value comes through as nullValue rather than null.
        setOnValueChangeListener((SwipeValueChangeListener) (picker, oldValue, newValue) -> {
            listener.invoke(picker, oldValue, picker.isNullValue(newValue) ? null : newValue);
            return true;
        });
    }
}
