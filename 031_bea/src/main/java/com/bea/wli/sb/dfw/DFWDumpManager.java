/*
 * Registers the service bus's diagnostic dumps with the dump manager of a DiagnosticsFramework.
 * The shared instance comes from ALSBConfigService's service lookup; the constructor creates the
 * framework and then fills the dump list, after which registerDumps and unregisterDumps walk that
 * list in order.
 */
package com.bea.wli.sb.dfw;

import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.messages.InitializationLogger;

import java.util.ArrayList;
import java.util.List;

import oracle.dfw.framework.DiagnosticsFramework;

public class DFWDumpManager {
    
    private DiagnosticsFramework dfw;
    
    /**
     * Static, so it is shared by all instances, and each construction replaces it with a new list.
     */
    private static List<OSBDiagnosticDump> osbDumps;
    
    public static DFWDumpManager getInstance() {
        return (DFWDumpManager) ALSBConfigService.get().getService(DFWDumpManager.class);    
    }
    
    public DFWDumpManager() {
        initDFW();
        initializeDumps();
    }
    
    private void initDFW() {
        try {
            dfw = new DiagnosticsFramework();
        } catch (Exception e) {
            InitializationLogger.exception(DFWDumpManager.class.getName() + ".initDFW", e);
            // Logs the failure, then rethrows it wrapped in an unchecked exception with the
            // original cause, so construction fails.
            throw (RuntimeException)new RuntimeException().initCause(e);
        }
    }
    
    private void initializeDumps() {
        osbDumps = new ArrayList<OSBDiagnosticDump>();
        // add all OSB diagnostic dumps here
        osbDumps.add(new JmsAsyncTableDump());
        osbDumps.add(new MQAsyncTableDump());
        osbDumps.add(new DerivedCacheDump());
    }
    
    public void registerDumps() {
        for (OSBDiagnosticDump dump : osbDumps) {
            dfw.getDumpManager().registerDump(dump, true, null);
        }
    }
    
    public void unregisterDumps() {
        // The list is null until some instance has been constructed; in that case nothing is
        // unregistered.
        if (osbDumps != null) {
            for (OSBDiagnosticDump dump : osbDumps) {
                // Dumps are unregistered by the name each one returns from getName.
                dfw.getDumpManager().unregisterDump(dump.getName(), true, null);
            }    
        }
    }
    
}
