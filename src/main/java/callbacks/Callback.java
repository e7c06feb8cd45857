package callbacks;

/**
 * General, minimal callback interface.
 *
 */
public interface Callback {
    /**
     * Takes no arguments, so any context must come from the implementing object.
     */
    void onEvent();
}
