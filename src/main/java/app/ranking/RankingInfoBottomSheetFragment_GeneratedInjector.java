/*
 * Declares one injection method that takes no arguments and returns nothing.
 */
package app.ranking;

public interface RankingInfoBottomSheetFragment_GeneratedInjector {
    void injectRankingInfoBottomSheetFragment();
}
