/*
 * run takes the DAOs from one WorkDatabase and performs its writes in a fixed order: the merged
 * spec update, the tag DAO's id callable, and the tag insert. Only without reschedule does it then
 * reset the scheduled time and run the progress DAO's id callable. Each callable goes through
 * DbRunner.execute on that DAO's own database.
 */
package app.background;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces a stored work spec with newWorkSpec, carrying values over from the existing spec. It
 * then rewrites the tags, and when not rescheduling it clears the schedule-requested marker and
 * runs the progress step.
 */
public final class WorkSpecReplacer implements Runnable {
    public final WorkDatabase database;
    public final WorkSpec workSpec;
    public final WorkSpec newWorkSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean reschedule;

    public WorkSpecReplacer(
            WorkDatabase database, WorkSpec workSpec, WorkSpec newWorkSpec, List schedulers, String workSpecId, Set tags, boolean reschedule) {
        this.database = database;
        this.workSpec = workSpec;
        this.newWorkSpec = newWorkSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.reschedule = reschedule;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = database;
        SpecDao workSpecDao = workDatabase.workSpecDao();
        TagDao workTagDao = workDatabase.workTagDao();
        WorkSpec workSpec = this.workSpec;
        WorkState state = workSpec.b;
        long lastEnqueueTime = workSpec.n;
        // The old spec's t plus one goes into the copy; for example, 2 becomes 3.
        int startingAttemptCount = workSpec.t + 1;
        long j = workSpec.u;
        int i = workSpec.v;
        WorkSpec newWorkSpec = this.newWorkSpec;
        WorkSpec updatedWorkSpec = WorkSpec.b(
                newWorkSpec, null, state,null, null,
                workSpec.k, lastEnqueueTime, workSpec.s, startingAttemptCount,
                j, i, 29613053);

        // When the new spec's v is 1, its own u replaces the value carried from the old spec and
        // the copy's v is raised by one.
        if (newWorkSpec.v == 1) {
            updatedWorkSpec.u = newWorkSpec.u;
            updatedWorkSpec.v += 1;
        }

        // The spec returned by applySchedulers, not updatedWorkSpec itself, is the one written
        // below.
        WorkSpec finalWorkSpecToUpdate = IconsHolder.applySchedulers(this.schedulers, updatedWorkSpec);

        SpecDaoImpl workSpecDaoImpl = (SpecDaoImpl) workSpecDao;
        workSpecDaoImpl.getClass();
        UpdateCallable updateCallable = new UpdateCallable(workSpecDaoImpl, finalWorkSpecToUpdate);
        DbRunner.execute(workSpecDaoImpl.db, false, true, updateCallable);

        String workSpecId = this.workSpecId;
        TagDaoImpl workTagDaoImpl = (TagDaoImpl) workTagDao;
        workTagDaoImpl.getClass();
        // A null workSpecId throws here, after the spec update above has already been executed.
        Intrinsics.checkNotNullParameter(workSpecId, "id");
        IdCallable idCallable = new IdCallable(workSpecId, 20);
        DbRunner.execute(workTagDaoImpl.db, false, true, idCallable);
        // The tag insert runs after the tag DAO's id callable for the same id, so the new tags are
        // the last tag write.
        workTagDao.insertTags(workSpecId, this.tags);
        // When reschedule is false, the schedule-requested time becomes -1 and the progress DAO runs
        // its id callable.
        if (!this.reschedule) {
            workSpecDaoImpl.markWorkSpecScheduled(workSpecId, -1L);
            ProgressDaoImpl workProgressDaoImpl = (ProgressDaoImpl) workDatabase.workProgressDao();
            workProgressDaoImpl.getClass();
            IdCallable idCallable1 = new IdCallable(workSpecId, 8);
            DbRunner.execute(workProgressDaoImpl.db, false, true, idCallable1);
        }
    }
}
