package app.reconciliation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Status of a requested credit, matched by the status_code that the server sends. A code that
 * matches none of them reads as UNKNOWN.
 */
public enum Order2 {
    Credited("CREDITED"),
    Billed("BILLED"),
    NotGiven("NOT_GIVEN"),
    UNKNOWN("");

    /** The entries in declaration order, searched first to last by code. */
    public static final List<Order2> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String code;

    Order2(String code) {
        this.code = code;
    }
}
