package loaders;

import load.LoadTask;
import loading.LoaderListener;

/**
 * LoadTask under the names the promo (MelreMex) details screen uses: prepare() is reset(), and the
 * listener it sets is the task's watcher.
 */
public abstract class ItemsLoader extends LoadTask {
    public LoaderListener listener;

    public void prepare() {
        reset();
    }

    @Override
    public void execute() {
        if (this.listener != null) {
            this.watcher = this.listener;
        }
        super.execute();
    }
}
