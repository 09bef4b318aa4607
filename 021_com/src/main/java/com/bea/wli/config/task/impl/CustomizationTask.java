/*
 * Applies a list of customizations in order within one session. Each one is dispatched by its
 * concrete class to another task: env value assignments go to AssignEnvValuesTask,
 * find-and-replace to ReplaceEnvValuesTask and reference mappings to MapReferencesTask. All of
 * them run with this task's service and session.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.customization.Customization;
import com.bea.wli.config.customization.EnvValueCustomization;
import com.bea.wli.config.customization.FindAndReplaceCustomization;
import com.bea.wli.config.customization.ReferenceCustomization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomizationTask extends SessionedTask<Object> {
    private final List<Customization> clist;

    public CustomizationTask(List<Customization> clist) {
        super(false, false, new TaskDescription("Customization"));
        assertNotNull("customization list", clist);
        assertNotNullElement("customization list", clist);
        this.clist = new ArrayList<Customization>(clist);
    }

    public static void customize(ConfigService configService, String session, Customization customization) throws Exception {
        // A single customization is wrapped in a one-element list and handled like any other list.
        customize(configService, session, Collections.singletonList(customization));
    }

    public static void customize(ConfigService configService, String session, List<Customization> clist) throws Exception {
        new CustomizationTask(clist).doExecute(configService, session, false);
    }

    protected Object _execute() throws Exception {
        // Customizations run in list order and the first exception stops the loop, so entries
        // after a failing one are not applied.
        for (Customization c : clist) {
            _execute(c);
        }
        return null;
    }

    @SuppressWarnings({"unchecked"})
    private void _execute(Customization c) throws Exception {
        if (c instanceof EnvValueCustomization) {
            _execute2((EnvValueCustomization) c);
        } else if (c instanceof FindAndReplaceCustomization) {
            _execute2((FindAndReplaceCustomization) c);
        } else if (c instanceof ReferenceCustomization) {
            _execute2((ReferenceCustomization) c);
        } else {
            // A Customization subclass other than the three handled types fails the whole task
            // with an IllegalStateException.
            throw new IllegalStateException("Don't know how to process customization of type " + c.getClass());
        }
    }

    private void _execute2(EnvValueCustomization c) throws Exception {
        // The nested tasks get this task's service and session, so their changes are made in the
        // same session.
        AssignEnvValuesTask.assignEnvValues(getConfigService(), getSession(), true, c.getEnvValues());
    }

    private void _execute2(FindAndReplaceCustomization c) throws Exception {
        ReplaceEnvValuesTask.replaceEnvValues(getConfigService(), getSession(), true, c.getQuery(), c.getReplacement());
    }

    private void _execute2(ReferenceCustomization c) throws Exception {
        MapReferencesTask.mapReferences(getConfigService(), getSession(), c.getTargets(), c.getMapping());
    }
}
