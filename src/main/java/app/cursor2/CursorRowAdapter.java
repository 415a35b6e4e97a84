/*
 * Turns rows of an Android windowed cursor into one of four entity types, chosen by the mode
 * passed to the constructor: 0 builds ItemSettings, 1 StockStatus, 2 PickupItemEntity, and any
 * other mode a FlyerItemSetEntity. bindCursor must run before getValue. It resolves six column
 * indexes by name, once, and stores the cursor's CursorWindow. getValue then reads the requested
 * row straight from that window using those indexes. The six int fields are shared slots, so the
 * same field holds a different column in each mode. The public setters let callers reset the
 * cached indexes, which is how a fresh lookup is forced.
 */
package app.cursor2;

import app.db.helpers.AppUtils;
import app.data.entity.PickupItemEntity;
import flyer.FlyerItemSetEntity;
import app.view.finder.UiHelpers;
import app.entity.ItemSettings;
import app.entity.StockStatus;
import kotlin.jvm.internal.Intrinsics;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

/**
 * Reads one row of a bound cursor into an entity chosen by mode. Mode 4, the search of a BitMatrix
 * for a white-bordered rectangle, is in a pending copy file (see the README).
 */
public final class CursorRowAdapter implements CursorReader {
	// Modes 0-3 read cursor rows; mode 4 detects a white rectangle in a BitMatrix
	// and reuses the column fields as height, width, left, right, down and up.
	public int mode;

	/**
	 * Holds -1 as the signal that column indexes are still unresolved, and bindCursor looks
	 * columns up only while it is -1. Java starts it at 0 and the constructor sets only mode. A
	 * caller must therefore set it to -1 before the first bind, or every index stays 0.
	 */
	public int idColumn;
	/**
	 * This slot holds the sku column in mode 0, warehouse_id in mode 1, description in mode 2 and
	 * flyer_id otherwise. The four slots below shift the same way, as the bindCursor branches
	 * show.
	 */
	public int _sortOrderColumn;
	public int _descrColumn;
	public int _itemQty;
	public int _itemActive;
	public int _itemSelect;
	/**
	 * Typed Object and cast back to CursorWindow on each read. It stays null until the first
	 * bindCursor.
	 */
	public Object window;

	@Override
	public void bindCursor(Cursor cursor) {
		// Any mode other than 0, 1 or 2 falls to the default branch, which binds the flyer item
		// set columns.
		switch (this.mode) {
			case 0: {
				if (this.idColumn == -1) {
					// Mode 0 unboxes each looked-up Integer with no null check. A column missing
					// from the cursor gives null from the map and a NullPointerException at
					// intValue.
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					this.idColumn = ((Integer)col.get("item_id")).intValue();
					this._sortOrderColumn = ((Integer)col.get("sku")).intValue();
					this._descrColumn = ((Integer)col.get("is_broken_case")).intValue();
					this._itemQty = ((Integer)col.get("is_released")).intValue();
					this._itemActive = ((Integer)col.get("quantity_to_deliver")).intValue();
					this._itemSelect = ((Integer)col.get("delivery_date")).intValue();
				}

				// The window is taken again on every bind while the indexes stay cached. A cursor
				// that is not an AbstractWindowedCursor throws ClassCastException here.
				this.window = ((AbstractWindowedCursor)cursor).getWindow();
			}
			break;

			case 1: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					// Modes other than 0 check each looked-up index with checkNotNull, so a
					// missing column fails on its name lookup rather than on unboxing.
					Object index = col.get("item_id");
					Intrinsics.checkNotNull(index);
					this.idColumn = ((Number)index).intValue();
					index = col.get("warehouse_id");
					Intrinsics.checkNotNull(index);
					this._sortOrderColumn = ((Number)index).intValue();
					index = col.get("case_inventory_level");
					Intrinsics.checkNotNull(index);
					this._descrColumn = ((Number)index).intValue();
					index = col.get("each_inventory_level");
					Intrinsics.checkNotNull(index);
					this._itemQty = ((Number)index).intValue();
					index = col.get("average_daily_movement");
					Intrinsics.checkNotNull(index);
					this._itemActive = ((Number)index).intValue();
					index = col.get("replenishment_date");
					Intrinsics.checkNotNull(index);
					this._itemSelect = ((Number)index).intValue();
				}

				CursorWindow cursorWindow = ((AbstractWindowedCursor)cursor).getWindow();
				// Fails at bind time if the cursor hands back no window, rather than later in
				// requireWindow.
				Intrinsics.checkNotNullExpressionValue(cursorWindow, "unwrapCursor(...)");
				this.window = cursorWindow;
			}
			break;

