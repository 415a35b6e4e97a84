/*
 * Supplies the no-argument initializers that the style classes wrap in Kotlin lazy holders. Each
 * shared ThemeSlot instance carries a buildKind. invoke returns a new AppSemanticColors,
 * Dimensions or ApplicationShapes chosen by that number each time it runs. Caching comes from the
 * Lazy wrapper, not from this class.
 */
package ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import design.AppSemanticColors;
import design.ApplicationShapes;
import design.Dimensions;
import kotlin.jvm.functions.Function0;


/**
 * Extends Kotlin's Lambda so one class can act as many distinct Function0 values, told apart only
 * by buildKind.
 */
public final class ThemeSlot extends Lambda implements Function0 {

    public static final ThemeSlot Slot0;
    public static final ThemeSlot Slot1;
    public static final ThemeSlot Slot10;
    public static final ThemeSlot Slot11;
    public static final ThemeSlot Slot12;
    public static final ThemeSlot Slot13;
    public static final ThemeSlot Slot14;
    public static final ThemeSlot Slot15;
    public static final ThemeSlot Slot16;
    public static final ThemeSlot Slot17;
    public static final ThemeSlot Slot18;
    public static final ThemeSlot Slot19;
    public static final ThemeSlot Slot2;
    public static final ThemeSlot Slot20;
    public static final ThemeSlot Slot21;
    public static final ThemeSlot Slot22;
    public static final ThemeSlot Slot23;
    public static final ThemeSlot Slot24;
    public static final ThemeSlot Slot25;
    public static final ThemeSlot Slot3;
    public static final ThemeSlot Slot4;
    public static final ThemeSlot Slot5;
    public static final ThemeSlot Slot6;
    public static final ThemeSlot Slot7;
    public static final ThemeSlot Slot8;
    public static final ThemeSlot Slot9;

    /**
     * Selects the branch in invoke; each constant Slot0 to Slot25 sets it to its own number.
     */
    public final int buildKind;

    static {
        // Every slot is built with arity 0, matching Function0, which takes no arguments.
        Slot0 = new ThemeSlot(0, 0);
        Slot1 = new ThemeSlot(0, 1);
        Slot2 = new ThemeSlot(0, 2);
        Slot3 = new ThemeSlot(0, 3);
        Slot4 = new ThemeSlot(0, 4);
        Slot5 = new ThemeSlot(0, 5);
        Slot6 = new ThemeSlot(0, 6);
        Slot7 = new ThemeSlot(0, 7);
        Slot8 = new ThemeSlot(0, 8);
        Slot9 = new ThemeSlot(0, 9);
        Slot10 = new ThemeSlot(0, 10);
        Slot11 = new ThemeSlot(0, 11);
        Slot12 = new ThemeSlot(0, 12);
        Slot13 = new ThemeSlot(0, 13);
        Slot14 = new ThemeSlot(0, 14);
        Slot15 = new ThemeSlot(0, 15);
        Slot16 = new ThemeSlot(0, 16);
        Slot17 = new ThemeSlot(0, 17);
        Slot18 = new ThemeSlot(0, 18);
        Slot19 = new ThemeSlot(0, 19);
        Slot20 = new ThemeSlot(0, 20);
        Slot21 = new ThemeSlot(0, 21);
        Slot22 = new ThemeSlot(0, 22);
        Slot23 = new ThemeSlot(0, 23);
        Slot24 = new ThemeSlot(0, 24);
        Slot25 = new ThemeSlot(0, 25);
    }

    /**
     * arity goes to the Lambda superclass. buildKind is not range checked, so values outside 0 to
     * 24 reach the default branch.
     */
    public ThemeSlot(int arity, int buildKind) {
        super(arity);
        this.buildKind = buildKind;
    }

    @Override // Function0
    public final Object invoke() {
        // Cases 0 to 8 cycle through colors, dimensions and shapes. Case 9 breaks the cycle with a
        // second ApplicationShapes, and from 10 to 24 the cycle restarts, so 13 gives colors and
        // 17 gives dimensions.
        switch (this.buildKind) {
            case 0:
                // A new object on every call, so each Lazy holder that calls this owns its own
                // instance.
                return new AppSemanticColors();
            case 1:
                return new Dimensions();
            case 2:
                return new ApplicationShapes();
            case 3:
                return new AppSemanticColors();
            case 4:
                return new Dimensions();
            case 5:
                return new ApplicationShapes();
            case 6:
                return new AppSemanticColors();
            case 7:
                return new Dimensions();
            case 8:
                return new ApplicationShapes();
            case 9:
                return new ApplicationShapes();
            case 10:
                return new AppSemanticColors();
            case 11:
                return new Dimensions();
            case 12:
                return new ApplicationShapes();
            case 13:
                return new AppSemanticColors();
            case 14:
                return new Dimensions();
            case 15:
                return new ApplicationShapes();
            case 16:
                return new AppSemanticColors();
            case 17:
                return new Dimensions();
            case 18:
                return new ApplicationShapes();
            case 19:
                return new AppSemanticColors();
            case 20:
                return new Dimensions();
            case 21:
                return new ApplicationShapes();
            case 22:
                return new AppSemanticColors();
            case 23:
                return new Dimensions();
            case 24:
                return new ApplicationShapes();
            default:
                // Slot25, used by TextStyles, lands here and builds an ApplicationShapes.
                return new ApplicationShapes();
        }
    }
}
