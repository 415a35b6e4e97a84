package app.cursor2;

import barcode.NotFoundException;
import barcode.ResultPoint;
import app.db.helpers.AppUtils;
import app.data.entity.PickupItemEntity;
import flyer.FlyerItemSetEntity;
import app.view.finder.UiHelpers;
import matrix.BitMatrix;
import app.entity.ItemSettings;
import app.entity.StockStatus;
import kotlin.jvm.internal.Intrinsics;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;

import java.util.HashMap;

/**
 * Reads one row of a bound cursor into an entity chosen by mode, or, when built from a BitMatrix,
 * searches that image for a white-bordered rectangle. Both uses share the six int fields and
 * window. getValue on an image instance therefore fails its CursorWindow cast.
 */
public final class CursorRowAdapter implements CursorReader {
	// Modes 0-3 read cursor rows; mode 4 detects a white rectangle in a BitMatrix
	// and reuses the column fields as height, width, left, right, down and up.
	public int mode;

	/**
	 * In modes 0-3 these hold column indexes whose names match the columns only loosely. In mode
	 * 2, for example, _sortOrderColumn holds "description" and _itemSelect holds "tote_number".
	 */
	public int idColumn;
	public int _sortOrderColumn;
	public int _descrColumn;
	public int _itemQty;
	public int _itemActive;
	public int _itemSelect;
	public Object window;

	@Override
	public void bindCursor(Cursor cursor) {
		// Column indexes are looked up only while idColumn is -1 and are then kept, so every
		// cursor bound to one instance must have the same column layout. The window is refreshed
		// on every call. The cast throws ClassCastException for a cursor that isn't an
		// AbstractWindowedCursor.
		switch (this.mode) {
			case 0: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
					// Mode 0 unboxes each lookup directly, so a missing column name ends in a
					// NullPointerException rather than the not-null check the other modes use.
					this.idColumn = ((Integer)col.get("item_id")).intValue();
					this._sortOrderColumn = ((Integer)col.get("sku")).intValue();
					this._descrColumn = ((Integer)col.get("is_broken_case")).intValue();
					this._itemQty = ((Integer)col.get("is_released")).intValue();
					this._itemActive = ((Integer)col.get("quantity_to_deliver")).intValue();
					this._itemSelect = ((Integer)col.get("delivery_date")).intValue();
				}

				this.window = ((AbstractWindowedCursor)cursor).getWindow();
			}
			break;