			case 2: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					Object index = col.get("sku");
					Intrinsics.checkNotNull(index);
					this.idColumn = ((Number)index).intValue();
					index = col.get("description");
					Intrinsics.checkNotNull(index);
					this._sortOrderColumn = ((Number)index).intValue();
					index = col.get("quantity_to_pickup");
					Intrinsics.checkNotNull(index);
					this._descrColumn = ((Number)index).intValue();
					index = col.get("quantity_picked_up");
					Intrinsics.checkNotNull(index);
					this._itemQty = ((Number)index).intValue();
					index = col.get("unit_size");
					Intrinsics.checkNotNull(index);
					this._itemActive = ((Number)index).intValue();
					index = col.get("tote_number");
					Intrinsics.checkNotNull(index);
					this._itemSelect = ((Number)index).intValue();
				}

				CursorWindow cursorWindow = ((AbstractWindowedCursor)cursor).getWindow();
				Intrinsics.checkNotNullExpressionValue(cursorWindow, "unwrapCursor(...)");
				this.window = cursorWindow;
			}
			break;

			default: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					Object index = col.get("flyer_item_set_id");
					Intrinsics.checkNotNull(index);
					this.idColumn = ((Number)index).intValue();
					index = col.get("flyer_id");
					Intrinsics.checkNotNull(index);
					this._sortOrderColumn = ((Number)index).intValue();
					index = col.get("description");
					Intrinsics.checkNotNull(index);
					this._descrColumn = ((Number)index).intValue();
					index = col.get("is_available_for_ordering");
					Intrinsics.checkNotNull(index);
					this._itemQty = ((Number)index).intValue();
					index = col.get("is_available_for_prebooking");
					Intrinsics.checkNotNull(index);
					this._itemActive = ((Number)index).intValue();
					index = col.get("ship_date");
					Intrinsics.checkNotNull(index);
					this._itemSelect = ((Number)index).intValue();
				}

				CursorWindow cursorWindow = ((AbstractWindowedCursor)cursor).getWindow();
				Intrinsics.checkNotNullExpressionValue(cursorWindow, "unwrapCursor(...)");
				this.window = cursorWindow;
			}
		}
	}

	@Override
	public Object getValue(int row) {
		// row is passed straight to the stored CursorWindow, and the column slots used are the
		// ones bound for the same mode.
		switch (this.mode) {
			case 0: {
				// Mode 0 casts the window directly instead of going through requireWindow, so
				// reading before any bind throws NullPointerException.
				ItemSettings settings = new ItemSettings();
				settings.sku = "";
				// Fills the settings from the mode-0 slots as bound: item_id into quantity,
				// is_broken_case into isSelected, is_released into isActive, sku into sku,
				// quantity_to_deliver into sortOrder and delivery_date into description.
				settings.quantity = ((CursorWindow)this.window).getInt(row, this.idColumn);
				// Only a stored 1 counts as true. 0, 2 or a NULL cell, which getInt reads as 0,
				// all give false.
				settings.isSelected = ((CursorWindow)this.window).getInt(row, this._descrColumn) == 1;
				settings.isActive = ((CursorWindow)this.window).getInt(row, this._itemQty) == 1;
				settings.sku = ((CursorWindow)this.window).getString(row, this._sortOrderColumn);
				settings.sortOrder = ((CursorWindow)this.window).getInt(row, this._itemActive);
				settings.description = ((CursorWindow)this.window).getString(row, this._itemSelect);
				return settings;
			}

			case 1: {
				// The six values reach StockStatus in bound column order. item_id, warehouse_id,
				// case_inventory_level, each_inventory_level and average_daily_movement are read
				// as longs, then replenishment_date as a string that may be null.
				long qty = this.requireWindow().getLong(row, this.idColumn);
				long qtyLong = this.requireWindow().getLong(row, this._sortOrderColumn);
				long beQty = this.requireWindow().getLong(row, this._descrColumn);
				long groupId = this.requireWindow().getLong(row, this._itemQty);
				long groupQty = this.requireWindow().getLong(row, this._itemActive);
				String shippedByDate = this.requireWindow().getString(row, this._itemSelect);
				return new StockStatus(qty, qtyLong, beQty, groupId, groupQty, shippedByDate);
			}

			case 2: {
				String sku = this.requireWindow().getString(row, this.idColumn);
				// A NULL sku, description or tote_number cell makes getString return null and the
				// matching check throw, so mode 2 needs all three to be non-null.
				Intrinsics.checkNotNullExpressionValue(sku, "getString(...)");
				String description = this.requireWindow().getString(row, this._sortOrderColumn);
				Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
				int quantityToPickup = this.requireWindow().getInt(row, this._descrColumn);
				int quantityPickedUp = this.requireWindow().getInt(row, this._itemQty);
				int unitSize = this.requireWindow().getInt(row, this._itemActive);
				String toteNumber = this.requireWindow().getString(row, this._itemSelect);
				Intrinsics.checkNotNullExpressionValue(toteNumber, "getString(...)");
				return new PickupItemEntity(sku, description, quantityToPickup, quantityPickedUp, unitSize, toteNumber);
			}

			default: {
				long id = this.requireWindow().getLong(row, this.idColumn);
				long groupId = this.requireWindow().getLong(row, this._sortOrderColumn);
				String description = this.requireWindow().getString(row, this._descrColumn);
				Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
				// Worked case: is_available_for_ordering 1 and is_available_for_prebooking 0 give
				// true and false. Any stored number other than 1 is also false.
				boolean availableForOrdering = this.requireWindow().getInt(row, this._itemQty) == 1;
				boolean availableForPrebooking = this.requireWindow().getInt(row, this._itemActive) == 1;
				String shipDate = this.requireWindow().getString(row, this._itemSelect);
				Intrinsics.checkNotNullExpressionValue(shipDate, "getString(...)");
				return new FlyerItemSetEntity(id, groupId, description, availableForOrdering, availableForPrebooking, shipDate);
			}
		}
	}

	/**
	 * Every branch does the same thing. It casts the stored window and, if bindCursor has not
	 * stored one yet, throws Kotlin's uninitialized-property error naming cursorWindow.
	 */
	public CursorWindow requireWindow() {
		switch (this.mode) {
			case 1: {
				CursorWindow cursorWindow = (CursorWindow)this.window;
				if (cursorWindow == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					// Unreachable, because the call above always throws. It lets the compiler see
					// that the branch ends.
					throw null;
				}
				return cursorWindow;
			}
			case 2: {
				CursorWindow cursorWindow = (CursorWindow)this.window;
				if (cursorWindow == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					throw null;
				}
				return cursorWindow;
			}
			default: {
				CursorWindow cursorWindow = (CursorWindow)this.window;
				if (cursorWindow == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					throw null;
				}
				return cursorWindow;
			}
		}
	}

	/**
	 * Only mode is set. The column slots start at 0 and must be set to -1 for bindCursor to look
	 * them up.
	 */
	public CursorRowAdapter(int mode) {
		this.mode = mode;
	}

	// Setters for the six column indexes in declaration order, as the Kotlin callers set them.
	public void setIdColumn(int index) { this.idColumn = index; }
	public void setSecondColumn(int index) { this._sortOrderColumn = index; }
	public void setThirdColumn(int index) { this._descrColumn = index; }
	public void setFourthColumn(int index) { this._itemQty = index; }
	public void setFifthColumn(int index) { this._itemActive = index; }
	public void setSixthColumn(int index) { this._itemSelect = index; }

	// The six column indexes in declaration order under the names the warehouse stock reader
	// (DispatchHolder) uses, which only resets them to -1.
	public int getIdIndex() { return this.idColumn; }
	/**
	 * Setting this to -1 is what makes the next bindCursor redo the column lookup. The other index
	 * setters on their own do not trigger it.
	 */
	public void setIdIndex(int index) { this.idColumn = index; }
	public int getItemIndex() { return this._sortOrderColumn; }
	public void setItemIndex(int index) { this._sortOrderColumn = index; }
	public int getWarehouseIndex() { return this._descrColumn; }
	public void setWarehouseIndex(int index) { this._descrColumn = index; }
	public int getQuantityIndex() { return this._itemQty; }
	public void setQuantityIndex(int index) { this._itemQty = index; }
	public int getStatusIndex() { return this._itemActive; }
	public void setStatusIndex(int index) { this._itemActive = index; }
	public int getLocationIndex() { return this._itemSelect; }
	public void setLocationIndex(int index) { this._itemSelect = index; }
}
