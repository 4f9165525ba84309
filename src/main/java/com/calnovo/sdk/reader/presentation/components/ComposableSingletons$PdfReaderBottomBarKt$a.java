package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.f_2;
import P0.j_2;

import R.m0_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$a implements p_2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$a INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$a();

    /**
     * changed must be a Number. Any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body is skipped only when i & 3 equals 2 (e.g. i = 6) and composer.i() is true. With
        // i = 7, 7 & 3 = 3, so the body runs.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                // This key equals lambda_1's key in ComposableSingletons$PdfReaderBottomBarKt, so
                // change both together.
                b0.p_2.S(1083168452, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-1.<anonymous> (PdfReaderBottomBar.kt:24)");
            }
            m0_2.b(f_2.c(R.drawable.ic_list_alt, composer, 0), j_2.c(R.string.zsdk_bottom_bar_toc, composer, 0), null, 0L, composer, 0, 12);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
