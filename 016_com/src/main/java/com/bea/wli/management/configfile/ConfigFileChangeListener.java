package com.bea.wli.management.configfile;

import java.io.InputStream;

/**
 * Listener to be notified of updates to a managed config file.
 */
public interface ConfigFileChangeListener {
    /**
     * Invoked when a managed config file has been modified.
     *
     * @param newContents An InputStream representing the new contents for the config file.
     *                    It is the responsibility of the callee to close the stream.
     */
    void onConfigFileUpdate(InputStream newContents);
}
