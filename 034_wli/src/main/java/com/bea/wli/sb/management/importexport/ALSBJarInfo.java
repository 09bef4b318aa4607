package com.bea.wli.sb.management.importexport;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Container with information for the resources present in the jar
 */
public class ALSBJarInfo implements Serializable {
    static final long serialVersionUID = 1L;
    
    private final Map<Ref, ALSBResourceInfo> resourceInfos;
    private final boolean isProjectLevelExport;
    private ALSBImportPlan defaultImportPlan;

    public ALSBJarInfo(Map<Ref, ALSBResourceInfo> resourceInfos, boolean isProjectLevelExport) {
        // The wrapper blocks changes made through this object, but it is a view. Changes the
        // caller makes to the passed map still show here.
        this.resourceInfos = Collections.unmodifiableMap(resourceInfos);
        this.isProjectLevelExport = isProjectLevelExport;
    }

    public boolean isProjectLevelExport() {
        return isProjectLevelExport;
    }

    public Map<Ref, ALSBResourceInfo> getResourceInfos() {
        return resourceInfos;
    }
    
    public ALSBImportPlan getDefaultImportPlan() throws NotFoundException
    {
    	// Null until setDefaultImportPlan is called. The plan is returned as is, so changes to it
    	// are seen by every caller.
    	return defaultImportPlan;
    }             
    
    /**
     * Sets the default import plan for this jar deployment 
     * @param defaultImportPlan Default import plan for this jar
     */
    public void setDefaultImportPlan(ALSBImportPlan defaultImportPlan)
    {
    	this.defaultImportPlan = defaultImportPlan;
    }
    
}
