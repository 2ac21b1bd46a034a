/*
 * Creates one m0.a_2 from fixed arguments when the class initializes and shares it through
 * defaults.
 */
package app.plp.filter;

public abstract class Defaults {
   public static final m0.a_2 defaults;

   static {
      defaults = new m0.a_2(1514335034, false, SpacerItemContent.INSTANCE);
   }
}
