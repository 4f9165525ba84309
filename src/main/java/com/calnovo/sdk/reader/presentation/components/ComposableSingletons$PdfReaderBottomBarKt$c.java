/*
 * Stateless composable body wrapped as lambda_3 by ComposableSingletons$PdfReaderBottomBarKt. When
 * not skipped, it emits one MaterialCalls.Icon built from the ic_text_format drawable and the
 * zsdk_bottom_bar_text_tools string, which lambda_4 also shows as caption text.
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
final class ComposableSingletons$PdfReaderBottomBarKt$c implements Function2 {
    /**
     * Shared by every composition, as the class holds no state.
     */
    public static final ComposableSingletons$PdfReaderBottomBarKt$c INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$c();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The argument casts fail on anything other than a Composer and a Number. The return is
        // always Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless changed & 3 == 2 and composer.getSkipping() holds. For example,
        // changed = 10 gives 10 & 3 = 2.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            // Keeps the group's earlier output and does no resource lookups on this path.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -925064279 equals the one lambda_3 registers, so the trace event and the
                // composable lambda line up; change both together.
                ComposerKt.traceEventStart(-925064279, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-3.<anonymous> (PdfReaderBottomBar.kt:68)");
            }
            MaterialCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_text_format, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_text_tools, composer, 0), null, 0L, composer, 0, 12);
            // Mirrors the guard on traceEventStart.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
