/*
 * Hilt_GeneralArticleFragment's inject casts the component to this type and calls its single
 * method.
 */
package nu.veldezo.event_core.feature.article;

public interface GeneralArticleFragment_GeneratedInjector {
    void injectGeneralArticleFragment();
}
