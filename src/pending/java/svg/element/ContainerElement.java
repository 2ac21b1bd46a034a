/*
 * Abstract ContainerBase subclass that adds a Style field for container SVG elements.
 */
package svg.element;

public abstract class ContainerElement extends ContainerBase
{
    public Style style;
}
