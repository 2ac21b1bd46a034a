/*
 * Holds one static m0.a_2, built once from SearchLambdas.itemContent, a fixed int and false.
 */
package app.navigation2;

public abstract class TextStyleDefaults {
    public static final m0.a_2 itemContentLambda;

    static {
        SearchLambdas itemContent = SearchLambdas.itemContent;
        itemContentLambda = new m0.a_2(1562807838, false, itemContent);
    }
}
