/*
 * Holds one shared instance, built once when the class initializes.
 */
package app.address.delete;

public abstract class DefaultConfig
{
    public static final m0.a_2 defaultConfig = new m0.a_2(1020201411, false, CountryCodeFlagContent.instance);
}
