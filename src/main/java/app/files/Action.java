package app.files;

/**
 * What to do with a requested file: run once the file is ready, cancel when it is given up.
 */
public interface Action {

    void run();

    void cancel();
}
