/*
 * Hilt_ArticleBottomSheetFragment casts its component to this type and calls it on first attach.
 */
package nu.veldezo.event_core.feature.article;

public interface ArticleBottomSheetFragment_GeneratedInjector {
    void injectArticleBottomSheetFragment();
}
