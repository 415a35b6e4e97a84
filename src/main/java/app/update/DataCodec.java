/*
 * Supplies three label layouts through the TripleProvider getters, switching on the kind given at
 * construction, with kind 13 as the only special case. Each non-null result is a
 * RemoteConfigBuilder over a freshly built LabelField-to-LabelSizes map. Kind 13 gets no primary
 * layout, but gets secondary and tertiary layouts of the same 24 fields with no score model. Those
 * two differ only in some of the last two LabelSizes arguments and in the builder's leading pair.
 * Every other kind gets six-field primary and tertiary layouts with a ScoreModel and no secondary
 * layout, so for any kind one getter returns null.
 */
package app.update;

import app.core2.RemoteConfigBuilder;

import java.util.HashMap;

import labels.LabelField;
import labels.LabelSizes;

import app.provider.TripleProvider;

import scoring.ScoreModel;

public final class DataCodec implements TripleProvider {
    /**
     * Compared only against 13, so any other value, zero and negatives included, takes the default
     * branches.
     */
    public final int kind;

    public DataCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public RemoteConfigBuilder getPrimary() {
        switch (this.kind) {
            case 13:
                // Kind 13 yields null here, while getSecondary and getTertiary both yield layouts
                // for it.
                return null;
            default:
                {
                    // Holds the same six fields as the default tertiary layout, but with smaller
                    // last arguments, a 285 builder pair and a 2.5F score model, against 380 and
                    // 3.0F there; SRP, for example, ends in 110 here and in 130 there.
                    HashMap map = new HashMap<>();
                    map.put(LabelField.DESCRIPTION, new LabelSizes("A", 40, 12, 0, 5));
                    map.put(LabelField.SELL_SIZE, new LabelSizes("A", 20, 10, 0, 80));
                    map.put(LabelField.SRP, new LabelSizes("A", 40, 10, 0, 110));
                    map.put(LabelField.UNIT_SIZE, new LabelSizes("A", 20, 0, 0, 80));
                    map.put(LabelField.SKU, new LabelSizes("A", 20, 0, 0, 145));
                    map.put(LabelField.UPC, new LabelSizes("A", 20, 0, 0, 145));
                    return new RemoteConfigBuilder(285, 285, new ScoreModel(0, 2.5F, 100), map);
                }
        }
    }

    @Override
    public RemoteConfigBuilder getSecondary() {
        switch (this.kind) {
            case 13:
                {
                    // A new map is built on every call, so changes a caller makes to one returned
                    // layout's map do not reach later calls.
                    HashMap map = new HashMap<>();
                    map.put(LabelField.PRINT_TIME, new LabelSizes("0", 20, 24, 0, 5));
                    // From USER_NAME through LOCATION_CITY_STATE the last argument steps by 30,
                    // giving 5, 35, 65, 95, 125 and 155; the tertiary layout runs the same steps
                    // from 25 to 175.
                    map.put(LabelField.USER_NAME, new LabelSizes("A", 20, 10, 0, 5));
                    map.put(LabelField.ORDER_TYPE, new LabelSizes("A", 20, 10, 0, 35));
                    map.put(LabelField.LOCATION_CODE, new LabelSizes("A", 20, 10, 0, 65));
                    map.put(LabelField.LOCATION_NAME, new LabelSizes("A", 20, 10, 0, 95));
                    map.put(LabelField.LOCATION_ADDRESS, new LabelSizes("A", 20, 10, 0, 125));
                    map.put(LabelField.LOCATION_CITY_STATE, new LabelSizes("A", 20, 10, 0, 155));
                    map.put(LabelField.CREDIT_REFERENCE, new LabelSizes("0", 20, 24, 0, 185));
                    map.put(LabelField.SKU, new LabelSizes("A", 20, 10, 0, 275));
                    // UPC and UPC2 carry identical sizes, with a fourth argument of 237 against
                    // 159 in the tertiary layout.
                    map.put(LabelField.UPC, new LabelSizes("A", 20, 10, 237, 185));
                    map.put(LabelField.UPC2, new LabelSizes("A", 20, 10, 237, 185));
                    map.put(LabelField.DESCRIPTION_LABEL, new LabelSizes("A", 20, 10, 0, 215));
                    map.put(LabelField.DESCRIPTION, new LabelSizes("0", 20, 24, 0, 185));
                    map.put(LabelField.RETURN_REASON, new LabelSizes("D", 5, 6, 0, 245));
                    // QUANTITY through EXTENDED_RETAIL all end in 305 here and in 310 in the
                    // tertiary layout; they stay separate entries because their keys differ.
                    map.put(LabelField.QUANTITY, new LabelSizes("A", 20, 10, 0, 305));
                    map.put(LabelField.COST, new LabelSizes("A", 20, 10, 0, 305));
                    map.put(LabelField.EXTENDED_COST, new LabelSizes("A", 20, 10, 0, 305));
                    map.put(LabelField.RETAIL, new LabelSizes("A", 20, 10, 0, 305));
                    map.put(LabelField.EXTENDED_RETAIL, new LabelSizes("A", 20, 10, 0, 305));
                    map.put(LabelField.WHOLESALER_NAME, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.WHOLESALER_ADDRESS_1, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.WHOLESALER_ADDRESS_2, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.SIGNATURE, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.ITEMS_COUNT, new LabelSizes("A", 20, 10, 0, 0));
                    // A null score model is passed here, as in the kind-13 tertiary layout, and
                    // the 570 pair is the only one in this file above 380.
                    return new RemoteConfigBuilder(570, 570, null, map);
                }
            default:
                // Only kind 13 has a secondary layout.
                return null;
        }
    }

