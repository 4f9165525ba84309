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
final class ComposableSingletons$PdfReaderBottomBarKt$b implements Function2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$b INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$b();

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Number changed throws ClassCastException, and null throws NullPointerException.
        // The result is always Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped only for changed & 3 == 2 with composer.getSkipping() true. For example, changed
        // = 2 skips and changed = 3 runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as lambda_2 in the singleton holder. traceEventStart and traceEventEnd
                // are both guarded by isTraceInProgress(), so they stay paired.
                ComposerKt.traceEventStart(443040007, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-2.<anonymous> (PdfReaderBottomBar.kt:30)");
            }
            MaterialCalls.Text(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_toc, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
