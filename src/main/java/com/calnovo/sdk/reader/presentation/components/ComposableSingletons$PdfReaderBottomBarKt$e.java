package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import P0.f_2;
import P0.j_2;

import R.m0_2;

import b0.m_2;

import com.calnovo.sdk.R;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
final class ComposableSingletons$PdfReaderBottomBarKt$e implements p_2 {
    public static final ComposableSingletons$PdfReaderBottomBarKt$e INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt$e();

    @Override // Eb.p_2
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number, else ClassCastException. A null changed throws
        // NullPointerException.
        invoke((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        // The body is skipped only for i & 3 == 2 with composer.i() true. Any other low bits run
        // the body.
        if (((i & 3) == 2) && composer.i()) {
            composer.K();
        } else {
            if (b0.p_2.J()) {
                b0.p_2.S(1835879740, i, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-5.<anonymous> (PdfReaderBottomBar.kt:85)");
            }
            // Uses the same zsdk_bottom_bar_switch_to_text string as lambda_6. Key 1835879740
            // matches lambda_5 in the holder.
            m0_2.b(f_2.c(R.drawable.ic_text, composer, 0), j_2.c(R.string.zsdk_bottom_bar_switch_to_text, composer, 0), null, 0L, composer, 0, 12);
            if (b0.p_2.J()) {
                b0.p_2.R();
            }
        }
    }
}
