/*
 * Read-only view of a category id and its category name, both ints.
 */
package model;

public interface NacsCategory {
	int getNacsCategoryId();

	int getCategoryName();
}
