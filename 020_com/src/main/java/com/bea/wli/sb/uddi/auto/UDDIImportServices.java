/*
 * Re-imports business services from UDDI registries for auto-import entries and collects
 * per-service Diagnostics rather than failing the whole batch. Both import methods handle each
 * entry the same way: they build a BusinessService ref, read the service's core entry and resolve
 * its name with getServiceName. They then call ALSRServices.preImportServices and importServices
 * and gather matching results with the getDiagnostics helpers. importAllServices uses one given
 * registry and turns every failure into a warning. importServices finds each service's registry,
 * passes Deleted entries to DeleteTask and rethrows unexpected exceptions after logging.
 */
package com.bea.wli.sb.uddi.auto;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.task.impl.DeleteTask;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.UDDIConfigurationException;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.UDDIService;
import com.bea.wli.sb.uddi.importservices.ALSRServices;
import com.bea.wli.sb.uddi.importservices.BusinessServiceProperties;
import com.bea.wli.sb.uddi.importservices.ImportResources;
import com.bea.wli.sb.uddi.importservices.ServicesRepository;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;
import com.bea.wli.sb.uddi.util.UDDIRuntimeText;
import com.bea.wli.sb.util.Refs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import uddi_org_api_v3.BusinessService;

import weblogic.diagnostics.debug.DebugLogger;

public class UDDIImportServices {

    private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();
    
