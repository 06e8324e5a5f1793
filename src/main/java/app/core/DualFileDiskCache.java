/*
 * Passes a primary file, backup file and stub straight to FileBackedCache.
 */
package app.core;

import java.io.File;

public final class DualFileDiskCache extends FileBackedCache
{

    public DualFileDiskCache(File primaryFile, File backupFile, EmptyStub stub)
    {
        super(primaryFile, backupFile, stub);
    }
}
