/*
 * Implements s7.a_2 with a b() that calls GbpPrefs.openAppInfo with a fixed package name, one for
 * id 0 and another for any other id, and returns Unit.INSTANCE.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import kotlin.Unit;

public final class ResetPackageTweakAction implements s7.a_2 {
  public final int $r8$classId;
  public final Context $context;

  public ResetPackageTweakAction(Context context, int classId) {
    this.$r8$classId = classId;
    this.$context = context;
  }

  @Override
  public final Object b() {
    Context context = this.$context;
    switch (this.$r8$classId) {
      case 0:
        GbpPrefs.openAppInfo(context, "com.google.android.inputmethod.latin");
        break;
      default:
        GbpPrefs.openAppInfo(context, "io.github.sampledev.autoexpand");
        break;
    }
    return Unit.INSTANCE;
  }
}
