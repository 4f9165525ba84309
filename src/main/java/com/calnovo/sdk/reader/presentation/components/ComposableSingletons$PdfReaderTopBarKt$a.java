package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.j_2;

import R.m0_2;

import S.b_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderTopBar.kt */
final class ComposableSingletons$PdfReaderTopBarKt$a implements p_2 {
    public static final ComposableSingletons$PdfReaderTopBarKt$a INSTANCE = new ComposableSingletons$PdfReaderTopBarKt$a();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number. Null throws NullPointerException, and other types throw
        // ClassCastException.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // Skipped only when i & 3 == 2 (e.g. i = 6) and composer.i() is true. Otherwise the body
        // runs.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                // Key -269798803 matches lambda_1 in ComposableSingletons$PdfReaderTopBarKt.
                b0.p_2.S(-269798803, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-1.<anonymous> (PdfReaderTopBar.kt:36)");
            }
            m0_2.a(U.b_2.a(b_2.a.a()), j_2.c(R.string.a11y_back_button_search, composer, 0), null, 0L, composer, 0, 12);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
