package app.delivery.load;

/**
 * Base of the screens' one-shot loaders (the promo item copies, the invoice by id): a subclass
 * answers load() with the data it reads.
 */
public abstract class BaseLoader {
    /** Reads the loader's data. */
    public abstract Object load();
}
