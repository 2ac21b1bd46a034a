/*
 * Draws every entry of a paragraph's layer list, in list order, onto one canvas with the same
 * styling arguments.
 */
package app.ui.compose3;

import Y0.r_2;
import Y0.t;

import java.util.ArrayList;

import x0.V_2;
import x0.s_2;
import x0.u_2;
import z0.e_2;

public abstract class PaintLayers {

    static public void drawLayers(r_2 paragraph, u_2 canvas, s_2 brush, float alpha, V_2 shadow, j1.j_2 decoration, e_2 drawStyle, int blendMode){
           // Each entry is drawn through a.g. Then canvas.p is called with 0 and that entry's own
           // a.b(), so the calls follow list order. An empty list draws nothing.
           ArrayList layers = paragraph.h;
           int size = layers.size();
           for (int index = 0; index < size; index++)     {
                t layer = (t) layers.get(index);
                layer.a.g(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
                canvas.p(0.0f, layer.a.b());
           }

    }
}
