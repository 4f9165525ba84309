/*
 * Stateless composable body wrapped as lambda_2 by ComposableSingletons$PdfReaderTopBarKt. The
 * Object-typed invoke unboxes and forwards its arguments. The typed invoke either skips its group
 * or emits one MaterialCalls.Icon from the ic_info_outline drawable with the title_activity_howto
 * string.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.calnovo.sdk.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stubs.MaterialCalls;

/* compiled from: PdfReaderTopBar.kt */
final class ComposableSingletons$PdfReaderTopBarKt$b implements Function2 {
    /**
     * Shared single instance; the class keeps no state.
     */
    public static final ComposableSingletons$PdfReaderTopBarKt$b INSTANCE = new ComposableSingletons$PdfReaderTopBarKt$b();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless changed & 3 equals 2 and composer.getSkipping() holds. For example,
        // changed = 3 always runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            // The previous output of the group stays in place and no resources are read.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key -1239217956 equals lambda_2's registration key.
                ComposerKt.traceEventStart(-1239217956, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-2.<anonymous> (PdfReaderTopBar.kt:51)");
            }
            // Both resource calls resolve through the composer, so they run only inside
            // composition.
            MaterialCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_info_outline, composer, 0), StringResources_androidKt.stringResource(R.string.title_activity_howto, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
