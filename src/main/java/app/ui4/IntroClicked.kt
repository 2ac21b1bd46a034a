/*
 * Carries an IntroItem as a CartItemAdapter2 value, the type that dispatch case 0 passes to
 * IntroViewModel.
 */
package app.ui4

import app.model2.IntroItem

data class IntroClicked(val item: IntroItem) : CartItemAdapter2()
