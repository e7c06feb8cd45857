package app.callbacks;

/**
 * Listener that is called when something is closed.
 */
public interface CloseCallback
{
    void onClose();
}
