package actions;

/**
 * What waits for a file download, under the names app.work.ResumeCallback gives it: resume when
 * the file is there, cancel when it failed. It is the download queue's callbacks.Action: the
 * queue's success resumes it, its failure cancels it.
 */
public interface Action extends callbacks.Action {

    void cancel();

    void resume();

    @Override
    default void onSuccess() {
        resume();
    }

    @Override
    default void onError() {
        cancel();
    }
}
