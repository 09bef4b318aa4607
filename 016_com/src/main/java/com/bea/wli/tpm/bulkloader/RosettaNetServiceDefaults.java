/*
 * Imports, exports and deletes the one RosettaNet defaults object attached to a service.
 * loadElement updates the existing defaults from the element's attributes, or creates a new object
 * and registers it with the service. unload writes its XML to a PrintWriter, and delete removes it
 * from the service. A failure in any of these steps is logged with the service name and rethrown
 * as a BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.RosettaNetServiceDefaultMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.internal.RosettaNetServiceDefaultImpl;

import java.io.PrintWriter;

import org.w3c.dom.Element;

/** 
 * This class represents a RosettaNet service defaults element.  
 * It will load the element into the repository.
 * <p>
 * If asked it will also permit the deleteing of the elment
 * from the repository.
 */
class RosettaNetServiceDefaults {

  private InputArguments inArgs               = null;
  private RepositorySession session           = null;
  private Element element                     = null;
  private ServiceMBean service                = null;
  /**
   * Bean being worked on; load stores it, and unloadAll presets it on a fresh instance so that
   * unload skips the lookup.
   */
  private RosettaNetServiceDefaultMBean rnDefaults = null;
  
  RosettaNetServiceDefaults(InputArguments inArgs,
                    RepositorySession session,   
                    Element element,      
                    ServiceMBean service) {
    this.inArgs       = inArgs;   
    this.session      = session;
    this.element      = element;
    this.service      = service;
  }
  
  void load() throws BulkLoaderException {
    rnDefaults = loadElement();

  }

  RosettaNetServiceDefaultMBean loadElement() throws BulkLoaderException {
    RosettaNetServiceDefaultMBean defaults = null;

    if(Debug.debug) {
      Debug.debug(85,"**************");
      Debug.debug(85,"In RosettaNetServiceDefaults::loadElement()");
      Debug.debug(85,"**************");
    }

    if (inArgs.isVerbose()) {
        System.out.println("    RosettaNet Service Defaults ");
    }
    
    try {
       
      if (Debug.debug) {
        Debug.debug(89, "Importing RosettaNet Service Defaults");
      }

      // The service returns a single defaults object, so no name is needed. An existing one is
      // updated in place, and every setter is called, so all four values come from this element
      // rather than being merged with the stored ones.
      defaults = service.retrieveRosettaNetServiceDefaults();
      if (defaults != null) {
        //update defaults w/ new values
        defaults.setServiceContentSchema(Util.getAttributeOrNull(element,
                                                                 "service-content-schema")); 
        defaults.setDTDValidation(Util.getBooleanAttribute(element,
                                                           "use-dtd-validation")); 
        defaults.setValidateServiceContent(Util.getBooleanAttribute(element,
                                                                    "validate-service-content")); 
        defaults.setValidateServiceHeader(Util.getBooleanAttribute(element, 
                                                                   "validate-service-header"));
        defaults.update();
      } else {
        // With no existing defaults, a new bean is built from the same four attributes and
        // registered with the service.
        defaults = new RosettaNetServiceDefaultImpl(service,
        Util.getAttributeOrNull(element, "service-content-schema"),
        Util.getBooleanAttribute(element, "use-dtd-validation"),
        Util.getBooleanAttribute(element, "validate-service-content"),
        Util.getBooleanAttribute(element, "validate-service-header"));
        service.addReferenceToRosettaNetServiceDefault(defaults);
      }

      return defaults;
    } catch (Exception re) { 
      String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateRNServiceDefaultsLoggable(service.getServiceName())); 
      BulkLoaderException ble = new BulkLoaderException(msg,re);
      throw ble;
    }
  }

  void unload(PrintWriter pw) throws BulkLoaderException {
    
    if(Debug.debug) {
      Debug.debug(85,"*** In RosettaNetServiceDefaults::unload()");
    }

    try {

      // With neither a bean nor an element, whatever defaults the service has are exported;
      // unloadAll builds a preset instance whose unload takes the direct path below.
      if(rnDefaults == null && element == null) {
        unloadAll(pw);
        return;
      }

      // If the service has no defaults, nothing is written and no error is raised.
      if(rnDefaults == null) {
        rnDefaults = service.retrieveRosettaNetServiceDefaults();
        if(rnDefaults == null) {
          return;
        }
      }
      
      if (inArgs.isVerbose()) {
        System.out.println("    RosettaNet Service Defaults");
      }
      
      // The cast requires the bean to be a RosettaNetServiceDefaultImpl; one tag is written, with
      // no separate end tag.
      String thisTag = ((RosettaNetServiceDefaultImpl)rnDefaults)
                                           .toXmlElement(false); 
      pw.print(thisTag);
 
    } catch(Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportRnSvcDefsLoggable(service.getServiceName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    } 
  }

  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      RosettaNetServiceDefaultMBean rnDefaultBean = service.retrieveRosettaNetServiceDefaults();
      if(rnDefaultBean != null) {
        RosettaNetServiceDefaults rnDefaults = new RosettaNetServiceDefaults(inArgs, session, element, service);
        rnDefaults.rnDefaults = rnDefaultBean;
        rnDefaults.unload(pw);
      }
    } catch(ManagementException e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveRnSvcDefsLoggable(service.getServiceName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    }
  }

  void delete() throws BulkLoaderException {
    
    if(Debug.debug) {
      Debug.debug(85,"*** In RosettaNetServiceDefaults::delete()");
    }

    try {

      // The lookup only checks that defaults exist, so deleting where none exist is a quiet no-op.
      // The element is not consulted, and the removal itself goes through the service.
      if(rnDefaults == null) {
        rnDefaults = service.retrieveRosettaNetServiceDefaults();
        if(rnDefaults == null) {
          return;
        }
      }
      
      if (inArgs.isVerbose()) {
        System.out.println("    RosettaNet Service Defaults");
      }
      
      service.removeRosettaNetServiceDefaults();

    } catch(Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToDeleteRnSvcDefsLoggable(service.getServiceName()));
        BulkLoaderException ble = new BulkLoaderException(msg,e);
        throw ble;
    } 
  }
}
