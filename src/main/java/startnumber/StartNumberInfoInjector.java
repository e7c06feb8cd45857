package startnumber;

public interface StartNumberInfoInjector {
    void inject();
}
