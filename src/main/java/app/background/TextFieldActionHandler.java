/*
 * One-argument callback whose variant picks how it acts on a shared TextFieldState. Variants store
 * layout coordinates, set a boolean state, add the current layout result to a list, apply a new
 * text value, handle an IME action, and, by default, react to an edit result. Variant 3 passes its
 * edit result on to the state's valueChangeHandler, another instance of this class. Variants 2 and
 * 3 return a Boolean; every other variant returns Unit.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TextFieldActionHandler extends Lambda implements Function1 {
    public final int variant;
    public final TextFieldState state;

    public TextFieldActionHandler(TextFieldState textFieldState, int variant) {
        super(1);
        this.variant = variant;
        this.state = textFieldState;
    }

    public TextFieldActionHandler(TextFieldState textFieldState, TextFieldOptions textFieldOptions) {
        super(1);
        // This constructor always builds variant 3, the new-value handler.
        this.variant = 3;
        this.state = textFieldState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only variant 2 returns this flag; variant 3 uses it to pick between its two paths.
        boolean handled = false;
        Unit unit = Unit.INSTANCE;
        TextFieldState textFieldState = this.state;
        switch (this.variant) {
            case 0:
                Coordinates coordinates = (Coordinates) arg;
                LayoutHandle layoutHandle = textFieldState.getLayoutHandle();
                // With no layout handle the coordinates are dropped.
                if (layoutHandle != null) {
                    layoutHandle.coordinates = coordinates;
                    break;
                }
                break;
            case 1:
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                textFieldState.booleanState.setValue(bool);
                break;
            case 2:
                List list = (List) arg;
                // Adds nothing and returns false when there is no layout handle; the handle is
                // read twice, and checkNotNull fails if it became null between the reads.
                if (textFieldState.getLayoutHandle() != null) {
                    LayoutHandle layoutHandle2 = textFieldState.getLayoutHandle();
                    Intrinsics.checkNotNull(layoutHandle2);
                    list.add(layoutHandle2.layoutResult);
                    handled = true;
                }
                return handled;
            case 3:
                TextValue textValue = (TextValue) arg;
                InputSession inputSession = textFieldState.inputSession;
                TextFieldActionHandler newFilterText = textFieldState.valueChangeHandler;
                // With an input session the new value becomes a commit command plus a selection
                // command run through the edit processor, and the session is updated with that
                // result before valueChangeHandler sees it.
                if (inputSession != null) {
                    TextValue textValue2 = textValue;
                    List listCombine = PermissionLists.listOf(new EditCommand[]{new CommitEditCommand(), new SetSelectionCommand(textValue2, 1)});
                    TextEditResult textEditResult = textFieldState.editProcessor.apply(listCombine);
                    inputSession.updateState(null, textEditResult);
                    newFilterText.invoke(textEditResult);
                    handled = true;
                }
                if (!handled) {
                    // Without a session the result is built directly over the same text with the
                    // range packed from its length twice; for "abc" that is (3, 3).
                    newFilterText.invoke(new TextEditResult(4, ColorSchemeProvider.packRange(textValue.text.length(), textValue.text.length()), textValue.text));
                }
                // Returns TRUE whether or not a session existed.
                return Boolean.TRUE;
            case 4:
                int imeAction = ((ImeActionEvent) arg).value;
                ImeActionHandler imeActionHandler = textFieldState.imeActionHandler;
                // Throws NullPointerException here if the state has no IME action handler.
                imeActionHandler.getClass();
                // Actions 2 to 7 run the default action first; 0 and 1 skip it, and any other
                // value, say 9, throws IllegalStateException.
                if (imeAction == 7) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction == 2) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction == 6) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction == 5) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction == 3) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction == 4) {
                    imeActionHandler.runDefaultAction();
                } else if (imeAction != 1) {
                    if (imeAction != 0) {
                        throw new IllegalStateException("invalid ImeAction");
                    }
                }
                // Function0 6 moves focus with 1 and action 5 with 2; either throws if focusManager
                // was never set.
                if (imeAction == 6) {
                    FocusManager focusManager = (FocusManager) imeActionHandler.focusManager;
                    if (focusManager != null) {
                        ((FocusOwner) focusManager).moveFocus(1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                        throw null;
                    }
                }
                if (imeAction == 5) {
                    FocusManager focusManager2 = (FocusManager) imeActionHandler.focusManager;
                    if (focusManager2 != null) {
                        ((FocusOwner) focusManager2).moveFocus(2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                        throw null;
                    }
                }
                // Function0 7 dismisses through keyboardController, and is skipped when that is null.
                if (imeAction == 7) {
                    FocusRequester focusRequester = (FocusRequester) imeActionHandler.keyboardController;
                    if (focusRequester != null) {
                        ((FocusRequesterImpl) focusRequester).dismiss();
                        break;
                    }
                }
                break;
            default:
                TextEditResult textEditResult2 = (TextEditResult) arg;
                String newText = textEditResult2.text.text;
                TextValue textValue3 = textFieldState.lastText;
                // A null lastText counts as different from any non-null new text, so the composing
                // state is also reset on the first edit.
                if (!Intrinsics.areEqual(newText, textValue3 != null ? textValue3.text : null)) {
                    textFieldState.composingState.setValue(ComposingState.None);
                }
                // Both ranges return to ZERO on every edit, even when the text is unchanged, and
                // onValueChange runs only after these resets.
                textFieldState.updateSelectionRange(SelectionRange.ZERO);
                textFieldState.updateHighlightRange(SelectionRange.ZERO);
                textFieldState.onValueChange.invoke(textEditResult2);
                ModifierHolder modifierHolder = textFieldState.modifierHolder;
                RequesterHandle requesterHandle = modifierHolder.requester;
                // When the holder has a requester it is asked again with the holder and a null
                // argument; otherwise the branch ends here.
                if (requesterHandle != null) {
                    requesterHandle.request(modifierHolder, null);
                    break;
                }
                break;
        }
        return unit;
    }
}
