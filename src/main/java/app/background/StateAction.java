/*
 * Callback whose behaviour depends on mode. Mode 0 marks the shared ActionState as done and runs
 * its onAction, ignoring the argument. Any other mode treats the argument as a DrawScope and draws
 * the state's layer shifted by offsetX and offsetY. Both paths return Unit.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateAction extends Lambda implements Function0 {
   public final int mode;
   public final ActionState state;

   public StateAction(ActionState state, int mode) {
      super(1);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      ActionState current;
      DrawContext context;
      long saveCount;
      switch (mode) {
         case 0:
            current = this.state;
            current.done = true;
            ((Function0)current.onAction).invoke();
            break;
         default:
            DrawScope scope = (DrawScope)value;
            current = this.state;
            DrawNode layer = current.layer;
            float offsetX = current.offsetX;
            float offsetY = current.offsetY;
            context = scope.drawContext();
            // The saved count lets restore in finally undo the transform and translation, even
            // when drawing the layer throws.
            saveCount = context.saveCount();
            context.transform().begin();

            try {
               ((CanvasOps)context.canvas).translate(offsetX, offsetY, 0L);
               layer.draw(scope);
            } finally {
               ComposeNode.restore(context, saveCount);
            }
      }

      return result;
   }
}
