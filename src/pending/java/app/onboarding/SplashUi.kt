package app.onboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.catalog.model.ConfigurationModel
import app.model.CategoryModel
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage
import com.dralavel.main.splash.viewmodel.SplashViewModel
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Composable
fun CategoryItem(
    category: CategoryModel?,
    modifier: Modifier,
    onItemClick: (CategoryModel?) -> Unit,
) {
    // A null category is still passed to the click handler.
    Box(
        modifier = modifier
            .padding(vertical = 4.dp)
            .heightIn(min = 58.dp)
            .clip(MaterialTheme.shapes.extraSmall)
            .background(AppColors.CardBackground)
            .border(1.dp, AppColors.CardBorder, MaterialTheme.shapes.extraSmall)
            .clickable {
                onItemClick(category)
            },
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = category?.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun LoadingPlaceholder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            modifier = Modifier
                .width(134.dp)
                .height(20.dp)
                .background(shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
        Card(
            modifier = Modifier
                .width(134.dp)
                .height(16.dp)
                .background(shimmerBrush()),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {}
    }
}

@Composable
fun ItemWithTitle(
    modifier: Modifier = Modifier,
    item: ConfigurationModel,
    onItemClick: (ConfigurationModel) -> Unit
) {
    // The padding comes before clickable, so the 16dp and 6dp inset is drawn but does not take
    // clicks.
    Column(

        modifier = modifier
            .clip(MaterialTheme.shapes.extraSmall)
            .background(
                Brush.horizontalGradient(
                    0f to AppColors.CardBackground,
                    1f to MaterialTheme.colorScheme.primaryContainer
                )
            )
            .border(1.dp, AppColors.ItemBorder, MaterialTheme.shapes.extraSmall)
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable {
                onItemClick.invoke(item)
            },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = item.name,
            style = AppTypography.Title.copy(color = AppColors.TitleText, fontSize = 12.sp)
        )
        Text(
            text = item.configuration,
            style = AppTypography.Body.copy(color = AppColors.BodyText, fontSize = 10.sp)
        )
    }
}

/**
 * Creates a [Rect] from a size and an offset from the origin of the coordinate system.
 *
 * @param offset Offset from the origin
 * @param size Dimensions of the rectangle
 */
fun Rect(
    offset: Offset,
    size: Size
): Rect = Rect(
    offset.x,
    offset.y,
    offset.x + size.width,
    offset.y + size.height
)

@Composable
fun SplashScreen(navHostController: NavHostController, splashViewModel: SplashViewModel) {
    // The start destination must match a route registered below.
    NavHost(
        navController = navHostController,
        startDestination = "splash_screen",
        modifier = Modifier.fillMaxSize()
    ) {
        composable("splash_screen") {
        }
    }
}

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

internal fun ByteBufferTarget.writeBuffer(buffer: ByteBuffer) {
    val amount = buffer.remaining()
    val offset = position
    val available = limit - offset
    // The space check comes before either buffer changes, so a failure leaves both positions as
    // they were. For example, with position 10 and limit 16, 6 bytes are free and an 8-byte source
    // throws.
    if (available < amount) {
        throw L2.u_2(
            "Not enough free space to write buffer content of $amount bytes, available $available bytes."
        )
    }
    val destination = this.buffer
    if (buffer.hasArray() && !buffer.isReadOnly) {
        val length = buffer.remaining()
        // The copy starts at arrayOffset plus position, so a sliced or offset buffer is read from
        // its first unread byte. For example, arrayOffset 4 and position 2 start at index 6.
        val source = ByteBuffer.wrap(buffer.array(), buffer.arrayOffset() + buffer.position(), length)
            .slice()
            .order(ByteOrder.BIG_ENDIAN)
        pg.b_2.a(source, destination, 0, length, offset)
        // The array copy does not consume the source, so its position is moved to the limit to
        // match what put does in the other branch.
        buffer.position(buffer.limit())
    } else {
        a.a_2.J(offset, destination, buffer.remaining()).put(buffer)
    }
    // This uses the amount captured before the copy, because the source's remaining count is 0 by
    // now.
    advancePosition(amount)
}
