/*
 * Builds print command lists from the print settings in one of two ways chosen by mode. Mode 0
 * lays out one label per record at fixed offsets from the label width, with the BOGO offer taken
 * from the settings. Any other mode ignores the records and emits a printer setup sequence. That
 * sequence sets the language, media type and sensing variables, optionally sends ~JC calibration,
 * then sends a format that sets media tracking and feed and saves the configuration. Each call
 * fills a fresh DispatchHolder, while the builder in commands is made once per instance and
 * reused.
 */
package label.builder;

import android.text.TextUtils;

import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import app.collect.NamedList;

import app.core2.AppUtilsKt;
import app.core2.RemoteConfigBuilder;

import kotlin2.ResultUtils;

import labels.LabelField;
import labels.LabelSizes;

import app.priverel.misc.DispatchHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import scoring.ScoreModel;

import app.update.AppHelper;
import app.update.ZplLabelBuilder;

public final class ZplJobBuilder implements JobGenerator {
    /**
     * 0 selects the label layout; every other value, negative ones included, selects the setup
     * sequence.
     */
    public final int mode;
    public final PrintSettingsExternal settings;
    public final ZplLabelBuilder commands;

    public ZplJobBuilder(PrintSettingsExternal settings, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.commands = new ZplLabelBuilder(8);
    }

