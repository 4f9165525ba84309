/*
 * Stateless composable body wrapped as lambda_1 by ComposableSingletons$PdfReaderTopBarKt. When
 * not skipped, it emits one MaterialCalls.Icon with the auto-mirrored ArrowBack vector and the
 * a11y_back_button_search string.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.calnovo.sdk.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stubs.MaterialCalls;

/* compiled from: PdfReaderTopBar.kt */
final class ComposableSingletons$PdfReaderTopBarKt$a implements Function2 {
    /**
     * No fields, so one shared instance serves every composition.
     */
    public static final ComposableSingletons$PdfReaderTopBarKt$a INSTANCE = new ComposableSingletons$PdfReaderTopBarKt$a();

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed throws on the cast or unboxing; otherwise Unit.INSTANCE is
        // returned.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 3 == 2 (e.g. changed = 6) and composer.getSkipping() is true.
        // Otherwise the body runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key -269798803 is the one lambda_1 registers; keep them equal.
                ComposerKt.traceEventStart(-269798803, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-1.<anonymous> (PdfReaderTopBar.kt:36)");
            }
            // The arrow comes from Icons.AutoMirrored, which flips in right-to-left layouts. It is
            // a code-built vector, so unlike the painters elsewhere, only the string lookup goes
            // through the composer.
            MaterialCalls.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.a11y_back_button_search, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
