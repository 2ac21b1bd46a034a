/*
 * Two stateless singletons, primitiveA and primitiveB, both under SealedKindBase.
 */
package app.misc;

public final class ContextualKinds extends SealedKindBase {
    public static final ContextualKinds primitiveA = new ContextualKinds();
    public static final ContextualKinds primitiveB = new ContextualKinds();

}
