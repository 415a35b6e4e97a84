/*
 * Maps rows of a cursor carrying product and pricebook columns to PricebookItemEntity, and maps an
 * entity back to two ContentValues sets for writing. bindCursor resolves 35 column indexes by
 * name, once, and keeps the cursor's window. getValue reads one row from that window into a new
 * entity, skipping dependent columns when a flag or quantity shows they are unused.
 * pricebookItemToValues and productToValues split one entity into a pricebook row and a product
 * row, linked by the item id.
 */
package app.cursor2;

import android.content.ContentValues;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

import app.db.helpers.AppUtils;
import app.entity.PricebookItemEntity;

public final class ProductRowAdapter implements CursorReader {
	public int _unitSizeColumn;
	public int locationIdColumn;
	public int wholesalerCategoryIdColumn;
	public int minOrderQuantityColumn;
	public int bcMinOrderQuantityColumn;
	public int isReturnableColumn;
	public int isDiscontinuedColumn;
	public int upc2Column;

	public int sellSizeColumn;
	public int isIllegalColumn;
	public int skuColumn;
	public int replacementSkuColumn;
	public int substituteSkuColumn;
	public int nacsCategoryIdColumn;
	public int nacsSubcategoryIdColumn;
	public int upcColumn;
	public int descriptionColumn;
	public int itemIdColumn;
	/**
	 * Acts as the unresolved signal: bindCursor looks every column up only while this is -1. Java
	 * starts it at 0 and there is no constructor to change that, so a caller must set it to -1
	 * before the first bind.
	 */
	public int pricebookItemIdColumn;
	public int costColumn;
	public int srpColumn;
	public int isBrokenCaseColumn;
	public int allowanceColumn;
	public int allowanceValidFromColumn;
	public int allowanceValidToColumn;
	public int a13WeekAverageQuantityColumn;
	public int caseLastOrderDateColumn;
	public int caseLastOrderQuantityColumn;
	public int eachLastOrderDateColumn;
	public int eachLastOrderQuantityColumn;
	public int reorderPointColumn;
	public int isPerishableColumn;
	public int isDairyColumn;
	public int bcCostColumn;
	public int isRestrictedColumn;

	/**
	 * Read directly by getValue, so calling getValue before bindCursor throws
	 * NullPointerException.
	 */
	public CursorWindow window;

	@Override
	public final void bindCursor(Cursor cursor) {
		if (this.pricebookItemIdColumn == -1) {
			// Each index is unboxed from the name map with no null check. A column missing from
			// the cursor therefore throws NullPointerException at intValue.
			HashMap col = AppUtils.cursorToColumnMap(cursor);
			this._unitSizeColumn = ((Integer)col.get("unit_size")).intValue();
			this.sellSizeColumn = ((Integer)col.get("sell_size")).intValue();
			this.nacsCategoryIdColumn = ((Integer)col.get("nacs_category_id")).intValue();
			this.nacsSubcategoryIdColumn = ((Integer)col.get("nacs_subcategory_id")).intValue();
			this.skuColumn = ((Integer)col.get("sku")).intValue();
			this.upcColumn = ((Integer)col.get("upc")).intValue();
			this.upc2Column = ((Integer)col.get("upc_2")).intValue();
			this.descriptionColumn = ((Integer)col.get("description")).intValue();
			this.wholesalerCategoryIdColumn = ((Integer)col.get("wholesaler_category_id")).intValue();
			this.pricebookItemIdColumn = ((Integer)col.get("pricebook_item_id")).intValue();
			this.itemIdColumn = ((Integer)col.get("item_id")).intValue();
			this.costColumn = ((Integer)col.get("cost")).intValue();
			this.srpColumn = ((Integer)col.get("srp")).intValue();
			this.isBrokenCaseColumn = ((Integer)col.get("is_broken_case")).intValue();
			this.allowanceColumn = ((Integer)col.get("allowance")).intValue();
			this.bcCostColumn = ((Integer)col.get("bc_cost")).intValue();
			this.isIllegalColumn = ((Integer)col.get("is_illegal")).intValue();
			this.locationIdColumn = ((Integer)col.get("location_id")).intValue();
			this.minOrderQuantityColumn = ((Integer)col.get("min_order_quantity")).intValue();
			this.bcMinOrderQuantityColumn = ((Integer)col.get("bc_min_order_quantity")).intValue();
			this.isReturnableColumn = ((Integer)col.get("is_returnable")).intValue();
			this.isDiscontinuedColumn = ((Integer)col.get("is_discontinued")).intValue();
			this.replacementSkuColumn = ((Integer)col.get("replacement_sku")).intValue();
			this.substituteSkuColumn = ((Integer)col.get("substitute_sku")).intValue();
			this.allowanceValidFromColumn = ((Integer)col.get("allowance_valid_from")).intValue();
			this.allowanceValidToColumn = ((Integer)col.get("allowance_valid_to")).intValue();
			this.isRestrictedColumn = ((Integer)col.get("is_restricted")).intValue();
			this.a13WeekAverageQuantityColumn = ((Integer)col.get("a13_week_average_quantity")).intValue();
			this.caseLastOrderDateColumn = ((Integer)col.get("case_last_order_date")).intValue();
			this.caseLastOrderQuantityColumn = ((Integer)col.get("case_last_order_quantity")).intValue();
			this.eachLastOrderDateColumn = ((Integer)col.get("each_last_order_date")).intValue();
			this.eachLastOrderQuantityColumn = ((Integer)col.get("each_last_order_quantity")).intValue();
			this.reorderPointColumn = ((Integer)col.get("reorder_point")).intValue();
			this.isPerishableColumn = ((Integer)col.get("is_perishable")).intValue();
			this.isDairyColumn = ((Integer)col.get("is_dairy")).intValue();
		}

		// Taken again on every bind while the indexes stay cached. A cursor that is not an
		// AbstractWindowedCursor throws ClassCastException here.
		this.window = ((AbstractWindowedCursor)cursor).getWindow();
	}

