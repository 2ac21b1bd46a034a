/*
 * Wraps a SerialDescriptor and tags it with a Kotlin class. Every property and element query is
 * forwarded to the delegate, and only the serial name and equality differ. Two wrappers are equal
 * when both the delegate and the class match, so the same descriptor paired with two different
 * classes gives two distinct wrappers.
 */
package app.misc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

internal class ContextDescriptor(
    private val delegate: SerialDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor {

    @ExperimentalSerializationApi
    override val serialName: String = delegate.serialName + "<" + kClass.simpleName + ">"

    override val isNullable: Boolean get() = delegate.isNullable
    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
    override val kind: SerialKind get() = delegate.kind
    override val elementsCount: Int get() = delegate.elementsCount
    override fun getElementName(index: Int): String = delegate.getElementName(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)
    override val annotations: List<Annotation> get() = delegate.annotations

    @ExperimentalSerializationApi
    override val isInline get() = delegate.isInline

    override fun equals(other: Any?): Boolean {
        val otherWithType = other as? ContextDescriptor ?: return false
        return (delegate == otherWithType.delegate) &&
                (otherWithType.kClass == kClass)
    }

    override fun hashCode(): Int {
        // Built only from the class and the serial name, and both are fixed for the object's
        // lifetime.
        return (31 * kClass.hashCode()) + serialName.hashCode()
    }

    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $delegate)"
}
