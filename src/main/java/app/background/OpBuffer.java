/*
 * Queues operations in order, packing each operation's int and object arguments into shared int
 * and object arrays at running offsets. push appends an operation and grows the storage first;
 * execute walks the queue with a cursor that advances those offsets, runs each operation against
 * the given applier, writer and tracker, then clears the buffer. Each array grows by its current
 * length, but by no more than 1024 slots at a time.
 */
package app.background;

import java.util.Arrays;

public final class OpBuffer extends SearchIconHolder {
    public Operation[] ops;
    public int[] ints;
    public Object[] objects;
    /**
     * Used lengths of ops, ints and objects; the slots past these are free, and all three arrays
     * start with 16 slots.
     */
    public int opCount;
    public int intCount;
    public int objectCount;

    public OpBuffer() {
        this.ops = new Operation[16];
        this.ints = new int[16];
        this.objects = new Object[16];
    }

    public final void clear() {
        this.opCount = 0;
        this.intCount = 0;
        // Only the object slots are nulled, so the buffer stops holding argument objects; ints are
        // reused simply by resetting the count.
        Arrays.fill(this.objects, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    public final void execute(NodeApplier applier, SlotWriter writer, RememberTracker tracker, ErrorContext errorContext) {
        if(this.isNotEmpty()) {
            OpCursor cursor = new OpCursor(this);
            while(true) {
                OpBuffer buffer = (OpBuffer)cursor.buffer;
                Operation operation = buffer.ops[cursor.index];
                // The trace is taken before the operation runs, so a failure can be reported
                // against the operation that threw.
                OperationTrace trace = operation.trace(cursor);
                try {
                    operation.execute(cursor, applier, writer, tracker, errorContext);
                }
                catch(Throwable throwable) {
                    if(errorContext != null) {
                        // With an error context, trace details are attached to the throwable
                        // before it is rethrown as is; without one it propagates bare.
                        ErrorReports.attach(throwable, new ErrorTraceInfo(trace, writer, errorContext, 2));
                    }
                    // Rethrowing skips the clear below, so after a failure the queued operations
                    // and arguments stay in place.
                    throw throwable;
                }
                // Ends the walk if the cursor index has already reached opCount after execution.
                if(cursor.index >= buffer.opCount) {
                    break;
                }
                // Offsets move forward by the current operation's argument counts, so the next
                // operation reads just past them: if the first takes 2 ints, the second starts at
                // int offset 2.
                Operation current = buffer.ops[cursor.index];
                cursor.intOffset += current.intCount;
                cursor.objectOffset += current.objectCount;
                int next = cursor.index + 1;
                cursor.index = next;
                if(next >= buffer.opCount) {
                    break;
                }
            }
        }
        this.clear();
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    public final boolean isNotEmpty() {
        return this.opCount != 0;
    }

    public final void push(Operation operation) {
        int count = this.opCount;
        Operation[] currentOps = this.ops;
        if(count == currentOps.length) {
            // Capacity doubles up to 1024 and then grows by 1024 each time: 16 becomes 32, and
            // 2048 becomes 3072.
            int growth = count <= 1024 ? count : 1024;
            Operation[] grownOps = new Operation[count + growth];
            System.arraycopy(currentOps, 0, grownOps, 0, count);
            this.ops = grownOps;
        }
        int requiredInts = this.intCount + operation.intCount;
        int[] currentInts = this.ints;
        int intLength = currentInts.length;
        if(requiredInts > intLength) {
            int intGrowth = intLength <= 1024 ? intLength : 1024;
            int grownIntLength = intLength + intGrowth;
            // Takes the larger of the grown length and what this push needs: length 16 holding 10
            // ints, with an operation needing 30, gives max(32, 40) = 40.
            int[] grownInts = new int[grownIntLength >= requiredInts ? grownIntLength : requiredInts];
            PermissionLists.copyInto(currentInts, grownInts, 0, 0, intLength);
            this.ints = grownInts;
        }
        int requiredObjects = this.objectCount + operation.objectCount;
        Object[] currentObjects = this.objects;
        int objectLength = currentObjects.length;
        if(requiredObjects > objectLength) {
            int objectGrowth = objectLength <= 1024 ? objectLength : 1024;
            int grownObjectLength = objectLength + objectGrowth;
            Object[] grownObjects = new Object[grownObjectLength >= requiredObjects ? grownObjectLength : requiredObjects];
            System.arraycopy(currentObjects, 0, grownObjects, 0, objectLength);
            this.objects = grownObjects;
        }
        // Counts advance only after all three arrays have room for this operation.
        this.ops[this.opCount++] = operation;
        this.intCount += operation.intCount;
        this.objectCount += operation.objectCount;
    }
}
