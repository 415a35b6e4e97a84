package usecase;

/**
 * Base of the home lists' mappers: each maps its input (entities, grouped rows) to the rows a list
 * shows. Callers run apply off the main thread (MapperCoroutine, EntityListJob).
 */
public abstract class BadgeUtils {
    /** Whether the app serves a single store location; the home menu then leaves out the all-locations entries. */
    public static boolean isSingleLocation;

    public abstract Object apply(Object input);

    /** The same as apply, under the name some mappers' callers use. */
    public Object map(Object input) {
        return apply(input);
    }

    /** The same as apply, under the name the inventory jobs (InvoiceLoadJob) call. */
    public Object execute(Object input) {
        return apply(input);
    }

    /**
     * The same as apply, under the name the spinner loads (LoadIfQueryContinuation,
     * LoadKeysContinuation) and the retail price sheet's state job (UpdatePriceContinuation) call.
     */
    public Object load(Object input) {
        return apply(input);
    }

    /** The same as apply, under the name the inventory invoices' filter (InventoryInvoiceFilter) declares. */
    public Object transform(Object input) {
        return apply(input);
    }

    /** The same as apply, under the name the category spinner's load (LoadItemsContinuation) calls. */
    public Object mapItems(Object input) {
        return apply(input);
    }
}
