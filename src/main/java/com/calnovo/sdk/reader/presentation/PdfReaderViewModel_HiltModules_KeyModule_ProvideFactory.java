/*
 * Supplies a Boolean binding to Dagger by delegating to
 * PdfReaderViewModel_HiltModules.KeyModule.provide(), and get() boxes that primitive result. The
 * factory has no state, so create() returns the one instance that the JVM builds when
 * InstanceHolder is first loaded.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.internal.Factory;

public final class PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return PdfReaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    static PdfReaderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
