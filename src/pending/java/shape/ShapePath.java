/*
 * Builds an outline as two lists: pathOperations, replayed onto an android Path by applyToPath,
 * and segments, recording lines and the turning arcs between them. lineTo adds a line, first
 * inserting an arc from the current heading to the line's heading. reset clears both lists.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * A sequence of line and arc segments.
 */
public final class ShapePath {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float endAngle;
    public float startX;
    public float startY;
    public final ArrayList pathOperations = new ArrayList();
    public final ArrayList segments = new ArrayList();

    public ShapePath() {
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * The turn is taken modulo 360: from 270 to 0 gives 90 and an arc is added; from 0 to 270
     * gives 270, over 180, so nothing is added and currentAngle stays.
     */
    public final void addArc(float angle) {
        float previousAngle = this.currentAngle;
        if (previousAngle == angle) {
            return;
        }
        float sweep = ((angle - previousAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.currentX;
        float y = this.currentY;
        // Both corners of the arc box are the current point, so the box has zero size.
        ArcOperation arcOperation = new ArcOperation(x, y, x, y);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = sweep;
        this.segments.add(new ArcSegment(arcOperation));
        this.currentAngle = angle;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        int size = this.pathOperations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) this.pathOperations.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PathLineOperation pathLineOperation = new PathLineOperation();
        pathLineOperation.x = x;
        pathLineOperation.y = y;
        // Within this class only lineTo adds to pathOperations, so applyToPath replays lines and
        // never arcs.
        this.pathOperations.add(pathLineOperation);
        LineSegment lineSegment = new LineSegment(pathLineOperation, this.currentX, this.currentY);
        float angle = lineSegment.getAngle() + 270.0f;
        float angle2 = lineSegment.getAngle() + 270.0f;
        addArc(angle);
        this.segments.add(lineSegment);
        // Set even when addArc skipped a turn over 180 degrees, so the heading always follows the
        // newest line.
        this.currentAngle = angle2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float startY, float startAngle, float sweepAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.currentX = 0.0f;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // For example, start 270 with sweep 180 gives 450 % 360 = 90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.pathOperations.clear();
        this.segments.clear();
    }
}
