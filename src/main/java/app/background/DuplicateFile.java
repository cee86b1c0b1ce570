package app.background;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file that is a duplicate of another file.
 */
public final class DuplicateFile {
    public final String path;
    public final String name;
    public final long size;
    public final long lastModified;
    public final String mimeType;

    public DuplicateFile(String path, String name, long size, long lastModified, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.mimeType = mimeType;
    }

    /**
     * All five fields must match. path, name and mimeType are compared by Intrinsics.areEqual, while
     * size and lastModified must be exactly equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DuplicateFile)) return false;
        DuplicateFile p = (DuplicateFile) o;
        return Intrinsics.areEqual(path, p.path) && Intrinsics.areEqual(name, p.name) && size == p.size && lastModified == p.lastModified && Intrinsics.areEqual(mimeType, p.mimeType);
    }

    public int hashCode() {
        // A null path throws here. mimeType is the only field checked for null, and a null
        // mimeType adds nothing to the hash.
        int h = path.hashCode() * 31;
        h = HashHelper.mixString(h, 31, name);
        h = HashHelper.mixLong(h, 31, size);
        h = HashHelper.mixLong(h, 31, lastModified);
        if (mimeType != null) h = h + mimeType.hashCode();
        return h;
    }

    public String toString() {
        return "DuplicateFile(path=" + path + ", name=" + name + ", size=" + size + ", lastModified=" + lastModified + ", mimeType=" + mimeType + ")";
    }
}
