/*
 * Replaces LabelFormatter's price area with an offer taken from the print settings: the bogoPrice
 * text and, to its left, a "<bogoQuantity> for" count. The inherited generate builds the rest of
 * each label. Unlike the base version, it ignores SRP, so every label gets these lines.
 */
package label.builder;

import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import app.core2.RemoteConfigBuilder;

import labels.LabelField;
import labels.LabelSizes;

import app.priverel.misc.DispatchHolder;

import java.util.LinkedList;
import java.util.Map;

import app.update.ZplLabelBuilder;

public final class PriceOnlyLabelFormatter extends LabelFormatter {

    /**
     * The price font sizes follow the hashtag as in the base class, while the count always uses
     * BOGO_COUNT sizes. bogoPrice must be non-null because its length is measured.
     */
    @Override
    public final void addPriceLines(DispatchHolder content, RemoteConfigBuilder labelSize, Map record, boolean isHashTag) {
        final PrintSettingsExternal settings = (PrintSettingsExternal) primary;
        final String price = settings.bogoPrice;

        final LabelSizes fontSizes = isHashTag
                ? (LabelSizes) ((Map) labelSize.sizes).get(LabelField.PRICE)
                : (LabelSizes) ((Map) labelSize.sizes).get(LabelField.PRICE_LARGE);

        final ZplLabelBuilder commands = (ZplLabelBuilder) secondary;

        DispatchHolder printCommands = commands.textBlock(
                String.valueOf(Integer.valueOf((String) labelSize.width).intValue() - 5),
                "1",
                2,
                fontSizes.label,
                fontSizes.valueOne,
                fontSizes.valueTwo,
                fontSizes.valueThree,
                fontSizes.valueFour,
                price);
        final LinkedList lines = (LinkedList) content.items;
        lines.addAll((LinkedList) printCommands.items);

        // The count is placed to the left of the printed price
        final int charWidth = Integer.parseInt(fontSizes.valueTwo) / 2;
        final int priceWidth = price.length() * charWidth;

        final LabelSizes bogoSizes = (LabelSizes) ((Map) labelSize.sizes).get(LabelField.BOGO_COUNT);
        // The count's first argument is the width less the price's estimated width less 5: width
        // 400, valueTwo "40" and price "3.99" give 4 × 20 = 80, so 315.
        printCommands = commands.textBlock(
                String.valueOf(Integer.valueOf((String) labelSize.width).intValue() - priceWidth - 5),
                "1",
                2,
                bogoSizes.label,
                bogoSizes.valueOne,
                bogoSizes.valueTwo,
                bogoSizes.valueThree,
                bogoSizes.valueFour,
                settings.bogoQuantity + " for");
        lines.addAll((LinkedList) printCommands.items);
    }

    public PriceOnlyLabelFormatter(PrintSettingsExternal external) {
        super(external);
    }
}
