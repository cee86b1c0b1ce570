package app.background

import android.app.Application

/** Gives the running-services loader (RunningAppsContinuation) the application it queries. */
class ServiceMonitor(val application: Application)
