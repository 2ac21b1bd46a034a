/*
 * Draws each child in list order, passing the group's own matrix.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import render.ShapeRenderer;

public final class ShapeGroup extends NavigationTarget {
    public final List children;
    public final Matrix matrix;

    /**
     * Keeps the given list itself, not a copy, so later changes to it change what is drawn.
     */
    public ShapeGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    /**
     * The matrix argument is not used; each child receives this group's matrix instead.
     */
    @Override
    public final void draw(Matrix matrix, ShapeRenderer renderer, int i, Canvas canvas) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((NavigationTarget) it.next()).draw(this.matrix, renderer, i, canvas);
        }
    }
}
