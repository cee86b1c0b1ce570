package app.background;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The service component, written by hand the way Dagger writes a Hilt ServiceC: built by Hilt's
 * ServiceComponentManager for each service, it hands the singletons of {@link #component} to the
 * service's inject().
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, ServiceEntryPoint {
    public final AppComponentImpl component;

    ServiceComponentImpl(AppComponentImpl component) {
        this.component = component;
    }

    static final class Builder implements ServiceComponentBuilder {
        private final AppComponentImpl component;
        private Service service;

        Builder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(component);
        }
    }
}
