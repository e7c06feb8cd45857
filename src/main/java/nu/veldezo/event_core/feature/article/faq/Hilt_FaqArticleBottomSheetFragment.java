package nu.veldezo.event_core.feature.article.faq;

import nu.veldezo.event_core.feature.base.HiltBottomSheetBase;

/**
 * Hilt base of FaqArticleBottomSheetFragment: injects it on attach and gives its view models the Hilt factory.
 */
public abstract class Hilt_FaqArticleBottomSheetFragment extends HiltBottomSheetBase {
    /**
     * The layout id goes unchanged to the base constructor.
     */
    Hilt_FaqArticleBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The component must implement the injector interface, or this cast throws ClassCastException.
     */
    @Override
    protected void inject(Object component) {
        ((FaqArticleBottomSheetFragment_GeneratedInjector) component).injectFaqArticleBottomSheetFragment();
    }
}
