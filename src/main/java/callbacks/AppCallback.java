package callbacks;

/**
 * Single no-argument callback; FragmentInjectorImpl implements it with an empty body.
 */
public interface AppCallback {
    void handle();
}
