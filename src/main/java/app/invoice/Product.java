/*
 * Holds one product's catalogue and pricing fields, and exposes cost, srp, allowance and unit size
 * through the Calculable interface so code written against Calculable can compute with a product.
 */
package app.invoice;

import android.text.TextUtils;

import model.Barcode;
import model.Calculable;

public final class Product implements Calculable {
    public String brand;
    public String name;
    public String sku;
    public String colour;
    public String barcode;
    public String imageUrl;
    public int cost;
    public int srp;
    public int allowance;
    public boolean taxable;
    public int weight;
    public int unitSize;
    public boolean nonReceivable;
    public int limit;
    public int minQuantity;
    public int sortOrder;
    public int rank;
    public int stock;
    public int revision;
    public long itemId;

    @Override
    public int getCost() {
        return this.cost;
    }

    @Override
    public int getSrp() {
        return this.srp;
    }

    @Override
    public int getAllowance() {
        return this.allowance;
    }

    @Override
    public int getUnitSize() {
        return this.unitSize;
    }

    /**
     * TextUtils.isEmpty is true for both a null and a zero-length name, so either case shows the
     * Barcode.label text built from sku and brand instead of the name.
     */
    public final String getDisplayName() {
        return TextUtils.isEmpty(this.name) ? Barcode.label(this.sku, this.brand) : this.name;
    }
}
