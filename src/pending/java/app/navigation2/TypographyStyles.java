/*
 * Builds seven static m0.a_2 values once, at class load. Each one takes a fixed int, false and a
 * shared lambda instance. All but one come from SearchLambdas.cardContent1 through cardContent6,
 * taken in field order, so the field names do not pick the content.
 */
package app.navigation2;

public abstract class TypographyStyles {
    public static final m0.a_2 headline;
    public static final m0.a_2 title;
    public static final m0.a_2 body;
    public static final m0.a_2 label;
    public static final m0.a_2 caption;
    public static final m0.a_2 button;
    public static final m0.a_2 overline;

    static {
        SearchLambdas searchLambdas = SearchLambdas.cardContent1;
        headline = new m0.a_2(458846105, false, searchLambdas);
        // title is the only value built from SearchItemsLambda.itemsContent rather than a
        // SearchLambdas card content.
        SearchItemsLambda searchItemsLambda = SearchItemsLambda.itemsContent;
        title = new m0.a_2(1285320822, false, searchItemsLambda);
        SearchLambdas searchLambdas2 = SearchLambdas.cardContent2;
        body = new m0.a_2(-1109431486, false, searchLambdas2);
        SearchLambdas searchLambdas3 = SearchLambdas.cardContent3;
        label = new m0.a_2(66124029, false, searchLambdas3);
        SearchLambdas searchLambdas4 = SearchLambdas.cardContent4;
        caption = new m0.a_2(-1241755231, false, searchLambdas4);
        SearchLambdas searchLambdas5 = SearchLambdas.cardContent5;
        button = new m0.a_2(-1374078976, false, searchLambdas5);
        SearchLambdas searchLambdas6 = SearchLambdas.cardContent6;
        overline = new m0.a_2(-558224474, false, searchLambdas6);
    }
}
