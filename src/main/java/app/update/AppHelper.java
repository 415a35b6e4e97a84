/*
 * Supplies three label layouts through the TripleProvider getters, choosing each by the kind fixed
 * at construction. Each layout is a RemoteConfigBuilder that holds a map from LabelField to
 * LabelSizes plus a score model. For kind 12 all three getters yield the same nine-field layout,
 * because the primary and secondary getters delegate to getTertiary. Every other kind gets null
 * from those two getters and a five-field layout from getTertiary.
 */
package app.update;

import app.core2.RemoteConfigBuilder;

import java.util.HashMap;

import labels.LabelField;
import labels.LabelSizes;

import app.provider.TripleProvider;

import scoring.ExtendedScoreModel;
import scoring.ScoreModel;

public class AppHelper
        implements TripleProvider {
    /**
     * Picks the branch in every getter, and since it is final, a given instance always returns the
     * same shape of layout.
     */
    public final int kind;

    public AppHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public RemoteConfigBuilder getPrimary() {
        switch (this.kind) {
            case 12:
                // Delegating builds a fresh map and builder on each call, so the three getters
                // never hand out one shared instance.
                return getTertiary();
            default:
                return null;
        }
    }

    @Override
    public RemoteConfigBuilder getSecondary() {
        switch (this.kind) {
            case 12:
                return getTertiary();
            default:
                return null;
        }
    }

    @Override
    public RemoteConfigBuilder getTertiary() {
        switch (this.kind) {
            case 12:
                {
                    HashMap map = new HashMap<>();
                    map.put(LabelField.SKU, new LabelSizes("0", 50, 32, 5, 10));
                    map.put(LabelField.CURRENT_DATE, new LabelSizes("D", 10, 10, 5, 56));
                    map.put(LabelField.DESCRIPTION, new LabelSizes("B", 25, 10, 110, 10));
                    map.put(LabelField.SELL_SIZE, new LabelSizes("B", 25, 10, 170, 40));
                    map.put(LabelField.UNIT_SIZE, new LabelSizes("B", 25, 10, 110, 40));
                    map.put(LabelField.CREDIT_CODE, new LabelSizes("B", 25, 10, 5, 40));
                    map.put(LabelField.UPC, new LabelSizes("B", 25, 10, 110, 70));
                    map.put(LabelField.BOGO_COUNT, new LabelSizes("A", 30, 10, 5, 110));
                    map.put(LabelField.PRICE, new LabelSizes("0", 50, 40, 5, 140));
                    return new RemoteConfigBuilder(380, 380, new ScoreModel(5, 3.0F, 135), map);
                }
            default:
                {
                    // Reached for any kind other than 12, including zero or negative values; it
                    // pairs five entries with an ExtendedScoreModel rather than a plain
                    // ScoreModel.
                    HashMap map = new HashMap<>();
                    map.put(LabelField.DESCRIPTION, new LabelSizes("0", 25, 21, 0, 116));
                    map.put(LabelField.UPC, new LabelSizes("0", 20, 23, 0, 186));
                    map.put(LabelField.UNIT_OF_MEASURE, new LabelSizes("0", 20, 23, 0, 186));
                    map.put(LabelField.UNIT_SELL_SIZES, new LabelSizes("0", 20, 23, 5, 186));
                    map.put(LabelField.SKU, new LabelSizes("0", 18, 16, 0, 93));
                    return new RemoteConfigBuilder(380, 380, new ExtendedScoreModel(0, 3.0F, 141), map);
                }
        }
    }
}
