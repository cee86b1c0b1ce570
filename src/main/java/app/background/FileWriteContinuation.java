package app.background;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends Receiver {

    public final FileSaver owner;
            public FileOutputStream outputStream;
            public FileOutputStream tempStream;
            public Object result;
            public int label;

    public FileWriteContinuation(FileSaver owner, Receiver completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks the call to writeTo as resuming this state object rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeTo(null,  this);
    }
}
