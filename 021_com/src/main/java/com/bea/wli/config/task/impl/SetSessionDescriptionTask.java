/*
 * Replaces the description of the current session's data by copying the InternalSessionData,
 * setting the new description on the copy, and storing the copy back through the config context.
 * The static entry runs it in a system transaction without sanitizing the result.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.session.impl.InternalSessionData;
import com.bea.wli.config.transaction.TransactionPriority;

/**
 * Sets the session description
 */
public class SetSessionDescriptionTask extends SessionedTask<Object> {

    private final String description;

    /**
     * Constructs a new task object with the specified properties
     * @param description description of the session
     */
    public SetSessionDescriptionTask(String description) {
        // Requires a writable system transaction at Normal priority.
        super(true, false, TransactionPriority.Normal, new TaskDescription("Set session description"));
        this.description = description;
    }

    public static void setSessionDescription(ConfigService configService, String txname,
        String description) throws Exception{
        new SetSessionDescriptionTask(description).doExecute(configService, txname, true, false);
    }

    public Object _execute() throws Exception {
        InternalSessionData toUpdate = getConfigContext().getSessionData();
        // The current session data is copied and then replaced as a whole rather than edited in
        // place; a null description is stored as given.
        InternalSessionData updated = new InternalSessionData(toUpdate);
        updated.setDescription(description);
        getConfigContext().updateSessionData(updated);
        return null;
    }
}
