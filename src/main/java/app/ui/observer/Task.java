package app.ui.observer;

/**
 * Unit of work with no arguments or result, run by callers.
 */
public interface Task {
    void run();
}
