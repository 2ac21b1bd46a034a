/*
 * One stateless singleton for each primitive type plus string, nine in total. They sit under
 * StructureKindBase and carry no data, so each is told apart only by object identity. Code that
 * needs a kind must reuse these instances rather than create new ones.
 */
package app.misc;

public final class PrimitiveKinds extends StructureKindBase {
    public static final PrimitiveKinds intKind = new PrimitiveKinds();
    public static final PrimitiveKinds longKind = new PrimitiveKinds();
    public static final PrimitiveKinds floatKind = new PrimitiveKinds();
    public static final PrimitiveKinds doubleKind = new PrimitiveKinds();
    public static final PrimitiveKinds booleanKind = new PrimitiveKinds();
    public static final PrimitiveKinds charKind = new PrimitiveKinds();
    public static final PrimitiveKinds byteKind = new PrimitiveKinds();
    public static final PrimitiveKinds shortKind = new PrimitiveKinds();
    public static final PrimitiveKinds stringKind = new PrimitiveKinds();

}
