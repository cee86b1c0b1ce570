/*
 * A frame callback that, on each call, builds a new animation value state from the frame time and
 * hands it to SearchIconHolder.attach. It then stores the state in the shared holder, replacing
 * whatever animation was there.
 */
package app.background;

public final class FrameCallback extends ItemSource implements Callback {
   public final AnimationHolder holder;
   public final Object initialValue;
   public final ValueProvider provider;
   public final IdSource idSource;
   public final CallbackSource callbackSource;
   public final float scale;
   public final Callback callback;

   public FrameCallback(AnimationHolder holder, Object initialValue, ValueProvider provider, IdSource idSource, CallbackSource callbackSource, float scale, Callback callback) {
      super(1);
      this.holder = holder;
      this.initialValue = initialValue;
      this.provider = provider;
      this.idSource = idSource;
      this.callbackSource = callbackSource;
      this.scale = scale;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      long frameTime = ((Number) value).longValue();
      // The frame time fills both time arguments. The provider supplies the owner and the current
      // value, and the callback source is wrapped in an adapter.
      ValueState state = new ValueState(this.initialValue, this.provider.owner(), this.idSource, frameTime, this.provider.currentValue(), frameTime, new CallbackAdapter(this.callbackSource, 1));
      SearchIconHolder.attach(state, frameTime, this.scale, this.provider, this.callbackSource, this.callback);
      // The holder always points at the state from the latest frame.
      this.holder.animation = state;
      return Unit.INSTANCE;
   }
}
