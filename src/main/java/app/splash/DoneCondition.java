/*
 * Reports through isDone whether the wait that a PreDrawGuard checks before each frame is over.
 */
package app.splash;

public interface DoneCondition {
    boolean isDone();
}
