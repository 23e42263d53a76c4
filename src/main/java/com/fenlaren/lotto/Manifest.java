/*
 * Exposes the app's cloud-to-device messaging permission name as a constant.
 */
package com.fenlaren.lotto;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.rv.lotto.florida.permission.C2D_MESSAGE";
  }
}
