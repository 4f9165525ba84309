package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.f_2;
import P0.j_2;

import R.m0_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$c implements p_2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$c INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$c();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // The argument casts fail on anything other than an m_2 and a Number. The return is always
        // I_2.a.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body runs unless i & 3 == 2 and composer.i() holds. For example, i = 10 gives 10 & 3
        // = 2.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                b0.p_2.S(-925064279, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-3.<anonymous> (PdfReaderBottomBar.kt:68)");
            }
            // The string resource is the same zsdk_bottom_bar_text_tools used by lambda_4. Keep
            // the two in step.
            m0_2.b(f_2.c(R.drawable.ic_text_format, composer, 0), j_2.c(R.string.zsdk_bottom_bar_text_tools, composer, 0), null, 0L, composer, 0, 12);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
