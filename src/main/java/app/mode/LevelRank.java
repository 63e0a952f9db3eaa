/*
 * Ordered ranks for levels 0 to 10, each flagged exact or not, with a comparison that tests
 * whether one rank lies at or below another.
 */
package app.mode;

public final class LevelRank {
    public final boolean exact;
    public final int level;
    public static final LevelRank defaultLevel = new LevelRank(0, false);
    public static final LevelRank secondLevel = new LevelRank(2, false);
    public static final LevelRank thirdLevel = new LevelRank(4, false);
    public static final LevelRank fourthLevel = new LevelRank(6, false);
    public static final LevelRank lastLevel = new LevelRank(9, true);
    /**
     * Twelve entries in level order; level 10 appears twice, once inexact and once exact.
     */
    public static final LevelRank[] values = {defaultLevel, new LevelRank(1, true), secondLevel, new LevelRank(3, true), thirdLevel, new LevelRank(5, true), fourthLevel, new LevelRank(7, true), new LevelRank(8, false), lastLevel, new LevelRank(10, false), new LevelRank(10, true)};

    public LevelRank(int level, boolean exact) {
        this.level = level;
        this.exact = exact;
    }

    public final boolean isAtLeast(LevelRank levelRank) {
        int own = this.level;
        int other = levelRank.level;
        // True when this level is lower, or when the levels are equal and this rank is inexact or
        // is the lastLevel instance. Level 4 inexact against 4 gives true; level 3 exact against 3
        // gives false. The lastLevel test is by identity, so another exact level-9 object compared
        // with 9 gives false.
        return own < other || ((!this.exact || lastLevel == this) && own == other);
    }
}
