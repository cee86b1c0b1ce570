/*
 * A clickable text span that, when clicked, asks its accessibility host node to perform the stored
 * action id. It passes its own span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID, so one
 * action id can serve several spans and the receiver can tell them apart.
 */
package app.background;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat host;
    public final int spanId;

    public AccessibleClickSpan(int spanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // unwrap gives the platform AccessibilityNodeInfo that performAction runs on; both ids are
        // fixed at construction.
        this.host.unwrap().performAction(this.actionId, bundle);
    }
}
