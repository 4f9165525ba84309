// Stand-in for the obfuscated library class Sa.v_2: MaterialTheme (a = INSTANCE, b = $stable);
// c() is its typography and m() the text style the reader bars' labels use.
package Sa;

import androidx.compose.ui.text.TextStyle;
import b0.m_2;

public final class v_2 {
    public static final v_2 a = new v_2();
    public static final int b = 0;

    private v_2() {
    }

    public v_2 c(m_2 composer, int changed) {
        return this;
    }

    public TextStyle m() {
        return TextStyle.Companion.getDefault();
    }
}
