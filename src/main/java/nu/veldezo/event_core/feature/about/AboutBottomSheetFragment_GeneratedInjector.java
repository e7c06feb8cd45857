/*
 * Hilt_AboutBottomSheetFragment casts its component to this type and calls it on first attach.
 */
package nu.veldezo.event_core.feature.about;

public interface AboutBottomSheetFragment_GeneratedInjector {
    void injectAboutBottomSheetFragment(AboutBottomSheetFragment fragment);
}
