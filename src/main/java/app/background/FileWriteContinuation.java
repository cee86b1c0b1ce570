package app.background;

import androidx.datastore.core.FileWriteScope;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {

    public final FileWriteScope owner;
            public FileOutputStream outputStream;
            public FileOutputStream tempStream;
            public Object result;
            public int label;

    public FileWriteContinuation(FileWriteScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks the call to writeData as resuming this state object rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(null,  this);
    }
}
