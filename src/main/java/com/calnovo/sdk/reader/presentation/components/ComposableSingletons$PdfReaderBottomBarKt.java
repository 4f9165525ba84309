/*
 * Holds the bottom bar's six Compose lambdas in static fields, each built once at class load by
 * wrapping one stateless body singleton under a fixed key. Odd-numbered entries draw icons and
 * even-numbered ones draw the matching string as caption text. They pair as ic_list_alt with
 * zsdk_bottom_bar_toc, ic_text_format with zsdk_bottom_bar_text_tools, and ic_text with
 * zsdk_bottom_bar_switch_to_text. Callers reach them through the getters on INSTANCE.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: PdfReaderBottomBar.kt */
public final class ComposableSingletons$PdfReaderBottomBarKt {
    /**
     * Initialised first; the implicit constructor reads none of the lambda fields, so their later
     * assignment does not matter to it.
     */
    public static final ComposableSingletons$PdfReaderBottomBarKt INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt();
    /**
     * Fields are set in declaration order when the class loads. Each wraps its class's INSTANCE
     * under the key that the body also passes to traceEventStart, e.g. 1083168452 for $a. Change a
     * key in both places.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1083168452, false, ComposableSingletons$PdfReaderBottomBarKt$a.INSTANCE);
    /**
     * Text counterpart of lambda_1, reusing the zsdk_bottom_bar_toc string.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(443040007, false, ComposableSingletons$PdfReaderBottomBarKt$b.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-925064279, false, ComposableSingletons$PdfReaderBottomBarKt$c.INSTANCE);
    /**
     * Text counterpart of lambda_3, built from $d.
     */
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-748325460, false, ComposableSingletons$PdfReaderBottomBarKt$d.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1835879740, false, ComposableSingletons$PdfReaderBottomBarKt$e.INSTANCE);
    /**
     * Text counterpart of lambda_5, built from $f.
     */
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(852767423, false, ComposableSingletons$PdfReaderBottomBarKt$f.INSTANCE);

    /**
     * Each getter reads its static field at call time and returns its current value.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$readersdk_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$readersdk_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$readersdk_release() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getLambda_5$readersdk_release() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_6$readersdk_release() {
        return lambda_6;
    }
}
