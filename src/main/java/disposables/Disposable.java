package disposables;

/** Something that can be released once; disposing again does nothing more. */
public interface Disposable {
    /**
     * Implementations must tolerate repeated calls; only the first releases anything.
     */
    void dispose();
}
