/*
 * Contract for looking up, saving and deleting files by Cache.Key; deletion takes a
 * CacheOps.Callback, and the nested interfaces supply a Result or filter files.
 */
package app.core;

import java.io.File;

public interface FileStore {
  File getFile(Cache.Key cacheKey);

  void save(Cache.Key cacheKey);

  void delete(Cache.Key cacheKey, CacheOps.Callback callback);

  interface Supplier {
    Result getResult();
  }

  interface FileAcceptor {
    boolean accept(File file);
  }
}
