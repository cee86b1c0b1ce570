/*
 * Collects its upstream through a ForwardingCollector, giving each collection a fresh ValueRef
 * that starts as Uninitialized; the upstream's suspension marker is passed through, and any other
 * completion becomes Unit.
 */
package app.background;

public final class ForwardingFlow implements Flow {
   public final Flow upstream;

   public ForwardingFlow(Flow upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(Collector collector, Continuation continuation) {
      ValueRef last = new ValueRef();
      last.value = Uninitialized.VALUE;
      ForwardingCollector forwarding = new ForwardingCollector(this, last, collector);
      Object outcome = this.upstream.collect(forwarding, continuation);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return Unit.INSTANCE;
   }
}
