/*
 * Pairs an integer id with a label string as plain mutable fields.
 */
package app.retail.entity;

public final class RetailLabelEntity {

    public int id;
    public String label;

}
