package app.callbacks;

/**
 * Listener that is called when an action is triggered.
 */
public interface ActionCallback
{
    void onAction();
}
