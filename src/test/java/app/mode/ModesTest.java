/*
 * Checks two lookup tables through their static arrays: DecodeMode entries sit at the index equal
 * to their value, and LevelRank.isAtLeast is probed on fixed pairs, including ranks built directly
 * with the constructor.
 */
package app.mode;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModesTest {
    @Test
    public void decodeModesInValueOrderOnlyModeOneAnimated() {
        DecodeMode[] values = DecodeMode.values;
        for (int i = 0; i < values.length; i++) {
            assertEquals(i, values[i].value);
            assertEquals(i == 1, values[i].animated);
            assertEquals(i != 2, values[i].enabled);
        }
        assertEquals(5, values.length);
        assertSame(DecodeMode.secondMode, values[2]);
    }

    @Test
    public void levelRankIsAtLeast() {
        LevelRank three = LevelRank.values[3];
        assertTrue(LevelRank.defaultLevel.isAtLeast(three));
        assertFalse(three.isAtLeast(LevelRank.defaultLevel));
        assertTrue(LevelRank.thirdLevel.isAtLeast(new LevelRank(4, true)));
        // Same number but a different flag changes the result, so the boolean takes part in the
        // comparison.
        assertFalse(three.isAtLeast(new LevelRank(3, false)));
        assertTrue(LevelRank.lastLevel.isAtLeast(LevelRank.lastLevel));
        assertFalse(new LevelRank(9, true).isAtLeast(LevelRank.lastLevel));
    }
}
