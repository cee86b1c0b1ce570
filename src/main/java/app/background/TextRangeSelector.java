/*
 * Applies a requested selection to a text field value and returns whether it did so. Given start,
 * end and a flag, it maps both offsets through offsetMapping unless the flag is true. If the
 * reversed field is set and the pair differs from the current selection and lies within the text,
 * it passes a copy of the value with the new range to onValueChange and returns true. The toolbar
 * is hidden with mode None for out-of-range, collapsed or flagged requests, and its handles are
 * shown otherwise.
 */
package app.background;

import kotlin.jvm.functions.Function3;

public final class TextRangeSelector extends ItemSource implements Function3 {
    public final OffsetMapping offsetMapping;
    public final boolean reversed;
    public final TextFieldValue selection;
    public final TextToolbar textToolbar;
    public final ValueChangeHandler onValueChange;

    public TextRangeSelector(OffsetMapping offsetMapping, boolean z, TextFieldValue textFieldValue, TextToolbar textToolbar, ValueChangeHandler valueChangeHandler) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.reversed = z;
        this.selection = textFieldValue;
        this.textToolbar = textToolbar;
        this.onValueChange = valueChangeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        OffsetMapping offsetMapping = this.offsetMapping;
        int i = booleanValue ? intValue : offsetMapping.map(intValue);
        int i2 = booleanValue ? intValue2 : offsetMapping.map(intValue2);
        if (!this.reversed) {
            return Boolean.FALSE;
        }
        TextFieldValue textFieldValue = this.selection;
        // Read only to trigger the class initialization of TextRange.
        int i3 = TextRange.classInitMarker;
        long j = textFieldValue.selection;
        // The selection packs its start in the high and its end in the low 32 bits.
        if (i != ((int) (j >> 32)) || i2 != ((int) (j & 0xffffffffL))) {
            // A negative offset or an end past the text length, e.g. (-1, 3), hides the toolbar
            // and returns false without changing the value.
            if (Math.min(i, i2) < 0 || Math.max(i, i2) > textFieldValue.annotatedString.text.length()) {
                this.textToolbar.setActive(false);
                this.textToolbar.setMode(SelectionMode.None);
            } else {
                if (booleanValue || i == i2) {
                    this.textToolbar.setActive(false);
                    this.textToolbar.setMode(SelectionMode.None);
                } else {
                    this.textToolbar.setHandlesVisible(true);
                }
                ValueChangeHandler valueChangeHandler = this.onValueChange;
                AnnotatedString annotatedString = textFieldValue.annotatedString;
                // Example: text hello, selection (0, 0), unflagged request (1, 4): the handles are
                // shown, a value with range (1, 4) is emitted, and the result is true.
                valueChangeHandler.onValueChange.invoke(new TextFieldValue(annotatedString, TextRangeFactory.of(i, i2), null));
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
