/*
 * Singleton two-argument function over SortableItem values returning Unit, so it yields no
 * ordering.
 */
package app.auth.events

import l1.SortableItem

object SortByValueLambda : (SortableItem, SortableItem) -> Unit
{
	override fun invoke(left: SortableItem, right: SortableItem)
	{
		// Intentionally does nothing.
	}
}
