/*
 * Holds one static m0.a_2, built once at class load from SearchLambdas.cardContent7, a fixed int
 * and false.
 */
package app.navigation2;

public abstract class TextStyleOverrides {
    public static final m0.a_2 cardContent7Lambda;

    static {
        SearchLambdas cardContent7 = SearchLambdas.cardContent7;
        cardContent7Lambda = new m0.a_2(-664279842, false, cardContent7);
    }
}
