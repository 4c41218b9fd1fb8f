/*
 * Background job that hands one image URI and its timestamp to hook.ingestImage while the hook's
 * cachedShotCapture flag is set, then invokes the hook's vaultLiveRefresh if one is installed.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.net.Uri;

public final class ImageIngestTask implements Runnable {
    public final GboardPlusHook hook;
    public final Context context;
    public final Uri uri;
    public final long timestamp;

    public ImageIngestTask(GboardPlusHook hook, Context context, Uri uri, long timestamp) {
        this.hook = hook;
        this.context = context;
        this.uri = uri;
        this.timestamp = timestamp;
    }

    public final void run() {
        GboardPlusHook hook = this.hook;
        // The flag is read when the task runs, not when it was created, so capture turned off in
        // between skips the image. Refresh happens only when ingestImage returns a value above
        // zero.
        if (hook.cachedShotCapture && hook.ingestImage(context, uri, 1, timestamp, false) > 0L) {
            s7.a_2 refresh = hook.vaultLiveRefresh;
            if (refresh != null) {
                try {
                    refresh.b();
                } catch (Throwable e) {
                    // a failing refresh callback is ignored
                }
            }
        }
    }
}
