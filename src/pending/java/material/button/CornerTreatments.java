/*
 * Holds four U7.c_2 values, one per corner, plus a shared U7.a_2 built with 0.0F. The constructor
 * takes them clockwise from the top left: topLeft, topRight, bottomRight, bottomLeft.
 */
package material.button;

public final class CornerTreatments {

    public static final U7.a_2 ZERO_CORNER = new U7.a_2(0.0F);
    public final U7.c_2 topLeft;
    public final U7.c_2 bottomRight;
    public final U7.c_2 bottomLeft;
    public final U7.c_2 topRight;

    public CornerTreatments(U7.c_2 topLeft, U7.c_2 topRight, U7.c_2 bottomRight, U7.c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
    }
}
