/*
 * Lazily builds one WebCreatorModule from the first custom module bean's URI, keeps it in a static
 * field, and returns that instance from every later createModule call and from getCreatorModule.
 */
package com.bea.wli.sb.transports.http.wls;

import weblogic.application.CustomModuleContext;
import weblogic.application.CustomModuleFactory;
import weblogic.application.Module;
import weblogic.application.ModuleException;
import weblogic.j2ee.descriptor.wl.CustomModuleBean;

public final class WebCreatorModuleFactory extends CustomModuleFactory {

    /**
     * Stays null until createModule first runs, so getCreatorModule returns null before then.
     */
    private static WebCreatorModule _theModule = null;

    public void init(CustomModuleContext ctx) {
    }

    public Module createModule(CustomModuleBean cmb) throws ModuleException {
        // Later beans' URIs are ignored once the module exists.
        if (_theModule == null) {
            _theModule = new WebCreatorModule(cmb.getUri());
        }
        return _theModule;
    }

    public static final WebCreatorModule getCreatorModule() {
        return _theModule;
    }
}
