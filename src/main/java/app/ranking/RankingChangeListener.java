package app.ranking;

public interface RankingChangeListener {

    void onRankingChanged();
}
