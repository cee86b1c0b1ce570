package app.background;

public final class ValueMapper extends ItemSource implements Callback {
   public final int variant;
   public final StateFlow source;

   public ValueMapper(StateFlow source, int variant) {
      super(1);
      this.variant = variant;
      this.source = source;
   }

   /**
    * Variant 0 pushes the source float into the layer scope. Any other variant rounds a Dp to
    * pixels and packs it as the x offset, with y set to 0.
    */
   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
      case 0:
         ((LayerScope) value).update(((Number) this.source.getValue()).floatValue());
         return Unit.INSTANCE;
      default: {
         long packed = OffsetPacker.pack(((DensityScope) value).roundToPx(((DpValue) this.source.getValue()).value), 0);
         return new ValueModifier(packed);
      }
      }
   }
}
