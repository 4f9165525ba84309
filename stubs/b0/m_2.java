// Stand-in for the obfuscated library class b0.m_2: the Compose runtime's Composer. This plain
// renderer keeps what the composables emit (icons and texts, in order) instead of drawing them.
package b0;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final Context context;
    private final boolean skipping;
    public final List<String> emitted = new ArrayList<>();
    public boolean skippedToGroupEnd;

    public m_2(Context context, boolean skipping) {
        this.context = context;
        this.skipping = skipping;
    }

    /** Composer.getSkipping(): whether the composition may skip an unchanged group. */
    public boolean i() {
        return skipping;
    }

    /** Composer.skipToGroupEnd(). */
    public void K() {
        skippedToGroupEnd = true;
    }

    public void emit(String node) {
        emitted.add(node);
    }
}
