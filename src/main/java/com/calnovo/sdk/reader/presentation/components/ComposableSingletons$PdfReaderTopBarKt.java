/*
 * Holds the top bar's two Compose lambdas in static fields, built once when the class loads. It
 * wraps the $a back-arrow icon body as lambda_1 and the $b ic_info_outline icon body as lambda_2.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: PdfReaderTopBar.kt */
public final class ComposableSingletons$PdfReaderTopBarKt {
    /**
     * Created before the lambda fields in static initialisation order; its constructor reads none
     * of them.
     */
    public static final ComposableSingletons$PdfReaderTopBarKt INSTANCE = new ComposableSingletons$PdfReaderTopBarKt();
    /**
     * The keys -269798803 and -1239217956 are the same ones passed to traceEventStart in $a and $b.
     * Each pair must change together.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-269798803, false, ComposableSingletons$PdfReaderTopBarKt$a.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1239217956, false, ComposableSingletons$PdfReaderTopBarKt$b.INSTANCE);

    /**
     * The getters read the static fields on each call, so they return whatever those fields hold
     * at that moment.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$readersdk_release() {
        return lambda_2;
    }
}
