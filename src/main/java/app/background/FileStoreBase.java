package app.background;

import java.io.File;

/**
 * The base of FileBackedStore: it keeps the directory it is given.
 */
public abstract class FileStoreBase {
   public final File directory;

   public FileStoreBase(File directory) {
      this.directory = directory;
   }
}
