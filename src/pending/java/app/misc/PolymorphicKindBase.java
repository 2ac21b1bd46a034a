/*
 * Abstract, member-less base between I6.i_2 and the PolymorphicKinds singletons.
 */
package app.misc;

public abstract class PolymorphicKindBase extends I6.i_2 {
}
