package app.delivery.load;

import loaders.ItemsLoader;

/**
 * Base of the screens' one-shot loaders (the promo item copies, the invoice by id): a subclass
 * answers load() with the data it reads; ItemsLoader runs it off the main thread.
 */
public abstract class BaseLoader extends ItemsLoader {
    /** Reads the loader's data. */
    @Override
    public abstract Object load();
}
