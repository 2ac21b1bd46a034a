package app.format

import android.os.Build
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

// Yields Unit below API 26, where java.time is unavailable.
val ShortDateFormatter: () -> Any = {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A fresh formatter on each call; callers must type-check the Any result.
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    } else {
        Unit
    }
}
