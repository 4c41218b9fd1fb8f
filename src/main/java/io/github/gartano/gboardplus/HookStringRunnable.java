/*
 * Runnable that carries a hook and a text string to one of two static GboardPlusHook text tasks.
 * $r8$classId 0 picks runPrimaryTextTask, and any other value picks runSecondaryTextTask.
 */
package io.github.gartano.gboardplus;

public final class HookStringRunnable implements Runnable {
  public final String $insertText;
  public final int $r8$classId;
  public final GboardPlusHook this$0;

  public HookStringRunnable(GboardPlusHook gboardPlusHook, String str, int classId) {
    this.$r8$classId = classId;
    this.$insertText = str;
    this.this$0 = gboardPlusHook;
  }

  @Override
  public final void run() {
    switch (this.$r8$classId) {
      case 0:
        GboardPlusHook.runPrimaryTextTask(this.this$0, this.$insertText);
        break;
      default:
        GboardPlusHook.runSecondaryTextTask(this.this$0, this.$insertText);
        break;
    }
  }
}
