/*
 * Coroutine body that hands two loader objects to Td0.V with the same scope: first a
 * RepositoryLoader built from the repository, permission store and item flow, then an ActionLoader
 * built from the repository and action lambda. The create/invoke pair copies the captured fields
 * into a fresh instance, stores the scope on it, then runs invokeSuspend.
 */
package app.background;

import app.background.Ff0;
import app.background.Td0;

public final class PrivacyLaunchCoroutine extends SuspendLambda implements Function2 {
    public final ItemSource itemFlow;
    public final PrivacyRepository repository;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so create must run before
     * invokeSuspend.
     */
    public Object scope;
    public final PermissionStore permissionState;
    public final ActionLambda2 source;

    public PrivacyLaunchCoroutine(PrivacyRepository privacyRepository, PermissionStore permissionStore, ItemFlowSource itemFlowSource, ActionLambda2 actionLambda2, Continuation continuation) {
        super(2, continuation);
        this.repository = privacyRepository;
        this.permissionState = permissionStore;
        // The source must implement both ItemSource and ItemFlowSource, because create and
        // invokeSuspend cast it back.
        this.itemFlow = (ItemSource) itemFlowSource;
        this.source = actionLambda2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ItemSource flow = this.itemFlow;
        PrivacyLaunchCoroutine privacyLaunchCoroutine = new PrivacyLaunchCoroutine(this.repository, this.permissionState, (ItemFlowSource) flow, this.source, continuation);
        privacyLaunchCoroutine.scope = value;
        return privacyLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivacyLaunchCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ff0.E(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Td0.V(coroutineScope, null, null, new RepositoryLoader(this.repository, this.permissionState, (ItemFlowSource) this.itemFlow, null), 3);
        // Both loaders get the same scope, null arguments and flag 3; only the second call's
        // result is returned.
        return Td0.V(coroutineScope, null, null, new ActionLoader(this.repository, this.source, null), 3);
    }
}
