/*
 * Holds a single Application passed in at construction, in a final field.
 */
package app.background;

import android.app.Application;

public final class AppHolder2 {

    public final Application application;

    public AppHolder2(Application app) {
        this.application = app;
    }
}
