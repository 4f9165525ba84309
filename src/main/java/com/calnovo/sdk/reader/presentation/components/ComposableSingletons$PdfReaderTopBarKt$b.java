package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.f_2;
import P0.j_2;

import R.m0_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderTopBar.kt */
final class ComposableSingletons$PdfReaderTopBarKt$b implements p_2 {
    public static final ComposableSingletons$PdfReaderTopBarKt$b INSTANCE = new ComposableSingletons$PdfReaderTopBarKt$b();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed throws before the body runs.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body runs unless i & 3 equals 2 and composer.i() holds. For example, i = 3 always
        // runs.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                // Key -1239217956 equals lambda_2's key in ComposableSingletons$PdfReaderTopBarKt,
                // so change both together.
                b0.p_2.S(-1239217956, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-2.<anonymous> (PdfReaderTopBar.kt:51)");
            }
            m0_2.b(f_2.c(R.drawable.ic_info_outline, composer, 0), j_2.c(R.string.title_activity_howto, composer, 0), null, 0L, composer, 0, 12);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
