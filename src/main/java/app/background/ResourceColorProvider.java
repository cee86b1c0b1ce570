/*
 * Color source that resolves a stored color resource id against the given Context on each request
 * and turns the result into a long color. Two providers are equal exactly when their resource ids
 * match, so they can serve as keys.
 */
package app.background;

import android.content.Context;

public final class ResourceColorProvider implements ColorSource {
    public final int resId;

    public ResourceColorProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final long getColor(Context context) {
        // Looked up on every call, with no caching, so the result depends on the context passed
        // in.
        return IconsHolder.toColor(ColorResources.INSTANCE.getColor(context, this.resId));
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            return other instanceof ResourceColorProvider && this.resId == ((ResourceColorProvider)other).resId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishWithInt(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
