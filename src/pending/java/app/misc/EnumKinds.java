/*
 * Two stateless singletons, enumKindA and enumKindB, that extend I6.i_2 directly.
 */
package app.misc;

public final class EnumKinds extends I6.i_2 {
    public static final EnumKinds enumKindA = new EnumKinds();
    public static final EnumKinds enumKindB = new EnumKinds();
}
