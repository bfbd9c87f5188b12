/*
 * Holds one SVG-style path command letter with its numeric arguments and turns arrays of such
 * nodes into an android.graphics.Path. toPath walks the nodes in order. Between nodes it keeps the
 * current point, the last control point and the start of the current subpath in a six-float array.
 * Between argument groups it keeps the previous command letter, so smooth curves can reflect the
 * prior control point and closing returns to the subpath start. Elliptical arc commands go to
 * addArc, which finds the arc's centre and approximates the arc with cubic Bézier segments of at
 * most 45 degrees each.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    public final float[] parameters;
    public char command;

    public PathDataNode(char command, float[] parameters) {
        this.command = command;
        this.parameters = parameters;
    }

    public PathDataNode(PathDataNode node) {
        this.command = node.command;
        float[] source = node.parameters;
        // The argument array is copied, so editing the new node's parameters leaves the source
        // node untouched.
        this.parameters = java.util.Arrays.copyOf(source, source.length);
    }

    public static void addArc(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double startX = x0;
        double startY = y0;
        double radiusX = a;
        // Both endpoints are rotated by minus theta and divided by the radii. This maps the
        // ellipse onto a unit circle in an axis-aligned frame, where the centre is found before
        // being mapped back.
        double x0p = ((startY * sinTheta) + (startX * cosTheta)) / radiusX;
        double radiusY = b;
        double y0p = ((startY * cosTheta) + ((-x0) * sinTheta)) / radiusY;
        double endY = y1;
        double x1p = ((endY * sinTheta) + (x1 * cosTheta)) / radiusX;
        double y1p = ((endY * cosTheta) + ((-x1) * sinTheta)) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distanceSquared = (dy * dy) + (dx * dx);
        // Identical endpoints define no arc, so nothing is drawn and the path's current point
        // stays where it was.
        if (distanceSquared == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On the unit circle the centre lies sqrt(1 - d²/4) from the chord midpoint, where d² is
        // the squared chord length; this equals d times sqrt(1/d² - 1/4). A negative value means
        // the chord is longer than the diameter 2.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // The radii are scaled by the chord length over 1.99999 so that the retried call sees
            // a chord just under the diameter. For example, a normalized chord of 4 scales both
            // radii by about 2.00001.
            float adjust = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            addArc(path, x0, y0, x1, y1, a * adjust, adjust * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(discriminant);
        double sdx = s * dx;
        double sdy = s * dy;
        double centerXp;
        double centerYp;
        // The large-arc and sweep flags pick one of the two possible centres on either side of the
        // chord. The perpendicular offset (-dy, dx) is added when the flags match and subtracted
        // otherwise.
        if (isMoreThanHalf == isPositiveArc) {
            centerXp = midX - sdy;
            centerYp = midY + sdx;
        } else {
            centerXp = midX + sdy;
            centerYp = midY - sdx;
        }
        double eta1 = Math.atan2(y0p - centerYp, x0p - centerXp);
        double sweep = Math.atan2(y1p - centerYp, x1p - centerXp) - eta1;
        // The sweep is forced to take the sign of the sweep flag by adding or removing a full
        // turn. For example, -pi/2 with a positive flag becomes 3pi/2.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // Scales the centre back up by the radii and rotates it by theta into path coordinates.
        double scaledCenterX = centerXp * radiusX;
        double scaledCenterY = centerYp * radiusY;
        double centerX = (scaledCenterX * cosTheta) - (scaledCenterY * sinTheta);
        double centerY = (scaledCenterY * cosTheta) + (scaledCenterX * sinTheta);
        // Each cubic covers at most pi/4 radians. For example, a sweep of 3pi/2 gives 6 segments
        // of pi/4 each.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosTheta2 = Math.cos(thetaRadians);
        double sinTheta2 = Math.sin(thetaRadians);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosTheta2;
        double radiusYSin = radiusY * sinTheta2;
        // The derivative of the ellipse point with respect to the angle at the start gives the
        // direction of the first control point.
        double derivative1X = (negRadiusXCos * sinEta1) - (radiusYSin * cosEta1);
        double negRadiusXSin = negRadiusX * sinTheta2;
        double radiusYCos = radiusY * cosTheta2;
        double anglePerSegment = sweep / segments;
        double derivative1Y = (cosEta1 * radiusYCos) + (sinEta1 * negRadiusXSin);
        int i = 0;
        while (i < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double pointX = (radiusX * cosTheta2 * cosEta2) + centerX - (radiusYSin * sinEta2);
            double pointY = (radiusYCos * sinEta2) + ((radiusX * sinTheta2 * cosEta2) + centerY);
            double derivative2X = (negRadiusXCos * sinEta2) - (radiusYSin * cosEta2);
            double derivative2Y = (cosEta2 * radiusYCos) + (sinEta2 * negRadiusXSin);
            double delta = eta2 - eta1;
            double tanHalf = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // Sets how far the control points lie along the tangents for an arc of angle delta:
            // sin(delta)·(sqrt(4 + 3·tan²(delta/2)) - 1)/3.
            double alpha = ((Math.sqrt((tanHalf * 3.0d * tanHalf) + 4.0d) - 1.0d) * sinDelta) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo(
                    (float) ((derivative1X * alpha) + startX),
                    (float) ((derivative1Y * alpha) + startY),
                    (float) (pointX - (alpha * derivative2X)),
                    (float) (pointY - (alpha * derivative2Y)),
                    (float) pointX,
                    (float) pointY);
            i++;
            // This segment's end point and derivative become the start of the next one, so
            // consecutive cubics join with matching tangents.
            startY = pointY;
            eta1 = eta2;
            derivative1Y = derivative2Y;
            startX = pointX;
            derivative1X = derivative2X;
        }
    }

    public static void toPath(PathDataNode[] nodes, Path path) {
        int step;
        // Indices 0-1 hold the current point, 2-3 the last control point and 4-5 the start of the
        // current subpath; the array carries these from node to node.
        float[] current = new float[6];
        // Because it starts as 'm', the first node never counts as following a curve, so an
        // opening S or T gets no reflection.
        char previousCommand = 'm';
        for (PathDataNode node : nodes) {
            char command = node.command;
            float[] params = node.parameters;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            // step is the number of floats one repetition of the command consumes, since arguments
            // may repeat. For example, an L with 6 floats draws three lines.
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'L':
                case 'M':
                case 'T':
                case 'l':
                case 'm':
                case 't':
                    step = 2;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                // Z and z close the path and move back to the subpath start before any arguments
                // are read. With an empty argument array the inner loop then does nothing.
                case 'Z':
                case 'z':
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                    step = 2;
                    break;
                // Unknown letters consume two floats per pass but draw nothing, because the inner
                // switch has no case for them.
                default:
                    step = 2;
                    break;
            }
            // The argument count is expected to be a multiple of step, since each pass reads up to
            // step floats starting at i.
            int i = 0;
            while (i < params.length) {
                switch (command) {
                    case 'A':
                    case 'a':
                        float arcEndX = params[i + 5];
                        float arcEndY = params[i + 6];
                        // Only the arc's end point is offset by the current point for relative
                        // arcs; radii, rotation and flags never are. Any non-zero flag value
                        // counts as true.
                        if (command == 'a') {
                            arcEndX += currentX;
                            arcEndY += currentY;
                        }
                        addArc(path, currentX, currentY, arcEndX, arcEndY, params[i], params[i + 1], params[i + 2], params[i + 3] != 0.0f, params[i + 4] != 0.0f);
                        currentX = arcEndX;
                        currentY = arcEndY;
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'C':
                        path.cubicTo(params[i], params[i + 1], params[i + 2], params[i + 3], params[i + 4], params[i + 5]);
                        // The second control point is kept so that a following S can reflect it.
                        ctrlPointX = params[i + 2];
                        ctrlPointY = params[i + 3];
                        currentX = params[i + 4];
                        currentY = params[i + 5];
                        break;
                    case 'c':
                        path.rCubicTo(params[i], params[i + 1], params[i + 2], params[i + 3], params[i + 4], params[i + 5]);
                        // Relative control points are made absolute using the current point before
                        // that point moves.
                        ctrlPointX = params[i + 2] + currentX;
                        ctrlPointY = params[i + 3] + currentY;
                        currentX += params[i + 4];
                        currentY += params[i + 5];
                        break;
                    case 'H':
                    case 'h':
                        if (command == 'h') {
                            path.rLineTo(params[i], 0.0f);
                            currentX += params[i];
                        } else {
                            path.lineTo(params[i], currentY);
                            currentX = params[i];
                        }
                        break;
                    case 'L':
                    case 'l':
                        if (command == 'l') {
                            path.rLineTo(params[i], params[i + 1]);
                            currentX += params[i];
                            currentY += params[i + 1];
                        } else {
                            path.lineTo(params[i], params[i + 1]);
                            currentX = params[i];
                            currentY = params[i + 1];
                        }
                        break;
                    case 'M':
                    case 'm':
                        if (command == 'm') {
                            currentX += params[i];
                            currentY += params[i + 1];
                        } else {
                            currentX = params[i];
                            currentY = params[i + 1];
                        }
                        // Only the first pair of an M or m moves the pen; later pairs draw lines.
                        // For example, M 0 0 10 0 moves to (0,0) and then draws to (10,0).
                        if (i > 0) {
                            if (command == 'm') {
                                path.rLineTo(params[i], params[i + 1]);
                            } else {
                                path.lineTo(currentX, currentY);
                            }
                            break;
                        } else {
                            if (command == 'm') {
                                path.rMoveTo(params[i], params[i + 1]);
                            } else {
                                path.moveTo(currentX, currentY);
                            }
                            // Only a real move sets the subpath start that Z returns to.
                            segmentStartX = currentX;
                            segmentStartY = currentY;
                            break;
                        }
                    case 'Q':
                    case 'q':
                        float quadX1 = params[i];
                        float quadY1 = params[i + 1];
                        float quadX2 = params[i + 2];
                        float quadY2 = params[i + 3];
                        if (command == 'q') {
                            path.rQuadTo(quadX1, quadY1, quadX2, quadY2);
                            ctrlPointX = params[i] + currentX;
                            ctrlPointY = params[i + 1] + currentY;
                            currentX += params[i + 2];
                            currentY += params[i + 3];
                        } else {
                            path.quadTo(quadX1, quadY1, quadX2, quadY2);
                            ctrlPointX = params[i];
                            ctrlPointY = params[i + 1];
                            currentX = params[i + 2];
                            currentY = params[i + 3];
                        }
                        break;
                    case 'S':
                    case 's':
                        // Reflection applies only right after a cubic. Otherwise the first control
                        // point falls on the current point: a zero offset for s, or the current
                        // point itself for S.
                        boolean previousIsCubic = previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S';
                        if (command == 's') {
                            float reflectedX = 0.0f;
                            float reflectedY = 0.0f;
                            if (previousIsCubic) {
                                reflectedX = currentX - ctrlPointX;
                                reflectedY = currentY - ctrlPointY;
                            }
                            path.rCubicTo(reflectedX, reflectedY, params[i], params[i + 1], params[i + 2], params[i + 3]);
                            ctrlPointX = params[i] + currentX;
                            ctrlPointY = params[i + 1] + currentY;
                            currentX += params[i + 2];
                            currentY += params[i + 3];
                        } else {
                            if (previousIsCubic) {
                                // Reflects the last control point through the current point; for
                                // example, current (10,10) and control (6,8) give (14,12).
                                // currentX and currentY hold this point until the end point
                                // overwrites them after drawing.
                                currentX = currentX * 2.0f - ctrlPointX;
                                currentY = currentY * 2.0f - ctrlPointY;
                            }
                            path.cubicTo(currentX, currentY, params[i], params[i + 1], params[i + 2], params[i + 3]);
                            ctrlPointX = params[i];
                            ctrlPointY = params[i + 1];
                            currentX = params[i + 2];
                            currentY = params[i + 3];
                        }
                        break;
                    case 'T':
                    case 't':
                        boolean previousIsQuad = previousCommand == 'q' || previousCommand == 't'
                                || previousCommand == 'Q' || previousCommand == 'T';
                        if (command == 't') {
                            float reflectedX = 0.0f;
                            float reflectedY = 0.0f;
                            if (previousIsQuad) {
                                reflectedX = currentX - ctrlPointX;
                                reflectedY = currentY - ctrlPointY;
                            }
                            path.rQuadTo(reflectedX, reflectedY, params[i], params[i + 1]);
                            // For T and t the implied control point is itself stored, so a chain
                            // of T commands keeps reflecting.
                            ctrlPointX = reflectedX + currentX;
                            ctrlPointY = reflectedY + currentY;
                            currentX += params[i];
                            currentY += params[i + 1];
                        } else {
                            if (previousIsQuad) {
                                currentX = currentX * 2.0f - ctrlPointX;
                                currentY = currentY * 2.0f - ctrlPointY;
                            }
                            path.quadTo(currentX, currentY, params[i], params[i + 1]);
                            ctrlPointX = currentX;
                            ctrlPointY = currentY;
                            currentX = params[i];
                            currentY = params[i + 1];
                        }
                        break;
                    case 'V':
                    case 'v':
                        if (command == 'v') {
                            path.rLineTo(0.0f, params[i]);
                            currentY += params[i];
                        } else {
                            path.lineTo(currentX, params[i]);
                            currentY = params[i];
                        }
                        break;
                }
                i += step;
                // Updated after each argument group, so repeated S or T groups within one node see
                // their own letter as the previous command.
                previousCommand = command;
            }
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            previousCommand = node.command;
        }
    }
}
