/*
 * Container element reporting the tag name symbol and marked as a ViewBoxElement.
 */
package svg.element;

public final class SymbolElement extends ContainerElement implements ViewBoxElement
{
    @Override
    public final String getTagName()
    {
        return "symbol";
    }
}
