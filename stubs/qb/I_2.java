// Stand-in for the obfuscated library class qb.I_2: Kotlin's Unit, whose only value is I_2.a.
package qb;

public final class I_2 {
    public static final I_2 a = new I_2();

    private I_2() {
    }
}
