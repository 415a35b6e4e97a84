/*
 * Builds a ZPL job from a list of product records, one label format per record, using the print
 * settings in primary and the command builder in secondary. generate looks up the layout for the
 * label size once. For each record it then appends start, size and encoding commands, the price
 * area from addPriceLines, text blocks and a barcode placed from that layout, and an end command,
 * all into one DispatchHolder.
 */
package label.builder;

import android.text.TextUtils;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;

import text.StringUtils;
import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import app.core2.AppUtilsKt;
import app.core2.ComponentHolder;
import app.core2.PickerBinding;
import app.core2.RemoteConfigBuilder;

import kotlin2.ResultUtils;

import labels.LabelField;
import labels.LabelSizes;

import app.priverel.misc.DispatchHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import scoring.ScoreModel;

import app.update.ZplLabelBuilder;

public class LabelFormatter implements JobGenerator {
    /**
     * The print settings and the ZPL command builder.
     */
    public final Object primary;
    /**
     * Shared by generate and addPriceLines, so a subclass's price commands come from the same
     * builder as the rest of the label.
     */
    public final Object secondary;


    /**
     * Adds the price block only when SRP is non-empty, using PRICE font sizes when a hashtag is
     * present and PRICE_LARGE when it is not. Its first argument is the width less 5, e.g. "400"
     * gives "395". generate calls it between the encoding commands and the description.
     */
    public void addPriceLines(DispatchHolder content, RemoteConfigBuilder labelSize, Map record, boolean isHashTag) {
        if (!TextUtils.isEmpty((CharSequence) record.get(LabelField.SRP))) {

            final LabelSizes fontSizes = isHashTag
                    ? (LabelSizes) ((Map) labelSize.sizes).get(LabelField.PRICE)
                    : (LabelSizes) ((Map) labelSize.sizes).get(LabelField.PRICE_LARGE);

            final DispatchHolder printCommands = ((ZplLabelBuilder) secondary).textBlock(
                    String.valueOf(Integer.parseInt((String) labelSize.width) - 5),
                    "1",
                    2,
                    fontSizes.label,
                    fontSizes.valueOne,
                    fontSizes.valueTwo,
                    fontSizes.valueThree,
                    fontSizes.valueFour,
                    (String) record.get(LabelField.SRP));
            ((LinkedList) content.items).addAll((LinkedList) printCommands.items);
        }
    }

