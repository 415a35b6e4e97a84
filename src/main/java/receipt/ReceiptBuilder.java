/*
 * Builds the ZPL print job for a credit-pickup receipt from a list of field maps. The first map
 * supplies the order, location, totals and wholesaler fields, and every map in the list, the first
 * included, is printed as one item. generate lays out the header, column headings, item rows,
 * totals, two signature boxes and a footer in separate line lists while the position field walks
 * down the label. It then wraps those lists with a start command, a label-size command whose
 * height comes from the final position, and an end command. nextPosition and nextOffset advance
 * that cursor by 25 and 35, and getBase and its helpers give the column offsets, which differ on
 * label size 3.
 */
package receipt;

import android.text.TextUtils;

import com.priverel.bluetoothprinter.printjob.PrintSettingsExternal;

import app.priverel.misc.DispatchHolder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import text.StringUtils;

import label.builder.JobGenerator;

import labels.LabelField;
import labels.LabelSizes;

import app.core2.RemoteConfigBuilder;

import app.barcode.LabelSize;

import app.update.ZplLabelBuilder;

/**
 * The constructor picks one role and records it in kinds. position, slot, target and buffer change
 * meaning and type with that role, so calling a method that belongs to another role throws a
 * ClassCastException or NullPointerException.
 * This file keeps the receipt role (generate and its row cursor); the other roles, R8-merged
 * library code that nothing here calls, are in ReceiptBuilderCopy.java.
 */
public final class ReceiptBuilder implements JobGenerator {
   // Selects which of the roles below this instance plays
   public final int kinds;
   /**
    * Row cursor shared by generate, nextPosition and nextOffset; generate reseeds it from the
    * layout on every call, so two calls on the same instance must not run at the same time.
    */
   public int position;
   /**
    * Receipt layout that generate reads as a RemoteConfigBuilder: its labelWidth string and its
    * map of per-field LabelSizes.
    */
   public Object slot;
   /**
    * The print settings: isLabel3 and generate read its labelSize, and generate passes its
    * quantity to the label-size command.
    */
   public Object target;
   /**
    * Command builder whose textBlock, setFont, drawBox and format calls each return a
    * DispatchHolder; generate appends the lines of each holder to the job.
    */
   public Object buffer;

   /**
    * Offset of the last price column: 456 on label size 3 (base 114 × 4), otherwise 252 (126 × 2),
    * where extended retail shares the extended-cost column one row lower.
    */
   public String getWidthCode() {
      return isLabel3() ? String.valueOf(this.getBase() * 4) : String.valueOf(this.getBase() * 2);
   }

   /**
    * Base value as text: it is both the second column's offset and the narrow width given to each
    * price block, 114 or 126.
    */
   public String getValueString() {
      return String.valueOf(this.getBase());
   }

   /**
    * Column unit: label size 3 fits five columns at 0, 114, 228, 342 and 456, and other sizes use
    * 0, 126 and 252 spread over two rows.
    */
   public int getBase() {
      return isLabel3() ? 114 : 126;
   }

   /**
    * Retail column: 342 (114 × 3) on label size 3, where retail sits on the quantity row;
    * otherwise 126, under cost on the following row.
    */
   public String getAltString() {
      return isLabel3() ? String.valueOf(this.getBase() * 3) : this.getValueString();
   }

   /**
    * Moves the cursor down one 25 step and returns the new row, so the caller's line lands below
    * the previous one; the cursor moves even when the result is used for only one line.
    */
   public String nextPosition() {
      return String.valueOf(this.position += 25);
   }

