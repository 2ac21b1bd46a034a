/*
 * Holds one shared m0.a_2 instance, built once from a fixed int, false and
 * TitleItemContent.INSTANCE.
 */
package app.cart.ui;

public abstract class DefaultOptionsHolder {

    public static final m0.a_2 DEFAULT_OPTIONS =
            new m0.a_2(-1236755577, false, TitleItemContent.INSTANCE);
}
