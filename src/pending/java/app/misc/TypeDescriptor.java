/*
 * Describes a serializable type as a whole: its serial name, kind, nullability, inline flag and
 * annotations. It also describes each of its elements, addressed by index: name, child descriptor,
 * annotations and optionality. getElementIndex maps a name back to its index.
 */
package app.misc;

import java.util.List;

public interface TypeDescriptor {

    String getSerialName();

    I6.i_2 getKind();

    boolean isNullable();

    TypeDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    List getElementAnnotations(int index);

    boolean isElementOptional(int index);

    List getAnnotations();

    boolean isInline();

    int getElementsCount();
}
