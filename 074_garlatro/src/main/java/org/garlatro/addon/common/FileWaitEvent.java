/*
 * Polls File.exists, so a folder at that path also satisfies the condition.
 */
package org.garlatro.addon.common;

import java.io.File;

import org.garlatro.WaitEvent;

/**
 * Satisfied when a file exists.
 */
public class FileWaitEvent extends WaitEvent {

    private final File file;

    public FileWaitEvent(File file) {
        this.file = file;
    }

    public boolean waitConditionSatisfied() {
        return file.exists();
    }
}
