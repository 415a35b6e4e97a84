package loading;

import loaders.ItemsLoader;
import tasks.TaskWatcher;

/** TaskWatcher under the name the promo (MelreMex) details screen gives its loader's listener. */
public class LoaderListener extends TaskWatcher {
    public LoaderListener(ItemsLoader loader) {
        super(loader);
    }
}
