/*
 * Keeps an animatable float that starts at 0 and a selected index that starts at -1.
 */
package app.ui.compose4;

public final class AnimatedState {
    public final A.d_2 animatable = A.e_2.a(0.0f);
    public int selectedIndex = -1;
}