    /**
     * Records are maps keyed by LabelField. The size entry, looked up once, supplies width,
     * height, font sizes and the barcode model for every record, and its width must be an integer
     * string. An empty list adds nothing to the new holder.
     */
    @Override
    public final DispatchHolder generate(List recordsData) {
        final PrintSettingsExternal settings = (PrintSettingsExternal) primary;
        final LabelSize size = settings.labelSize;

        // LABEL_SIZE_1_5 is handed whole to ZplJobBuilder mode 0. None of the layout below applies to it,
        // and neither does an overriding addPriceLines.
        if (size == LabelSize.LABEL_SIZE_1_5) {
            return new ZplJobBuilder(settings, 0).generate(recordsData);
        }

        final RemoteConfigBuilder labelSize = AppUtilsKt.selectItemByType(new ZplLabelBuilder(13), size);
        final DispatchHolder content = new DispatchHolder(29);

        for (final Map record : (List<Map>) recordsData) {
            final ScoreModel scoreModel = (ScoreModel) labelSize.scoreModel;
            final String hashTag = (String) record.get(LabelField.HASH_TAG);
            // isHashTag decides three things: the price font size, whether the date line prints,
            // and whether the hashtag line prints.
            final boolean isHashTag = !TextUtils.isEmpty(hashTag);
            final String currentDate = (String) record.get(LabelField.CURRENT_DATE);
            final String returnable = (String) record.get(LabelField.RETURNABLE);
            final String sku = (String) record.get(LabelField.SKU);
            final String upc = (String) record.get(LabelField.UPC);

            // calculate barcode position
            final int barcodeType = ResultUtils.getBarcodeType(settings.barcodeFormat);
            // The value is picked from SKU and UPC by the barcode format. Its length sets the
            // estimated width below, and its emptiness decides whether a barcode prints.
            final String barcodeValue = ResultUtils.getBarcodeValue(sku, upc, settings.barcodeFormat);
            final BarcodeType barcodeFormat = settings.barcodeFormat;

            // The part number is printed only for some barcode formats
            boolean hasPartNumber;
            // With a non-empty SKU, format ordinals 0, 1, 2 and 4 print the part number, while 3
            // and any ordinal above 4 do not. The flag also sets partNumberLength.
            if (!TextUtils.isEmpty(sku)) {
                final int ordinal = barcodeFormat.ordinal();
                hasPartNumber = ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 4;
            } else {
                hasPartNumber = false;
            }

            final float barcodeLength = scoreModel.computeScore(barcodeType, barcodeValue.length());
            final String width = (String) labelSize.width;
            // The float from computeScore is taken as the barcode's width, and the start is half
            // the leftover width, e.g. width "400" and 200.0 give 100.0, passed on as the string
            // "100.0".
            final float barcodePosition = (Integer.valueOf(width).intValue() - barcodeLength) / 2.0F;

            final ZplLabelBuilder commands = (ZplLabelBuilder) secondary;
            final LinkedList lines = (LinkedList) content.items;

            // Each label opens with start, size and encoding commands in this order; the size
            // command takes the settings' quantity.
            lines.addAll((LinkedList) commands.startFormat().items);
            lines.addAll((LinkedList) commands.setLabelSize(
                    String.valueOf(width),
                    String.valueOf((String) labelSize.height),
                    String.valueOf(settings.quantity)).items);
            lines.addAll((LinkedList) commands.setEncoding().items);

            addPriceLines(content, labelSize, record, isHashTag);

            final Map sizes = (Map) labelSize.sizes;

            // Description
            final LabelSizes descriptionSizes = (LabelSizes) sizes.get(LabelField.DESCRIPTION);
            // The description, UPC, unit/sell and hashtag blocks pass the full width string; the
            // price, measure, part number and date blocks pass the width less 5.
            lines.addAll((LinkedList) commands.textBlock(
                    (String) labelSize.width,
                    "1",
                    3,
                    descriptionSizes.label,
                    descriptionSizes.valueOne,
                    descriptionSizes.valueTwo,
                    descriptionSizes.valueThree,
                    descriptionSizes.valueFour,
                    (String) record.get(LabelField.DESCRIPTION)).items);

            // Barcode
            if (!TextUtils.isEmpty(barcodeValue)) {
                lines.addAll((LinkedList) commands.buildBarcode(
                        barcodeType,
                        scoreModel.majorVersion,
                        scoreModel.description,
                        scoreModel.threshold,
                        String.valueOf(barcodePosition),
                        scoreModel.index,
                        barcodeValue).items);
            }

            // Sell size: the part before "-"
            final String sellSizeValue = (String) record.get(LabelField.SELL_SIZE);
            String sellSize;
            // E.g. "12-6" yields "12", while a value without a dash prints an empty measure line.
            // SELL_SIZE must be present, since contains is called on it directly.
            if (!sellSizeValue.contains("-")) {
                sellSize = "";
            } else {
                sellSize = sellSizeValue.substring(0, sellSizeValue.indexOf("-"));
            }

            final LabelSizes measureSizes = (LabelSizes) sizes.get(LabelField.UNIT_OF_MEASURE);
            // Boolean.parseBoolean is true only for "true" in any letter case, so only then is
            // "**" prefixed, turning "12" into "**12"; a missing IS_ACTUAL_BC counts as false.
            if (Boolean.parseBoolean((String) record.get(LabelField.IS_ACTUAL_BC))) {
                sellSize = StringUtils.concat("**", sellSize);
            }
            lines.addAll((LinkedList) commands.textBlock(
                    String.valueOf(Integer.parseInt(width) - 5),
                    "1",
                    2,
                    measureSizes.label,
                    measureSizes.valueOne,
                    measureSizes.valueTwo,
                    measureSizes.valueThree,
                    measureSizes.valueFour,
                    sellSize).items);

            // Part number
            final int partNumberLength;
            if (hasPartNumber) {
                final LabelSizes skuSizes = (LabelSizes) sizes.get(LabelField.SKU);
                lines.addAll((LinkedList) commands.textBlock(
                        String.valueOf(Integer.parseInt(width) - 5),
                        "1",
                        2,
                        skuSizes.label,
                        skuSizes.valueOne,
                        skuSizes.valueTwo,
                        skuSizes.valueThree,
                        skuSizes.valueFour,
                        sku).items);

                // Estimates the part number's printed width as half the SKU font's valueTwo per
                // character, in integer division: valueTwo "30" and an 8-character SKU give 15 × 8
                // = 120. Without a part number it is 0, which leaves the hashtag the whole width.
                partNumberLength = Integer.parseInt(((LabelSizes) sizes.get(LabelField.SKU)).valueTwo) / 2 * sku.length();
            } else {
                partNumberLength = 0;
            }

            // UPC
            if (!TextUtils.isEmpty(upc)) {
                // The UPC text prints whenever the record has one, independent of the barcode
                // format.
                final LabelSizes upcSizes = (LabelSizes) sizes.get(LabelField.UPC);
                lines.addAll((LinkedList) commands.textBlock(
                        (String) labelSize.width,
                        "1",
                        3,
                        upcSizes.label,
                        upcSizes.valueOne,
                        upcSizes.valueTwo,
                        upcSizes.valueThree,
                        upcSizes.valueFour,
                        upc).items);
            }

            // Unit size / sell size (the part after "-")
            final LabelSizes unitSellSizes = (LabelSizes) sizes.get(LabelField.UNIT_SELL_SIZES);
            final Object unitSize = record.get(LabelField.UNIT_SIZE);
            String sellCount = (String) record.get(LabelField.SELL_SIZE);
            // Keeps what follows the first dash, so "12-6" gives "6", and a value without a dash
            // stays whole. The printed text is unit size, slash, count, e.g. "1/6"; String.format
            // renders a missing UNIT_SIZE as null.
            if (sellCount.contains("-")) {
                sellCount = sellCount.substring(sellCount.indexOf("-") + 1, sellCount.length());
            }
            lines.addAll((LinkedList) commands.textBlock(
                    (String) labelSize.width,
                    "1",
                    1,
                    unitSellSizes.label,
                    unitSellSizes.valueOne,
                    unitSellSizes.valueTwo,
                    unitSellSizes.valueThree,
                    unitSellSizes.valueFour,
                    String.format("%s/%s", unitSize, sellCount)).items);

            // Date + returnable code
            if (!TextUtils.isEmpty(currentDate) && isHashTag) {
                // Runs only when the date is non-empty and a hashtag is present. The returnable
                // code follows the date with no separator, and a missing RETURNABLE appends the
                // text null.
                final LabelSizes dateSizes = (LabelSizes) sizes.get(LabelField.CURRENT_DATE);
                lines.addAll((LinkedList) commands.textBlock(
                        String.valueOf(Integer.parseInt(width) - 5),
                        "1",
                        2,
                        dateSizes.label,
                        dateSizes.valueOne,
                        dateSizes.valueTwo,
                        dateSizes.valueThree,
                        dateSizes.valueFour,
                        currentDate + returnable).items);
            }

            // Hashtag, cut to the space left beside the part number
            if (isHashTag) {
                final LabelSizes hashTagSizes = (LabelSizes) sizes.get(LabelField.HASH_TAG);
                // The hashtag gets the width left beside the part number, counted in characters of
                // half its font's valueTwo: width 400, partNumberLength 120 and valueTwo "20" give
                // 280 / 10 = 28 characters, and a shorter hashtag prints whole. valueTwo must be
                // at least 2, since a half of 0 would divide by zero.
                final int maxLength = (Integer.parseInt(width) - partNumberLength) / (Integer.parseInt(hashTagSizes.valueTwo) / 2);
                lines.addAll((LinkedList) commands.textBlock(
                        (String) labelSize.width,
                        "1",
                        1,
                        hashTagSizes.label,
                        hashTagSizes.valueOne,
                        hashTagSizes.valueTwo,
                        hashTagSizes.valueThree,
                        hashTagSizes.valueFour,
                        hashTag.substring(0, Math.min(hashTag.length(), maxLength))).items);
            }

            lines.addAll((LinkedList) commands.endFormat().items);
        }

        return content;
    }

    /**
     * Each formatter owns the builder it creates here; the layout lookup in generate uses a
     * separate ZplLabelBuilder made with 13.
     */
    public LabelFormatter(PrintSettingsExternal external) {
        this.primary = external;
        this.secondary = new ZplLabelBuilder(8);
    }
}
