/*
 * Declares one no-argument method named for injecting the start number info sheet fragment.
 */
package startnumber;

public interface StartNumberInfoBottomSheetFragment_GeneratedInjector {
    void injectStartNumberInfoBottomSheetFragment();
}
