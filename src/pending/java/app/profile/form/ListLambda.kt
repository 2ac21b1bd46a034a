/*
 * One class gives three single-argument functions: kind 0 always returns Unit, kind 1 always
 * returns true, and any other kind adds placeholder sections to a list scope.
 */
package app.profile.form

import kotlin.jvm.internal.Lambda
import lazylist.ListContentScope

class ListLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> Unit
            1 -> true
            else -> {
                // Adds the three placeholder sections to the list.
                val scope = input as ListContentScope
                ListContentScope.addItem(scope, PlaceholderContents.firstSection)
                ListContentScope.addItem(scope, PlaceholderContents.secondSection)
                ListContentScope.addItem(scope, PlaceholderContents.thirdSection)
                Unit
            }
        }
    }

    companion object {
        @JvmField val IgnoreText = ListLambda(1, 0)
        @JvmField val AcceptAny = ListLambda(1, 1)
        @JvmField val PlaceholderList = ListLambda(1, 2)
    }
}
