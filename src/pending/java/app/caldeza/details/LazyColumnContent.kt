/*
 * Fills the details LazyColumn with four single items taken from CaldezaDetailsSection, added in a
 * fixed order so the cards appear first to fourth. One shared INSTANCE of arity 1 serves every
 * call.
 */
package app.caldeza.details

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import lists.LazyListScope

/** Content of the details LazyColumn: four card items. */
class LazyColumnContent(arity: Int) : Lambda<Unit>(arity), Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The call order sets the list order, so reordering these lines reorders the cards on
        // screen.
        LazyListScope.item(scope, CaldezaDetailsSection.firstCardItem)
        LazyListScope.item(scope, CaldezaDetailsSection.secondCardItem)
        LazyListScope.item(scope, CaldezaDetailsSection.thirdCardItem)
        LazyListScope.item(scope, CaldezaDetailsSection.fourthCardItem)
    }

    companion object {
        @JvmField
        val INSTANCE = LazyColumnContent(1)
    }
}
