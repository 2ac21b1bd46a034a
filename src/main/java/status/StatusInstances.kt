package status

import app.common.error.ErrorComponentModel
import app.common.error.ErrorInfo

/** A case as the first commit's files reach it (R8's INSTANCE field, `LoadStatus.instance`): the case itself. */
val LoadStatus.instance: LoadStatus get() = this

/** A failure's error content, as `status.error.message` reads it: the view models' failures are ErrorInfo. */
val Any?.message: ErrorComponentModel get() = (this as ErrorInfo).details
