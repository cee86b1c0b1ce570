/*
 * Base for tasks held in a TaskGroup whose dispatcher tracks one active task plus primary and
 * secondary lists; removing a task or changing its enabled flag makes the dispatcher refresh.
 */
package app.background;

import java.util.LinkedHashSet;

public abstract class GroupedTask {
    public SearchIconHolder holder;
    public TaskGroup group;
    public boolean enabled;

    public abstract void onAttach(TaskEvent event);

    public abstract void onDetach(TaskEvent event);

    public final void remove() {
        TaskGroup group = this.group;
        // Everything below depends on the set removal succeeding, so a second call, or a task
        // never added, does nothing.
        if(group != null && ((LinkedHashSet)group.tasks).remove(this)) {
            TaskDispatcher dispatcher = (TaskDispatcher)group.dispatcher;
            dispatcher.getClass();
            if(this.equals(dispatcher.activeTask)) {
                // An active state of -1 gets one last update before the dispatcher's active slot
                // is cleared.
                if(dispatcher.activeState == -1) {
                    this.update();
                }
                dispatcher.activeTask = null;
                dispatcher.activeState = 0;
                dispatcher.activeData = null;
            }
            dispatcher.primaryTasks.remove(this);
            dispatcher.secondaryTasks.remove(this);
            // The group link is dropped before refresh, so later remove or setEnabled calls no
            // longer reach the dispatcher.
            this.group = null;
            dispatcher.refresh();
        }
    }

    public final void setEnabled(boolean enabled) {
        // Refreshes only on a real change; with no group or dispatcher the flag still changes, but
        // nothing is notified.
        if(this.enabled != enabled) {
            this.enabled = enabled;
            TaskGroup group = this.group;
            if(group != null) {
                TaskDispatcher dispatcher = (TaskDispatcher)group.dispatcher;
                if(dispatcher != null) {
                    dispatcher.refresh();
                }
            }
        }
    }

    public abstract void start();

    public abstract void update();
}
