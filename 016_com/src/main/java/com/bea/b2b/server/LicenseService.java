/*
 * Startup service whose initialize runs the shared LicenseManager check and fails with
 * InitException on a bad license. Shutdown does nothing.
 */
package com.bea.b2b.server;

public class LicenseService implements Service{
    
    public static final String NAME = "LicenseService";
    
    public LicenseService() {
        
    } 
    public String getName() {
        return NAME;
    }    
    public void initialize() throws InitException{
        LicenseManager.getInstance().initialize();
    }
    public void shutdown() throws ShutdownException{
        
    }
}
