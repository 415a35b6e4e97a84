/*
 * Finds the four corners of a black region enclosed by white in a BitMatrix. The constructor sets
 * a square box around a start point. findCorners grows that box until each side lies on a line
 * with no black, then walks diagonals inward from each corner of the box to the first black pixel.
 * hasBlackInRange tests one side of the box and findBlackOnSegment samples one diagonal; both read
 * the image held in window. A box that reaches the image edge, or a corner with no black on any
 * diagonal, ends in NotFoundException.
 */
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
 * ZXing core's WhiteRectangleDetector, R8-merged into {@link CursorRowAdapter} (its mode 4), moved
 * here unchanged: only the pending copy barcode/datamatrix/DataMatrixReader calls it. Stays
 * pending; the class keeps its merged name so that the constructors read as they did.
 */
final class CursorRowAdapterDetectorCopy {
static final class CursorRowAdapter {
	private int mode;
	private Object window;
	/**
	 * idColumn and _sortOrderColumn hold the image height and width. _descrColumn, _itemQty,
	 * _itemSelect and _itemActive hold the left, right, top and bottom edges of the initial box.
	 */
	private int idColumn;
	private int _sortOrderColumn;
	private int _descrColumn;
	private int _itemQty;
	private int _itemSelect;
	private int _itemActive;

	public CursorRowAdapter(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
		super();
		this.mode = 4;
		this.window = image;
		int height = this.idColumn = image.height;
		int width = this._sortOrderColumn = image.width;
		// With the default initSize 10 on a 100 by 80 image, the start point is (50, 40) and
		// halfsize is 5, which gives left 45, right 55, top 35 and bottom 45.
		int halfsize = initSize / 2;
		int leftInit = this._descrColumn = x - halfsize;
		int rightInit = this._itemQty = x + halfsize;
		int upInit = this._itemSelect = y - halfsize;
		int downInit = this._itemActive = y + halfsize;
		if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
			throw NotFoundException.getNotFoundInstance();
		}
	}

	public CursorRowAdapter(BitMatrix image) throws NotFoundException {
		this(image, 10, image.width / 2, image.height / 2);
	}

	public ResultPoint[] findCorners() throws NotFoundException {
		// The box is copied into locals and never written back, so each call starts from the
		// constructor's box.
		int startx = this._descrColumn;
		int endx = this._itemQty;
		int ytop = this._itemSelect;
		int ybot = this._itemActive;
		// Starts true so that the first pass runs. Each pass clears it, and the loop ends only
		// after a full pass in which no side moved onto black.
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
			// Until this side has met black it also steps out over white columns; after that it
			// stops at the first column with no black between ytop and ybot.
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

			if (endx < width) {
				boolean bottomBorderNotWhite = true;
				while (true) {
					int height = this.idColumn;
					// The bottom side is done once it has met black and then reached a white row,
					// or once it runs off the image. The left and top sides are then grown in this
					// branch before the next pass.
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

			// Reached when a side runs off the image, so the region has no white border inside the
			// image.
			sizeExceeded = true;
			break;
		}

		if (sizeExceeded) {
			throw NotFoundException.getNotFoundInstance();
		}

		// Limits the diagonal offsets: startx 40 and endx 60 give 20, so i runs from 1 to 19.
		int maxSize = endx - startx;
		ResultPoint bottomLeft = null;

		// Each try uses a diagonal i pixels in from the box's bottom-left corner, so the first
		// black pixel found is the one nearest that corner.
		for (int i = 1; bottomLeft == null && i < maxSize; ++i) {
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

		float corr = 1.0F;
		// Whether bottomRight lies left of the image's middle column decides the signs of the
		// one-pixel shifts. With width 100 and bottomRight.x 40, this branch turns topLeft (20,
		// 30) into (19, 31).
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

	public ResultPoint findBlackOnSegment(float p1x, float p1y, float p2x, float p2y) {
		// Samples i from 0 to dis minus 1, so p1 is tested and p2 is not. When dis is 0 the loop
		// does not run and null is returned.
		int dis = UiHelpers.roundToInt(UiHelpers.floatDistance(p1x, p1y, p2x, p2y));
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
}
