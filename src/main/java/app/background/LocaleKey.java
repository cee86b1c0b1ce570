/*
 * Wraps a Locale so equality, hashing and text all use its language tag. This makes locales with
 * the same tag interchangeable as map or set keys.
 */
package app.background;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Two locales both built for "en-US" compare equal here even as distinct objects.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
