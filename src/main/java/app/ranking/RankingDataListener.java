package app.ranking;

public interface RankingDataListener {

    void onDataChanged();
}
