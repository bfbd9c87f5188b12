// Stand-in for MPAndroidChart (not served): the horizontal axis; position 0 draws it at the top, any
// other at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;
    public int position = POSITION_TOP;

    public void setPosition(int position) {
        this.position = position;
    }
}
