/*
 * Holds a name and two resettable counters, one for files and one for errors, each paired with the
 * wall-clock time of its last reset. Reads are public, while increments and resets are protected,
 * so only same-package code or subclasses change the counts.
 */
package com.bea.wli.management.mbconnector.file;

import java.io.Serializable;

@SuppressWarnings({"JavaDoc"})
public class FileEventGenRuntimeState implements Serializable
{
    private String _name;

    // File Counters
    private long _fileCount = 0;
    private long _errorCount = 0;
    // Both reset timestamps stay 0 until the first reset call, so 0 means the counter was never
    // reset.
    private long _fileCountResetTimestamp = 0;
    private long _errorCountResetTimestamp = 0;

    public FileEventGenRuntimeState(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public long getFileCount()
    {
        return _fileCount;
    }

    public long getFileCountResetTimestamp()
    {
        return _fileCountResetTimestamp;
    }

    public long getErrorCount()
    {
        return _errorCount;
    }

    public long getErrorCountResetTimestamp()
    {
        return _errorCountResetTimestamp;
    }

    protected void incrementFileCount(int count)
    {
        _fileCount += count;
    }

    protected void resetFileCount()
    {
        _fileCount = 0;
        _fileCountResetTimestamp = System.currentTimeMillis();
    }

    protected void incrementErrorCount(int count)
    {
        _errorCount += count;
    }

    protected void resetErrorCount()
    {
        _errorCount = 0;
        _errorCountResetTimestamp = System.currentTimeMillis();
    }


}
