package signals;

/**
 * General, minimal callback interface.
 *
 */
public interface Signal {
    /**
     * Takes no arguments, so any context must come from the implementing object.
     */
    void onSignal();
}
