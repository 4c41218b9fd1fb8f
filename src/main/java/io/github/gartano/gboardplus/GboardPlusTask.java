/*
 * Runnable that carries three untyped values and acts on them by mode. Mode 0 handles a Uri
 * through GboardPlusHook.handleUri. Mode 1 shows a Bitmap for a clipboard entry in an ImageView.
 * Any other mode starts EmojiCompat font loading on a given ThreadPoolExecutor. Values whose types
 * do not match the chosen mode's casts throw ClassCastException.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.ThreadPoolExecutor;

import w3.k_2;
import w3.o_2;
import w3.p_2;

public final class GboardPlusTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Mode 0 expects (GboardPlusHook, Context, Uri) and mode 1 expects (ImageView, Entry, Bitmap).
     * Any other value takes the loading branch with (j5.b_2, l1.c_2, ThreadPoolExecutor).
     */
    public GboardPlusTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                GboardPlusHook.handleUri((GboardPlusHook) this.target, (Context) this.argument, (Uri) this.extra);
                return;
            case 1:
                GboardPlusHook.showEntryBitmap((ImageView) this.target, (ClipboardDatabase.Entry) this.argument, (Bitmap) this.extra);
                return;
            default: {
                j5.b_2 loaderFactory = (j5.b_2) this.target;
                l1.c_2 loadCallback = (l1.c_2) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    p_2 config = j5.a_2.s(loaderFactory.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    o_2 loader = (o_2) config.a;
                    // The executor is stored while holding loader.d's monitor, before loading is
                    // started on config.a.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    config.a.a(new k_2(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loadCallback.O(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }
}
