/*
 * Builds one shared Y2.j_2 when the class loads. Its d field is set from k() only when m2.i_2.c()
 * returns true, and is null otherwise.
 */
package app.ui.compose3;

public final class SharedConfigHolder {
    public static final Y2.j_2 sharedInstance;

    static {
        Y2.j_2 instance = new Y2.j_2(11);
        instance.d = m2.i_2.c() ? instance.k() : null;
        sharedInstance = instance;
    }
}
