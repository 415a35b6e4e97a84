/*
 * Pairs a location id with a count as two mutable integer fields.
 */
package app.retail.entity;

public final class RetailLocationCount {

    public int locationId;
    public int count;

}
