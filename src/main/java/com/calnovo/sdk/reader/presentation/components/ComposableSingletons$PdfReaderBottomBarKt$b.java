package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.j_2;

import R.j1_2;

import Sa.v_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$b implements p_2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$b INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$b();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // A non-Number changed throws ClassCastException, and null throws NullPointerException.
        // The result is always I_2.a.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Skipped only for i & 3 == 2 with composer.i() true. For example, i = 2 skips and i = 3
        // runs.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                // Same key as lambda_2 in the singleton holder. S and R are both guarded by J(),
                // so they stay paired.
                b0.p_2.S(443040007, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-2.<anonymous> (PdfReaderBottomBar.kt:30)");
            }
            j1_2.b(j_2.c(R.string.zsdk_bottom_bar_toc, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, v_2.a.c(composer, v_2.b).m(), composer, 0, 0, 65534);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
