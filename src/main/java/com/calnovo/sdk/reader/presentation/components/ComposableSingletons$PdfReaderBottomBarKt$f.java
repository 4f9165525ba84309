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
final class ComposableSingletons$PdfReaderBottomBarKt$f implements Function2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$f INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$f();

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed throws here. Otherwise the result is always Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless changed & 3 == 2 and composer.getSkipping() is true. For example,
        // changed = 6 gives 2, while changed = 5 gives 1 and runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 852767423 matches lambda_6 in ComposableSingletons$PdfReaderBottomBarKt. The
                // trace start and end are bracketed by isTraceInProgress() together.
                ComposerKt.traceEventStart(852767423, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-6.<anonymous> (PdfReaderBottomBar.kt:91)");
            }
            MaterialCalls.Text(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_switch_to_text, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getCaption(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
