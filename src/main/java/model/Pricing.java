package model;

import app.retail.entity.ItemRetailPriceEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** @noinspection WeakerAccess, unused */
public abstract class Pricing {
	public static final RoundingMode rounding = RoundingMode.HALF_UP;
	/** rounding under the name the price book rows read. */
	public static final RoundingMode ROUNDING_MODE = rounding;
	public static final BigDecimal maxMargin = BigDecimal.valueOf(99);
	/** rounding under the name that the item details screen reads. */
	public static final RoundingMode roundingMode = rounding;

	/**
	 * Returns a whole percent, rounded half up, capped at 99 and not floored. Example: srp 250,
	 * cost 200 gives 20. Cost above srp gives a negative value.
	 */
	public static int marginPercent(int srp, int cost) {
		if (srp == 0) return 0;

		return BigDecimal.valueOf((srp - cost) * 100)
				.divide(BigDecimal.valueOf(srp), 0, rounding)
				.min(maxMargin)
				.intValueExact();
	}

	/**
	 * Example: allowance 100 over unit size 12 is 8.33, which rounds to 8. A unit size of zero or
	 * less returns the whole allowance.
	 */
	public static final int allowancePerUnit(Calculable calculable) {
		int result;

		if (calculable.getUnitSize() > 0) {
			result = BigDecimal.valueOf(calculable.getAllowance())
					.divide(BigDecimal.valueOf(calculable.getUnitSize()), 0, rounding)
					.intValueExact();
		} else {
			result = calculable.getAllowance();
		}

		return result;
	}

	public static final int costPerUnit(Calculable calculable) {
		int result;

		if (calculable.getUnitSize() > 0) {
			result = BigDecimal.valueOf(calculable.getCost())
					.divide(BigDecimal.valueOf(calculable.getUnitSize()), 0, rounding)
					.intValueExact();
		} else {
			result = calculable.getCost();
		}

		return result;
	}

	public static final int margin(Calculable calculable) {
		if (calculable.getUnitSize() == 0) return 0; // avoid division by zero

		return marginPercent(calculable.getSrp(), BigDecimal.valueOf(calculable.getCost())
				.divide(BigDecimal.valueOf(calculable.getUnitSize()), 0, rounding)
				.intValueExact());
	}

	/** margin under the name the new items list shows the gross profit by. */
	public static final int grossProfitPercent(Calculable calculable) {
		return margin(calculable);
	}

	public static final int marginWithBc(BcCostCalculable calculable) {
		if (calculable.getUnitSize() == 0) return 0; // no margin without a unit size

		return marginPercent(calculable.getSrp(), effectiveCost(calculable));
	}

	/**
	 * An active price returns its stored value. Otherwise, the margin percent is worked out from
	 * that value and the effective cost.
	 */
	public static final int priceFor(ItemRetailPriceEntity price, BcCostCalculable calculable) {
		if (price.active) {
			return price.value;
		} else {
			return marginPercent(price.value, effectiveCost(calculable));
		}
	}

	public static final int priceForCalc(ItemRetailPriceEntity price, Calculable calculable) {
		if (!price.active) {
			return price.value;
		} else {
			// 100f forces float division. Example: value 30 and cost per unit 150 give 150/0.7 =
			// 214.3, truncated to 210, then 219.
			float factor = ((100-price.value)/100f);
			return (((int)((costPerUnit(calculable) / factor)/10))*10)+9;
		}
	}

	public static final int effectiveCost(BcCostCalculable calculable) {
		int bcCost = calculable.getBcCost();
		// A bc cost of 0 means unknown, so the per-unit cost is used.
		return bcCost == 0 ? costPerUnit(calculable) : bcCost;
	}

	/** effectiveCost under the name the price book rows call it by. */
	public static final int getEffectiveCost(BcCostCalculable calculable) {
		return effectiveCost(calculable);
	}

	public static final int totalCost(Calculable calculable) {
		int total = calculable.getCost();
		// Zero or negative allowances are left out of the total.
		if (calculable.getAllowance() > 0) {
			total = total + calculable.getAllowance();
		}
		return total;
	}

	/**
	 * The item details screen's names: the regular cost that an offer's price is struck through
	 * against (the cost with the allowance, totalCost) and the margin percent (margin).
	 */
	public static final int getRegularCost(Calculable calculable) {
		return totalCost(calculable);
	}

	public static final int getMarginPercent(Calculable calculable) {
		return margin(calculable);
	}
}
