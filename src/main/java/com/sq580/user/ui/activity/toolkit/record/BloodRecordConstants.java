package com.sq580.user.ui.activity.toolkit.record;

import android.graphics.Color;

/**
 * Holds colour ints for the blood record charts: point, line and range colours for SYS, DIA and
 * PUL, plus point colours for the sugar levels. Each value is parsed once by Color.parseColor when
 * the class loads.
 */
public abstract class BloodRecordConstants {
    public final static int POINT_SYS_COLOR = Color.parseColor("#ee5756");
    public final static int POINT_DIA_COLOR = Color.parseColor("#a7c7b8");
    public final static int POINT_PUL_COLOR = Color.parseColor("#ffa200");

    public final static int LINE_SYS_COLOR = Color.parseColor("#9ac576");
    /**
     * LINE_DIA_COLOR and LINE_PUL_COLOR have the same value, so those two lines look identical.
     */
    public final static int LINE_DIA_COLOR = Color.parseColor("#506775");
    public final static int LINE_PUL_COLOR = Color.parseColor("#506775");

    public final static int RANGE_SYS_COLOR = Color.parseColor("#e0f7ed");
    public final static int RANGE_DIA_COLOR = Color.parseColor("#eef9ff");
    public final static int RANGE_PUL_COLOR = Color.parseColor("#feffe9");


    /**
     * HIGH and NORMAL reuse the POINT_SYS and POINT_DIA values, while LOW is given in eight-digit
     * ARGB form with an explicit alpha.
     */
    public static final int POINT_SUGAR_HIGH = Color.parseColor("#ee5756");
    public static final int POINT_SUGAR_NORMAL = Color.parseColor("#a7c7b8");
    public static final int POINT_SUGAR_LOW = Color.parseColor("#FF7BD4F7");

}
