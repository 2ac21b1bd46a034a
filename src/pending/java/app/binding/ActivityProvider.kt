/*
 * Implements ActivityPresenterFactory by handing each forActivity call to the injected dependency,
 * which is itself such a factory.
 */
package app.binding

import T.CategoryViewState
import android.app.Activity
import r4.ActivityPresenterFactory
import r4.ActivityProviderDependency

class ActivityProvider(
    dependency: ActivityProviderDependency
) : ActivityPresenterFactory {

    val delegate: ActivityPresenterFactory = dependency

    val lock = CategoryViewState(18)

    override fun forActivity(activity: Activity) = delegate.forActivity(activity)

}
