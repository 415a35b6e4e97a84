/*
 * Exposes eight user column names, including role and password_days_left, as a public array on a
 * BasePageLoader.
 */
package app.inventory3;

import app.data.credited.BasePageLoader;

public final class UserColumnsQuery extends BasePageLoader {
    public final String[] columns = {"_id", "first_name", "last_name", "email", "phone", "user_role_code", "user_role_name", "password_days_left"};

    public UserColumnsQuery() {
        super(2);
    }
}
