package model;

/**
 * Where an order came from (OrderEntity.orderOrigin): a marketing flyer, a promotion or a smart
 * set; any other value is an order started by hand.
 */
public final class OrderOrigin {
    public static final int MARKETING_FLYER = 2;
    public static final int MARKETING_PROMO = 3;
    public static final int MARKETING_SMARTSET = 4;

    private OrderOrigin() {
    }
}
