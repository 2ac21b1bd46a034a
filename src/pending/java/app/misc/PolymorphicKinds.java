/*
 * Four stateless singletons under PolymorphicKindBase. They have no fields or behaviour, so each
 * one is told apart only by being a separate object.
 */
package app.misc;

public final class PolymorphicKinds extends PolymorphicKindBase{
    public static final PolymorphicKinds polymorphicA = new PolymorphicKinds();
    public static final PolymorphicKinds polymorphicB = new PolymorphicKinds();
    public static final PolymorphicKinds polymorphicC = new PolymorphicKinds();
    public static final PolymorphicKinds polymorphicD = new PolymorphicKinds();

}
