/*
 * Implementers must supply a single no-argument void method, injectRaceDetailBottomSheetFragment.
 */
package injection;

public interface RaceDetailBottomSheetFragment_GeneratedInjector {
    void injectRaceDetailBottomSheetFragment();
}
