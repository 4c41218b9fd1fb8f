/*
 * Runs one of three background jobs chosen by kind: showing a clipboard entry's bitmap in an
 * ImageView, handing a Uri to GboardPlusHook.processImageUri, or, for any other kind, starting a
 * load through the provider returned by l1.c_2.k. The fields are untyped and cast per kind, so the
 * caller must store source, item and extra in the order each branch reads them.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.ThreadPoolExecutor;

import i5.b_2;

import n5.r_2;

import v3.k_2;
import v3.o_2;
import v3.p_2;

public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object item;
    public final Object extra;

    public BackgroundTaskRunnable(Object source, Object item, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GboardPlusHook.showEntryImage((ImageView) this.source, (ClipboardDatabase.Entry) this.item, (Bitmap) this.extra);
                break;
            case 1:
                GboardPlusHook.processImageUri((GboardPlusHook) this.source, (Context) this.item, (Uri) this.extra);
                break;
            default:
                b_2 config = (b_2) this.source;
                r_2 loadCallback = (r_2) this.item;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                try {
                    p_2 provider = l1.c_2.k(config.a);
                    // A null provider is turned into an exception inside the try, so it takes the
                    // same catch path as any other failure.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    o_2 loader = (o_2) provider.a;
                    // The executor is assigned while holding loader.d, so other code that locks
                    // the same object sees the assignment complete.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    provider.a.a(new k_2(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any Throwable, including a failed cast of provider.a, is passed to
                    // loadCallback.L, and the executor is then shut down so it accepts no further
                    // tasks.
                    loadCallback.L(th);
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }
}
