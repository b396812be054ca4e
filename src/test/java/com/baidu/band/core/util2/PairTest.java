package com.baidu.band.core.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Request parameters are kept as pairs, and a parameter's value may be null. */
public class PairTest {

    @Test
    public void pairsWithANullPartCompare() {
        assertEquals(Pair.of("uid", null), Pair.of("uid", null));
        assertNotEquals(Pair.of("uid", "7"), Pair.of("uid", null));
        assertNotEquals(Pair.of("uid", null), Pair.of("uid", "7"));
    }
}
