/*
 * Called by Hilt_RankingFilterFragment.inject on the component it gets; takes no argument.
 */
package nu.veldezo.event_core.feature.ranking.filter;

public interface RankingFilterFragment_GeneratedInjector {
    void injectRankingFilterFragment();
}
