/*
 * Abstract, member-less base between I6.i_2 and PrimitiveKinds.
 */
package app.misc;

public abstract class StructureKindBase extends I6.i_2 {
}
