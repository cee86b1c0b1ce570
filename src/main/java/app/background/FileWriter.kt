/*
 * Serializes a value into the scope's file, replacing its contents and refusing once the scope is
 * closed, and calls fd.sync before the stream closes so the bytes reach the device.
 */
package app.background

import java.io.File
import java.io.FileOutputStream

class FileWriter(file: File, serializer: ValueSerializer) : FileScope(file, serializer) {
    suspend fun writeTo(value: Any?) {
        if (this.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        FileOutputStream(this.file).use { stream ->
            this.writer.write(value, OutputStreamWrapper(stream))
            stream.fd.sync()
        }
    }
}
