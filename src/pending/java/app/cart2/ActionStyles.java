/*
 * Holds fourteen shared style values, each built once when the class loads and read through its
 * public static field.
 */
package app.cart2;

public abstract class ActionStyles
{
    /**
     * All fourteen fields are final and assigned once in the static block, in a different order
     * from their alphabetical declarations.
     */
    public static final m0.a_2 badgeStyle;
    public static final m0.a_2 chipStyle;
    public static final m0.a_2 dangerStyle;
    public static final m0.a_2 disabledStyle;
    public static final m0.a_2 ghostStyle;
    public static final m0.a_2 iconStyle;
    public static final m0.a_2 infoStyle;
    public static final m0.a_2 linkStyle;
    public static final m0.a_2 outlineStyle;
    public static final m0.a_2 primaryStyle;
    public static final m0.a_2 secondaryStyle;
    public static final m0.a_2 successStyle;
    public static final m0.a_2 tertiaryStyle;
    public static final m0.a_2 warningStyle;
    
    static {
        // Every entry passes its own integer key, false, and the ReviewsRequest content field of
        // the same name, so reading any field here first initializes ReviewsRequest, and if that
        // class's initializer read these fields back it would see null. All fourteen keys are
        // distinct, so keep each key paired with its content field as listed.
        primaryStyle = new m0.a_2(-1054144664, false, ReviewsRequest.primaryStyleContent);
        secondaryStyle = new m0.a_2(-1097819745, false, ReviewsRequest.secondaryStyleContent);
        tertiaryStyle = new m0.a_2(1886224346, false, ReviewsRequest.tertiaryStyleContent);
        outlineStyle = new m0.a_2(-42995965, false, ReviewsRequest.outlineStyleContent);
        ghostStyle = new m0.a_2(-1025222909, false, ReviewsRequest.ghostStyleContent);
        dangerStyle = new m0.a_2(419930092, false, ReviewsRequest.dangerStyleContent);
        successStyle = new m0.a_2(-239135989, false, ReviewsRequest.successStyleContent);
        warningStyle = new m0.a_2(-898202070, false, ReviewsRequest.warningStyleContent);
        infoStyle = new m0.a_2(-1557268151, false, ReviewsRequest.infoStyleContent);
        disabledStyle = new m0.a_2(2078633064, false, ReviewsRequest.disabledStyleContent);
        linkStyle = new m0.a_2(1419566983, false, ReviewsRequest.linkStyleContent);
        iconStyle = new m0.a_2(760500902, false, ReviewsRequest.iconStyleContent);
        badgeStyle = new m0.a_2(101434821, false, ReviewsRequest.badgeStyleContent);
        chipStyle = new m0.a_2(-557631260, false, ReviewsRequest.chipStyleContent);
    }
}
