// Stand-in for the obfuscated library class hb.c_2: Dagger's dagger.internal.Factory.
package hb;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
