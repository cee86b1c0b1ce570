/*
 * Label source built from a name: it keeps the name, a LabelValue for it and a second LabelValue
 * for the name with " maximum" appended, so "Speed" also gives "Speed maximum".
 */
package app.background;

public final class NamedLabel implements LabelSource {
   public final String label;
   public final LabelValue labelValue;
   public final LabelValue maximumLabelValue;

   public NamedLabel(String label) {
      this.label = label;
      this.labelValue = new LabelValue(label);
      String maximumLabel = label.concat(" maximum");
      this.maximumLabelValue = new LabelValue(maximumLabel);
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
