/*
 * Draws a horizontal progress indicator whose active segments may be drawn as a wave. Each frame,
 * draw runs first: it centers and clips the canvas and sets trackWidth, sizes, radii and scale,
 * rebuilding the wave path when the width changes. drawTrack, drawStaticSegment and drawSegment
 * then set isIndeterminate and pass track fractions to drawIndicatorSegment. That method turns
 * them into pixel ends and draws rounded caps for very short segments, a straight stroke, or a
 * slice of the measured wave path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

public final class WaveIndicatorDrawable extends BaseIndicatorDrawable {
    /**
     * The wavelength the current path was built with; a segment that needs a different one forces
     * updatePath.
     */
    public int cachedWaveLength;
    public float gapSize;
    public float indicatorSize;
    public Pair<Endpoint, Endpoint> endpoints;
    public boolean isIndeterminate;
    public float scale;
    public float trackWidth;
    public float trackRadius;
    public float innerRadius;
    /**
     * Length in pixels of one wave cycle, after whole cycles are stretched to fit the track.
     */
    public float waveWidth;

    public WaveIndicatorDrawable(IndicatorSpec indicatorSpec) {
        super(indicatorSpec);
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final void draw(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        if (this.trackWidth != rect.width()) {
            this.trackWidth = rect.width();
            updatePath();
        }
        float indicatorHeight = getIndicatorHeight();
        // The origin moves to the horizontal center. When the bounds are taller than the
        // indicator, the band is bottom-aligned: height 40 with indicator height 20 puts the
        // origin at top + 30, so the band spans top + 20 to top + 40.
        canvas.translate((rect.width() / 2.0f) + rect.left, Math.max(0.0f, (rect.height() - indicatorHeight) / 2.0f) + ((rect.height() / 2.0f) + rect.top));
        IndicatorModel indicatorModel = (IndicatorModel) this.model;
        if (indicatorModel.mirrored) {
            canvas.scale(-1.0f, 1.0f);
        }
        float f3 = this.trackWidth / 2.0f;
        float f4 = indicatorHeight / 2.0f;
        canvas.clipRect(-f3, -f4, f3, f4);
        int size = indicatorModel.size;
        this.indicatorSize = size * f;
        // Here size / 2 is integer division, so size 5 caps the outer radius at 2, while the inner
        // radius is capped at 2.5.
        this.trackRadius = Math.min(size / 2, indicatorModel.getOuterRadius()) * f;
        this.gapSize = indicatorModel.gap * f;
        this.innerRadius = Math.min(indicatorModel.size / 2.0f, indicatorModel.getInnerRadius()) * f;
        // When z or z2 is set, the band is flipped vertically for growthDirection 2 (with z) or
        // indeterminateMode 1 (with z2). Unless z2 runs in mode 3, it is then shifted by (1 - f) *
        // size / 2 so one edge stays put: size 8 at f 0.5 gives a 4-pixel band moved 2 pixels,
        // spanning 0 to 4.
        if (z || z2) {
            if ((z && indicatorModel.growthDirection == 2) || (z2 && indicatorModel.indeterminateMode == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (z || (z2 && indicatorModel.indeterminateMode != 3)) {
                canvas.translate(0.0f, ((1.0f - f) * indicatorModel.size) / 2.0f);
            }
        }
        // The fraction f is kept as the horizontal scale only for z2 in indeterminateMode 3;
        // otherwise the scale is 1.
        if (!z2 || indicatorModel.indeterminateMode != 3) {
            f = 1.0f;
        }
        this.scale = f;
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final void drawStaticSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        int argb = ColorBlending.withAlpha(i, i2);
        // Static segments are never wavy, and both of their ends use the same thickness.
        this.isIndeterminate = false;
        drawIndicatorSegment(canvas, paint, f, f2, argb, i3, i3, 0.0f, 0.0f, false);
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final int getIndicatorHeight() {
        IndicatorModel indicatorModel = (IndicatorModel) this.model;
        // The band reserves the gap on both sides of the size: size 4 with gap 3 gives 10.
        return (indicatorModel.gap * 2) + indicatorModel.size;
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final int getIndicatorWidth() {
        return -1;
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final void updatePath() {
        Path path = this.path;
        path.rewind();
        IndicatorModel indicatorModel = (IndicatorModel) this.model;
        if (indicatorModel.shouldDraw(this.isIndeterminate)) {
            int i = this.isIndeterminate ? indicatorModel.indeterminateWaveLength : indicatorModel.determinateWaveLength;
            float f = this.trackWidth;
            // Only whole cycles are used, stretched to fill the width: width 100 with wavelength
            // 30 gives 3 cycles of 33.33 pixels.
            int i2 = (int) (f / i);
            this.waveWidth = f / i2;
            // The loop builds one cycle more than fits, which leaves room for the phase shift in
            // drawIndicatorSegment. Each cycle spans 2 units, rising from 0 to 1 and falling back
            // along cubic curves.
            for (int i3 = 0; i3 <= i2; i3++) {
                float f2 = i3 * 2;
                path.cubicTo(0.48f + f2, 0.0f, (f2 + 1.0f) - 0.48f, 1.0f, f2 + 1.0f, 1.0f);
                path.cubicTo((f2 + 1.0f) + 0.48f, 1.0f, (f2 + 2.0f) - 0.48f, 0.0f, f2 + 2.0f, 0.0f);
            }
            Matrix matrix = this.matrix;
            matrix.reset();
            // x is scaled so each 2-unit cycle becomes waveWidth pixels. y is doubled, flipped and
            // shifted by 1, so 0 maps to 1 and 1 maps to -1, giving a wave from -1 to 1 around the
            // axis.
            matrix.setScale(this.waveWidth / 2.0f, -2.0f);
            matrix.postTranslate(0.0f, 1.0f);
            path.transform(matrix);
        } else {
            path.lineTo(this.trackWidth, 0.0f);
        }
        this.pathMeasure.setPath(path, false);
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final void drawSegment(Canvas canvas, Paint paint, Segment segment, int i) {
        int argb = ColorBlending.withAlpha(segment.color, i);
        boolean z = segment.indeterminate;
        this.isIndeterminate = z;
        drawIndicatorSegment(canvas, paint, segment.startFraction, segment.endFraction, argb, segment.thickness, segment.thickness, segment.startOffset, segment.endOffset, true);
    }

    @Override // unnamed.BaseIndicatorDrawable
    public final void drawTrack(Canvas canvas, Paint paint, int i, int i2) {
        int argb = ColorBlending.withAlpha(i, i2);
        this.isIndeterminate = false;
        IndicatorModel indicatorModel = (IndicatorModel) this.model;
        int i3 = indicatorModel.thickness;
        // Thickness is capped at the size; zero thickness or a fully transparent color draws
        // nothing.
        int min = Math.min(i3, indicatorModel.size);
        if (min <= 0 || argb == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb);
        Integer num = indicatorModel.inset;
        // The point sits inset plus half the thickness from the right end, or half the indicator
        // size when there is no inset. Width 200, inset 4 and thickness 4 give x = 94 in centered
        // coordinates.
        float floatValue = num != null ? num.floatValue() + (i3 / 2.0f) : this.indicatorSize / 2.0f;
        Endpoint endpoint = new Endpoint(new float[]{(this.trackWidth / 2.0f) - floatValue, 0.0f}, new float[]{1.0f, 0.0f});
        // Only a min-by-min rounded square is drawn there, with its corner radius scaled to keep
        // trackRadius's ratio to the indicator size.
        drawRoundedSegment(canvas, paint, endpoint, min, min, (min * this.trackRadius) / this.indicatorSize, null, 0.0f, 0.0f, 0.0f, false);
    }

    public final void drawIndicatorSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3, float f3, float f4, boolean z) {
        Pair<Endpoint, Endpoint> pair = this.endpoints;
        float clamp = MathUtils.clamp(f, 0.0f, 1.0f);
        float clamp2 = MathUtils.clamp(f2, 0.0f, 1.0f);
        float lerp = RadixChecks.lerp(1.0f - this.scale, 1.0f, clamp);
        float lerp2 = RadixChecks.lerp(1.0f - this.scale, 1.0f, clamp2);
        // Each end is pulled inward by its thickness, except within 1% of the track edge, where
        // the pull tapers to 0. A start at 0.005 with thickness 4 moves 2 pixels; a start at 0.01
        // or beyond moves the full 4.
        int clamp3 = (int) ((MathUtils.clamp(lerp, 0.0f, 0.01f) * i2) / 0.01f);
        int clamp4 = (int) (((1.0f - MathUtils.clamp(lerp2, 0.99f, 1.0f)) * i3) / 0.01f);
        float f5 = this.trackWidth;
        int i4 = (int) ((lerp * f5) + clamp3);
        int i5 = (int) ((lerp2 * f5) - clamp4);
        float f6 = this.trackRadius;
        float f7 = this.innerRadius;
        float f8;
        // When the radii differ, each end's radius shifts between trackRadius at the track edge
        // and innerRadius once the end is the larger radius away from that edge.
        if (f6 != f7) {
            float max = Math.max(f6, f7);
            float f9 = this.trackWidth;
            float f10 = max / f9;
            f6 = RadixChecks.lerp(this.trackRadius, this.innerRadius, MathUtils.clamp(i4 / f9, 0.0f, f10) / f10);
            float f11 = this.trackWidth;
            f8 = RadixChecks.lerp(this.trackRadius, this.innerRadius, MathUtils.clamp((f11 - i5) / f11, 0.0f, f10) / f10);
        } else {
            f8 = f6;
        }
        float f12 = (-this.trackWidth) / 2.0f;
        IndicatorModel indicatorModel = (IndicatorModel) this.model;
        // A wave is drawn only when the model allows one for this mode, the caller allows it and
        // the amplitude f3 is positive.
        boolean z2 = indicatorModel.shouldDraw(this.isIndeterminate) && z && f3 > 0.0f;
        if (i4 <= i5) {
            float f13 = i4 + f6;
            float f14 = i5 - f8;
            float f15 = f6 * 2.0f;
            float f16 = f8 * 2.0f;
            paint.setColor(i);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.indicatorSize);
            ((Endpoint) pair.first).reset();
            ((Endpoint) pair.second).reset();
            ((Endpoint) pair.first).offset(f13 + f12);
            ((Endpoint) pair.second).offset(f14 + f12);
            // A segment that starts at 0 and is shorter than its start cap's diameter is drawn as
            // that cap, clipped to the end cap.
            if (i4 == 0 && f14 + f8 < f13 + f6) {
                drawRoundedSegment(canvas, paint, (Endpoint) pair.first, f15, this.indicatorSize, f6, (Endpoint) pair.second, f16, this.indicatorSize, f8, true);
                return;
            }
            // A segment shorter than its end cap's diameter is drawn as the end cap, clipped to
            // the start cap.
            if (f13 - f6 > f14 - f8) {
                drawRoundedSegment(canvas, paint, (Endpoint) pair.second, f16, this.indicatorSize, f8, (Endpoint) pair.first, f15, this.indicatorSize, f6, false);
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(indicatorModel.isRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            if (!z2) {
                float[] fArr = ((Endpoint) pair.first).position;
                float f17 = fArr[0];
                float f18 = fArr[1];
                float[] fArr2 = ((Endpoint) pair.second).position;
                canvas.drawLine(f17, f18, fArr2[0], fArr2[1], paint);
            } else {
                float f17 = this.trackWidth;
                float f18 = f13 / f17;
                float f19 = f14 / f17;
                int i6 = this.isIndeterminate ? indicatorModel.indeterminateWaveLength : indicatorModel.determinateWaveLength;
                if (i6 != this.cachedWaveLength) {
                    this.cachedWaveLength = i6;
                    updatePath();
                }
                Path path = this.segmentPath;
                path.rewind();
                float f20 = (-this.trackWidth) / 2.0f;
                boolean shouldDraw = indicatorModel.shouldDraw(this.isIndeterminate);
                if (shouldDraw) {
                    float f21 = this.trackWidth;
                    float f22 = this.waveWidth;
                    // f23 is the cycle count n, and the path holds n + 1 cycles. Fractions
                    // therefore shift by f4 cycles and then scale by n / (n + 1): n of 4, f4 of
                    // 0.5 and a start of 0.2 give 0.26. The x offset moves back by f4 wavelengths
                    // so the slice still lines up with the track.
                    float f23 = f21 / f22;
                    float f24 = f4 / f23;
                    float f25 = f23 / (f23 + 1.0f);
                    f18 = (f18 + f24) * f25;
                    f19 = (f19 + f24) * f25;
                    f20 -= f22 * f4;
                }
                PathMeasure pathMeasure = this.pathMeasure;
                float length = pathMeasure.getLength() * f18;
                float length2 = pathMeasure.getLength() * f19;
                pathMeasure.getSegment(length, length2, path, true);
                Endpoint endpoint = (Endpoint) pair.first;
                endpoint.reset();
                pathMeasure.getPosTan(length, endpoint.position, endpoint.tangent);
                Endpoint endpoint2 = (Endpoint) pair.second;
                endpoint2.reset();
                pathMeasure.getPosTan(length2, endpoint2.position, endpoint2.tangent);
                Matrix matrix = this.matrix;
                matrix.reset();
                matrix.setTranslate(f20, 0.0f);
                endpoint.offset(f20);
                endpoint2.offset(f20);
                if (shouldDraw) {
                    // The wave's -1 to 1 height is scaled to gapSize * f3 pixels: a gap of 3 with
                    // f3 of 1 gives ±3.
                    float f26 = this.gapSize * f3;
                    matrix.postScale(1.0f, f26);
                    endpoint.scale(f26);
                    endpoint2.scale(f26);
                }
                path.transform(matrix);
                canvas.drawPath(path, paint);
            }
            // Without round stroke caps, a rounded square is drawn at each end that lies inside
            // the track and has a positive radius.
            if (!indicatorModel.isRoundCap()) {
                if (f13 > 0.0f && f6 > 0.0f) {
                    drawRoundedSegment(canvas, paint, (Endpoint) pair.first, f15, this.indicatorSize, f6, null, 0.0f, 0.0f, 0.0f, false);
                }
                if (f14 < this.trackWidth && f8 > 0.0f) {
                    drawRoundedSegment(canvas, paint, (Endpoint) pair.second, f16, this.indicatorSize, f8, null, 0.0f, 0.0f, 0.0f, false);
                }
            }
        }
    }

    public final void drawRoundedSegment(Canvas canvas, Paint paint, Endpoint endpoint, float f, float f2, float f3, Endpoint endpoint2, float f4, float f5, float f6, boolean z) {
        float min = Math.min(f2, this.indicatorSize);
        float f7 = -f / 2.0f;
        float f8 = -min / 2.0f;
        float f9 = f / 2.0f;
        float f10 = min / 2.0f;
        RectF rectF = new RectF(f7, f8, f9, f10);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        if (endpoint2 != null) {
            float[] tangent = endpoint2.tangent;
            float[] position = endpoint2.position;
            float min2 = Math.min(f5, this.indicatorSize);
            float min3 = Math.min(f4 / 2.0f, (f6 * min2) / this.indicatorSize);
            RectF rectF2 = new RectF();
            if (z) {
                // If the clip starts to the right of the cap's rounded left end, it is widened
                // leftward by the difference while its right edge stays fixed. With endpoint2 at
                // 10, min3 of 2, the endpoint at 3 and f3 of 4, the difference is 9, so the center
                // moves 4.5 left and the width grows by 9. The half rectangle squares off the side
                // facing the other end.
                float f11 = (position[0] - min3) - (endpoint.position[0] - f3);
                if (f11 > 0.0f) {
                    endpoint2.offset((-f11) / 2.0f);
                    f4 += f11;
                }
                rectF2.set(0.0f, f8, f9, f10);
            } else {
                float f12 = (position[0] + min3) - (endpoint.position[0] + f3);
                if (f12 < 0.0f) {
                    endpoint2.offset((-f12) / 2.0f);
                    f4 -= f12;
                }
                rectF2.set(f7, f8, 0.0f, f10);
            }
            RectF rectF3 = new RectF((-f4) / 2.0f, (-min2) / 2.0f, f4 / 2.0f, min2 / 2.0f);
            // The clip is set in endpoint2's rotated frame, then that transform is undone so the
            // cap is drawn in its own frame under the clip; restore clears both.
            canvas.translate(position[0], position[1]);
            canvas.rotate(BaseIndicatorDrawable.getAngle(tangent));
            Path path = new Path();
            path.addRoundRect(rectF3, min3, min3, Path.Direction.CCW);
            canvas.clipPath(path);
            canvas.rotate(-BaseIndicatorDrawable.getAngle(tangent));
            canvas.translate(-position[0], -position[1]);
            canvas.translate(endpoint.position[0], endpoint.position[1]);
            canvas.rotate(BaseIndicatorDrawable.getAngle(endpoint.tangent));
            canvas.drawRect(rectF2, paint);
            canvas.drawRoundRect(rectF, f3, f3, paint);
        } else {
            canvas.translate(endpoint.position[0], endpoint.position[1]);
            canvas.rotate(BaseIndicatorDrawable.getAngle(endpoint.tangent));
            canvas.drawRoundRect(rectF, f3, f3, paint);
        }
        canvas.restore();
    }
}
