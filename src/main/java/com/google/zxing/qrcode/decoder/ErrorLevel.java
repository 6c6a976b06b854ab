/*
 * Four levels, each holding a two-bit code returned by getBits; FOR_BITS maps each code back to
 * its level.
 */
package com.google.zxing.qrcode.decoder;

public enum ErrorLevel {
  L(0x1),
  M(0x0),
  Q(0x3),
  H(0x2);

  // Levels indexed by their two-bit encoding
  private static final ErrorLevel[] FOR_BITS = {M, L, H, Q};

  private final int bits;

  ErrorLevel(int bits) {
    this.bits = bits;
  }

  public int getBits() {
    return bits;
  }
  
}
