/*
 * Stateless composable body wrapped as lambda_5 by ComposableSingletons$PdfReaderBottomBarKt. When
 * it runs, it emits one MaterialCalls.Icon using the ic_text drawable and the
 * zsdk_bottom_bar_switch_to_text string, the same string lambda_6 shows as text.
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
final class ComposableSingletons$PdfReaderBottomBarKt$e implements Function2 {
    /**
     * Holds no state, so this one instance is reused.
     */
    public static final ComposableSingletons$PdfReaderBottomBarKt$e INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$e();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed with intValue(); the returned value is always Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only for changed & 3 == 2 with composer.getSkipping() true. Any other
        // low bits run the body.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            // On this path neither the painter nor the string is looked up.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1835879740 matches lambda_5's registration.
                ComposerKt.traceEventStart(1835879740, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-5.<anonymous> (PdfReaderBottomBar.kt:85)");
            }
            // Both resource lookups take the composer and must run during composition.
            MaterialCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_text, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_switch_to_text, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
