/*
 * Plain mutable record of one new item: identity, price, unit size, category, descriptive text,
 * media paths, and a start and end date. All of these are public fields, with getters for part of
 * them and a readable toString.
 */
package app.newitem;

import text.StringUtils;

public final class NewItemEntity {
    public String endDate;
    public String imagePath;
    public String itemInfo;
    public String sku;
    public String startDate;
    public String videoLink;
    public int unitSize;
    public int nacsCategoryId;
    public int srp;
    public int cost;
    public int itemId;
    public String description;

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes and numbers are not, so for itemId 7 and sku
        // A1 the text begins NewItemEntity{id=7, sku='A1'. A null string field appears as null
        // inside the quotes.
        StringBuilder builder = new StringBuilder("NewItemEntity{id=");
        builder.append(this.itemId);
        builder.append(", sku='");
        builder.append(this.sku);
        builder.append("', description='");
        builder.append(this.description);
        builder.append("', cost=");
        builder.append(this.cost);
        builder.append(", srp=");
        builder.append(this.srp);
        builder.append(", unitSize=");
        builder.append(this.unitSize);
        builder.append(", nacsCategoryId=");
        builder.append(this.nacsCategoryId);
        builder.append(", itemInfo='");
        builder.append(this.itemInfo);
        builder.append("', imagePath='");
        builder.append(this.imagePath);
        builder.append("', videoLink='");
        builder.append(this.videoLink);
        builder.append("', startDate='");
        builder.append(this.startDate);
        builder.append("', endDate='");
        return StringUtils.appendAndToString(builder, this.endDate, "'}");
    }

    // the getters the new items' merge into the price book (app.cache.NewItemsMapper) calls.
    public String getSku() {
        return sku;
    }
    public int getCost() {
        return cost;
    }
    public int getItemId() {
        return itemId;
    }
    public String getStartDate() {
        return startDate;
    }
    public String getEndDate() {
        return endDate;
    }
    public int getSrp() {
        return srp;
    }
    public String getDescription() {
        return description;
    }
    public int getUnitSize() {
        return unitSize;
    }
    /**
     * nacsCategoryId is also the key DataBuilderTask groups new items by.
     */
    public int getNacsCategoryId() {
        return nacsCategoryId;
    }
}
