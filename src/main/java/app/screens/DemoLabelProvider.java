/*
 * Provides the zero-argument callbacks used by a demo screen: each instance holds a fixed kind,
 * and invoke either returns a label string, returns the integer 2, or shows a short toast and
 * returns Unit. All nineteen instances are created once in the static initializer, one per kind 0
 * to 18, and shared through the public constants, so callers choose behaviour by picking a
 * constant. Because the return type varies by kind, each caller must know which constant it holds
 * to cast the result.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.widget.Toast;


import com.priverel.TivaApp;



public final class DemoLabelProvider extends Lambda implements Function0 {
    public static final DemoLabelProvider BOTTOM_SHEET_MULTI_PAGE;
    public static final DemoLabelProvider BOTTOM_SHEET_SINGLE_PAGE;
    public static final DemoLabelProvider BUTTON_CLICKED;
    public static final DemoLabelProvider BUTTON_CLICKED_2;
    public static final DemoLabelProvider CHIP_CLICKED;
    public static final DemoLabelProvider CHIP_CLICKED_2;
    public static final DemoLabelProvider CONTENT_LABEL;
    public static final DemoLabelProvider DROPDOWN_SELECT;
    public static final DemoLabelProvider FILTERS_RESET;
    public static final DemoLabelProvider FILTER_BUTTON_CLICKED;
    public static final DemoLabelProvider FULL_SCREEN_NOTICE;
    public static final DemoLabelProvider INT_TWO;
    public static final DemoLabelProvider INT_TWO_2;
    public static final DemoLabelProvider PRIMARY_BUTTON_CLICKED;
    public static final DemoLabelProvider PRIMARY_BUTTON_CLICKED_2;
    public static final DemoLabelProvider RADIO_BUTTONS_WITH_TEXT;
    public static final DemoLabelProvider SCROLL_CONTENT;
    public static final DemoLabelProvider SECONDARY_BUTTON_VISIBLE;
    public static final DemoLabelProvider SORT_BUTTON_CLICKED;
    /**
     * Selects the branch in invoke; the constants use 0 to 18, and any value above 18 or below 0
     * behaves like 18.
     */
    public final int kind;

    static {
        // The first constructor argument is the Lambda arity and is 0 for every constant, matching
        // Function0; the second is the kind.
        DemoLabelProvider demoLabelProvider = new DemoLabelProvider(0, 0);
        SECONDARY_BUTTON_VISIBLE = demoLabelProvider;
        DemoLabelProvider demoLabelProvider2 = new DemoLabelProvider(0, 1);
        BOTTOM_SHEET_MULTI_PAGE = demoLabelProvider2;
        DemoLabelProvider demoLabelProvider3 = new DemoLabelProvider(0, 2);
        BOTTOM_SHEET_SINGLE_PAGE = demoLabelProvider3;
        DemoLabelProvider demoLabelProvider4 = new DemoLabelProvider(0, 3);
        DROPDOWN_SELECT = demoLabelProvider4;
        DemoLabelProvider demoLabelProvider5 = new DemoLabelProvider(0, 4);
        INT_TWO = demoLabelProvider5;
        DemoLabelProvider demoLabelProvider6 = new DemoLabelProvider(0, 5);
        SCROLL_CONTENT = demoLabelProvider6;
        DemoLabelProvider demoLabelProvider7 = new DemoLabelProvider(0, 6);
        RADIO_BUTTONS_WITH_TEXT = demoLabelProvider7;
        DemoLabelProvider demoLabelProvider8 = new DemoLabelProvider(0, 7);
        CHIP_CLICKED = demoLabelProvider8;
        DemoLabelProvider demoLabelProvider9 = new DemoLabelProvider(0, 8);
        CONTENT_LABEL = demoLabelProvider9;
        DemoLabelProvider demoLabelProvider10 = new DemoLabelProvider(0, 9);
        FULL_SCREEN_NOTICE = demoLabelProvider10;
        DemoLabelProvider demoLabelProvider11 = new DemoLabelProvider(0, 10);
        FILTERS_RESET = demoLabelProvider11;
        DemoLabelProvider demoLabelProvider12 = new DemoLabelProvider(0, 11);
        CHIP_CLICKED_2 = demoLabelProvider12;
        DemoLabelProvider demoLabelProvider13 = new DemoLabelProvider(0, 12);
        BUTTON_CLICKED = demoLabelProvider13;
        DemoLabelProvider demoLabelProvider14 = new DemoLabelProvider(0, 13);
        BUTTON_CLICKED_2 = demoLabelProvider14;
        DemoLabelProvider demoLabelProvider15 = new DemoLabelProvider(0, 14);
        INT_TWO_2 = demoLabelProvider15;
        DemoLabelProvider demoLabelProvider16 = new DemoLabelProvider(0, 15);
        FILTER_BUTTON_CLICKED = demoLabelProvider16;
        DemoLabelProvider demoLabelProvider17 = new DemoLabelProvider(0, 16);
        SORT_BUTTON_CLICKED = demoLabelProvider17;
        DemoLabelProvider demoLabelProvider18 = new DemoLabelProvider(0, 17);
        PRIMARY_BUTTON_CLICKED = demoLabelProvider18;
        DemoLabelProvider demoLabelProvider19 = new DemoLabelProvider(0, 18);
        PRIMARY_BUTTON_CLICKED_2 = demoLabelProvider19;
    }

    /**
     * Public, so code elsewhere can build more instances with any kind; those still go through the
     * same switch.
     */
    public DemoLabelProvider(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // Label kinds return a String, kinds 4 and 14 return a boxed Integer 2, and toast kinds
        // return Unit.
        switch (this.kind) {
            case 0:
                return "Is secondary button visible";
            case 1:
                return "Settings for Bottom Sheet with multiple pages ";
            case 2:
                return "Settings for Bottom Sheet with single page";
            case 3:
                return "Dropdown select";
            case 4:
                return 2;
            case 5:
                return "Scroll Content";
            case 6:
                return "Radio buttons with text";
            case 7:
                // Duration 0 is Toast.LENGTH_SHORT; the toast uses the application instance from a
                // static field as its context, so that field must be set before invoke runs.
                Toast.makeText(TivaApp.instance, "Chip clicked", 0).show();
                return Unit.INSTANCE;
            case 8:
                return "Content";
            case 9:
                return "No need to display content in full screen mode";
            case 10:
                Toast.makeText(TivaApp.instance, "Filters are reseted", 0).show();
                return Unit.INSTANCE;
            // Repeats kind 7's toast, so CHIP_CLICKED and CHIP_CLICKED_2 behave identically.
            case 11:
                Toast.makeText(TivaApp.instance, "Chip clicked", 0).show();
                return Unit.INSTANCE;
            case 12:
                Toast.makeText(TivaApp.instance, "Button clicked", 0).show();
                return Unit.INSTANCE;
            // BUTTON_CLICKED and BUTTON_CLICKED_2 have the same effect.
            case 13:
                Toast.makeText(TivaApp.instance, "Button clicked", 0).show();
                return Unit.INSTANCE;
            // INT_TWO_2 returns the same boxed 2 as INT_TWO.
            case 14:
                return 2;
            case 15:
                Toast.makeText(TivaApp.instance, "Filter Button Clicked", 0).show();
                return Unit.INSTANCE;
            case 16:
                Toast.makeText(TivaApp.instance, "Sort Button Clicked", 0).show();
                return Unit.INSTANCE;
            case 17:
                Toast.makeText(TivaApp.instance, "Primary Button clicked", 0).show();
                return Unit.INSTANCE;
            // Kind 18 lands here, giving the same toast as kind 17.
            default:
                Toast.makeText(TivaApp.instance, "Primary Button clicked", 0).show();
                return Unit.INSTANCE;
        }
    }
}