   /**
    * Expects a non-empty list whose maps all carry the item fields, with list.get(0) also holding
    * the order-wide fields. Each section is collected in its own list first because the label
    * height, written near the start of the job, depends on the cursor's final value, which is
    * known only after the footer is laid out.
    */
   @Override
   public DispatchHolder generate(List list) {

      // Job that is returned; its lines are filled only at the end, in print order.
      DispatchHolder jobHolder = new DispatchHolder(29);
      Map<LabelField, String> orderInfo = (Map<LabelField, String>) list.get(0);

      String time = orderInfo.get(LabelField.PRINT_TIME);
      RemoteConfigBuilder config = (RemoteConfigBuilder) slot;
      String width = (String) config.labelWidth;
      // On label size 3 the print time uses half the width less 35 (570 gives 250) and font 2;
      // otherwise it uses the whole width string and font 3. parseInt throws if labelWidth is not
      // a plain integer.
      String printTitle1 = isLabel3() ? String.valueOf(Integer.parseInt(width) / 2 - 35) : width;
      int printTitle1Font = isLabel3() ? 2 : 3;
      Map<LabelField, LabelSizes> fieldSizes = (Map<LabelField, LabelSizes>) config.fieldSizes;

      LabelSizes printTitle1Sizes = fieldSizes.get(LabelField.PRINT_TIME);
      DispatchHolder printTitleLine1 = ((ZplLabelBuilder) buffer).textBlock(printTitle1, "1", printTitle1Font, printTitle1Sizes.label, printTitle1Sizes.valueOne, printTitle1Sizes.valueTwo, printTitle1Sizes.valueThree, printTitle1Sizes.valueFour, time);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String username = orderInfo.get(LabelField.USER_NAME);
      PrintSettingsExternal settings = (PrintSettingsExternal) target;
      DispatchHolder printTitleLine2;

      // Chosen by ordinal rather than by isLabel3: for every size but the one with ordinal 1,
      // setFont places the issuer line at half the width (380 gives 190), and ordinal 1 gets a
      // full-width text block.
      if (settings.labelSize.ordinal() != 1) {
         LabelSizes printTitle1Sizes2 = fieldSizes.get(LabelField.USER_NAME);
         printTitleLine2 = ((ZplLabelBuilder) buffer).setFont(printTitle1Sizes2.label, printTitle1Sizes2.valueOne, printTitle1Sizes2.valueTwo, String.valueOf(Integer.valueOf(width) / 2), printTitle1Sizes2.valueFour, StringUtils.concat("Issued by ", username));
      }
      else
      {
         LabelSizes printTitle2Sizes = fieldSizes.get(LabelField.USER_NAME);
         printTitleLine2 = ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, printTitle2Sizes.label, printTitle2Sizes.valueOne, printTitle2Sizes.valueTwo, printTitle2Sizes.valueThree, printTitle2Sizes.valueFour, StringUtils.concat("Issued by ", username));
      }

      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationCode = orderInfo.get(LabelField.LOCATION_CODE);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocation = orderInfo.get(LabelField.LOCATION_NAME);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationAddress = orderInfo.get(LabelField.LOCATION_ADDRESS);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String orderLocationCity = orderInfo.get(LabelField.LOCATION_CITY_STATE);

