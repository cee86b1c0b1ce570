package app.background;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;

/**
 * Selects WorkSpec entries, either one at a time or through a Flow built from constraints.
 */
public interface WorkSpecQuery {

    public boolean matches(WorkSpec workSpec);

    public Flow toPredicate(Constraints constraints);
}
