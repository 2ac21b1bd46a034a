/*
 * Abstract, member-less base between I6.i_2 and ContextualKinds.
 */
package app.misc;

public abstract class SealedKindBase extends I6.i_2 {
}
