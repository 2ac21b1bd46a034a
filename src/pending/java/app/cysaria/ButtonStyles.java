/*
 * Three shared m0.a_2 constants, each built from an int, false and matching ComposeIconLambda
 * content.
 */
package app.cysaria;

public abstract class ButtonStyles {
    public static final m0.a_2 hide;
    public static final m0.a_2 dateOfBirth = new m0.a_2(-1556457073, false, ComposeIconLambda.dateOfBirthContent);
    public static final m0.a_2 weddingAnniversary = new m0.a_2(-555758586, false, ComposeIconLambda.weddingAnniversaryContent);

    static {
        // Static initializers run in source order, so hide is assigned here after dateOfBirth and
        // weddingAnniversary, even though it is declared first.
        ComposeIconLambda content;
        content = ComposeIconLambda.hideContent;
        hide = new m0.a_2(-822808377, false, content);
    }
}