	@Override
	public final Object getValue(int row) {
		PricebookItemEntity entity = new PricebookItemEntity();
		entity.id = this.window.getInt(row, this.pricebookItemIdColumn);
		entity.itemId = this.window.getInt(row, this.itemIdColumn);
		entity.unitSize = this.window.getInt(row, this._unitSizeColumn);
		entity.sellSize = this.window.getString(row, this.sellSizeColumn);
		entity.cost = this.window.getInt(row, this.costColumn);
		entity.srp = this.window.getInt(row, this.srpColumn);
		entity.locationId = this.window.getInt(row, this.locationIdColumn);
		entity.minOrderQuantity = this.window.getInt(row, this.minOrderQuantityColumn);
		// Flags are true only for a stored 1. A NULL cell reads as 0 and so is false.
		entity.isReturnable = this.window.getInt(row, this.isReturnableColumn) == 1;
		entity.isDiscontinued = this.window.getInt(row, this.isDiscontinuedColumn) == 1;
		entity.isIllegal = this.window.getInt(row, this.isIllegalColumn) == 1;
		entity.isRestricted = this.window.getInt(row, this.isRestrictedColumn) == 1;
		boolean isBrokenCase = this.window.getInt(row, this.isBrokenCaseColumn) == 1;
		entity.isBrokenCase = isBrokenCase;
		// Broken-case cost and minimum order are read only for broken-case rows, and otherwise
		// stay as the new entity has them. For example, is_broken_case 0 leaves bcCost unread even
		// if its column holds 250.
		if (isBrokenCase) {
			entity.bcCost = this.window.getInt(row, this.bcCostColumn);
			entity.bcMinOrderQuantity = this.window.getInt(row, this.bcMinOrderQuantityColumn);
		}

		int quantity = this.window.getInt(row, this.allowanceColumn);
		entity.allowance = quantity;
		// Both allowance dates are read only when the allowance is positive. An allowance of 0 or
		// below leaves them as the new entity has them.
		if (quantity > 0) {
			entity.allowanceValidFrom = this.window.getString(row, this.allowanceValidFromColumn);
			entity.allowanceValidTo = this.window.getString(row, this.allowanceValidToColumn);
		}

		String text = this.window.getString(row, this.skuColumn);
		// NULL text in sku, upc, upc_2 and description becomes the empty string. replacementSku
		// and substituteSku below can keep null.
		if (text == null) {
			text = "";
		}

		entity.sku = text;
		text = this.window.getString(row, this.upcColumn);
		if (text == null) {
			text = "";
		}

		entity.upc = text;
		text = this.window.getString(row, this.upc2Column);
		if (text == null) {
			text = "";
		}

		entity.upc2 = text;
		text = this.window.getString(row, this.descriptionColumn);
		if (text == null) {
			text = "";
		}

		entity.description = text;
		entity.replacementSku = this.window.getString(row, this.replacementSkuColumn);
		entity.substituteSku = this.window.getString(row, this.substituteSkuColumn);
		entity.nacsCategoryId = this.window.getInt(row, this.nacsCategoryIdColumn);
		entity.nacsSubcategoryId = this.window.getInt(row, this.nacsSubcategoryIdColumn);
		entity.wholesalerCategoryId = this.window.getInt(row, this.wholesalerCategoryIdColumn);
		// A positive average is read a second time and assigned. A value of 0 or below leaves the
		// entity's own value.
		quantity = this.window.getInt(row, this.a13WeekAverageQuantityColumn);
		if (quantity > 0) {
			entity.a13WeekAverageOrderQuantity = this.window.getInt(row, this.a13WeekAverageQuantityColumn);
		}

		// Each last-order quantity is always stored, but its date only when the quantity is
		// positive. For example, a case quantity of 3 loads the case date, while 0 leaves it
		// unread.
		quantity = this.window.getInt(row, this.caseLastOrderQuantityColumn);
		entity.caseLastOrderQuantity = quantity;
		if (quantity > 0) {
			entity.caseLastOrderDate = this.window.getString(row, this.caseLastOrderDateColumn);
		}

		quantity = this.window.getInt(row, this.eachLastOrderQuantityColumn);
		entity.eachLastOrderQuantity = quantity;
		if (quantity > 0) {
			entity.eachLastOrderDate = this.window.getString(row, this.eachLastOrderDateColumn);
		}

		entity.reorderPoint = this.window.getInt(row, this.reorderPointColumn);
		entity.isPerishable = this.window.getInt(row, this.isPerishableColumn) == 1;
		entity.isDairy = this.window.getInt(row, this.isDairyColumn) == 1;
		return entity;
	}

