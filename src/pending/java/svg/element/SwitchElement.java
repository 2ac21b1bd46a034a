/*
 * Renderable SVG element reporting the tag name switch, with no other members.
 */
package svg.element;

public final class SwitchElement extends RenderableBase
{
    @Override
    public final String getTagName()
    {
        return "switch";
    }
}