      List<String> orderSummary = new LinkedList<>();
      LabelSizes orderSizes = fieldSizes.get(LabelField.ORDER_TYPE);
      // The order heading and location lines take their last two placement arguments straight from
      // each field's layout entry, so unlike the sections below they do not depend on the cursor.
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes.label, orderSizes.valueOne, orderSizes.valueTwo, orderSizes.valueThree, orderSizes.valueFour, "--== CREDIT PICKUP ==--").lines);

      LabelSizes orderSizes2 = fieldSizes.get(LabelField.LOCATION_CODE);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes2.label, orderSizes2.valueOne, orderSizes2.valueTwo, orderSizes2.valueThree, orderSizes2.valueFour, StringUtils.concat("Location: ", orderLocationCode)).lines);

      LabelSizes orderSizes3 = fieldSizes.get(LabelField.LOCATION_NAME);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes3.label, orderSizes3.valueOne, orderSizes3.valueTwo, orderSizes3.valueThree, orderSizes3.valueFour, orderLocation).lines);

      LabelSizes orderSizes4 = fieldSizes.get(LabelField.LOCATION_ADDRESS);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "2", 3, orderSizes4.label, orderSizes4.valueOne, orderSizes4.valueTwo, orderSizes4.valueThree, orderSizes4.valueFour, orderLocationAddress).lines);

      LabelSizes orderSizes5 = fieldSizes.get(LabelField.LOCATION_CITY_STATE);
      orderSummary.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes5.label, orderSizes5.valueOne, orderSizes5.valueTwo, orderSizes5.valueThree, orderSizes5.valueFour, orderLocationCity).lines);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String creditReference = orderInfo.get(LabelField.CREDIT_REFERENCE);
      DispatchHolder referenceNumber;
      // For an empty or null reference a fresh holder stands in, so the later addAll still has a
      // holder to read; label size 3 spells out the longer prefix.
      if (TextUtils.isEmpty(creditReference)) {
         referenceNumber = new DispatchHolder(29);
      } else {
         LabelSizes orderSizes6 = fieldSizes.get(LabelField.CREDIT_REFERENCE);
         String ln = isLabel3() ? "CREDIT REFERENCE#: %s" : "CREDIT REF#: %s";
         referenceNumber = ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, orderSizes6.label, orderSizes6.valueOne, orderSizes6.valueTwo, orderSizes6.valueThree, orderSizes6.valueFour, String.format(ln, creditReference));
      }

      creditReference = ((Map<LabelField, String>) list.get(0)).get(LabelField.CREDIT_REFERENCE);

      List<String> creditReferenceDetails = new LinkedList<>();

      // Column headings start at the row the layout gives the description label, and parseInt
      // throws NumberFormatException if that entry is not a whole number. With no credit reference
      // the rows move up 35, the space the reference line would have used, so 300 becomes 265.
      position = Integer.parseInt(fieldSizes.get(LabelField.DESCRIPTION_LABEL).valueFour);

      if (TextUtils.isEmpty(creditReference)){
         position -= 35;
      }

      LabelSizes itemDescriptionSizes = fieldSizes.get(LabelField.DESCRIPTION_LABEL);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, itemDescriptionSizes.valueThree, String.valueOf(position), "Description").lines);
      LabelSizes skuSizes = fieldSizes.get(LabelField.SKU);
      // Heading rows, from a start row P: Description at P, Item at P+25, then Qty, Cost and
      // ExtCost together at P+50 in columns 0, base and base×2.
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(skuSizes.label, skuSizes.valueOne, skuSizes.valueTwo, skuSizes.valueThree, nextPosition(), "Item").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.QUANTITY);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, String.valueOf(0), nextPosition(), "Qty").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.COST);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getValueString(), String.valueOf(position), "Cost").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.EXTENDED_COST);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, String.valueOf(getBase() * 2), String.valueOf(position), "ExtCost").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.RETAIL);
      // Retail and ExtRtl stay on the P+50 row on label size 3; otherwise nextPosition drops them
      // to P+75, under Cost and ExtCost.
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getAltString(), isLabel3() ? String.valueOf(position) : nextPosition(), "Retail").lines);

      itemDescriptionSizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, itemDescriptionSizes.label, itemDescriptionSizes.valueOne, itemDescriptionSizes.valueTwo, getWidthCode(), String.valueOf(position), "ExtRtl").lines);

      // A rule sits 35 below the last heading row, and the first item begins 25 lower. On label
      // size 3, starting at 300 puts the box at 385 and the first item at 410; other sizes reach
      // 410 and 435.
      creditReferenceDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), nextOffset(), width).lines);

      List<String> itemDetails = new LinkedList<>();
      position += 25;
      // Iterates every map, including the first one that also holds the order fields; the
      // unchecked cast fails at runtime if an element is not a map.
      for (Map<LabelField, String> map : (List<Map<LabelField, String>>) list) {

         // Optional banner above the item, followed by 35 extra before the description.
         if (map.get(LabelField.RETURN_REASON) != null) {
            String returnReason = map.get(LabelField.RETURN_REASON);
            List<String> returnList = new LinkedList<>();
            LabelSizes returnReasonSizes = fieldSizes.get(LabelField.RETURN_REASON);
            returnList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, returnReasonSizes.label, returnReasonSizes.valueOne, returnReasonSizes.valueTwo, returnReasonSizes.valueThree, String.valueOf(position), StringUtils.concat("- ", returnReason.toUpperCase(), " -")).lines);

            position += 35;
            itemDetails.addAll(returnList);
         }

         LabelSizes descriptionSizes = fieldSizes.get(LabelField.DESCRIPTION);
         // Item block: description at the current row, SKU 25 lower and UPC beside it on the same
         // row; a null or empty UPC prints as "-".
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, descriptionSizes.label, descriptionSizes.valueOne, descriptionSizes.valueTwo, descriptionSizes.valueThree, String.valueOf(position), map.get(LabelField.DESCRIPTION)).lines);

         LabelSizes skuSizes1 = fieldSizes.get(LabelField.SKU);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, skuSizes1.label, skuSizes1.valueOne, skuSizes1.valueTwo, skuSizes1.valueThree, nextPosition(), String.format("SKU:%s", map.get(LabelField.SKU))).lines);

         LabelSizes upcSizes = fieldSizes.get(LabelField.UPC);
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, upcSizes.label, upcSizes.valueOne, upcSizes.valueTwo, upcSizes.valueThree, String.valueOf(position), String.format("UPC: %s", TextUtils.isEmpty(map.get(LabelField.UPC)) ? "-" : map.get(LabelField.UPC))).lines);

         // A second UPC row, another 25 lower, appears only when the unit size is not "1"; a
         // missing UNIT_SIZE entry throws NullPointerException here.
         if (!map.get(LabelField.UNIT_SIZE).equals("1")) {
            upcSizes = fieldSizes.get(LabelField.UPC2);
            itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 1, upcSizes.label, upcSizes.valueOne, upcSizes.valueTwo, upcSizes.valueThree, nextPosition(), String.format("UPC2:%s", TextUtils.isEmpty(map.get(LabelField.UPC2)) ? "-" : map.get(LabelField.UPC2))).lines);
         }

         // Boolean.valueOf gives false for null or anything but "true" in any case, so a missing
         // IS_EACH prints the quantity as cases.
         boolean isEach = Boolean.valueOf(map.get(LabelField.IS_EACH));
         String qty = String.format(isEach ? "%s ea" : "%s cs", map.get(LabelField.QUANTITY));
         LabelSizes quantitySizes = fieldSizes.get(LabelField.QUANTITY);
         // Prices follow the heading columns: quantity on a new row 25 lower, cost and extended
         // cost beside it, retail beside them on label size 3 or a row lower elsewhere, and
         // extended retail beside retail.
         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, quantitySizes.label, quantitySizes.valueOne, quantitySizes.valueTwo, quantitySizes.valueThree, nextPosition(), qty).lines);

         String cost = map.get(LabelField.COST);
         LabelSizes costSizes = fieldSizes.get(LabelField.COST);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, costSizes.label, costSizes.valueOne, costSizes.valueTwo, getValueString(), String.valueOf(position), cost).lines);

         String extendedCost = map.get(LabelField.EXTENDED_COST);
         LabelSizes extendedCostSizes = fieldSizes.get(LabelField.EXTENDED_COST);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, extendedCostSizes.label, extendedCostSizes.valueOne, extendedCostSizes.valueTwo, String.valueOf(getBase() * 2), String.valueOf(position), extendedCost).lines);

         String retail = map.get(LabelField.RETAIL);
         LabelSizes retailSizes = fieldSizes.get(LabelField.RETAIL);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, retailSizes.label, retailSizes.valueOne, retailSizes.valueTwo, getAltString(), isLabel3() ? String.valueOf(position) : nextPosition(), retail).lines);

         String extendedRetail = map.get(LabelField.EXTENDED_RETAIL);
         LabelSizes extendedRetailSizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);

         itemDetails.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, extendedRetailSizes.label, extendedRetailSizes.valueOne, extendedRetailSizes.valueTwo, getWidthCode(), String.valueOf(position), extendedRetail).lines);

         // Gap of 50 before the next item. With unit size 1 and no reason, an item starting at 410
         // on label size 3 ends its rows at 460 and the next item starts at 510; elsewhere the
         // item ends at 485 and the next starts at 535.
         position += 50;
      }

      orderInfo = (Map<LabelField, String>) list.get(0);
      String totalItemCount = orderInfo.get(LabelField.ITEMS_COUNT);
      // Totals come only from the first map; a missing TOTAL_RETAIL makes the length check below
      // throw NullPointerException.
      String totalCost = ((Map<LabelField, String>) list.get(0)).get(LabelField.TOTAL_COST);
      String totalRetail = ((Map<LabelField, String>) list.get(0)).get(LabelField.TOTAL_RETAIL);

      List<String> summaryList = new LinkedList<>();
      // Both separator lines share the row taken before the totals
      String summaryPosition = String.valueOf(position);

      LabelSizes summarySizes = fieldSizes.get(LabelField.EXTENDED_COST);

      // Separator over the extended-cost column, at the row where the loop left the cursor.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, String.valueOf(getBase() * 2), summaryPosition, "========").lines);

      // Total cost, count and (on label size 3) total retail share one row
      String countPosition = nextPosition();
      summarySizes = fieldSizes.get(LabelField.EXTENDED_COST);
      // On label size 3 the total cost is a full-width block from column 0 rather than a narrow
      // block in the base×2 column.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(isLabel3() ? width : getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, isLabel3() ? String.valueOf(0) : String.valueOf(getBase() * 2), countPosition, totalCost).lines);

      summarySizes = fieldSizes.get(LabelField.ITEMS_COUNT);
      // The count line takes its other placement values from the ITEMS_COUNT layout entry and sits
      // on the shared count row.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, summarySizes.valueThree, countPosition, StringUtils.concat("Count (", totalItemCount, ")")).lines);

      // Only label size 3 gets a second separator, over extended retail at 456, on the same row as
      // the first.
      if (isLabel3()) {
         summarySizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
         summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(getValueString(), "1", 3, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, getWidthCode(), summaryPosition, "========").lines);
      }

      String footerWidth = getValueString();
      String footerWidthCode = getWidthCode();

      int totalRetailFontSize = 3;
      // Totals longer than nine characters switch to font 2 in a block twice as wide that starts
      // one column further left. For example, "$12,345.67" has ten characters, so on label size 3
      // it sits at 342 with width 228 instead of at 456 with width 114.
      if (totalRetail.length() > 9) {
         totalRetailFontSize = 2;
         footerWidth = String.valueOf(getBase() * 2);
         footerWidthCode = isLabel3() ? getAltString() : getValueString();
      }

      summarySizes = fieldSizes.get(LabelField.EXTENDED_RETAIL);
      // On label size 3 total retail shares the count row; elsewhere it drops 25 to its own row,
      // matching where the retail column sits.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(footerWidth, "1", totalRetailFontSize, summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, footerWidthCode, !isLabel3() ? nextPosition() : countPosition, totalRetail).lines);

      summarySizes = fieldSizes.get(LabelField.ITEMS_COUNT);
      // Notice placed 35 below whichever row the totals ended on.
      summaryList.addAll((LinkedList) ((ZplLabelBuilder) buffer).setFont(summarySizes.label, summarySizes.valueOne, summarySizes.valueTwo, summarySizes.valueThree, nextOffset(), "Restocking Fees May Apply").lines);

      List<String> signature = new LinkedList<>();
      // Two signature boxes, each a rule followed 15 lower by its caption, with 70 before the
      // first box and 45 between them.
      position += 70;

      String signatureBoxOrigin = String.valueOf(0);
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(signatureBoxOrigin, String.valueOf(position), width).lines);

      position += 15;
      LabelSizes signatureSizes = fieldSizes.get(LabelField.SIGNATURE);

      // The first caption is fixed at column 0, while the second takes that value from the
      // SIGNATURE layout entry.
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 2, signatureSizes.label, signatureSizes.valueOne, signatureSizes.valueTwo, (String.valueOf(0)), String.valueOf(position), "Signature").lines);

      position += 45;
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), String.valueOf(position), width).lines);
      position += 15;
      signatureSizes = fieldSizes.get(LabelField.SIGNATURE);
      signature.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 2, signatureSizes.label, signatureSizes.valueOne, signatureSizes.valueTwo, signatureSizes.valueThree, String.valueOf(position), "Signature").lines);

      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerName = orderInfo.get(LabelField.WHOLESALER_NAME);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerAddress1 = orderInfo.get(LabelField.WHOLESALER_ADDRESS_1);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerAddress2 = orderInfo.get(LabelField.WHOLESALER_ADDRESS_2);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerCityState = orderInfo.get(LabelField.WHOLESALER_CITY_STATE_ZIP);
      orderInfo = (Map<LabelField, String>) list.get(0);
      String wholesalerContactNumber = orderInfo.get(LabelField.WHOLESALER_PHONE);

      List<String> footer = new LinkedList<>();

      // The footer starts 45 below the last signature caption with a rule, then places the
      // wholesaler name 35 lower.
      int space = 45;
      position += space;

      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).drawBox(String.valueOf(0), String.valueOf(position), width).lines);

      LabelSizes wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_NAME);
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerName).lines);

      // Address, city and phone lines are skipped when null or empty, and each skipped line saves
      // 35 of height; the city and phone lines borrow the WHOLESALER_ADDRESS_1 layout entry.
      if (!TextUtils.isEmpty(wholesalerAddress1)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerAddress1).lines);
      }

      if (!TextUtils.isEmpty(wholesalerAddress2)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_2);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerAddress2).lines);
      }

      if (!TextUtils.isEmpty(wholesalerCityState)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), wholesalerCityState).lines);
      }

      if (!TextUtils.isEmpty(wholesalerContactNumber)) {
         wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
         footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), StringUtils.concat("Phone: ", wholesalerContactNumber)).lines);
      }

      wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
      // Closing lines: the first sits 45 further down and the second 35 more, after which the
      // cursor holds the lowest row used.
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, String.valueOf(position += space), "We appreciate your business").lines);

      wholesalerSizes = fieldSizes.get(LabelField.WHOLESALER_ADDRESS_1);
      footer.addAll((LinkedList) ((ZplLabelBuilder) buffer).textBlock(width, "1", 3, wholesalerSizes.label, wholesalerSizes.valueOne, wholesalerSizes.valueTwo, wholesalerSizes.valueThree, nextOffset(), "---=== Thank You ===---").lines);

      // Sections are joined in print order only now, after the cursor has reached its final row.
      DispatchHolder startFormat = ((ZplLabelBuilder) buffer).startFormat();
      LinkedList jobLines = (LinkedList) jobHolder.lines;
      jobLines.addAll((LinkedList) startFormat.lines);

      // Label height is the final cursor plus 180, so 1200 becomes 1380; the width reuses the
      // layout width string.
      jobLines.addAll((LinkedList) ((ZplLabelBuilder) buffer).setLabelSize(String.valueOf(width), String.valueOf(position + 180), String.valueOf(settings.quantity)).lines);

      jobLines.addAll((LinkedList) printTitleLine1.lines);
      jobLines.addAll((LinkedList) printTitleLine2.lines);
      jobLines.addAll(orderSummary);

      // The reference line prints after the order summary although it was built earlier, since its
      // placement came from its layout entry and not from the cursor.
      jobLines.addAll((LinkedList) referenceNumber.lines);
      jobLines.addAll(creditReferenceDetails);
      jobLines.addAll(itemDetails);
      jobLines.addAll(summaryList);
      jobLines.addAll(signature);
      jobLines.addAll(footer);
      jobLines.addAll((LinkedList) ((ZplLabelBuilder) buffer).endFormat().lines);

      return jobHolder;
   }

   /**
    * Like nextPosition but with a 35 step; it is used for the rules, the notice and the footer
    * lines.
    */
   public String nextOffset() {
      return String.valueOf(this.position += 35);
   }

   /**
    * Compares the enum constant directly, whereas the issuer branch in generate tests ordinal 1
    * instead.
    */
   public boolean isLabel3() {
      return ((PrintSettingsExternal) this.target).labelSize == LabelSize.LABEL_SIZE_3;
   }

   /**
    * The receipt role (kinds 5, PrintService's receipt template): slot holds the receipt layout
    * for the settings' label size (DataCodec kind 13's: 380 dots wide, 570 on label size 3; a
    * 1.5" label has none), target the settings and buffer the ZPL command builder.
    */
   public ReceiptBuilder(PrintSettingsExternal settings) {
      this.kinds = 5;
      this.slot = app.core2.AppUtilsKt.selectItemByType(new app.update.DataCodec(13), settings.labelSize);
      this.target = settings;
      this.buffer = new ZplLabelBuilder(8);
   }
}
