package nu.veldezo.event_core.feature.article.faq;

/**
 * Hilt_FaqArticleBottomSheetFragment casts the component to this and calls it once.
 */
public interface FaqArticleBottomSheetFragment_GeneratedInjector {
    void injectFaqArticleBottomSheetFragment();
}