			case 1: {
				if (this.idColumn == -1) {
					HashMap col = AppUtils.cursorToColumnMap(cursor);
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

			// Mode 3 and any unknown mode, including 4, land here and read the flyer item set
			// columns.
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
		switch (this.mode) {
			case 0: {
				ItemSettings settings = new ItemSettings();
				settings.sku = "";
				settings.itemId = ((CursorWindow)this.window).getInt(row, this.idColumn);
				// Only a stored 1 counts as true; 0 or 2 read as false.
				settings.isBrokenCase = ((CursorWindow)this.window).getInt(row, this._descrColumn) == 1;
				settings.isReleased = ((CursorWindow)this.window).getInt(row, this._itemQty) == 1;
				settings.sku = ((CursorWindow)this.window).getString(row, this._sortOrderColumn);
				settings.quantityToDeliver = ((CursorWindow)this.window).getInt(row, this._itemActive);
				settings.deliveryDate = ((CursorWindow)this.window).getString(row, this._itemSelect);
				return settings;
			}

			case 1: {
				// All five numeric columns are read as long. In order they are item_id,
				// warehouse_id, case_inventory_level, each_inventory_level and
				// average_daily_movement.
				long qty = this.requireWindow().getLong(row, this.idColumn);
				long qtyLong = this.requireWindow().getLong(row, this._sortOrderColumn);
				long beQty = this.requireWindow().getLong(row, this._descrColumn);
				long groupId = this.requireWindow().getLong(row, this._itemQty);
				long groupQty = this.requireWindow().getLong(row, this._itemActive);
				String shippedByDate = this.requireWindow().getString(row, this._itemSelect);
				return new StockStatus(qty, qtyLong, beQty, groupId, groupQty, shippedByDate);
			}

			case 2: {
				// A NULL sku, description or tote_number fails the not-null check instead of
				// reaching PickupItemEntity.
				String sku = this.requireWindow().getString(row, this.idColumn);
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
				// As in mode 0, only a stored 1 makes either availability flag true.
				boolean availableForOrdering = this.requireWindow().getInt(row, this._itemQty) == 1;
				boolean availableForPrebooking = this.requireWindow().getInt(row, this._itemActive) == 1;
				String shipDate = this.requireWindow().getString(row, this._itemSelect);
				Intrinsics.checkNotNullExpressionValue(shipDate, "getString(...)");
				return new FlyerItemSetEntity(id, groupId, description, availableForOrdering, availableForPrebooking, shipDate);
			}
		}
	}

	/**
	 * Returns the window stored by bindCursor; getValue before any bind reaches the null branch.
	 */
	public CursorWindow requireWindow() {
		switch (this.mode) {
			case 1: {
				CursorWindow cursorWindow = (CursorWindow)this.window;
				if (cursorWindow == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cursorWindow");
					// If the helper returns, this still ends the path with a NullPointerException.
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

	public CursorRowAdapter(int mode) {
		this.mode = mode;
	}

	/**
	 * Sets up an initSize box centred on (x, y). halfsize uses integer division, so 10 and 11 both
	 * give 5. For example, x 50 and y 40 give left 45, right 55, up 35 and down 45.
	 */
	public CursorRowAdapter(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
		super();
		this.mode = 4;
		this.window = image;
		int height = this.idColumn = image.height;
		int width = this._sortOrderColumn = image.width;
		int halfsize = initSize / 2;
		int leftInit = this._descrColumn = x - halfsize;
		int rightInit = this._itemQty = x + halfsize;
		int upInit = this._itemSelect = y - halfsize;
		int downInit = this._itemActive = y + halfsize;
		// The starting box must lie wholly inside the image. left and up must be at least 0, right
		// at most width - 1, and down at most height - 1.
		if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
			throw NotFoundException.getNotFoundInstance();
		}
	}

	public CursorRowAdapter(BitMatrix image) throws NotFoundException {
		// With a 10-pixel box at the centre, the image must be at least 11 pixels each way. A
		// 10-wide image gives left 0 and right 10, which equals width and throws.
		this(image, 10, image.width / 2, image.height / 2);
	}

	/**
	 * Grows the box until all four borders are white, then looks for one black pixel near each
	 * corner. Throws NotFoundException if the box reaches an image edge or a corner finds no
	 * black.
	 */
	public ResultPoint[] findCorners() throws NotFoundException {
		int startx = this._descrColumn;
		int endx = this._itemQty;
		int ytop = this._itemSelect;
		int ybot = this._itemActive;
		// Starts true so the first pass always runs. The loop ends only after a pass in which no
		// border moved because of black.
		boolean aBlackPointFoundOnBorder = true;
		boolean right = false;
		boolean bottom = false;
		boolean left = false;
		boolean top = false;
		int width;
		boolean sizeExceeded;

		// Push each border outwards while it still touches black pixels.
		borderLoop:
		while (true) {
			width = this._sortOrderColumn;
			if (!aBlackPointFoundOnBorder) {
				sizeExceeded = false;
				break;
			}

			boolean rightBorderNotWhite = true;
			aBlackPointFoundOnBorder = false;
			// Until this side meets black, white columns are skipped too, so the border keeps
			// moving out. After that it stops at the first all-white column. A side that never
			// meets black runs to the image edge and the search fails.
			while ((rightBorderNotWhite || !right) && endx < width) {
				rightBorderNotWhite = this.hasBlackInRange(ytop, ybot, endx, false);
				if (rightBorderNotWhite) {
					++endx;
					right = true;
					aBlackPointFoundOnBorder = true;
					continue;
				}
				if (!right) {
					++endx;
				}
			}

			// endx == width means the right border has left the image.
			if (endx < width) {
				boolean bottomBorderNotWhite = true;
				while (true) {
					int height = this.idColumn;
					// Within a pass the bottom row is scanned first. Once it is white after having
					// met black, the left and top borders are handled and a new pass begins.
					if (!bottomBorderNotWhite && bottom || ybot >= height) {
						if (ybot >= height) {
							break;
						}

						boolean leftBorderNotWhite = true;
						while ((leftBorderNotWhite || !left) && startx >= 0) {
							leftBorderNotWhite = this.hasBlackInRange(ytop, ybot, startx, false);
							if (leftBorderNotWhite) {
								--startx;
								left = true;
								aBlackPointFoundOnBorder = true;
								continue;
							}
							if (!left) {
								--startx;
							}
						}

						// Left, top and bottom borders leaving the image all fall through to
						// sizeExceeded.
						if (startx < 0) {
							break;
						}

						boolean topBorderNotWhite = true;
						while ((topBorderNotWhite || !top) && ytop >= 0) {
							topBorderNotWhite = this.hasBlackInRange(startx, endx, ytop, true);
							if (topBorderNotWhite) {
								--ytop;
								aBlackPointFoundOnBorder = true;
								top = true;
								continue;
							}
							if (!top) {
								--ytop;
							}
						}

						if (ytop < 0) {
							break;
						}

						continue borderLoop;
					}

					bottomBorderNotWhite = this.hasBlackInRange(startx, endx, ybot, true);
					if (bottomBorderNotWhite) {
						++ybot;
						bottom = true;
						aBlackPointFoundOnBorder = true;
						continue;
					}
					if (!bottom) {
						++ybot;
					}
				}
			}

			// Reached only when some border has run off the image.
			sizeExceeded = true;
			break;
		}

		if (sizeExceeded) {
			throw NotFoundException.getNotFoundInstance();
		}

		// Bounds the corner search; with startx 40 and endx 60, offsets 1 to 19 are tried.
		int maxSize = endx - startx;
		ResultPoint bottomLeft = null;

		for (int i = 1; bottomLeft == null && i < maxSize; ++i) {
			// Each try cuts the corner with a diagonal from i pixels above the corner to i pixels
			// right of it, moving inward as i grows. The first black pixel on it is taken. Points
			// stay in range because startx ≥ 0, endx < width, ytop ≥ 0 and ybot < height here.
			bottomLeft = this.findBlackOnSegment((float)startx, (float)(ybot - i), (float)(startx + i), (float)ybot);
		}

		if (bottomLeft == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint topLeft = null;

		for (int i = 1; topLeft == null && i < maxSize; ++i) {
			topLeft = this.findBlackOnSegment((float)startx, (float)(ytop + i), (float)(startx + i), (float)ytop);
		}

		if (topLeft == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint topRight = null;

		for (int i = 1; topRight == null && i < maxSize; ++i) {
			topRight = this.findBlackOnSegment((float)endx, (float)(ytop + i), (float)(endx - i), (float)ytop);
		}

		if (topRight == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		ResultPoint bottomRight = null;

		for (int i = 1; bottomRight == null && i < maxSize; ++i) {
			bottomRight = this.findBlackOnSegment((float)endx, (float)(ybot - i), (float)(endx - i), (float)ybot);
		}

		if (bottomRight == null) {
			throw NotFoundException.getNotFoundInstance();
		}

		// Each point is shifted by one pixel per axis. The direction set depends on whether
		// bottomRight lies left of the image centre; with width 100, a bottomRight.x of 49 takes
		// the first set.
		float corr = 1.0F;
		if (bottomRight.x < (float)width / 2.0F) {
			return new ResultPoint[]{
					new ResultPoint(topLeft.x - corr, topLeft.y + corr),
					new ResultPoint(bottomLeft.x + corr, bottomLeft.y + corr),
					new ResultPoint(topRight.x - corr, topRight.y - corr),
					new ResultPoint(bottomRight.x + corr, bottomRight.y - corr)};
		} else {
			return new ResultPoint[]{
					new ResultPoint(topLeft.x + corr, topLeft.y + corr),
					new ResultPoint(bottomLeft.x + corr, bottomLeft.y - corr),
					new ResultPoint(topRight.x - corr, topRight.y + corr),
					new ResultPoint(bottomRight.x - corr, bottomRight.y - corr)};
		}
	}

	/**
	 * Walks from p1 towards p2 in roughly one-pixel steps and returns the first black pixel, or
	 * null. Only dis points are sampled starting at p1, so p2 itself is never tested. For a
	 * segment 1.41 long, only p1 is checked.
	 */
	public ResultPoint findBlackOnSegment(float p1x, float p1y, float p2x, float p2y) {
		int dis = UiHelpers.roundToInt(UiHelpers.floatDistance(p1x, p1y, p2x, p2y));
		// dis is at least 1 for every segment findCorners passes, since its shortest diagonal is
		// about 1.41 long.
		float xStep = (p2x - p1x) / (float)dis;
		float yStep = (p2y - p1y) / (float)dis;

		for (int i = 0; i < dis; ++i) {
			int x = UiHelpers.roundToInt((float)i * xStep + p1x);
			int y = UiHelpers.roundToInt((float)i * yStep + p1y);
			if (((BitMatrix) this.window).get(x, y)) {
				return new ResultPoint((float)x, (float)y);
			}
		}

		return null;
	}

	// Looks for a black pixel along a row (isMinor) or a column between start and end inclusive.
	public boolean hasBlackInRange(int v1v2Start, int v1v2End, int v3InrangeMiss, boolean isMinor) {
		// Bounds are inclusive, and start greater than end returns false. BitMatrix.get takes (x,
		// y), so the isMinor branch varies x with v3InrangeMiss as y.
		BitMatrix image = (BitMatrix) this.window;
		if (isMinor) {
			for (int i = v1v2Start; i <= v1v2End; ++i) {
				if (image.get(i, v3InrangeMiss)) {
					return true;
				}
			}
		} else {
			for (int i = v1v2Start; i <= v1v2End; ++i) {
				if (image.get(v3InrangeMiss, i)) {
					return true;
				}
			}
		}

		return false;
	}
}
