package sponsorlist;

public interface SponsorListInjector {
    void inject();
}
