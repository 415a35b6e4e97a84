/*
 * Checks Pricing's integer arithmetic for item costs, margins and retail prices against fixed
 * examples; each case builds an item from the helper below and compares Pricing's result with a
 * number worked out by hand.
 */
package model;

import static org.junit.Assert.assertEquals;

import app.retail.entity.ItemRetailPriceEntity;

import org.junit.Test;

/** The price book's margin and retail price rules. */
public class PricingTest {

    /**
     * Builds an item whose getters return the arguments as given, in the order unit size, cost,
     * allowance, suggested retail price, then bc cost.
     */
    private static BcCostCalculable item(int unitSize, int cost, int allowance, int srp, int bcCost) {
        return new BcCostCalculable() {
            public int getUnitSize() { return unitSize; }
            public int getCost() { return cost; }
            public int getAllowance() { return allowance; }
            public int getSrp() { return srp; }
            public int getBcCost() { return bcCost; }
        };
    }

    @Test
    public void marginIsRoundedHalfUpAndCappedAt99() {
        // A price of 250 over a cost of 200 leaves 50, which is 20 percent; 99 over 300 rounds to
        // 33, and 999 over 1000 is held at 99.
        assertEquals(20, Pricing.marginPercent(250, 200));
        assertEquals(33, Pricing.marginPercent(300, 201));
        assertEquals(99, Pricing.marginPercent(1000, 1));
        assertEquals(-25, Pricing.marginPercent(200, 250));
        assertEquals(0, Pricing.marginPercent(0, 100));
    }

    @Test
    public void costsAreSplitPerUnitUnlessThereIsNoUnitSize() {
        // An allowance of 100 over 12 units is about 8.3, so 8 is expected; with a unit size of
        // zero the whole 100 stays.
        assertEquals(8, Pricing.allowancePerUnit(item(12, 0, 100, 0, 0)));
        assertEquals(100, Pricing.allowancePerUnit(item(0, 0, 100, 0, 0)));
        assertEquals(150, Pricing.costPerUnit(item(12, 1800, 0, 0, 0)));
        assertEquals(0, Pricing.margin(item(0, 1800, 0, 250, 0)));
    }

    @Test
    public void effectiveCostPrefersAKnownBcCost() {
        // With a bc cost of zero, the cost per unit (1800 over 12, so 150) is used; a bc cost of
        // 200 takes its place.
        assertEquals(150, Pricing.effectiveCost(item(12, 1800, 0, 250, 0)));
        assertEquals(200, Pricing.effectiveCost(item(12, 1800, 0, 250, 200)));
        assertEquals(20, Pricing.marginWithBc(item(12, 1800, 0, 250, 200)));
    }

    @Test
    public void retailPriceFromMarginEndsInNine() {
        ItemRetailPriceEntity byMargin = new ItemRetailPriceEntity(1, 2L, 3, 1, 30);
        byMargin.active = true;
        assertEquals(219, Pricing.priceForCalc(byMargin, item(12, 1800, 0, 250, 0)));
        ItemRetailPriceEntity fixed = new ItemRetailPriceEntity(1, 2L, 3, 1, 30);
        assertEquals(30, Pricing.priceForCalc(fixed, item(12, 1800, 0, 250, 0)));
    }

    @Test
    public void totalCostLeavesOutNonPositiveAllowances() {
        // The allowance of 100 is added to the cost of 1800; a negative allowance adds nothing.
        assertEquals(1900, Pricing.totalCost(item(12, 1800, 100, 0, 0)));
        assertEquals(1800, Pricing.totalCost(item(12, 1800, -100, 0, 0)));
    }
}
