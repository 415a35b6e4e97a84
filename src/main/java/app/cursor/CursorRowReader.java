/*
 * Turns rows of an Android windowed cursor into entity objects, choosing one of six row layouts by
 * the type number given at construction. bindCursor must run first. It looks up five column
 * indexes by name while the first index still holds -1 (for type 2, the second index), and it
 * stores the cursor's CursorWindow. getValue then reads five cells of a given row straight from
 * that window and builds the matching entity. The five index fields and the window are the state
 * both methods share. A reader reused across cursors needs the same column layout each time,
 * because later binds replace only the window.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.entity.ItemImagesEntity;
import app.entity.PreferenceEntity;
import app.entity.ReturnReasonEntity;

import kotlin.jvm.internal.Intrinsics;

import app.retail.entity.ItemRetailPriceEntity;

import app.db.helpers.AppUtils;

import app.cursor2.CursorReader;

import app.inventory5.InventoryFeeEntity;

import app.data.entity.KnownShortageItemEntity;

public final class CursorRowReader implements CursorReader {
    // Selects which table's columns this reader maps.
    public final int type;
    /**
     * Window column index for the first of the five mapped columns, where -1 means not yet looked
     * up; which column it names depends on type. The next four fields hold the second to fifth
     * columns the same way.
     */
    public int firstColumn;
    public int secondColumn;
    public int thirdColumn;
    public int fourthColumn;
    public int fifthColumn;
    /**
     * Window of the most recently bound cursor; null until bindCursor runs, and replaced on every
     * bind.
     */
    public CursorWindow cursorWindow;

    // The column indexes under the names the Kotlin callers use.
    public int getFirstIndex() { return this.firstColumn; }
    public void setFirstIndex(int index) { this.firstColumn = index; }
    public int getSecondIndex() { return this.secondColumn; }
    public void setSecondIndex(int index) { this.secondColumn = index; }
    public int getThirdIndex() { return this.thirdColumn; }
    public void setThirdIndex(int index) { this.thirdColumn = index; }
    public int getFourthIndex() { return this.fourthColumn; }
    public void setFourthIndex(int index) { this.fourthColumn = index; }
    public int getFifthIndex() { return this.fifthColumn; }
    public void setFifthIndex(int index) { this.fifthColumn = index; }

    /**
     * Leaves all five indexes at the int default 0, so bindCursor skips the name lookup and the
     * indexes stay 0 unless the setters change them; the two-argument constructor is the one that
     * starts them at -1.
     */
    public CursorRowReader(int type) {
        super();
        this.type = type;
    }

    /**
     * Resolves the column indexes while they are still unresolved, then captures the cursor's
     * window for getValue; a cursor that is not an AbstractWindowedCursor fails with
     * ClassCastException at the cast.
     */
    @Override
    public final void bindCursor(Cursor cursor) {
        // Any type other than 0 to 4 takes the default branch, the inventory fee layout, here and
        // in getValue.
        switch (this.type) {
            case 0:
                // Fails fast when cursor is null, before any lookup.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Only the first bind pays for the name lookup; later binds keep these indexes
                // even if the new cursor orders its columns differently.
                if (this.firstColumn == -1) {
                    // Name-to-index map of the cursor's columns, built only on this path.
                    HashMap<String, Integer> cursorToColumnMap = AppUtils.cursorToColumnMap(cursor);
                    Integer num = cursorToColumnMap.get("rec_id");
                    // A column name absent from the cursor gives null here, and checkNotNull
                    // throws NullPointerException, so the query must select all five columns.
                    Intrinsics.checkNotNull(num);
                    this.firstColumn = num.intValue();
                    Integer num2 = cursorToColumnMap.get("location_id");
                    Intrinsics.checkNotNull(num2);
                    this.secondColumn = num2.intValue();
                    Integer num3 = cursorToColumnMap.get("item_id");
                    Intrinsics.checkNotNull(num3);
                    this.thirdColumn = num3.intValue();
                    Integer num4 = cursorToColumnMap.get("mode_id");
                    Intrinsics.checkNotNull(num4);
                    this.fourthColumn = num4.intValue();
                    Integer num5 = cursorToColumnMap.get("value");
                    Intrinsics.checkNotNull(num5);
                    this.fifthColumn = num5.intValue();
                }
                // Swapped on every bind, even when the indexes are reused.
                CursorWindow window = ((AbstractWindowedCursor) cursor).getWindow();
                // Throws if the cursor has no window, so a null window is never stored on this
                // path.
                Intrinsics.checkNotNullExpressionValue(window, "unwrapCursor(...)");
                this.cursorWindow = window;
                return;
            case 1:
                if (this.firstColumn == -1) {
                    HashMap<String, Integer> cursorToColumnMap2 = AppUtils.cursorToColumnMap(cursor);
                    Integer num6 = cursorToColumnMap2.get("item_id");
                    Intrinsics.checkNotNull(num6);
                    this.firstColumn = num6.intValue();
                    Integer num7 = cursorToColumnMap2.get("timestamp");
                    Intrinsics.checkNotNull(num7);
                    this.secondColumn = num7.intValue();
                    Integer num8 = cursorToColumnMap2.get("has_image_1");
                    Intrinsics.checkNotNull(num8);
                    this.thirdColumn = num8.intValue();
                    Integer num9 = cursorToColumnMap2.get("has_image_2");
                    Intrinsics.checkNotNull(num9);
                    this.fourthColumn = num9.intValue();
                    Integer num10 = cursorToColumnMap2.get("has_image_3");
                    Intrinsics.checkNotNull(num10);
                    this.fifthColumn = num10.intValue();
                }
                CursorWindow window2 = ((AbstractWindowedCursor) cursor).getWindow();
                Intrinsics.checkNotNullExpressionValue(window2, "unwrapCursor(...)");
                this.cursorWindow = window2;
                return;
            case 2:
                if (this.secondColumn == -1) {
                    HashMap<String, Integer> cursorToColumnMap3 = AppUtils.cursorToColumnMap(cursor);
                    // No explicit check here: unboxing a missing column's null Integer throws
                    // NullPointerException just the same.
                    this.firstColumn = cursorToColumnMap3.get("_id");
                    this.secondColumn = cursorToColumnMap3.get("name");
                    this.thirdColumn = cursorToColumnMap3.get("value");
                    this.fourthColumn = cursorToColumnMap3.get("is_user_preference");
                    this.fifthColumn = cursorToColumnMap3.get("is_wholesaler_preference");
                }
                // Stored without a null check, so a null window surfaces later as
                // NullPointerException in getValue.
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                if (this.firstColumn == -1) {
                    HashMap<String, Integer> cursorToColumnMap4 = AppUtils.cursorToColumnMap(cursor);
                    Integer num11 = cursorToColumnMap4.get("code");
                    Intrinsics.checkNotNull(num11);
                    this.firstColumn = num11.intValue();
                    Integer num12 = cursorToColumnMap4.get("name");
                    Intrinsics.checkNotNull(num12);
                    this.secondColumn = num12.intValue();
                    Integer num13 = cursorToColumnMap4.get("is_original_invoice_needed");
                    Intrinsics.checkNotNull(num13);
                    this.thirdColumn = num13.intValue();
                    Integer num14 = cursorToColumnMap4.get("is_override_non_returnable");
                    Intrinsics.checkNotNull(num14);
                    this.fourthColumn = num14.intValue();
                    Integer num15 = cursorToColumnMap4.get("is_allow_non_invoice_items");
                    Intrinsics.checkNotNull(num15);
                    this.fifthColumn = num15.intValue();
                }
                CursorWindow window3 = ((AbstractWindowedCursor) cursor).getWindow();
                Intrinsics.checkNotNullExpressionValue(window3, "unwrapCursor(...)");
                this.cursorWindow = window3;
                return;
            case 4:
                if (this.firstColumn == -1) {
                    HashMap<String, Integer> cursorToColumnMap5 = AppUtils.cursorToColumnMap(cursor);
                    Integer num16 = cursorToColumnMap5.get("sku");
                    Intrinsics.checkNotNull(num16);
                    this.firstColumn = num16.intValue();
                    Integer num17 = cursorToColumnMap5.get("description");
                    Intrinsics.checkNotNull(num17);
                    this.secondColumn = num17.intValue();
                    Integer num18 = cursorToColumnMap5.get("unit_size");
                    Intrinsics.checkNotNull(num18);
                    this.thirdColumn = num18.intValue();
                    Integer num19 = cursorToColumnMap5.get("quantity_ordered");
                    Intrinsics.checkNotNull(num19);
                    this.fourthColumn = num19.intValue();
                    Integer num20 = cursorToColumnMap5.get("quantity_shipped");
                    Intrinsics.checkNotNull(num20);
                    this.fifthColumn = num20.intValue();
                }
                CursorWindow window4 = ((AbstractWindowedCursor) cursor).getWindow();
                Intrinsics.checkNotNullExpressionValue(window4, "unwrapCursor(...)");
                this.cursorWindow = window4;
                return;
            default:
                if (this.firstColumn == -1) {
                    HashMap<String, Integer> cursorToColumnMap6 = AppUtils.cursorToColumnMap(cursor);
                    // The fifth slot reads determinate_id, which getValue writes to the entity's
                    // departmentId.
                    this.firstColumn = cursorToColumnMap6.get("inventory_id");
                    this.secondColumn = cursorToColumnMap6.get("fee");
                    this.thirdColumn = cursorToColumnMap6.get("invoice_number");
                    this.fourthColumn = cursorToColumnMap6.get("description");
                    this.fifthColumn = cursorToColumnMap6.get("determinate_id");
                }
                this.cursorWindow = ((AbstractWindowedCursor) cursor).getWindow();
                return;
        }
    }

    /**
     * Builds one entity from row rowIndex of the bound window; rowIndex is a cursor position and
     * must lie inside the rows the window currently holds. Each call allocates a new object and
     * reads cells only, never moving the cursor.
     */
    @Override
    public final Object getValue(int rowIndex) {
        switch (this.type) {
            case 0: {
                CursorWindow cursorWindow = this.cursorWindow;
                // Every read re-checks the window and throws UninitializedPropertyAccessException
                // naming cursorWindow if bindCursor never ran.
                if (cursorWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                // Arguments go to ItemRetailPriceEntity as location, item, rec_id, mode, value,
                // i.e. slots 2, 3, 1, 4, 5 rather than slot order; a row with rec_id 7,
                // location_id 3 and item_id 42 yields ItemRetailPriceEntity(3, 42, 7, mode,
                // value).
                int intVal = cursorWindow.getInt(rowIndex, this.secondColumn);
                CursorWindow cursorWindow2 = this.cursorWindow;
                if (cursorWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                long intVal2 = cursorWindow2.getInt(rowIndex, this.thirdColumn);
                CursorWindow cursorWindow3 = this.cursorWindow;
                if (cursorWindow3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                int intVal3 = cursorWindow3.getInt(rowIndex, this.firstColumn);
                CursorWindow cursorWindow4 = this.cursorWindow;
                if (cursorWindow4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                int intVal4 = cursorWindow4.getInt(rowIndex, this.fourthColumn);
                CursorWindow cursorWindow5 = this.cursorWindow;
                if (cursorWindow5 != null) {
                    return new ItemRetailPriceEntity(intVal, intVal2, intVal3, intVal4, cursorWindow5.getInt(rowIndex, this.fifthColumn));
                }
                Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                throw null;
            }

            case 1:
                // getCursorWindow supplies the unbound-window check for this case and for case 4.
                long itemId = getCursorWindow().getLong(rowIndex, this.firstColumn);
                long lastUpdatedTime = getCursorWindow().getLong(rowIndex, this.secondColumn);
                // Each flag is true only for exactly 1; 0, 2 or a NULL cell (read as 0 by getInt)
                // give false.
                boolean hasImage1 = getCursorWindow().getInt(rowIndex, this.thirdColumn) == 1;
                boolean hasImage2 = getCursorWindow().getInt(rowIndex, this.fourthColumn) == 1;
                boolean hasImage3 = getCursorWindow().getInt(rowIndex, this.fifthColumn) == 1;
                return new ItemImagesEntity(itemId, lastUpdatedTime, hasImage1, hasImage2, hasImage3);
            case 2:
                // Reads the field directly, so an unbound reader fails here with
                // NullPointerException rather than the named exception the other cases raise.
                long preferenceId = this.cursorWindow.getLong(rowIndex, this.firstColumn);
                // getString returns null for a NULL cell, and these strings reach PreferenceEntity
                // unchecked.
                String preferenceName = this.cursorWindow.getString(rowIndex, this.secondColumn);
                String preferenceValue = this.cursorWindow.getString(rowIndex, this.thirdColumn);
                boolean isUserPreference = this.cursorWindow.getInt(rowIndex, this.fourthColumn) == 1;
                boolean isWholesalerPreference = this.cursorWindow.getInt(rowIndex, this.fifthColumn) == 1;
                return new PreferenceEntity(preferenceId, preferenceName, preferenceValue, isUserPreference, isWholesalerPreference);

            case 3: {
                CursorWindow cursorWindow = this.cursorWindow;
                if (cursorWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                String string = cursorWindow.getString(rowIndex, this.firstColumn);
                // A NULL code or name makes getString return null and this check throw, so both
                // must be present.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CursorWindow cursorWindow2 = this.cursorWindow;
                if (cursorWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                String string2 = cursorWindow2.getString(rowIndex, this.secondColumn);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CursorWindow cursorWindow3 = this.cursorWindow;
                if (cursorWindow3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                boolean intVal5 = cursorWindow3.getInt(rowIndex, this.thirdColumn) == 1;
                CursorWindow cursorWindow4 = this.cursorWindow;
                if (cursorWindow4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                boolean intVal6 = cursorWindow4.getInt(rowIndex, this.fourthColumn) == 1;
                CursorWindow cursorWindow5 = this.cursorWindow;
                if (cursorWindow5 != null) {
                    // The three rule flags follow the same rule: only 1 counts as true.
                    return new ReturnReasonEntity(string, string2, intVal5, intVal6, cursorWindow5.getInt(rowIndex, this.fifthColumn) == 1);
                }
                Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                throw null;
            }

            case 4:
                // sku and description must be non-NULL; the three quantities are read as plain
                // ints, with NULL giving 0.
                String string3 = getCursorWindow().getString(rowIndex, this.firstColumn);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = getCursorWindow().getString(rowIndex, this.secondColumn);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return new KnownShortageItemEntity(string3, string4, getCursorWindow().getInt(rowIndex, this.thirdColumn), getCursorWindow().getInt(rowIndex, this.fourthColumn), getCursorWindow().getInt(rowIndex, this.fifthColumn));
            default:
                // Unlike the other cases, the entity is built empty and filled field by field;
                // invoice number and description may be null, and no window check precedes the
                // reads.
                InventoryFeeEntity inventoryFeeEntity2 = new InventoryFeeEntity();
                inventoryFeeEntity2.inventoryId = this.cursorWindow.getInt(rowIndex, this.firstColumn);
                inventoryFeeEntity2.fee = this.cursorWindow.getInt(rowIndex, this.secondColumn);
                inventoryFeeEntity2.invoiceNumber = this.cursorWindow.getString(rowIndex, this.thirdColumn);
                inventoryFeeEntity2.description = this.cursorWindow.getString(rowIndex, this.fourthColumn);
                inventoryFeeEntity2.departmentId = this.cursorWindow.getInt(rowIndex, this.fifthColumn);
                return inventoryFeeEntity2;
        }
    }

    /**
     * Returns the bound window or throws UninitializedPropertyAccessException naming cursorWindow;
     * both branches behave the same for every type.
     */
    public CursorWindow getCursorWindow() {
        switch (this.type) {
            case 1:
                CursorWindow cursorWindow = this.cursorWindow;
                if (cursorWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                return cursorWindow;

            default:
                CursorWindow cursorWindow2 = this.cursorWindow;
                if (cursorWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
                    throw null;
                }
                return cursorWindow2;
        }
    }

    /**
     * The boolean is not read; this constructor sets every index to -1, the sentinel that makes
     * the first bindCursor look the columns up by name.
     */
    public CursorRowReader(int type, boolean z) {
        this.type = type;
        this.firstColumn = -1;
        this.secondColumn = -1;
        this.thirdColumn = -1;
        this.fourthColumn = -1;
        this.fifthColumn = -1;
    }
}
