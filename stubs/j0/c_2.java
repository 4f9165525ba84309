// Stand-in for the obfuscated library class j0.c_2: ComposableLambdaKt.composableLambdaInstance.
// The plain renderer does not restart groups, so the lambda itself is the instance.
package j0;

public final class c_2 {
    private c_2() {
    }

    public static Object c(int key, boolean tracked, Object block) {
        return block;
    }
}
