package app.callbacks;

/**
 * Listener that is called when a reset is requested.
 */
public interface ResetCallback
{
    void onReset();
}
