// Stand-in for MPAndroidChart (not served): the legend, naming each data set by its label and colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
