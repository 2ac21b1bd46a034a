/*
 * Single shared m0.a_2 constant built from an int, false and
 * ComposeIconLambda.defaultStyleContent.
 */
package app.cysaria;

public abstract class DefaultButtonStyle {
    public static final m0.a_2 defaultStyle;

    static {
        ComposeIconLambda function3;
        function3 = ComposeIconLambda.defaultStyleContent;
        defaultStyle = new m0.a_2(2124420583, false, function3);
    }
}
