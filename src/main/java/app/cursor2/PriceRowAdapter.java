/*
 * Turns rows of an Android windowed cursor into a RetailPriceChangeItemEntity in mode 0, or a
 * CreditItemEntity in any other mode. bindCursor resolves seven column indexes by name, once, and
 * stores the cursor's window on every call. getValue then reads one row from that window through
 * requireWindow. The seven index fields carry price-change names, but in the credit mode they hold
 * the credit columns, so each slot means a different column per mode.
 */
package app.cursor2;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.db.helpers.AppUtils;
import app.data.entity.CreditItemEntity;
import app.entity.RetailPriceChangeItemEntity;
import app.entity.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class PriceRowAdapter implements CursorReader {
	/**
	 * Null until the first bindCursor. requireWindow turns a read before that into an
	 * uninitialized-property error.
	 */
	public CursorWindow cursorWindow;

	/**
	 * Java starts every index at 0 and the constructor sets only mode. A caller must therefore set
	 * the checked slot to -1 for bindCursor to look columns up: itemIdColumn in mode 0, idColumn
	 * in any other mode.
	 */
	public int idColumn;
	public int pricebookItemIdColumn;
	public int itemIdColumn;
	public int locationIdColumn;
	public int dataStateColumn;
	public int retailPriceColumn;
	public int dateChangedColumn;
	/**
	 * Fixed at construction: 0 selects retail price changes and any other value selects credit
	 * items.
	 */
	public final int mode;

	public PriceRowAdapter(int mode) {
		this.mode = mode;
	}

	@Override
	public final void bindCursor(Cursor cursor) {
		switch (this.mode) {
			case 0: {
				// Mode 0 tests itemIdColumn, not idColumn, as its unresolved signal.
				if (this.itemIdColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					Object index = col.get("_id");
					Intrinsics.checkNotNull(index);
					this.idColumn = ((Number)index).intValue();
					index = col.get("pricebook_item_id");
					Intrinsics.checkNotNull(index);
					this.pricebookItemIdColumn = ((Number)index).intValue();
					index = col.get("item_id");
					Intrinsics.checkNotNull(index);
					this.itemIdColumn = ((Number)index).intValue();
					index = col.get("location_id");
					Intrinsics.checkNotNull(index);
					this.locationIdColumn = ((Number)index).intValue();
					index = col.get("data_state");
					Intrinsics.checkNotNull(index);
					this.dataStateColumn = ((Number)index).intValue();
					index = col.get("retail_price");
					Intrinsics.checkNotNull(index);
					this.retailPriceColumn = ((Number)index).intValue();
					index = col.get("date_changed");
					Intrinsics.checkNotNull(index);
					this.dateChangedColumn = ((Number)index).intValue();
				}

				// The indexes are cached, but the window is taken again on every bind. A cursor
				// that is not an AbstractWindowedCursor throws ClassCastException here.
				CursorWindow window = ((AbstractWindowedCursor)cursor).getWindow();
				Intrinsics.checkNotNullExpressionValue(window, "unwrapCursor(...)");
				this.cursorWindow = window;
			}
			break;

			default: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					// The credit columns reuse the price-named slots: sku in idColumn, description
					// in pricebookItemIdColumn, unit_size in itemIdColumn and quantity_credited in
					// locationIdColumn. credit_size_code goes in dataStateColumn,
					// credit_size_description in retailPriceColumn and credit_reason in
					// dateChangedColumn.
					Object index = col.get("sku");
					Intrinsics.checkNotNull(index);
					this.idColumn = ((Number)index).intValue();
					index = col.get("description");
					Intrinsics.checkNotNull(index);
					this.pricebookItemIdColumn = ((Number)index).intValue();
					index = col.get("unit_size");
					Intrinsics.checkNotNull(index);
					this.itemIdColumn = ((Number)index).intValue();
					index = col.get("quantity_credited");
					Intrinsics.checkNotNull(index);
					this.locationIdColumn = ((Number)index).intValue();
					index = col.get("credit_size_code");
					Intrinsics.checkNotNull(index);
					this.dataStateColumn = ((Number)index).intValue();
					index = col.get("credit_size_description");
					Intrinsics.checkNotNull(index);
					this.retailPriceColumn = ((Number)index).intValue();
					index = col.get("credit_reason");
					Intrinsics.checkNotNull(index);
					this.dateChangedColumn = ((Number)index).intValue();
				}

				CursorWindow window = ((AbstractWindowedCursor)cursor).getWindow();
				Intrinsics.checkNotNullExpressionValue(window, "unwrapCursor(...)");
				this.cursorWindow = window;
			}
		}
	}

	@Override
	public final Object getValue(int row) {
		switch (this.mode) {
			case 0: {
				int id = this.requireWindow().getInt(row, this.idColumn);
				long pricebookItemId = this.requireWindow().getLong(row, this.pricebookItemIdColumn);
				long itemId = this.requireWindow().getLong(row, this.itemIdColumn);
				int locationId = this.requireWindow().getInt(row, this.locationIdColumn);
				// Only data_state 0 maps to VISIBLE, and 1, 2 or any other value maps to
				// INVISIBLE. A NULL cell reads as 0 and so is VISIBLE too.
				Visibility visibility = this.requireWindow().getInt(row, this.dataStateColumn) == 0 ? Visibility.VISIBLE : Visibility.INVISIBLE;
				int retailPrice = this.requireWindow().getInt(row, this.retailPriceColumn);
				String dateChanged = this.requireWindow().getString(row, this.dateChangedColumn);
				Integer boxedId = id;
				// The constructor takes itemId before pricebookItemId, the reverse of the read
				// order above, with the int id boxed to Integer.
				return new RetailPriceChangeItemEntity(boxedId, itemId, pricebookItemId, locationId, retailPrice, visibility, dateChanged);
			}

			default: {
				String sku = this.requireWindow().getString(row, this.idColumn);
				// A NULL sku, description or any of the three credit text cells makes getString
				// return null and the matching check throw.
				Intrinsics.checkNotNullExpressionValue(sku, "getString(...)");
				String description = this.requireWindow().getString(row, this.pricebookItemIdColumn);
				Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
				int unitSize = this.requireWindow().getInt(row, this.itemIdColumn);
				int quantityCredited = this.requireWindow().getInt(row, this.locationIdColumn);
				String creditSizeCode = this.requireWindow().getString(row, this.dataStateColumn);
				Intrinsics.checkNotNullExpressionValue(creditSizeCode, "getString(...)");
				String creditSizeDescription = this.requireWindow().getString(row, this.retailPriceColumn);
				Intrinsics.checkNotNullExpressionValue(creditSizeDescription, "getString(...)");
				String creditReason = this.requireWindow().getString(row, this.dateChangedColumn);
				Intrinsics.checkNotNullExpressionValue(creditReason, "getString(...)");
				return new CreditItemEntity(sku, description, unitSize, quantityCredited, creditSizeCode, creditSizeDescription, creditReason);
			}
		}
	}

	/**
	 * Both branches run the same null check on the one stored window.
	 */
	public final CursorWindow requireWindow() {
		switch (this.mode) {
			case 0: {
				CursorWindow window = this.cursorWindow;
				if (window == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					// Unreachable, because the call above always throws. It only marks the end of
					// the branch for the compiler.
					throw null;
				}
				return window;
			}

			default: {
				CursorWindow window = this.cursorWindow;
				if (window == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					throw null;
				}
				return window;
			}
		}
	}
}
