package app.files;

/**
 * What to do with a requested file: run once the file is ready, cancel when it is given up. It is
 * the download queue's callbacks.Action under the names the flyer image's download uses: the
 * queue's success runs it, its failure cancels it.
 */
public interface Action extends callbacks.Action {

    void run();

    void cancel();

    @Override
    default void onSuccess() {
        run();
    }

    @Override
    default void onError() {
        cancel();
    }
}
