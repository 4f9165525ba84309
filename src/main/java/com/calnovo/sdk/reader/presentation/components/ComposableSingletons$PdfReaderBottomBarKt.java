package com.calnovo.sdk.reader.presentation.components;

import Eb.p_2;

import b0.m_2;

import j0.c_2;

import qb.I_2;

/* compiled from: PdfReaderBottomBar.kt */
public final class ComposableSingletons$PdfReaderBottomBarKt {
    public static final ComposableSingletons$PdfReaderBottomBarKt INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt();
    /**
     * Fields are set in declaration order when the class loads. Each wraps its class's INSTANCE
     * under the key that the body also passes to S, e.g. 1083168452 for $a. Change a key in both
     * places.
     */
    public static p_2<m_2, Integer, I_2> lambda_1 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(1083168452, false, ComposableSingletons$PdfReaderBottomBarKt$a.INSTANCE);
    public static p_2<m_2, Integer, I_2> lambda_2 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(443040007, false, ComposableSingletons$PdfReaderBottomBarKt$b.INSTANCE);
    public static p_2<m_2, Integer, I_2> lambda_3 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(-925064279, false, ComposableSingletons$PdfReaderBottomBarKt$c.INSTANCE);
    public static p_2<m_2, Integer, I_2> lambda_4 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(-748325460, false, ComposableSingletons$PdfReaderBottomBarKt$d.INSTANCE);
    public static p_2<m_2, Integer, I_2> lambda_5 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(1835879740, false, ComposableSingletons$PdfReaderBottomBarKt$e.INSTANCE);
    /**
     * These fields are public and not final. Any reassignment changes what the matching getter
     * returns afterwards.
     */
    public static p_2<m_2, Integer, I_2> lambda_6 = (p_2<m_2, Integer, I_2>) (p_2) c_2.c(852767423, false, ComposableSingletons$PdfReaderBottomBarKt$f.INSTANCE);

    /**
     * The $readersdk_release suffix is Kotlin's naming for internal members of that module. Java
     * callers must use the name as written.
     */
    public final p_2<m_2, Integer, I_2> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final p_2<m_2, Integer, I_2> getLambda_2$readersdk_release() {
        return lambda_2;
    }

    public final p_2<m_2, Integer, I_2> getLambda_3$readersdk_release() {
        return lambda_3;
    }

    public final p_2<m_2, Integer, I_2> getLambda_4$readersdk_release() {
        return lambda_4;
    }

    public final p_2<m_2, Integer, I_2> getLambda_5$readersdk_release() {
        return lambda_5;
    }

    public final p_2<m_2, Integer, I_2> getLambda_6$readersdk_release() {
        return lambda_6;
    }
}
