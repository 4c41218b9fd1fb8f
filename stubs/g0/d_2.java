// Stand-in for androidx.compose.material3.AlertDialogKt (see README, "Stand-ins"): the dialog is a node
// of the tree; dismiss() on it calls onDismissRequest.
package g0;

import j0.p_2;
import kotlin.Unit;

public final class d_2 {
    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text) */
    public static void a(Object onDismissRequest, Object confirmButton, Object dismissButton, Object title, Object text, p_2 composer,
            int changed) {
        t1.g dialog = composer.open(new t1.g("dialog"), "dialog");
        dialog.action = onDismissRequest;
        composer.call(title);
        composer.call(text);
        // No separate dialog window is created here, unlike the real AlertDialog, which shows its
        // content in its own window.
        composer.add(new t1.g("row"), (kotlin.jvm.functions.Function2<p_2, Integer, Object>) (c, ch) -> {
            c.call(dismissButton);
            c.call(confirmButton);
            return Unit.INSTANCE;
        }, null);
        composer.close();
    }
}
