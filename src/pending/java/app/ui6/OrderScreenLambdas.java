/*
 * Six shared ComposableLambda constants, each built once at class load from a fixed integer key,
 * false, and one of CardContentLambda.Card0 through Card5 in field order, so callers reuse the
 * same instances rather than creating new ones.
 */
package app.ui6;

import app.nav.ComposableLambda;

public abstract class OrderScreenLambdas {

    public static final ComposableLambda firstLambda = new ComposableLambda(399554729, false, CardContentLambda.Card0);

    public static final ComposableLambda secondLambda = new ComposableLambda(1074201362, false, CardContentLambda.Card1);

    public static final ComposableLambda thirdLambda = new ComposableLambda(658874545, false, CardContentLambda.Card2);

    public static final ComposableLambda fourthLambda = new ComposableLambda(243547728, false, CardContentLambda.Card3);

    public static final ComposableLambda fifthLambda = new ComposableLambda(-171779089, false, CardContentLambda.Card4);

    public static final ComposableLambda sixthLambda = new ComposableLambda(-587105906, false, CardContentLambda.Card5);
}