	/**
	 * Builds the pricebook-side values. Ids go in as Long and flags as Boolean, which SQLite
	 * stores as 1 or 0, matching the == 1 reads in getValue.
	 */
	public static ContentValues pricebookItemToValues(PricebookItemEntity entity) {
		ContentValues values = new ContentValues();
		values.put("pricebook_item_id", Long.valueOf(entity.id));
		values.put("item_id", Long.valueOf(entity.itemId));
		values.put("cost", Integer.valueOf(entity.cost));
		values.put("bc_cost", Integer.valueOf(entity.bcCost));
		values.put("location_id", Integer.valueOf(entity.locationId));
		values.put("is_broken_case", Boolean.valueOf(entity.isBrokenCase));
		values.put("is_returnable", Boolean.valueOf(entity.isReturnable));
		values.put("is_discontinued", Boolean.valueOf(entity.isDiscontinued));
		values.put("is_restricted", Boolean.valueOf(entity.isRestricted));
		values.put("srp", Integer.valueOf(entity.srp));
		values.put("allowance", Integer.valueOf(entity.allowance));
		values.put("min_order_quantity", Integer.valueOf(entity.minOrderQuantity));
		values.put("bc_min_order_quantity", Integer.valueOf(entity.bcMinOrderQuantity));
		// These string fields may be null. ContentValues keeps a null entry, which is written as
		// SQL NULL.
		values.put("replacement_sku", entity.replacementSku);
		values.put("substitute_sku", entity.substituteSku);
		values.put("allowance_valid_from", entity.allowanceValidFrom);
		values.put("allowance_valid_to", entity.allowanceValidTo);
		values.put("a13_week_average_quantity", Integer.valueOf(entity.a13WeekAverageOrderQuantity));
		values.put("case_last_order_date", entity.caseLastOrderDate);
		values.put("case_last_order_quantity", Integer.valueOf(entity.caseLastOrderQuantity));
		values.put("each_last_order_date", entity.eachLastOrderDate);
		values.put("each_last_order_quantity", Integer.valueOf(entity.eachLastOrderQuantity));
		values.put("reorder_point", Integer.valueOf(entity.reorderPoint));
		// is_perishable and is_dairy are written as false whatever the entity holds.
		values.put("is_perishable", Boolean.valueOf(false));
		values.put("is_dairy", Boolean.valueOf(false));
		return values;
	}

	/**
	 * Builds the product-side values with the entity's itemId as _id, so this row's _id equals the
	 * pricebook row's item_id. Unit size and sell size come through getters, and an entity filled
	 * by getValue carries empty strings rather than null for sku, upc, upc_2 and description.
	 */
	public static ContentValues productToValues(PricebookItemEntity entity) {
		ContentValues values = new ContentValues();
		values.put("_id", Long.valueOf(entity.itemId));
		values.put("sku", entity.sku);
		values.put("upc", entity.upc);
		values.put("upc_2", entity.upc2);
		values.put("description", entity.description);
		values.put("unit_size", Integer.valueOf(entity.getUnitSize()));
		values.put("sell_size", entity.getSellSize());
		values.put("nacs_category_id", Integer.valueOf(entity.nacsCategoryId));
		values.put("nacs_subcategory_id", Integer.valueOf(entity.nacsSubcategoryId));
		return values;
	}
}
