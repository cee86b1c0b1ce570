package app.background;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Card bodies of the Privacy screen's lambdas: the clipboard notice card (SecurityItemRenderer 14) holds case 13. */
public final class SecurityCardContents {
    public static final ComposableLambda clipboardNotice =
            ComposableLambdaKt.composableLambdaInstance(-1394562071, false, SecurityItemRenderer.clipboardNoticeCardContent);
}
