/*
 * Builds one m0.a_2 at class load from a fixed key and ReviewsRequest.checkoutStateContent.
 */
package app.cart2;

public abstract class CheckoutState
{
    public static final m0.a_2 checkoutStateLambda;
    
    static {
        checkoutStateLambda = new m0.a_2(-1543838325, false, ReviewsRequest.checkoutStateContent);
    }
}
