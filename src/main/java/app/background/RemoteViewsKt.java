/*
 * Static helpers that forward to RemoteViews setters naming a target view id and a method on that
 * view; the other arguments, such as resource ids, colors, icons or blend modes, pass through
 * unchecked. Calling one only records an action on the RemoteViews, and the named method runs on
 * the view when the host applies it.
 */
package app.background;

import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.drawable.Icon;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

public abstract class RemoteViewsKt
{
    /**
     * Each wrapper passes rv and method to Intrinsics.checkNotNullParameter before delegating. Order and meaning of the
     * arguments are those of the RemoteViews method.
     */
    public static final void setBlendMode(final RemoteViews remoteViews, final int viewId, final String method, final BlendMode blendMode) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        // blendMode is not checked, so null passes through as given.
        remoteViews.setBlendMode(viewId, method, blendMode);
    }
    
    /**
     * value is a string resource id, resolved to the text handed to the method.
     */
    public static final void setCharSequence(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setCharSequence(viewId, method, value);
    }
    
    /**
     * value is a theme attribute id resolved to a char sequence.
     */
    public static final void setCharSequenceAttr(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setCharSequenceAttr(viewId, method, value);
    }
    
    /**
     * value is a color resource id resolved to a color int.
     */
    public static final void setColor(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColor(viewId, method, value);
    }
    
    /**
     * value is a theme attribute id resolved to a color.
     */
    public static final void setColorAttr(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorAttr(viewId, method, value);
    }
    
    /**
     * Passes one color for normal mode and one for night mode; the platform picks between them.
     */
    public static final void setColorInt(final RemoteViews remoteViews, final int viewId, final String method, final int value, final int nightValue) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorInt(viewId, method, value, nightValue);
    }
    
    /**
     * Passes a ColorStateList object directly, not a resource.
     */
    public static final void setColorStateList(final RemoteViews remoteViews, final int viewId, final String method, final ColorStateList list) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorStateList(viewId, method, list);
    }
    
    /**
     * Same method name with an int: value is a color resource id for a ColorStateList.
     */
    public static final void setColorStateList(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorStateList(viewId, method, value);
    }
    
    /**
     * Day and night lists; the one matching the current night mode is used.
     */
    public static final void setColorStateList(final RemoteViews remoteViews, final int viewId, final String method, final ColorStateList list, final ColorStateList nightList) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorStateList(viewId, method, list, nightList);
    }
    
    /**
     * value is a theme attribute id for a ColorStateList.
     */
    public static final void setColorStateListAttr(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setColorStateListAttr(viewId, method, value);
    }
    
    /**
     * A float value with a TypedValue unit such as dip, converted to a pixel float for the method.
     */
    public static final void setFloatDimen(final RemoteViews remoteViews, final int viewId, final String method, final float value, final int unit) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setFloatDimen(viewId, method, value, unit);
    }
    
    /**
     * value is a dimension resource id passed to the method as a float pixel size.
     */
    public static final void setFloatDimen(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setFloatDimen(viewId, method, value);
    }
    
    /**
     * value is a theme attribute id for a float dimension.
     */
    public static final void setFloatDimenAttr(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setFloatDimenAttr(viewId, method, value);
    }
    
    /**
     * Icon pair for normal and night mode; neither icon is checked for null here.
     */
    public static final void setIcon(final RemoteViews remoteViews, final int viewId, final String method, final Icon icon, final Icon nightIcon) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setIcon(viewId, method, icon, nightIcon);
    }
    
    /**
     * A float value with a unit, converted to an int pixel size for the method.
     */
    public static final void setIntDimen(final RemoteViews remoteViews, final int viewId, final String method, final float value, final int unit) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setIntDimen(viewId, method, value, unit);
    }
    
    /**
     * value is a dimension resource id passed as an int pixel size.
     */
    public static final void setIntDimen(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setIntDimen(viewId, method, value);
    }
    
    /**
     * value is a theme attribute id for an int pixel size.
     */
    public static final void setIntDimenAttr(final RemoteViews remoteViews, final int viewId, final String method, final int value) {
        Intrinsics.checkNotNullParameter((Object)remoteViews, "rv");
        Intrinsics.checkNotNullParameter((Object)method, "method");
        remoteViews.setIntDimenAttr(viewId, method, value);
    }
}
