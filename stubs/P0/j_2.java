// Stand-in for the obfuscated library class P0.j_2: stringResource, read from the app's resources.
package P0;

import b0.m_2;

public final class j_2 {
    private j_2() {
    }

    public static String c(int id, m_2 composer, int changed) {
        return composer.context.getString(id);
    }
}
