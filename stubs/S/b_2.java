// Stand-in for the obfuscated library class S.b_2: Icons.AutoMirrored (a = INSTANCE), whose a()
// is its Default (Filled) icon set.
package S;

import androidx.compose.material.icons.Icons;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Icons.AutoMirrored.Filled a() {
        return Icons.AutoMirrored.Filled.INSTANCE;
    }
}
