package model;

/** @noinspection WeakerAccess, unused */
public interface Calculable {
	/**
	 * Cost and allowance are totals for the unit size. Pricing divides them per unit and compares
	 * the result with the srp.
	 */
	int getUnitSize();

	int getCost();

	int getAllowance();

	int getSrp();
}
