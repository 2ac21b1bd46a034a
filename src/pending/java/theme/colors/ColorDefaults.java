/*
 * Holds one static m0.a_2, built once from ColorLambdas.content, a fixed int and false.
 */
package theme.colors;

public abstract class ColorDefaults {
    public static final m0.a_2 contentLambda;

    static {
        ColorLambdas content = ColorLambdas.content;
        contentLambda = new m0.a_2(1016967120, false, content);
    }
}
