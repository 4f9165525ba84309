// Stand-in for the obfuscated library class P0.f_2: painterResource. Its painter is the named
// drawable of the app's resources.
package P0;

import b0.m_2;

public final class f_2 {
    public final String name;

    private f_2(String name) {
        this.name = name;
    }

    public static f_2 c(int id, m_2 composer, int changed) {
        return new f_2(composer.context.getResources().getResourceEntryName(id));
    }
}