    /**
     * Returns one Diagnostics per entry not marked Unknown, in entry order, and an empty
     * collection for no entries. One auth token serves the whole batch.
     */
    public static Collection<Diagnostics> importAllServices(Ref registryRef, Collection<AutoImportEntry> autoImportEntries) {
        Collection<Diagnostics> errors = new ArrayList<Diagnostics>();
        UDDIRegistryEntry regEntry = null;
        String authInfo = null;
        try {
            // A missing registry is not reported here; regEntry and authInfo stay null for the
            // rest of the method.
            regEntry = UDDIRegistryRepository.getInstance().getEntry(registryRef, false);
            authInfo = UDDIRegistryRepository.getInstance().getAuthInfoUDDI(regEntry);
        } catch (NotFoundException notFound) {
            // registry not found; regEntry stays null
        }
        String regGlobalName = registryRef.getGlobalName();

        Ref serviceRef;
        for (AutoImportEntry autoImportEntry : autoImportEntries) {
        	// Entries whose change is Unknown get no Diagnostics at all, so the result can be
        	// shorter than the input.
        	if (autoImportEntry.getChange().equals("Unknown")){
        		continue;
        	}
        	
            // The entry's full service name is split into the name parts of a BusinessService ref.
            serviceRef = Ref.makeRef("BusinessService", Ref.getNames(autoImportEntry.getServiceName()));
            Diagnostics serviceDiags = new Diagnostics(serviceRef); // accumulator
            try {
                ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(
                        serviceRef, false);
                // The core entry supplies the UDDI service key and binding key used below.
                ServiceEntry se = (ServiceEntry) def.getCoreEntry().copy();
                BusinessServiceProperties busProp = new BusinessServiceProperties();
                Object[] serviceNameAndBindingNames = new Object[] {};
                String osbServiceName = null;
                if (se != null) {
                    osbServiceName = serviceRef.getLocalName();
                }
                // osbServiceName is set whenever se is non-null. So when the registry returns the
                // service for this key, the OSB local name is used rather than the registry's
                // name.
                String serviceName = getServiceName(osbServiceName, regEntry, authInfo, new URI(UDDIUtils.getUddiServiceKey(se)));
                busProp.setServiceName(serviceName);
                
                // Retrieve other parameters
                busProp.setServiceKey(new URI(UDDIUtils.getUddiServiceKey(se)));
                busProp.setBindingKey(UDDIUtils.getBindingKey(se));
                
                ServicesRepository sr = null;
                // Pre-import takes a one-element properties array and the service's parent ref;
                // the code below reads only element 0 of the returned repository.
                sr = ALSRServices.preImportServices(
                        regGlobalName, regEntry, authInfo, new BusinessServiceProperties[] { busProp }, serviceRef.getParentRef());                    
                HashMap<String, String> errServ = sr.getErroneousServices();
                // The warning goes into this service's accumulator, and the import still goes on.
                if ((errServ != null) && (errServ.size() != 0)) {
                    // only the first erroneous service's message is reported
                    Iterator iter = errServ.keySet().iterator();
                    String message = errServ.get(iter.next());
                    
                    serviceDiags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, message));
                }    
                
                ImportResources ir = new ImportResources();
                ir.setNamesToImport(sr.getRepository()[0]._names);
                ir.setRefsToImport(sr.getRepository()[0]._refs);
                ir.setRepositoryID(sr.getRepository()[0]._id);                    
                Diagnostics[] diagArr = new Diagnostics[] {};
                // serviceName is passed as the single name, so the service's own Diagnostics can
                // be found by that name after the per-ref ones.
                diagArr = ALSRServices.importServices(regGlobalName, sr.getID(),
                        new ImportResources[] { ir }, new String[] { serviceName });
                Ref[] importedRefs = ir.getRefsToImport();
                // Diagnostics for each imported ref are merged into the service's accumulator,
                // warnings included, so the caller gets one Diagnostics per service.
                for (Ref importedRef : importedRefs) {
                    Diagnostics importDiags = getDiagnostics(importedRef, diagArr);
                    if (importDiags != null) {
                        for (Diagnostic importDiag : importDiags.getDiagnostics()) {
                            serviceDiags.add(importDiag);
                        }
                    }
                }
                Diagnostics serviceImportDiags = getDiagnostics(serviceName, diagArr);
                if (serviceImportDiags != null) {
                    for (Diagnostic importDiag : serviceImportDiags.getDiagnostics()) {
                        serviceDiags.add(importDiag);
                    }
                }
            } catch (Exception e) {
                // Any failure, including a malformed service key URI, becomes a warning carrying
                // the exception message. The partial accumulator is still returned, and the loop
                // moves on.
                serviceDiags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, e.getMessage()));
                errors.add(serviceDiags);
                continue;
            }

            errors.add(serviceDiags);
        }        
        
        // Auth info is discarded once, after every entry has been tried.
        UDDIUtils.discardAuthInfo(authInfo, regEntry);        
        return errors;
    }

    /**
     * Unlike importAllServices, each entry's registry is found from its service. Only Diagnostics
     * that report something are added, and one service can add several.
     */
    public static Collection<Diagnostics> importServices(ConfigService configService,
            Collection<AutoImportEntry> autoImportEntries) throws Exception {
        Collection<Diagnostics> errors = new ArrayList<Diagnostics>();

        try {            
            for (AutoImportEntry autoImportEntry : autoImportEntries) {
                Ref serviceRef = Ref.makeRef("BusinessService", Ref.getNames(autoImportEntry.getServiceName()));
                ServiceEntry se = null;
                try {
                    ServiceDefinition def = CommonServiceRepository.getRepositoryFor(serviceRef).getEntry(
                            serviceRef, false);
                    se = (ServiceEntry) def.getCoreEntry().copy();
                } catch (NotFoundException e) {
                    debugLogger.debug("Service Not Found");
                    Diagnostics diags = new Diagnostics(serviceRef);                    
                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, UDDIRuntimeText.SERVICE_NOT_FOUND.get()));                    
                    errors.add(diags);
                    continue;
                }

                // Get registry name
                Ref registryRef = Refs.makeUDDIRegistryRef(Ref.getLocalNamePart(UDDIUtils.getRegistryName(se)));
                UDDIRegistryEntry regEntry = null;
                String authInfo = null;
                try {
                    regEntry = UDDIRegistryRepository.getInstance().getEntry(registryRef, false);
                    authInfo = UDDIRegistryRepository.getInstance().getAuthInfoUDDI(regEntry);
                } catch (NotFoundException notFound) {
                    // registry not found; handled by the null check below
                }
                // regEntry is still null when the lookup threw NotFoundException. No auth info
                // exists then, and the try below is never entered.
                if (regEntry == null) {
                    Diagnostics diags = new Diagnostics(serviceRef);                    
                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, UDDIRuntimeText.REGISTRY_NOT_FOUND.get()));                    
                    errors.add(diags);
                    continue;
                }
                // Every path out of this block, each continue included, runs the finally that
                // discards this entry's auth info.
                try {
                String regGlobalName = registryRef.getGlobalName();
                
                // Check if the service has been deleted from the
                // registry at any point of time
                if (autoImportEntry.getChange().equals("Unknown")) {
                	continue;
                }
                boolean isServiceDeletedInRegistry = autoImportEntry.getChange().equals("Deleted");
                if (!isServiceDeletedInRegistry) {
                    // The state manager is asked for the modified time of just this service key in
                    // this registry. A key with no time is treated as deleted from the registry
                    // and reported as a warning.
                    Map<String, Calendar> modifiedTimes = UDDIService.getInstance().getUddiAutoImportStateManager().getModifiedTimes(
                            Collections.singletonMap(registryRef.getFullName(), Collections.singletonList(new URI(UDDIUtils.getUddiServiceKey(se)))), null);
                    Calendar modTime = modifiedTimes.get(UDDIUtils.getUddiServiceKey(se));
                    if (modTime == null) {   
                        Diagnostics diags = new Diagnostics(serviceRef);                    
                        diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, UDDIRuntimeText.SERVICE_DELETED_IN_REGISTRY.get()));                    
                        errors.add(diags);         
                        continue;
                    }
                }

                // A Deleted entry is passed to DeleteTask.delete with the given ConfigService and
                // adds no Diagnostics.
                if (isServiceDeletedInRegistry) {
                    // Delete service from OSB
                    DeleteTask.delete(configService, serviceRef);
                    continue;
                } 
                
                BusinessServiceProperties busProp = new BusinessServiceProperties();
               
                String osbServiceName = null;
                if (se != null) {
                    osbServiceName = serviceRef.getLocalName();
                }
                String serviceName = getServiceName(osbServiceName, regEntry, authInfo, new URI(UDDIUtils.getUddiServiceKey(se)));
                busProp.setServiceName(serviceName);
                
                // Retrieve other parameters
                busProp.setServiceKey(new URI(UDDIUtils.getUddiServiceKey(se)));
                // The binding key is set only when the service has one.
                if (UDDIUtils.getBindingKey(se) != null)
                    busProp.setBindingKey(UDDIUtils.getBindingKey(se));
                
                ServicesRepository sr = ALSRServices.preImportServices(
                        regGlobalName, regEntry, authInfo, new BusinessServiceProperties[] { busProp }, serviceRef.getParentRef());                    
                HashMap<String, String> errServ = sr.getErroneousServices();
                // Here the first erroneous message gets its own Diagnostics for the service, and
                // the import still continues.
                if ((errServ != null) && (errServ.size() != 0)) {
                    // only the first erroneous service's message is reported
                    Iterator iter = errServ.keySet().iterator();
                    String message = errServ.get(iter.next());
                    
                    Diagnostics diags = new Diagnostics(serviceRef);
                    diags.add(Diagnostic.mkValid(Diagnostic.UserSeverity.Warning, 0, null, message));
                    errors.add(diags);
                }    
                
                ImportResources ir = new ImportResources();
                ir.setNamesToImport(sr.getRepository()[0]._names);
                ir.setRefsToImport(sr.getRepository()[0]._refs);
                ir.setRepositoryID(sr.getRepository()[0]._id);                    
                Diagnostics[] diagArr = ALSRServices.importServices(regGlobalName, sr.getID(),
                        new ImportResources[] { ir }, new String[] { serviceName });
                Ref[] importedRefs = ir.getRefsToImport();
                // Per-ref Diagnostics are kept only when they hold an error, so a ref with only
                // warnings is dropped. The service-name match below is kept whatever it holds.
                for (Ref importedRef : importedRefs) {
                    Diagnostics diag = getDiagnostics(importedRef, diagArr);
                    if (diag != null && diag.getFirstError() != null) {
                        errors.add(diag);
                    }
                }
                Diagnostics diag = getDiagnostics(serviceName, diagArr);
                if (diag != null) {
                    errors.add(diag);
                }
                
                } finally {
                UDDIUtils.discardAuthInfo(authInfo, regEntry);
                }
            }
        } catch (Exception e) {
            // Logged and rethrown, so the Diagnostics gathered for earlier entries do not reach
            // the caller.
            UDDIConfigurationLogger.importResourceError(e);
            throw e;
        }

        return errors;
    }
  
    /**
     * Returns true at the first Diagnostics holding an error, and false for an empty array or when
     * none holds one.
     */
    public static boolean hasErrors(Diagnostics[] diagArr) {
    	boolean hasError = false;
    	
    	for (int i = 0; i < diagArr.length; i++) {
            Diagnostics diagnostics = diagArr[i];						
			if (diagnostics.getFirstError() != null) {
				hasError = true;
				break;
			}
    	}
	    			
		return hasError;
	}
    
    /**
     * Linear search that returns the first Diagnostics whose ref equals the given ref. Entries
     * without a ref are skipped, and null means no match.
     */
    public static Diagnostics getDiagnostics(Ref ref, Diagnostics[] diags) {
        for (int i = 0; i < diags.length; i++) {
            if (diags[i].getRef() != null) {
                if (diags[i].getRef().equals(ref)) {
                    return diags[i];
                }
            }
        }
        return null;
    }
    
    /**
     * Matches when any name part of a Diagnostics' ref equals the name, not just the last. A ref
     * with parts f and svc matches both "svc" and "f". The first match wins, and null means none.
     */
    public static Diagnostics getDiagnostics(String name, Diagnostics[] diags) {
        for (int i = 0; i < diags.length; i++) {
            if (diags[i].getRef() != null) {
                String[] names = diags[i].getRef().getNames();
                if (names != null && names.length > 0) {
                    for (int j = 0; j < names.length; j++) {
                        String s = names[j];
                        if (s.equals(name)) {
                            return diags[i];
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the OSB service name if one is given, otherwise the registry's
     * name of the service found for the key ("" if none is found).
     */
    private static String getServiceName(String osbServiceName, UDDIRegistryEntry regEntry,
		    String authInfo, URI serviceKeyURI) throws UDDIConfigurationException {
    	// This initial value is what comes back when the registry returns no service for the key.
    	String serviceName = "";
        BusinessService[] busServiceArray = ALSRServices.getBusinessServices(
                regEntry, authInfo, new URI[] { serviceKeyURI });
        for (BusinessService businessService : busServiceArray) {
            serviceName = ALSRServices.getName(null, businessService
                    .getName());            
            // With a non-null OSB name the result is that name: OSB name svc with registry name
            // Foo gives svc. With no OSB name, the last returned service's registry name wins.
            if (osbServiceName != null) {
                serviceName = osbServiceName;
            }
        }
        return serviceName;
	}

}
