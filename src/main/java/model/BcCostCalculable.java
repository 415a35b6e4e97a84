package model;

/**
 * Interface for values that can also report a bc cost.
 */
public interface BcCostCalculable extends Calculable {
	// 0 means no bc cost is known; the per-unit cost is used instead
	int getBcCost();
}
