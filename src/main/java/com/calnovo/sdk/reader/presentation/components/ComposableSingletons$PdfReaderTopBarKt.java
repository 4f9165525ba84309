package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import b0.m_2;

import j0.c_2;

import qb.I_2;

/* compiled from: PdfReaderTopBar.kt */
public final class ComposableSingletons$PdfReaderTopBarKt {
    public static final ComposableSingletons$PdfReaderTopBarKt INSTANCE = new ComposableSingletons$PdfReaderTopBarKt();
    /**
     * The keys -269798803 and -1239217956 are the same ones passed to S in $a and $b. Each pair
     * must change together.
     */
    public static p_2<m_2, Integer, I_2> lambda_1 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(-269798803, false, ComposableSingletons$PdfReaderTopBarKt$a.INSTANCE);
    public static p_2<m_2, Integer, I_2> lambda_2 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(-1239217956, false, ComposableSingletons$PdfReaderTopBarKt$b.INSTANCE);

    /**
     * Returns the current value of the public, non-final static field.
     */
    public final p_2<m_2, Integer, I_2> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final p_2<m_2, Integer, I_2> getLambda_2$readersdk_release() {
        return lambda_2;
    }
}
