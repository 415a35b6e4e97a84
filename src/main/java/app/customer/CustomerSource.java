package app.customer;

/**
 * The source of the customers' (store locations') data.
 */
public class CustomerSource {
}
