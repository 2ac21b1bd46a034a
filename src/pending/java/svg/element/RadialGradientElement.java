/*
 * SVG radial gradient element: cx, cy and r give the circle, and fx and fy give the focal point.
 */
package svg.element;

public final class RadialGradientElement extends GradientElement
{
    public Length cx;
    public Length cy;
    public Length r;
    public Length fx;
    public Length fy;

    @Override
    public final String getTagName()
    {
        return "radialGradient";
    }
}
