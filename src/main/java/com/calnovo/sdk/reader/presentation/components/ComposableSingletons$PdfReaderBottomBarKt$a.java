/*
 * Stateless composable body for the bottom bar, wrapped as lambda_1 by
 * ComposableSingletons$PdfReaderBottomBarKt. The Object-typed invoke unboxes its arguments and
 * forwards them to the typed invoke. The typed invoke either skips its group or emits one
 * MaterialCalls.Icon with the ic_list_alt painter and the zsdk_bottom_bar_toc string.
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

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$a implements Function2 {
    /**
     * The class has no fields, so this single instance can be shared by every composition.
     */
    public static final ComposableSingletons$PdfReaderBottomBarKt$a INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$a();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when changed & 3 equals 2 (e.g. changed = 6) and
        // composer.getSkipping() is true. With changed = 7, 7 & 3 = 3, so the body runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            // skipToGroupEnd keeps what this group emitted last time instead of re-running the
            // body.
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are guarded by the same check, which keeps them paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083168452, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-1.<anonymous> (PdfReaderBottomBar.kt:24)");
            }
            // painterResource and stringResource resolve through the composer, so this call must
            // run inside composition.
            MaterialCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_list_alt, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_toc, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