    @Override
    public RemoteConfigBuilder getTertiary() {
        switch (this.kind) {
            case 13:
                {
                    HashMap map = new HashMap<>();
                    map.put(LabelField.PRINT_TIME, new LabelSizes("0", 20, 24, 0, 5));
                    map.put(LabelField.USER_NAME, new LabelSizes("A", 20, 10, 0, 25));
                    map.put(LabelField.ORDER_TYPE, new LabelSizes("A", 20, 10, 0, 55));
                    map.put(LabelField.LOCATION_CODE, new LabelSizes("A", 20, 10, 0, 85));
                    map.put(LabelField.LOCATION_NAME, new LabelSizes("A", 20, 10, 0, 115));
                    map.put(LabelField.LOCATION_ADDRESS, new LabelSizes("A", 20, 10, 0, 145));
                    map.put(LabelField.LOCATION_CITY_STATE, new LabelSizes("A", 20, 10, 0, 175));
                    map.put(LabelField.CREDIT_REFERENCE, new LabelSizes("0", 20, 24, 0, 205));
                    map.put(LabelField.SKU, new LabelSizes("A", 20, 10, 0, 285));
                    map.put(LabelField.UPC, new LabelSizes("A", 20, 10, 159, 205));
                    map.put(LabelField.UPC2, new LabelSizes("A", 20, 10, 159, 205));
                    map.put(LabelField.DESCRIPTION_LABEL, new LabelSizes("A", 20, 10, 0, 235));
                    map.put(LabelField.DESCRIPTION, new LabelSizes("0", 20, 24, 0, 205));
                    map.put(LabelField.RETURN_REASON, new LabelSizes("D", 5, 6, 0, 260));
                    map.put(LabelField.QUANTITY, new LabelSizes("A", 20, 10, 0, 310));
                    map.put(LabelField.COST, new LabelSizes("A", 20, 10, 0, 310));
                    map.put(LabelField.EXTENDED_COST, new LabelSizes("A", 20, 10, 0, 310));
                    map.put(LabelField.RETAIL, new LabelSizes("A", 20, 10, 0, 310));
                    map.put(LabelField.EXTENDED_RETAIL, new LabelSizes("A", 20, 10, 0, 310));
                    map.put(LabelField.WHOLESALER_NAME, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.WHOLESALER_ADDRESS_1, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.WHOLESALER_ADDRESS_2, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.SIGNATURE, new LabelSizes("A", 20, 10, 0, 0));
                    map.put(LabelField.ITEMS_COUNT, new LabelSizes("A", 20, 10, 0, 0));
                    // Uses the same 24 keys as the kind-13 secondary layout, but with the 380 pair
                    // shared by the default tertiary layout.
                    return new RemoteConfigBuilder(380, 380, null, map);
                }
            default:
                {
                    HashMap map = new HashMap<>();
                    // DESCRIPTION is the only entry in either default layout with a nonzero fourth
                    // argument, 5.
                    map.put(LabelField.DESCRIPTION, new LabelSizes("A", 40, 12, 5, 15));
                    map.put(LabelField.SELL_SIZE, new LabelSizes("A", 20, 10, 0, 100));
                    map.put(LabelField.SRP, new LabelSizes("A", 40, 10, 0, 130));
                    map.put(LabelField.UNIT_SIZE, new LabelSizes("A", 20, 0, 0, 100));
                    map.put(LabelField.SKU, new LabelSizes("A", 20, 0, 0, 170));
                    map.put(LabelField.UPC, new LabelSizes("A", 20, 0, 0, 170));
                    return new RemoteConfigBuilder(380, 380, new ScoreModel(0, 3.0F, 125), map);
                }
        }
    }
}
