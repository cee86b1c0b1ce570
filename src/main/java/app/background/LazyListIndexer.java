/*
 * One-argument function over a list scroll state, where mode picks the job: mode 0 finds an item's
 * index from its key, any other mode scrolls to an index. Each call fetches the item provider
 * again, so both work on the current items.
 */
package app.background;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyListIndexer extends Lambda implements Function1 {
    public final int mode;
    public final ListScrollState state;

    public LazyListIndexer(ListScrollState state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                // Index of the item whose key equals the argument, or -1
                ItemKeyProvider items = (ItemKeyProvider)this.state.itemProvider.invoke();
                int count = items.getItemCount();
                int index = 0;
                // Linear scan from 0, so with duplicate keys the lowest index wins; an empty list
                // yields -1 at once.
                while(true) {
                    if(index >= count) {
                        index = -1;
                        break;
                    }
                    // getKey must not return null, because equals is called on its result.
                    if(items.getKey(index).equals(arg)) {
                        break;
                    }
                    ++index;
                }
                return index;
            }
            default: {
                // The argument must be a Number; anything else throws ClassCastException.
                int index = ((Number)arg).intValue();
                ListScrollState scrollState = this.state;
                ItemKeyProvider items = (ItemKeyProvider)scrollState.itemProvider.invoke();
                // Bounds are checked before launching: with 5 items, index 5 throws with a message
                // ending "[0, 5)".
                if(index >= 0 && index < items.getItemCount()) {
                    // The scroll runs in a coroutine on the state's scope, so returning true means
                    // the scroll has started, not that it has finished.
                    CoroutineLauncher.launch(scrollState.coroutineScope(), null, null, new ScrollToIndexTask(scrollState, index, null), 3);
                    return true;
                }
                StringBuilder message = StringConcat.startBuilder("Can\'t scroll to index ", index, ", it is out of bounds [0, ");
                message.append(items.getItemCount());
                message.append(')');
                throw new IllegalArgumentException(message.toString().toString());
            }
        }
    }
}
