/*
 * Removes one file; meant as an action or clean-up step.
 */
package org.garlatro.addon.common;

import java.io.File;

import org.garlatro.ActionEvent;

/**
 * Deletes a file; a file that is not there is nothing to delete.
 */
public class FileDeleteEvent extends ActionEvent {

    private final File file;

    public FileDeleteEvent(File file) {
        this.file = file;
    }

    public void performAction() {
        // A missing file passes quietly; a file that exists but cannot be removed, such as a
        // non-empty folder, fails the step.
        if (file.exists() && !file.delete()) {
            throw new RuntimeException("Cannot delete " + file);
        }
    }
}
