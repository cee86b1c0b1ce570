/*
 * Declares a Compose DelegatableNode extension with a single onMemoryChanged callback that takes
 * no arguments.
 */
package app.background;

import androidx.compose.ui.node.DelegatableNode;

public interface MemoryListener extends DelegatableNode {
    void onMemoryChanged();
}
