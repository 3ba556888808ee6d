/*
 * Models a segment between two float points and offers slope-intercept geometry, perpendicular
 * projection, a segment crossing test and the intersection of the infinite lines. isLineTouched
 * combines the projection with a square tolerance for hit-testing. Vertical and horizontal lines
 * are special-cased with infinity or NaN instead of dividing by zero.
 */
package kr.co.raldalio.math;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

public class Line {
    /**
     * The PointF constructor stores the caller's objects as-is, so later changes to those points
     * move this line.
     */
    private PointF p1, p2;

    public Line(int p1_x, int p1_y, int p2_x, int p2_y) {
        p1 = new PointF(p1_x, p1_y);
        p2 = new PointF(p2_x, p2_y);
    }

    public Line(float p1_x, float p1_y, float p2_x, float p2_y) {
        p1 = new PointF(p1_x, p1_y);
        p2 = new PointF(p2_x, p2_y);
    }

    public Line(Point p1, Point p2) {
        this.p1 = new PointF(p1.x, p1.y);
        this.p2 = new PointF(p2.x, p2.y);
    }

    public Line(PointF p1, PointF p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * A vertical line, or two identical points, reports positive infinity; callers compare against
     * that value, not NaN.
     */
    public float getSlope() {
        if (p1.x == p2.x) {
            return Float.POSITIVE_INFINITY;
        } else {
            return (p2.y - p1.y) / (p2.x - p1.x);
        }
    }

    /**
     * NaN for vertical lines, since they never cross the y-axis at a single point.
     */
    public float getYIntercept() {
        float slope = this.getSlope();
        if (slope == Float.POSITIVE_INFINITY) {
            return Float.NaN;
        } else if (slope == 0) {
            return p1.y;
        } else {
            return p1.y - (slope * p1.x);
        }
    }

    public PointF getCenterPoint() {
        PointF midPoint = new PointF();
        midPoint.x = (p1.x + p2.x) / 2;
        midPoint.y = (p1.y + p2.y) / 2;
        return midPoint;
    }

    /**
     * For the line (0,0)-(2,4), the slope is 2 and the intercept 0, so y=6 gives x=3.
     */
    public float pointXOnLine(float y) {
        float slope = this.getSlope();
        if (slope == Float.POSITIVE_INFINITY) {
            return p1.x;
        } else if (slope == 0) {
            // A horizontal line has no single x for a given y, so infinity is returned.
            return Float.POSITIVE_INFINITY;
        } else {
            float b = this.getYIntercept();
            return (y - b) / slope;
        }
    }

    public float pointYOnLine(float x) {
        float slope = this.getSlope();
        if (slope == Float.POSITIVE_INFINITY) {
            return Float.POSITIVE_INFINITY;
        } else if (slope == 0) {
            return p1.y;
        } else {
            float b = this.getYIntercept();
            return slope * x + b;
        }
    }

    /**
     * Returns the foot of the perpendicular from point, or null if it falls outside the segment's
     * x or y range. For the segment (0,0)-(4,4) and point (0,4), the slopes are 1 and -1 and the
     * intercepts 0 and 4. That gives x = (4-0)/2 = 2 and y = (1*4+0)/2 = 2, so the result is
     * (2,2).
     */
    public PointF rightAngleCrossedPointWithLine(PointF point) {
        float x1 = p1.x, x2 = p2.x, y1 = p1.y, y2 = p2.y;

        //(실제 좌표값을 구하기 위해선 점과 직선과의 최단 거리를 구한다)
        PointF crossedPoint = new PointF();
        float slope1 = this.getSlope();
        if (slope1 == Float.POSITIVE_INFINITY) {
            crossedPoint.x = this.pointXOnLine(point.y);
            crossedPoint.y = point.y;
        } else if (slope1 == 0) {
            crossedPoint.x = point.x;
            crossedPoint.y = this.pointYOnLine(point.x);
        } else {
            float yIntercept1 = this.getYIntercept();
            float slope2 = -1 / slope1;
            float yIntercept2 = point.y - (slope2 * point.x);
            // The general case truncates to whole numbers, while the vertical and horizontal cases
            // keep fractions.
            crossedPoint.x = (int) ((yIntercept2 - yIntercept1) / (slope1 - slope2));
            crossedPoint.y = (int) ((slope1 * yIntercept2 - slope2 * yIntercept1) / (slope1 - slope2));
        }

        //(최단거리가 직선의 시작과 끝점 사이에 있어야 한다)
        if (x1 < x2) {
            // Checking x and y ranges separately covers vertical and horizontal segments, where
            // one range is a single value.
            if (crossedPoint.x < x1 || crossedPoint.x > x2) return null;
        } else if (x1 > x2) {
            if (crossedPoint.x > x1 || crossedPoint.x < x2) return null;
        }
        if (y1 < y2) {
            if (crossedPoint.y < y1 || crossedPoint.y > y2) return null;
        } else if (y1 > y2) {
            if (crossedPoint.y > y1 || crossedPoint.y < y2) return null;
        }
        return crossedPoint;
    }

    // 두 선분이 서로 교차하거나 맞닿으면 true
    public boolean lineCrossing(Line line) {
        // d1 and d2 tell on which side of this line the other's endpoints lie, and d3 and d4 the
        // reverse. The segments meet when each pair is not strictly on one side.
        float d1 = direction(p1, p2, line.p1);
        float d2 = direction(p1, p2, line.p2);
        float d3 = direction(line.p1, line.p2, p1);
        float d4 = direction(line.p1, line.p2, p2);

        // A zero product means an endpoint lies on the other segment, so touching counts as
        // crossing. Collinear but separate segments such as (0,0)-(1,0) and (2,0)-(3,0) give
        // d1=d2=1 and return false.
        return ((d1 * d2) <= 0 && (d3 * d4) <= 0);
    }

    /**
     * Returns -1 or 1 by the sign of the cross product of p1p2 and p1p3. For collinear points it
     * returns -1 if p3 is behind p1, 1 if p3 is beyond p2, and 0 if p3 lies within the segment.
     */
    private float direction(PointF p1, PointF p2, PointF p3) {
        float v1 = p2.x - p1.x;
        float v2 = p2.y - p1.y;
        float v3 = p3.x - p1.x;
        float v4 = p3.y - p1.y;

        //자기 자신
        if (v1 == 0 && v2 == 0) {
            return 0;
        }

        float cp1 = v1 * v4;
        float cp2 = v2 * v3;

        if (cp1 > cp2) return -1;
        else if (cp1 < cp2) return 1;
        else if (cp1 == cp2) {
            // An opposite sign in either component means p3 lies on the far side of p1 from p2.
            if (v1 * v3 < 0 || v2 * v4 < 0) return -1;
            float pp = v1 * v1 + v2 * v2;
            float cp = v3 * v3 + v4 * v4;
            if (pp < cp) return 1;

            return 0;
        }

        return 0;
    }

    public PointF intersectionPoint(Line line) {
        PointF A = new PointF(line.p1.x - p1.x, line.p1.y - p1.y);
        PointF B = new PointF(p2.x - p1.x, p2.y - p1.y);
        PointF C = new PointF(line.p2.x - line.p1.x, line.p2.y - line.p1.y);

        float D = B.x * C.y - B.y * C.x;

        // A near-zero cross product means the lines are parallel or collinear, and no single
        // intersection exists.
        if (Math.abs(D) < 0.00000001) {
            return null;
        }

        // L is not range-checked, so the result is the intersection of the infinite lines, not
        // just the segments. For (0,0)-(2,2) against (0,2)-(2,0), D = -8 and L = 0.5, giving
        // (1,1).
        float L = (A.x * C.y - A.y * C.x) / D;

        PointF result = new PointF();
        result.x = p1.x + B.x * L;
        result.y = p1.y + B.y * L;

        return result;
    }

    public static double pointsDistance(int x1, int y1, int x2, int y2) {
        double distance = Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
        return distance;
    }

    /**
     * A touch hits when its perpendicular foot lies on the segment and within the square of
     * half-side distance around the touch. For segment (0,0)-(10,0), touch (5,3) and distance 5,
     * the foot is (5,0), which lies inside, so the result is true.
     */
    public boolean isLineTouched(float touchedX, float touchedY, int distance) {
        PointF touchOneLocation = new PointF(touchedX, touchedY);
        PointF touchCrossedPoint = rightAngleCrossedPointWithLine(touchOneLocation);

        if (touchCrossedPoint == null) return false;

        RectF touchRect = new RectF(touchOneLocation.x - distance, touchOneLocation.y - distance, touchOneLocation.x + distance, touchOneLocation.y + distance);
        // RectF.contains includes the left and top edges but excludes the right and bottom ones.
        if (touchRect.contains(touchCrossedPoint.x, touchCrossedPoint.y)) {
            return true;
        }

        return false;
    }
}
