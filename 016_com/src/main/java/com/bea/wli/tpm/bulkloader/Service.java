/*
 * Imports, exports and deletes trading-partner-management services described by XML elements.
 * load() wraps a service and its service-profile and rosettanet-service-defaults children in one
 * default transaction, with loadElement() creating or updating the service itself. unload() prints
 * the service's opening tag, then the selected or all profiles and RosettaNet defaults, then the
 * end tag. delete() runs per pass: with no child elements, the first pass drops foreign references
 * and the second removes the service; with child elements, only those children are deleted. A
 * missing or "*" name fans out over every service by seeding new instances' service field.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.internal.ServiceImpl;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class Service {
  private InputArguments inArgs;
  private RepositorySession session;
  private Element element;
  private TradingPartnerMgmtMBean tpm;
  /**
   * Null until load() sets it or unloadAll/deleteAll seed it. When set, its name overrides the
   * element's name attribute in unload and delete.
   */
  private ServiceMBean service;

  Service (InputArguments inArgs, RepositorySession session, Element element, TradingPartnerMgmtMBean tpm) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.tpm = tpm;
  }

  /**
   * A BulkLoaderException from the service or any child rolls the whole transaction back and is
   * rethrown. The commit is reached only after every child has loaded.
   */
  void load() throws BulkLoaderException {
    // one transaction around the service element and its children
    Transaction.beginDefault(session);
    try {
      service = loadElement();

      // look for service-profile and rosettanet-service-defaults child elements
      for(Node n=element.getFirstChild(); n != null; n = n.getNextSibling()) {
        // Only direct children are walked here, unlike the descendant searches in unload and
        // delete. Text and comment nodes, and elements with other names, are skipped.
        if(n.getNodeType()==Node.ELEMENT_NODE) {
          Element e = (Element)n;
          String name = e.getNodeName();
          if(name.equals("service-profile")) {
            ServiceProfile profile = new ServiceProfile(inArgs, session, e, service);
            profile.load();
          }
          else if (name.equals("rosettanet-service-defaults")) {
            RosettaNetServiceDefaults defaults = new RosettaNetServiceDefaults(inArgs,
               session, e, service);
            defaults.load();
          }
        }
      } // for(Node n)
    }
    catch (BulkLoaderException e) {
      Transaction.rollbackDefault(session);
      throw e;
    }
    Transaction.commitDefault(session);
  }

  /**
   * Retrieves the service by name, then updates it or creates and registers a new one. The same
   * four attributes feed both branches, with service-type defaulting to "PROCESS" when absent.
   */
  ServiceMBean loadElement() throws BulkLoaderException {
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In Service::loadElement()");
      Debug.debug(85, "**************");
    }

    ServiceMBean service=null;
    String name = Util.getAttributeOrNull(element, "name");
    if (inArgs.isVerbose()) {
      System.out.println("  Service " + name);
    }
    if (Debug.debug)
      Debug.debug(89,
                    "Importing Service " + name);

    try {
      service = tpm.retrieveService(name);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveServiceLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    // The update passes every attribute to its setter, not only those present on the element,
    // before calling update() once.
    if (service != null) {   // if this already exists then we should update it
      try {
        service.setDescription(
          Util.getAttributeOrNull(element, "description"));
        service.setNotes(
          Util.getAttributeOrNull(element, "notes"));
        service.setBusinessProtocol(
          Util.getAttributeOrNull(element, "business-protocol"));
        service.setServiceType(
          Util.getAttributeOrDefault(element,
                                     "service-type",
                                     "PROCESS"));
        service.update();
      } catch (Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToUpdateServiceLoggable(name));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else {   // this is new, so add it to the TPM
      try {
        // The new ServiceImpl is built locally and registered with addReferenceToService. This
        // local object, not a re-fetched one, is returned and used as the parent for the children.
        service =
          new ServiceImpl(name,
                           Util.getAttributeOrNull(element, "description"),
                           Util.getAttributeOrNull(element, "notes"),
                           Util.getAttributeOrNull(element, "business-protocol"),
                           Util.getAttributeOrDefault(element, "service-type", "PROCESS"));
        tpm.addReferenceToService(service);
      } catch (Exception e) {
        String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateServiceLoggable(name));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    return service;
  }

  /**
   * Resolves which service to write, as ServerCertificate.unload does. A null element or a missing
   * or "*" name exports every service.
   */
  void unload(PrintWriter pw) throws BulkLoaderException {
    boolean exportAllServices = false;
    boolean exportAllServiceProfiles = false;
    boolean exportAllRnServiceDefaults = false;

    NodeList serviceProfileElements = null;
    NodeList rnServiceDefaultElements = null;

    if (Debug.debug)
      Debug.debug(85, "*** In Service::unload()");

    String name = null;

    if (service != null)
      name = service.getServiceName();
    else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      exportAllServices = (name == null || name.equals("*")) ? true : false;
    }
    else
      exportAllServices = true;

    // Because the all-path runs inside this try, a BulkLoaderException from unloadAll is caught
    // below and wrapped again under this call's name.
    try {
      if (exportAllServices) {
         unloadAll(pw);
         return;
      }
      if (service == null) {
        service = tpm.retrieveService(name);
        // An unknown service name exports nothing and does not fail.
        if (service == null) // if this is NOT found output nothing
          return;
      }
      if (inArgs.isVerbose()) {
        System.out.println("  Service " + name);
      }
      String thisTag = ((ServiceImpl)service).toXmlElement(false);
      pw.print(thisTag);

      // If any child element exists, only the service-profile and rosettanet-service-defaults
      // descendants listed by tag name are exported. Otherwise one ServiceProfile and one
      // RosettaNetServiceDefaults are unloaded with null elements.
      if (element != null && element.hasChildNodes() && element.getElementsByTagName("*").getLength() != 0) {
        serviceProfileElements = element.getElementsByTagName("service-profile");
        rnServiceDefaultElements = element.getElementsByTagName("rosettanet-service-defaults");
      }
      else {
        exportAllServiceProfiles = true;
        exportAllRnServiceDefaults = true;
      }

      Element serviceProfileElement=null;
      if (serviceProfileElements != null && serviceProfileElements.getLength() > 0) {
        for (int ix=0; ix<serviceProfileElements.getLength(); ix++) {
          serviceProfileElement = (Element)serviceProfileElements.item(ix);
          ServiceProfile sp = new ServiceProfile(inArgs, session, serviceProfileElement, service);
          sp.unload(pw);
        }
      }
      if (exportAllServiceProfiles) {
        ServiceProfile sp = new ServiceProfile(inArgs, session, serviceProfileElement, service);
        sp.unload(pw);
      }
      Element rnServiceDefaultElement=null;
      if (rnServiceDefaultElements != null && rnServiceDefaultElements.getLength() > 0) {
        for (int ix=0; ix<rnServiceDefaultElements.getLength(); ix++) {
          rnServiceDefaultElement = (Element)rnServiceDefaultElements.item(ix);
          RosettaNetServiceDefaults rnDefault = new RosettaNetServiceDefaults(inArgs, session,
                  rnServiceDefaultElement, service);
          rnDefault.unload(pw);
        }
      }
      if (exportAllRnServiceDefaults) {
       RosettaNetServiceDefaults rnDefault = new RosettaNetServiceDefaults(inArgs, session,
                  rnServiceDefaultElement, service);
        rnDefault.unload(pw);
      }
      String endTag = ((ServiceImpl)service).toXmlElementEnd();
      pw.print(endTag);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToExportSvcLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Seeds one Service per stored service and shares this element, so each recursive unload applies
   * the same child selection. A null array writes nothing.
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      ServiceMBean[] services = tpm.retrieveAllServices();
      for (int ix=0; services != null && ix<services.length; ix++) {
        Service service = new Service(inArgs, session, element, tpm);
        service.service = services[ix];
        service.unload(pw);
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSvcsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Called in both passes. Each pass checks inArgs.isFirstPass() to decide what it removes.
   */
  void delete() throws BulkLoaderException {
    boolean selectAllServices = false;
    boolean selectAllServiceProfiles = false;
    boolean selectAllRnServiceDefaults =  false;

    NodeList serviceProfileElements = null;
    NodeList rnServiceDefaultElements = null;

    if (Debug.debug)
      Debug.debug(85, "*** In service::delete()");

    String name=null;
    if (service != null)
      name = service.getServiceName();
    else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      selectAllServices = (name == null || name.equals("*")) ? true : false;
    }

    if (selectAllServices) {
      deleteAll();
      return;
    }

    try {
      if (service == null) {
        service = tpm.retrieveService(name);
        if (service == null) // Service NOT found output nothing
          return;
      }
      // The name is printed only on the second pass, so verbose output does not repeat across the
      // two passes.
      if (inArgs.isVerbose() && !inArgs.isFirstPass())
        System.out.println("  Service " + name);

      // With no child elements the service itself is the target. For example, pass one calls
      // removeForeignReferencers and pass two calls tpm.removeService, each in its own transaction
      // that rolls back on failure.
      if (element == null ||
              !element.hasChildNodes() || element.getElementsByTagName("*").getLength() == 0) {
        // no children: the first pass drops foreign references,
        // the second pass removes the service itself
        Transaction.beginDefault(session);
        try {
          if (inArgs.isFirstPass())
            ((ServiceImpl)service).removeForeignReferencers();
          else
            tpm.removeService(name);
        }
        catch (Exception e) {
          Transaction.rollbackDefault(session);
          String msg = BulkLoader.blog.log(
            TPMBulkLoaderLogger.failedToDeleteSvcLoggable(name));
          BulkLoaderException ble = new BulkLoaderException(msg, e);
          throw ble;
        }
        Transaction.commitDefault(session);
        return;
      }
      // With child elements, the service stays and only the listed profile and RosettaNet-default
      // descendants are deleted below.
      serviceProfileElements = element.getElementsByTagName("service-profile");
      rnServiceDefaultElements = element.getElementsByTagName("rosettanet-service-defaults");
    }
    catch (BulkLoaderException ble) {
      throw ble;
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToDeleteSvcChildrenLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    // A second transaction covers all child deletions. Either catch rolls it back, so a failure on
    // a later child also undoes the earlier ones.
    try {
      Transaction.beginDefault(session);

      Element serviceProfileElement=null;
      if (serviceProfileElements != null && serviceProfileElements.getLength() > 0) {
        for (int ix=0; ix<serviceProfileElements.getLength(); ix++) {
          serviceProfileElement = (Element)serviceProfileElements.item(ix);
          ServiceProfile sp = new ServiceProfile(inArgs, session, serviceProfileElement, service);
          sp.delete();
        }
      }
      if (selectAllServiceProfiles) {
        ServiceProfile sp = new ServiceProfile(inArgs, session, serviceProfileElement, service);
        sp.delete();
      }

      Element rnServiceDefaultElement=null;
      if (rnServiceDefaultElements != null && rnServiceDefaultElements.getLength() > 0) {
        for (int ix=0; ix<rnServiceDefaultElements.getLength(); ix++) {
          rnServiceDefaultElement = (Element)rnServiceDefaultElements.item(ix);
          RosettaNetServiceDefaults rnDefault = new RosettaNetServiceDefaults(inArgs, session,
                  rnServiceDefaultElement, service);
          rnDefault.delete();
        }
      }
      if (selectAllRnServiceDefaults) {
       RosettaNetServiceDefaults rnDefault = new RosettaNetServiceDefaults(inArgs, session,
                  rnServiceDefaultElement, service);
        rnDefault.delete();
      }

      Transaction.commitDefault(session);
    }
    catch (BulkLoaderException ble) {
      Transaction.rollbackDefault(session);
      throw ble;
    }
    catch (Exception e) {
      Transaction.rollbackDefault(session);
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToDeleteSvcChildrenLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Each seeded instance shares this element. For example, with name="*" and a service-profile
   * child, every service has its matching profiles deleted instead of being removed.
   */
  private void deleteAll() throws BulkLoaderException {
    try {
      ServiceMBean[] services = tpm.retrieveAllServices();

      // In this case delete all Services
      for (int ix=0; ix<services.length; ix++) {
        Service service = new Service(inArgs, session, element, tpm);
        service.service = services[ix];
        service.delete();
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSvcsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

}
