package app.background;

import java.util.Comparator;

/** Comparators of the optimizer's lists, chosen by kind: 11 storage items by cache size, 23 processes by memory, largest first. */
public final class Comparator2 implements Comparator<Object> {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 11:
                return Long.compare(((StorageItem) b).cacheBytes, ((StorageItem) a).cacheBytes);
            case 23:
                return Long.compare(((MemoryItem) b).ramKb, ((MemoryItem) a).ramKb);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + this.kind);
        }
    }
}
