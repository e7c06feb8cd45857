/*
 * Declares a single injection method with no parameters and no result.
 */
package app.ranking;

public interface RankingListFragment_GeneratedInjector {
    void injectRankingListFragment();
}
