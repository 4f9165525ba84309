// Stand-in for the obfuscated library class Eb.p_2: Kotlin's two-argument function type
// (kotlin.jvm.functions.Function2), as the reader bars' compiled composables implement it.
package Eb;

public interface p_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
