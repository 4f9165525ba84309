// Stand-in for the obfuscated library class b0.p_2: the Compose runtime's ComposerKt trace calls
// (isTraceInProgress, traceEventStart, traceEventEnd). Tracing runs only when switched on.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public static boolean tracing;
    public static final List<String> trace = new ArrayList<>();

    private p_2() {
    }

    public static boolean J() {
        return tracing;
    }

    public static void S(int key, int dirty1, int dirty2, String info) {
        trace.add("start " + key + " " + info);
    }

    public static void R() {
        trace.add("end");
    }
}
