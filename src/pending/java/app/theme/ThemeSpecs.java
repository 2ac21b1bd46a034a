/*
 * Creates one static themeSpec at class load from LazyItemBannerContent.instance, an integer key
 * and false.
 */
package app.theme;

public abstract class ThemeSpecs {
    public static final m0.a_2 themeSpec;

    static {
        LazyItemBannerContent obj = LazyItemBannerContent.instance;
        themeSpec = new m0.a_2(1048010319, false, obj);
    }
}
