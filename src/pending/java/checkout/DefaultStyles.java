/*
 * Builds fourteen static m0.a_2 values once at class load, each from its own integer key, false
 * and one CardContentLambda constant. Every field is final and assigned exactly once in the static
 * block, so all of them are ready together when the class is first used.
 */
package checkout;

public abstract class DefaultStyles {
    public static final m0.a_2 titleStyle;
    public static final m0.a_2 bodyStyle;
    public static final m0.a_2 captionStyle;
    public static final m0.a_2 buttonStyle;
    public static final m0.a_2 labelStyle;
    public static final m0.a_2 hintStyle;
    public static final m0.a_2 errorStyle;
    public static final m0.a_2 linkStyle;
    public static final m0.a_2 badgeStyle;
    public static final m0.a_2 iconStyle;
    public static final m0.a_2 dividerStyle;
    public static final m0.a_2 toolbarStyle;
    public static final m0.a_2 dialogStyle;
    public static final m0.a_2 chipStyle;

    static {
        // The constant paired with each field does not follow field order: titleStyle uses
        // CARD_CONTENT_0, the next eight fields use CARD_CONTENT_6 through CARD_CONTENT_13, and
        // iconStyle onward use CARD_CONTENT_1 through CARD_CONTENT_5.
        CardContentLambda obj = CardContentLambda.CARD_CONTENT_0;
        // All fourteen keys are distinct, and every value is created with false as its second
        // argument.
        titleStyle = new m0.a_2(783671317, false, obj);
        CardContentLambda obj2 = CardContentLambda.CARD_CONTENT_6;
        bodyStyle = new m0.a_2(490889352, false, obj2);
        CardContentLambda obj3 = CardContentLambda.CARD_CONTENT_7;
        captionStyle = new m0.a_2(1581567089, false, obj3);
        CardContentLambda obj4 = CardContentLambda.CARD_CONTENT_8;
        buttonStyle = new m0.a_2(-1481165711, false, obj4);
        CardContentLambda obj5 = CardContentLambda.CARD_CONTENT_9;
        labelStyle = new m0.a_2(-1311880678, false, obj5);
        CardContentLambda obj6 = CardContentLambda.CARD_CONTENT_10;
        hintStyle = new m0.a_2(2028835741, false, obj6);
        CardContentLambda obj7 = CardContentLambda.CARD_CONTENT_11;
        errorStyle = new m0.a_2(542126598, false, obj7);
        CardContentLambda obj8 = CardContentLambda.CARD_CONTENT_12;
        linkStyle = new m0.a_2(-1657005147, false, obj8);
        CardContentLambda obj9 = CardContentLambda.CARD_CONTENT_13;
        badgeStyle = new m0.a_2(-147080580, false, obj9);
        // From here, iconStyle through chipStyle take CARD_CONTENT_1 to CARD_CONTENT_5 in turn;
        // reordering these pairs changes which content each style gets.
        CardContentLambda obj10 = CardContentLambda.CARD_CONTENT_1;
        iconStyle = new m0.a_2(-2135615632, false, obj10);
        CardContentLambda obj11 = CardContentLambda.CARD_CONTENT_2;
        dividerStyle = new m0.a_2(1971970395, false, obj11);
        CardContentLambda obj12 = CardContentLambda.CARD_CONTENT_3;
        toolbarStyle = new m0.a_2(-16564657, false, obj12);
        CardContentLambda obj13 = CardContentLambda.CARD_CONTENT_4;
        dialogStyle = new m0.a_2(-203945926, false, obj13);
        CardContentLambda obj14 = CardContentLambda.CARD_CONTENT_5;
        chipStyle = new m0.a_2(2102486318, false, obj14);
    }
}
