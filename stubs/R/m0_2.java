// Stand-in for the obfuscated library class R.m0_2: the Material Icon composable (painter and
// image-vector forms). It emits "icon:<image>:<content description>".
package R;

import P0.f_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import b0.m_2;

public final class m0_2 {
    private m0_2() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Object modifier, long tint,
            m_2 composer, int changed, int defaults) {
        composer.emit("icon:" + imageVector.getName() + ":" + contentDescription);
    }

    public static void b(f_2 painter, String contentDescription, Object modifier, long tint,
            m_2 composer, int changed, int defaults) {
        composer.emit("icon:" + painter.name + ":" + contentDescription);
    }
}
