package app.entity;

/**
 * The wholesaler the user works for, as the wholesalers table stores it.
 */
public final class SessionState {
    public int id;
    public String wholesalerName;
    public String state;
    public String city;
    public String street1;
    public String street2;
    public String zip;
    public String phone;
}
