/*
 * Declares one injection method, with no parameters and nothing returned.
 */
package app.ranking;

public interface SearchRankingFragment_GeneratedInjector {
    void injectSearchRankingFragment();
}
