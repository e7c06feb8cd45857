/*
 * Hilt_FeaturedArticleFragment's inject casts the component to this type and calls its single
 * method.
 */
package nu.veldezo.event_core.feature.article;

public interface FeaturedArticleFragment_GeneratedInjector {
    void injectFeaturedArticleFragment();
}
