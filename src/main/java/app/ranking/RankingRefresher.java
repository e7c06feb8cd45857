package app.ranking;

public interface RankingRefresher {

    /**
     * Implementations reload the ranking data on demand.
     */
    void refresh();
}
