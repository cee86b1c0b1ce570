package app.background;

import androidx.work.impl.model.WorkSpec;

/**
 * Selects WorkSpec entries, either one at a time or through a Wb built from constraints.
 */
public interface WorkSpecQuery {

    public boolean matches(WorkSpec workSpec);

    public Wb toPredicate(Xh constraints);
}
