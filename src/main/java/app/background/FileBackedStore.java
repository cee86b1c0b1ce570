/*
 * Abstract store rooted at a directory, passed unchanged to FileStoreBase.
 */
package app.background;

import java.io.File;

public abstract class FileBackedStore extends FileStoreBase {
   public FileBackedStore(File directory) {
      super(directory);
   }
}
