package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.j_2;

import R.j1_2;

import Sa.v_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$d implements p_2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$d INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$d();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed throws before the body is reached.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Skipped only when i & 3 == 2 and composer.i() is true. For example, i = 14 gives 2 and
        // may skip, while i = 15 gives 3 and runs.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                // Key -748325460 is the one lambda_4 is registered under in
                // ComposableSingletons$PdfReaderBottomBarKt. Change both together.
                b0.p_2.S(-748325460, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-4.<anonymous> (PdfReaderBottomBar.kt:74)");
            }
            j1_2.b(j_2.c(R.string.zsdk_bottom_bar_text_tools, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, v_2.a.c(composer, v_2.b).m(), composer, 0, 0, 65534);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
