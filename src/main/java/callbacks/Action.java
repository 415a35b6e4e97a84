package callbacks;

/**
 * What waits for a file download: onSuccess when the file is there, onError when it failed.
 */
public interface Action {
    void onSuccess();

    void onError();
}
