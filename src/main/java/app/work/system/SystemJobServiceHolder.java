/*
 * Builds, once per instance, the component name that points the job scheduler at WorkManager's
 * SystemJobService in this app, and exposes a prefixed log tag.
 */
package app.work.system;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public final class SystemJobServiceHolder {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobServiceHolder(Context context) {
        context = context.getApplicationContext();
        this.componentName = new ComponentName(context, SystemJobService.class);
    }
}
