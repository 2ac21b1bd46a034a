/*
 * Creates one static errorSpec at class load from CheckoutTextContent.INSTANCE, an integer key and
 * false.
 */
package checkout;

public abstract class ErrorStateSpec {
    public static final m0.a_2 errorSpec;

    static {
        CheckoutTextContent obj = CheckoutTextContent.INSTANCE;
        errorSpec = new m0.a_2(-1168172208, false, obj);
    }
}
