package app.action;

/**
 * Single no-argument, no-result callback; implementations carry their own state.
 */
public interface Action {
    void perform();
}
