/*
 * Copies source to target with NIO, overwriting any existing target.
 */
package org.garlatro.addon.common;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.garlatro.ActionEvent;

/**
 * Copies a file (replacing the target).
 */
public class FileCopyEvent extends ActionEvent {

    private final File source;
    private final File target;

    public FileCopyEvent(File source, File target) {
        this.source = source;
        this.target = target;
    }

    public void performAction() {
        try {
            // A missing source or a missing target folder raises IOException, rethrown unchecked;
            // parent folders are not created.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
