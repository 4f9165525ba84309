// Stand-in for the obfuscated library class R.j1_2: the Material Text composable. It emits
// "text:<text>".
package R;

import androidx.compose.ui.text.TextStyle;
import b0.m_2;

public final class j1_2 {
    private j1_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            TextStyle style, m_2 composer, int changed, int changed1, int defaults) {
        composer.emit("text:" + text);
    }
}
