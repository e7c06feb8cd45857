package app.callbacks;

/**
 * Listener that is called when something finishes.
 */
public interface FinishCallback
{
    void onFinish();
}
