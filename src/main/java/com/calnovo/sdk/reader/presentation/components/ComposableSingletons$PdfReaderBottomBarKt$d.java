/*
 * Stateless composable body wrapped as lambda_4 by ComposableSingletons$PdfReaderBottomBarKt. The
 * Object-typed invoke unboxes and forwards its arguments. The typed invoke either skips or renders
 * the zsdk_bottom_bar_text_tools string through MaterialCalls.Text in the theme's caption style.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.calnovo.sdk.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stubs.MaterialCalls;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$d implements Function2 {
    /**
     * No fields, so one instance serves all callers.
     */
    public static final ComposableSingletons$PdfReaderBottomBarKt$d INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$d();

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed throws NullPointerException on unboxing, and a non-Composer first
        // argument throws ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 3 == 2 and composer.getSkipping() is true. For example,
        // changed = 14 gives 2 and may skip, while changed = 15 gives 3 and runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-748325460, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-4.<anonymous> (PdfReaderBottomBar.kt:74)");
            }
            // The caption style is read from MaterialTheme through the composer on each run, so it
            // follows the theme active in this composition rather than a fixed value.
            MaterialCalls.Text(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_text_tools, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
