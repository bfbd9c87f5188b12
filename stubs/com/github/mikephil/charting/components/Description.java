// Stand-in for MPAndroidChart (not served): the chart's description text, drawn at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "";
}
