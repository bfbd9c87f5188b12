// Stand-in for MPAndroidChart (not served): an axis with its line colour and how many labels it shows
// (forceLabels: exactly labelCount, evenly spread from minimum to maximum).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {
    public int axisLineColor = Color.GRAY;
    public int labelCount = 6;
    public boolean forceLabels;

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }
}
