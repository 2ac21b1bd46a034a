package app.onboarding

import android.content.Context
import java.io.File

// Out of the SplashUi grab-bag, unchanged: work-runtime's own WorkDatabasePathHelper.migrateDatabase
// under R8's names (x4 = androidx.work.Logger, y4 = androidx.work.impl), which nothing of the app calls.

// Moves the WorkManager database and its extra files into the no-backup directory.
public fun migrateWorkDatabase(context: Context) {
    val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
    // The migration runs only while the database is still at the old path.
    if (oldDatabasePath.exists()) {
        x4.t.d().a(y4.m.a, "Migrating WorkDatabase to the no-backup directory")
        val oldFile = context.getDatabasePath("androidx.work.workdb")
        val newFile = File(y4.a_2.a.a(context), "androidx.work.workdb")
        // Each suffix in y4.m.b is added to both the old and the new path, so the database's
        // companion files move with it under matching names.
        val oldFiles = y4.m.b.associate {
            File(oldFile.path + it) to File(newFile.path + it)
        }
        // The main database pair is always in the map, so it is moved even when there are no
        // suffixes.
        val oldNewFiles = if (oldFiles.isEmpty()) {
            mapOf(oldFile to newFile)
        } else {
            oldFiles + (oldFile to newFile)
        }
        // Paths missing at the old location are skipped. A failed rename is only logged and does
        // not stop the other files from being tried.
        oldNewFiles.forEach { (old, new) ->
            if (old.exists()) {
                // An existing target is only logged here; the rename below is still attempted.
                if (new.exists()) {
                    x4.t.d().g(y4.m.a, "Over-writing contents of $new")
                }
                x4.t.d().a(
                    y4.m.a,
                    if (old.renameTo(new)) {
                        "Migrated $old to $new"
                    } else {
                        "Renaming $old to $new failed"
                    }
                )
            }
        }
    }
}
