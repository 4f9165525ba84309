// Stand-in for the obfuscated library class U.b_2: the ArrowBack icon of an icon set
// (Icons.AutoMirrored.Filled.ArrowBack).
package U;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
    }

    public static ImageVector a(Icons.AutoMirrored.Filled icons) {
        return ArrowBackKt.getArrowBack(icons);
    }
}
