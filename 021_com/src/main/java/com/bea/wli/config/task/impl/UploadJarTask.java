/*
 * Imports a jar, given as raw bytes, into a session. The bytes are parsed into ConfigJar's logical
 * form, converted to its serialized form, and persisted into the session. A null session is
 * refused with a localized error.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.impl.ConfigText;
import com.bea.wli.config.importexport.ConfigJar;

import java.io.ByteArrayInputStream;

/**
 * Upload a jar file into the session.
 */
public class UploadJarTask extends SessionedTask<Object> {
    private final byte[] data;


    public UploadJarTask(byte[] data) {
        super(false, new TaskDescription("__internal.uploadJarFile"));
        this.data = data;
    }

    /**
     * Any exception from the task propagates to the caller as it is.
     */
    public static void uploadJar(ConfigService service, String session, byte[] data) throws Exception {
        new UploadJarTask(data).doExecute(service, session, false);
    }

    @Override
    protected Object _execute() throws Exception {
        // A null session means the core, and importing directly into the core is refused.
        if (getSession() == null) {
            throw new IllegalArgumentException(
                ConfigText.CANNOT_IMPORT_TO_CORE.get(
                CallContext.getCurrentCallContext().getConsoleLocale()));
        }
        // The byte array is read through an in-memory stream.
        ConfigJar.LogicalJarForm jar = new ConfigJar.LogicalJarForm(new ByteArrayInputStream(data));
        ConfigJar.SerializedForm sjar = new ConfigJar.SerializedForm(getConfigService(), jar, true);
        sjar.persistToConfig(getConfigService(), getSession());
        return null;
    }

}
