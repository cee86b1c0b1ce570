/*
 * Exception handler that counts a CancelledException as handled outright and passes any other
 * throwable to cancelWithCause, returning its answer.
 */
package app.background;

public final class ExceptionFilter extends ExceptionHandlerBase {
   @Override
   public final boolean handles(Throwable exception) {
      return exception instanceof CancelledException ? true : this.cancelWithCause(exception);
   }

   public ExceptionFilter(Continuation continuation, ScopeContext context) {
      super(continuation, context);
   }
}
