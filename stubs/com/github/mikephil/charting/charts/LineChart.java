// Stand-in for MPAndroidChart's LineChart (not served): a View that draws its LineData as lines scaled into
// its bounds, with the enabled axes (line and value labels) and the no-data text when it has no points.
// The Y range always follows the data (auto scale); it has no zoom, drag or highlight gestures, so
// those switches are only kept. Called members only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private LineData data;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean autoScaleMinMaxEnabled;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The touch, drag and highlight switches set here and the auto-scale flag are stored but never
     * read, unlike MPAndroidChart, where they turn its gestures and Y rescaling on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 12f * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the axis lines, the Y value labels and the data lines are drawn: there is no
        // legend, description, grid, X labels or entry circles, all of which MPAndroidChart draws
        // by default.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                minX = Math.min(minX, e.x);
                maxX = Math.max(maxX, e.x);
                minY = Math.min(minY, e.y);
                maxY = Math.max(maxY, e.y);
            }
        }
        if (maxY == minY) {
            maxY += 1f;
            minY -= 1f;
        }
        if (maxX == minX) {
            maxX += 1f;
        }
        float left = getPaddingLeft() + (axisLeft.enabled ? paint.measureText(format(maxY)) + textSize : 0f);
        float right = getWidth() - getPaddingRight() - (axisRight.enabled ? paint.measureText(format(maxY)) + textSize : 0f);
        float top = getPaddingTop() + textSize;
        float bottom = getHeight() - getPaddingBottom() - textSize;
        paint.setStrokeWidth(1f);
        if (xAxis.enabled) {
            float y = xAxis.position == XAxis.POSITION_TOP ? top : bottom;
            paint.setColor(xAxis.axisLineColor);
            canvas.drawLine(left, y, right, y, paint);
        }
        drawYAxis(canvas, axisLeft, left, top, bottom, minY, maxY, Paint.Align.RIGHT, left - textSize / 2f);
        drawYAxis(canvas, axisRight, right, top, bottom, minY, maxY, Paint.Align.LEFT, right + textSize / 2f);
        paint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : data.dataSets) {
            Path path = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry e = set.entries.get(i);
                float px = left + (e.x - minX) / (maxX - minX) * (right - left);
                float py = bottom - (e.y - minY) / (maxY - minY) * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.color);
            // The width is scaled by density with no limit, unlike MPAndroidChart, which clamps it
            // to between 0.2 and 10 dp.
            paint.setStrokeWidth(set.lineWidth * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, float top, float bottom, float min, float max, Paint.Align align, float textX) {
        if (!axis.enabled) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        paint.setColor(axis.axisLineColor);
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setColor(axis.textColor);
        paint.setTextAlign(align);
        // forceLabels is never read, so the labels are always spread evenly, unlike
        // MPAndroidChart, which picks rounded steps unless the count is forced.
        int count = Math.max(axis.labelCount, 2);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            canvas.drawText(format(value), textX, bottom - (bottom - top) * i / (count - 1), paint);
        }
    }

    private static String format(float value) {
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
