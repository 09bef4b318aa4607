/*
 * Imports, exports and deletes one service profile of a service, identified by the external and
 * local trading partner names on an export-file element. load() updates or creates the profile and
 * keeps it in the profile field. unload() and delete() use that field when it is set, and
 * otherwise look the profile up from the element's attributes. A missing or "*" external trading
 * partner makes them act on every profile of the service: one ServiceProfile is built per
 * retrieved profile, with its profile field preset, and called in turn. Every failure is logged
 * and rethrown as a BulkLoaderException.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl;

import java.io.PrintWriter;
import java.util.ArrayList;

import javax.management.InvalidAttributeValueException;

import org.w3c.dom.Element;

/**
 * This class represents the functionality to manage Service Profile elements
 *  from the WLI TPM export file.
 **/
class ServiceProfile 
{
  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * Export element whose attributes name the profile; unload() also accepts it being null and then
   * exports all profiles.
   */
  private Element element;
  /**
   * Owning service; every lookup, creation, listing and removal goes through it.
   */
  private ServiceMBean service;
  /**
   * Profile this instance acts on: set by load(), preset by unloadAll() and deleteAll(), or looked
   * up lazily by unload() and delete().
   */
  private ServiceProfileMBean profile;


  /**
   *  Constructor for the Service Profile specified by a workspace element and service.
   */
  ServiceProfile(InputArguments inArgs, RepositorySession session, Element element, 
                 ServiceMBean service)
  {
    this.inArgs = inArgs;

    this.session = session;

    this.element = element;

    this.service = service;
  }


  /**
   * Keeps the result so a later unload() or delete() on this instance works on the loaded profile
   * without another lookup.
   */
  void load() throws BulkLoaderException
  {
    profile = loadElement();
  }


  /**
   *  Updates the service profile for the element's trading partner endpoints, or creates
   *  a new one if the service does not already have it.
   */
  ServiceProfileMBean loadElement() throws BulkLoaderException
  {
    ServiceProfileMBean profile = null;

    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In ServiceProfile::loadElement()");
      Debug.debug(85, "**************");
    }

    // Either attribute may be absent, and null is then passed on to the lookup and to the setters
    // or constructor below.
    String externalTp = Util.getAttributeOrNull(element, "external-trading-partner");

    String localTp = Util.getAttributeOrNull(element, "local-trading-partner");

    if (inArgs.isVerbose())
      System.out.println("    Service Profile " + externalTp + ":" + localTp);

    if (Debug.debug)
      Debug.debug(89, "Importing Service Profile " +
        Util.getAttributeOrNull(element, "external-trading-partner") + ":" +
        Util.getAttributeOrNull(element, "local-trading-partner"));

