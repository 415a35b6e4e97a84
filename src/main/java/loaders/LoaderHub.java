package loaders;

import load.LoadTask;
import providers.DataProviderCallback;
import providers.LoaderRegistry;

/** LoaderRegistry under the names the invoice details screen uses (of, load). */
public class LoaderHub extends LoaderRegistry {

    public static LoaderHub of(Object owner) {
        return (LoaderHub) LoaderRegistry.get(owner);
    }

    public LoadTask load(int id, DataProviderCallback callback) {
        return register(id, callback);
    }
}
