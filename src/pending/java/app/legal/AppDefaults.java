/*
 * Holds one shared m0.a_2 instance, built once at class load from fixed constructor arguments.
 */
package app.legal;

public abstract class AppDefaults {

    public static final m0.a_2 defaultConfig =
            new m0.a_2(-795412011,
                    false, LoadingIndicatorContent.INSTANCE);
}