    @Override
    public final DispatchHolder generate(List recordsData) {
        switch (mode) {
            // The layout is looked up once with an AppHelper, not with the ZplLabelBuilder that
            // LabelFormatter uses, and serves every record.
            case 0: {
                // One label per record
                final RemoteConfigBuilder labelSize = AppUtilsKt.selectItemByType(new AppHelper(12), settings.labelSize);
                // One holder collects all records' labels; an empty list adds nothing to it.
                final DispatchHolder content = new DispatchHolder(29);

                for (final Map record : (List<Map>) recordsData) {
                    final LinkedList lines = (LinkedList) content.items;

                    // Each label opens with only start and size commands, with no encoding command
                    // unlike LabelFormatter, and the size command takes the settings' quantity.
                    lines.addAll((LinkedList) commands.startFormat().items);
                    lines.addAll((LinkedList) commands.setLabelSize(
                            String.valueOf((String) labelSize.width),
                            String.valueOf((String) labelSize.height),
                            String.valueOf(settings.quantity)).items);

                    final String width = (String) labelSize.width;
                    final Map sizes = (Map) labelSize.sizes;

                    // SKU
                    final LabelSizes skuSizes = (LabelSizes) sizes.get(LabelField.SKU);
                    // The SKU and date blocks both take a third of the width by integer division,
                    // e.g. "400" gives "133"; width must parse as an integer.
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() / 3),
                            "1",
                            1,
                            skuSizes.label,
                            skuSizes.valueOne,
                            skuSizes.valueTwo,
                            skuSizes.valueThree,
                            skuSizes.valueFour,
                            (String) record.get(LabelField.SKU)).items);

                    // Date
                    final LabelSizes dateSizes = (LabelSizes) sizes.get(LabelField.CURRENT_DATE);
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() / 3),
                            "1",
                            1,
                            dateSizes.label,
                            dateSizes.valueOne,
                            dateSizes.valueTwo,
                            dateSizes.valueThree,
                            dateSizes.valueFour,
                            (String) record.get(LabelField.CURRENT_DATE)).items);

                    // Description
                    final LabelSizes descriptionSizes = (LabelSizes) sizes.get(LabelField.DESCRIPTION);
                    // The other offsets from the width are: description less 100, credit code less
                    // 20, and BOGO count and price less 25 each.
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() - 100),
                            "1",
                            1,
                            descriptionSizes.label,
                            descriptionSizes.valueOne,
                            descriptionSizes.valueTwo,
                            descriptionSizes.valueThree,
                            descriptionSizes.valueFour,
                            (String) record.get(LabelField.DESCRIPTION)).items);

                    // Unit size
                    final LabelSizes unitSizes = (LabelSizes) sizes.get(LabelField.UNIT_SIZE);
                    // Unit and sell size go through setFont, with no width argument, and print the
                    // record values whole; SELL_SIZE is not split at a dash here.
                    lines.addAll((LinkedList) commands.setFont(
                            unitSizes.label,
                            unitSizes.valueOne,
                            unitSizes.valueTwo,
                            unitSizes.valueThree,
                            unitSizes.valueFour,
                            (String) record.get(LabelField.UNIT_SIZE)).items);

                    // Sell size
                    final LabelSizes sellSizes = (LabelSizes) sizes.get(LabelField.SELL_SIZE);
                    lines.addAll((LinkedList) commands.setFont(
                            sellSizes.label,
                            sellSizes.valueOne,
                            sellSizes.valueTwo,
                            sellSizes.valueThree,
                            sellSizes.valueFour,
                            (String) record.get(LabelField.SELL_SIZE)).items);

                    // Credit code
                    final LabelSizes creditSizes = (LabelSizes) sizes.get(LabelField.CREDIT_CODE);
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() - 20),
                            "1",
                            2,
                            creditSizes.label,
                            creditSizes.valueOne,
                            creditSizes.valueTwo,
                            creditSizes.valueThree,
                            creditSizes.valueFour,
                            (String) record.get(LabelField.CREDIT_CODE)).items);

                    // UPC, grouped with dashes
                    final LabelSizes upcSizes = (LabelSizes) sizes.get(LabelField.UPC);
                    // The first run of at least 12 digits is split as 1, 5, 5 and the rest, e.g.
                    // "012345678905" becomes "0-12345-67890-5"; values with no such run print
                    // unchanged. UPC must be present, since replaceFirst is called on it directly.
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() / 2),
                            "1",
                            1,
                            upcSizes.label,
                            upcSizes.valueOne,
                            upcSizes.valueTwo,
                            upcSizes.valueThree,
                            upcSizes.valueFour,
                            ((String) record.get(LabelField.UPC)).replaceFirst("(\\d)(\\d{5})(\\d{5})(\\d+)", "$1-$2-$3-$4")).items);

                    // Number of BOGO items
                    final LabelSizes bogoSizes = (LabelSizes) sizes.get(LabelField.BOGO_COUNT);
                    // The count and price come from the settings, not the record, so every label
                    // in the job shows the same offer, e.g. a quantity of 2 prints "2 for".
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() - 25),
                            "1",
                            2,
                            bogoSizes.label,
                            bogoSizes.valueOne,
                            bogoSizes.valueTwo,
                            bogoSizes.valueThree,
                            bogoSizes.valueFour,
                            settings.bogoQuantity + " for").items);

                    // BOGO price
                    final LabelSizes priceSizes = (LabelSizes) sizes.get(LabelField.PRICE);
                    lines.addAll((LinkedList) commands.textBlock(
                            String.valueOf(Integer.valueOf(width).intValue() - 25),
                            "1",
                            2,
                            priceSizes.label,
                            priceSizes.valueOne,
                            priceSizes.valueTwo,
                            priceSizes.valueThree,
                            priceSizes.valueFour,
                            settings.bogoPrice).items);

                    // Barcode
                    final String barcodeValue = ResultUtils.getBarcodeValue(
                            (String) record.get(LabelField.SKU),
                            (String) record.get(LabelField.UPC),
                            settings.barcodeFormat);
                    // A barcode is added only for a non-empty value. Its position argument is
                    // scoreModel.label from the layout, whereas LabelFormatter passes a position
                    // centred by the value's length.
                    if (!TextUtils.isEmpty(barcodeValue)) {
                        final int barcodeType = ResultUtils.getBarcodeType(settings.barcodeFormat);
                        final ScoreModel scoreModel = (ScoreModel) labelSize.scoreModel;
                        lines.addAll((LinkedList) commands.buildBarcode(
                                barcodeType,
                                scoreModel.majorVersion,
                                scoreModel.description,
                                scoreModel.threshold,
                                scoreModel.label,
                                scoreModel.index,
                                barcodeValue).items);
                    }

                    // Ends this record's label before the next record's commands.
                    lines.addAll((LinkedList) commands.endFormat().items);
                }

                return content;
            }
            default: {
                // Printer configuration commands
                final DispatchHolder content = new DispatchHolder(29);

                // The sequence opens with the escape character carrying "ia3", then the builder's
                // newline; each setvar below is likewise followed by a newline.
                final LinkedList escapeCommands = new LinkedList<>();
                final NamedList escape = new NamedList(String.valueOf('\u001b'));
                escape.addParameter("ia3");
                escapeCommands.add(escape);
                final LinkedList lines = (LinkedList) content.items;
                lines.addAll(escapeCommands);
                lines.addAll((LinkedList) commands.newLine().items);

                final LinkedList languageCommands = new LinkedList<>();
                // Sets device.languages to zpl with a ! U1 setvar line, so the format commands
                // sent later are read as ZPL.
                final String language = String.format("! U1 %1$s \"%2$s\" \"%3$s\"", "setvar", "device.languages", "zpl");
                languageCommands.add(new NamedList(language));
                lines.addAll(languageCommands);
                lines.addAll((LinkedList) commands.newLine().items);

                // Only mediaType 1 gives journal; every other value, 2 and 3 included, gives
                // label.
                final String mediaType = settings.mediaType == 1 ? "journal" : "label";
                final LinkedList mediaTypeCommands = new LinkedList<>();
                final String mediaTypeVar = String.format("! U1 %1$s \"%2$s\" \"%3$s\"", "setvar", "media.type", mediaType);
                mediaTypeCommands.add(new NamedList(mediaTypeVar));
                lines.addAll(mediaTypeCommands);
                lines.addAll((LinkedList) commands.newLine().items);

                // Only mediaType 2 senses by gap; all other values use bar.
                final String senseMode = settings.mediaType == 2 ? "gap" : "bar";
                final LinkedList senseModeCommands = new LinkedList<>();
                final String senseModeVar = String.format("! U1 %1$s \"%2$s\" \"%3$s\"", "setvar", "media.sense_mode", senseMode);
                senseModeCommands.add(new NamedList(senseModeVar));
                lines.addAll(senseModeCommands);
                lines.addAll((LinkedList) commands.newLine().items);

                // ~JC is added only when shouldCalibrate is set. It comes after the media and
                // sensing variables, so those are sent first, and it has no trailing newline.
                if (settings.shouldCalibrate) {
                    final LinkedList calibrateCommands = new LinkedList<>();
                    calibrateCommands.add(new NamedList("~JC"));
                    lines.addAll(calibrateCommands);
                }

                // Tracking, feed and save go inside a start/end format pair built in its own list
                // and appended last.
                final LinkedList formatCommands = new LinkedList<>();
                formatCommands.addAll((LinkedList) commands.startFormat().items);

                final int type = settings.mediaType;
                // 3 gives M, 2 gives Y, anything else N. Traced through the three media choices: 0
                // gives label, bar, N; 1 gives journal, bar, N; 2 gives label, gap, Y; 3 gives
                // label, bar, M.
                final String mediaTracking = type == 3 ? "M" : type == 2 ? "Y" : "N";
                final LinkedList trackingCommands = new LinkedList<>();
                final NamedList tracking = new NamedList("^MN");
                tracking.addParameter(mediaTracking);
                trackingCommands.add(tracking);
                formatCommands.addAll(trackingCommands);

                final LinkedList feedCommands = new LinkedList<>();
                // ^MF sets the feed action at power-up and at head close, both to C here.
                final NamedList feed = new NamedList("^MF");
                feed.addParameter("C");
                feed.addParameter("C");
                feedCommands.add(feed);
                formatCommands.addAll(feedCommands);

                final LinkedList saveCommands = new LinkedList<>();
                // ^JU S saves the active configuration, which at this point includes the tracking
                // and feed just set.
                final NamedList save = new NamedList("^JU");
                save.addParameter("S");
                saveCommands.add(save);
                formatCommands.addAll(saveCommands);

                formatCommands.addAll((LinkedList) commands.endFormat().items);
                lines.addAll(formatCommands);

                // No record is read in this branch, so recordsData may be empty or null.
                return content;
            }
        }
    }
}
