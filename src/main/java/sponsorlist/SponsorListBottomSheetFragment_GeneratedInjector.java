/*
 * Declares one no-argument method named for injecting the sponsor list sheet fragment.
 */
package sponsorlist;

public interface SponsorListBottomSheetFragment_GeneratedInjector {
    void injectSponsorListBottomSheetFragment();
}
