/*
 * Holds two fixed palettes and type scales as objects whose classes take only default values, and
 * routes every composable wrapper through ZinioComposeTheme. ZinioComposeTheme passes none of the
 * AppTheme or ZinioTheme values to MaterialTheme, so MaterialTheme keeps its own defaults, and the
 * objects' colours and styles take effect only where they are read directly.
 */
package theme

import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.activity.compose.setContent as composeSetContent

/**
 * Opaque ARGB values (leading FF), shared by both theme objects.
 */
private val Ink = Color(0xFF1B1B1F)
private val Blue = Color(0xFF1565C0)
private val Paper = Color(0xFFFFFFFF)

/** Colours and text styles of the profile and subscription screens. */
object AppTheme {
    // Each is built once, when the object is first used, from the defaults alone, and every field
    // is a val, so the values never change.
    val colors = Colors()
    val typography = Typography()

    // Five roles use Blue, two use Paper and one uses Ink; changing a shared constant changes all
    // of its roles.
    class Colors(
        val toolbarBackground: Color = Paper,
        val infoBackground: Color = Blue,
        val infoIcon: Color = Blue,
        val link: Color = Blue,
        val primaryColor: Color = Blue,
        val main: Color = Paper,
        val borderColor: Color = Blue,
        val outlinedContentColor: Color = Ink,
    )

    // The label style sets no colour, so the colour comes from where it is used, while both
    // caption styles fix theirs to Ink.
    class Typography(
        val captionBold: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Ink),
        val captionRegular: TextStyle = TextStyle(fontSize = 13.sp, color = Ink),
        val label: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium),
    )
}

/** Colours and text styles of the library and notification screens. */
object ZinioTheme {
    val colors = Colors()
    val contentColors = ContentColors()
    val backgroundColors = BackgroundColors()
    val typography = Typography()

    class Colors(val primaryBackground: Color = Paper, val primaryText: Color = Ink, val link: Color = Blue)
    class ContentColors(val primary: Color = Ink)
    class BackgroundColors(val primary: Color = Paper)
    /**
     * None of these styles sets a colour.
     */
    class Typography(
        val paragraph: TextStyle = TextStyle(fontSize = 16.sp),
        val body: TextStyle = TextStyle(fontSize = 14.sp),
        val titleMedium: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    )
}

/**
 * All three wrappers below and setContent end here.
 */
@Composable
fun ZinioComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

@Composable
fun ProvideAppTheme(content: @Composable () -> Unit) = ZinioComposeTheme(content)

/**
 * The Surface adds MaterialTheme's surface background and content colour behind the content.
 */
@Composable
fun DevicePreviewsThemeSurface(content: @Composable () -> Unit) {
    ZinioComposeTheme { Surface(content = content) }
}

/** setContent with the app's theme around the content. */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // The import alias keeps the library's setContent apart from this extension of the same name,
    // so the call reaches the library and not this function.
    composeSetContent { ZinioComposeTheme(content) }
}
