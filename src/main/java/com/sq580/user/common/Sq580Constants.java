/*
 * Keeps mHealthType, a SparseIntArray that maps each key 0 through 7 to the same int.
 */
package com.sq580.user.common;

import android.util.SparseIntArray;

/**
 *   常量
 */

public abstract class Sq580Constants {

    public static SparseIntArray mHealthType = new SparseIntArray();
    static {
        // get on any other key returns SparseIntArray's default of 0, the same as key 0.
        mHealthType.put(0, 0);
        mHealthType.put(1, 1);
        mHealthType.put(2, 2);
        mHealthType.put(3, 3);
        mHealthType.put(4, 4);
        mHealthType.put(5, 5);
        mHealthType.put(6, 6);
        mHealthType.put(7, 7);
    }
}