    try {
      // Any exception from the lookup aborts the import; a null result means the profile does not
      // exist yet and leads to the creation branch.
      profile = service.retrieveServiceProfile(externalTp, localTp);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveServiceProfileLoggable(
          service.getServiceName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    if (profile != null) {
      try {
        profile.setRemoteTradingPartnerName(
          Util.getAttributeOrNull(element, "external-trading-partner"));
        profile.setRemoteBinding(
          Util.getAttributeOrNull(element, "external-binding"));
        profile.setLocalTradingPartnerName(
          Util.getAttributeOrNull(element, "local-trading-partner"));
        profile.setLocalBinding(
          Util.getAttributeOrNull(element, "local-binding"));
        // An absent status defaults to DISABLED and an absent message-tracking to DEFAULT, the
        // same defaults the creation branch uses.
        profile.setStatus(
          Util.getAttributeOrDefault(element, "status", "DISABLED"));
        profile.setMessageTrackingLevel(
          Util.getAttributeOrDefault(element, "message-tracking", "DEFAULT"));
        profile.setServiceProfileId
          (Util.getAttributeOrNull(element, "service-profile-id"));

        // The setters only change the MBean and update() writes them to the repository, so a
        // failure in any setter or in update() is reported as an update failure.
        profile.update();

      }
      catch (InvalidAttributeValueException iave) {      // invalid attribute values fail the update
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToUpdateServiceProfileLoggable(
            service.getServiceName()));
        throw new BulkLoaderException(msg, iave);
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToUpdateServiceProfileLoggable(
            service.getServiceName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else {
      try {
        // The constructor takes the same attributes, in the same order and with the same defaults,
        // as the setters in the update branch.
        profile = new ServiceProfileImpl(
          service, 
          Util.getAttributeOrNull(element, "external-trading-partner"),
          Util.getAttributeOrNull(element, "external-binding"),
          Util.getAttributeOrNull(element, "local-trading-partner"),
          Util.getAttributeOrNull(element, "local-binding"),
          Util.getAttributeOrDefault(element, "status", "DISABLED"),
          Util.getAttributeOrDefault(element, "message-tracking", "DEFAULT"),
          Util.getAttributeOrNull(element, "service-profile-id")
        );

        // The new profile is registered with the service here, and a failure of this call is
        // reported as a creation failure.
        service.addReferenceToServiceProfile(profile);

      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToCreateServiceProfileLoggable(
            service.getServiceName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }

    return profile;
  }


  /**
   * Writes XML for the profile to pw. The target comes from the preset profile field, else from
   * the element's attributes; with neither, every profile of the service is written.
   */
  void unload(PrintWriter pw) throws BulkLoaderException
  {
    boolean exportAllSPs = false;

    if (Debug.debug)
      Debug.debug(85, "*** In ServiceProfile::unload()");

    String extTpName = null;
    String localTpName = null;

    if (profile != null) {   // Called via retrieveAllServiceProfiles()
      extTpName = profile.getRemoteTradingPartnerName();
      localTpName = profile.getLocalTradingPartnerName();
    }
    else if (element != null) {
      extTpName = Util.getAttributeOrNull(element, "external-trading-partner");
      // For example external-trading-partner="*", or no such attribute, selects all profiles, and
      // the local trading partner name is then ignored.
      exportAllSPs = extTpName == null || extTpName.equals("*");
      localTpName = Util.getAttributeOrNull(element, "local-trading-partner");
    }
    else
      exportAllSPs = true;

    try {
      if (exportAllSPs) {
        unloadAll(pw);
        return;
      }

      if (profile == null) {
        // A profile that is not found writes nothing and is not treated as an error.
        profile = service.retrieveServiceProfile(extTpName, localTpName);

        if (profile == null)
          return;
      }

      if (inArgs.isVerbose())
        System.out.println("    Service Profile " + localTpName + " " + extTpName);

      // Output comes from the implementation class, so the cast requires the profile to be a
      // ServiceProfileImpl; no end tag is printed after it here.
      String thisTag = ((ServiceProfileImpl) profile).toXmlElement(false);
      pw.print(thisTag);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToExportSProfLoggable(service.getServiceName(), 
          localTpName, extTpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  private void unloadAll(PrintWriter pw) throws BulkLoaderException
  {
    try {
      // A null list writes nothing.
      ArrayList profileList = service.retrieveAllServiceProfiles();

      if (profileList != null) {
        // Every list entry must be a ServiceProfileImpl for this copy into a ServiceProfileImpl
        // array to succeed.
        ServiceProfileMBean[] profiles = (ServiceProfileMBean[])
          profileList.toArray(new ServiceProfileImpl[0]);

        for (int ix = 0; ix < profiles.length; ix++) {
          // Each child shares this element, but because its profile field is set it takes the
          // single-profile branch and does not select all again.
          ServiceProfile profile = new ServiceProfile(inArgs, session, element, service);
          profile.profile = profiles[ix];
          profile.unload(pw);
        }

      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSProfsLoggable(service.getServiceName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  /**
   * Removes the profile only when inArgs reports the first pass. Selection follows unload(),
   * except that with neither profile nor element no select-all happens, and the lookup runs with
   * two null names.
   */
  void delete() throws BulkLoaderException
  {
    boolean selectAllSPs = false;

    if (Debug.debug)
      Debug.debug(85, "*** In ServiceProfile::delete()");

    if (!inArgs.isFirstPass())
      return;

    String extTpName = null;
    String localTpName = null;

    if (profile != null) {
      extTpName = profile.getRemoteTradingPartnerName();
      localTpName = profile.getLocalTradingPartnerName();
    }
    else if (element != null) {
      extTpName = Util.getAttributeOrNull(element, "external-trading-partner");
      selectAllSPs = extTpName == null || extTpName.equals("*");
      localTpName = Util.getAttributeOrNull(element, "local-trading-partner");
    }

    if (selectAllSPs) {
      deleteAll();
      return;
    }

    try {
      if (profile == null) {
        profile = service.retrieveServiceProfile(extTpName, localTpName);

        if (profile == null)
          return;
      }

      if (inArgs.isVerbose())
        System.out.println("    Service Profile " + localTpName + " " + extTpName);

      // The local name comes first and the external second, the reverse of the order
      // retrieveServiceProfile() is called with.
      service.removeServiceProfile(localTpName, extTpName);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToDeleteSProfLoggable(
          service.getServiceName(), localTpName, extTpName));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  private void deleteAll() throws BulkLoaderException
  {
    try {
      ArrayList profileList = service.retrieveAllServiceProfiles();
      ServiceProfileMBean[] profiles = (ServiceProfileMBean[])
        profileList.toArray(new ServiceProfileImpl[0]);
      for (int ix = 0; ix < profiles.length; ix++) {
        // Each child repeats the isFirstPass() check, which already held for this call, and
        // removes its preset profile by that profile's names.
        ServiceProfile profile = new ServiceProfile(inArgs, session, element, service);
        profile.profile = profiles[ix];
        profile.delete();
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSProfsLoggable(service.getServiceName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
