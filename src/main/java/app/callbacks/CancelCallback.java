package app.callbacks;

/**
 * Listener that is called when an action is cancelled.
 */
public interface CancelCallback
{
    void onCancel();
}
