/*
 * Adds, exports or removes the parameters of one parent, which is either a business protocol
 * definition or a logic plug-in, working from a DOM element. The constructor picks which parent to
 * use, and load reads the element's name attribute and text value, adds them to that parent and
 * keeps the result. unload writes the held parameter as XML; if none is held, it writes every
 * parameter of the parent by building one Parameter per entry. delete removes the held parameter
 * or the one named by the element, and the name "*" removes all. Failures are logged through
 * BulkLoader.blog and rethrown as a BulkLoaderException that wraps the cause.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinition;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinitionImpl;
import com.bea.wli.management.configuration.internal.LogicPlugIn;
import com.bea.wli.management.configuration.internal.ParameterImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;

/**
 * Class for helping load parameter objects (to pass in as arguments
 * to create protocols and services).
 *
 */
class Parameter {

  private InputArguments inArgs;      // command line options
  private RepositorySession session;  // Connection info
  private Element element;            // the current element in DOM document

  private BusinessProtocolDefinition bpd;           // bpd object that can hold parameters
  private LogicPlugIn plugIn;             // logic plug-in that can hold parameters
  /**
   * Set by load, or by unloadAll and deleteAll on the helper objects they build; when null, unload
   * and delete fall back to the parent's whole list or to the element's name attribute.
   */
  private com.bea.wli.management.configuration.internal.Parameter param;              // Temporary holder for this parameter

  Parameter(InputArguments inArgs, RepositorySession session, Element element, B2BBaseMBean parent) {

    this.inArgs = inArgs;
    this.session = session;
    this.element = element;

    // A parent that is not a BusinessProtocolDefinitionImpl is cast to LogicPlugIn; every later
    // method tests bpd first and otherwise uses plugIn.
    if (parent instanceof BusinessProtocolDefinitionImpl)
      bpd = (BusinessProtocolDefinition)parent;
    else
      plugIn = (LogicPlugIn)parent;
  }

  /**
   * Must run before unload or delete if those should act on the newly added parameter rather than
   * on all of the parent's parameters or a lookup by name.
   */
  void load() throws BulkLoaderException {
    param = (com.bea.wli.management.configuration.internal.Parameter)loadElement();
  }

  /**
   * Loads data based on entry in DOM document.
   */
  B2BBaseMBean loadElement() throws BulkLoaderException {
    // This local hides the field; only load() copies the returned value into the field.
    com.bea.wli.management.configuration.internal.Parameter param = null;
    if(Debug.debug)
      Debug.debug(85, "**************");
    if(Debug.debug)
      Debug.debug(85, "In Parameter::loadElement()");
    if(Debug.debug)
      Debug.debug(85, "**************");

    String name = element.getAttribute("name");
    // The element's text content becomes the parameter value, and its name attribute becomes the
    // key.
    String value = Util.getNodeValue(element);

    try {
      if(Debug.debug)
        Debug.debug(89, "Creating Parameter " + element.getAttribute("name"));
      if(bpd != null)
        param = bpd.addParameter(name, value);
      else
        param = plugIn.addParameter(name, value);

      return param;
    } catch (Exception re) {
      // The log message names the kind and name of the parent, picked by the same bpd test used to
      // add.
      String msg = BulkLoader.blog.log(
          B2BBulkLoaderLogger.failedToAddParameterLoggable(
              name, value,
              bpd != null ? "business protocol definition" : "logic plug-in",
                  bpd != null ? bpd.getName() : plugIn.getName()));
      BulkLoaderException ble = new BulkLoaderException(msg, re);
      throw ble;
    }
  }

  void unload(PrintWriter pw) throws BulkLoaderException {
    if(Debug.debug)
      Debug.debug(85, "*** In Parameter::unload()");

    try {
      // With no held parameter, the whole parameter list of the parent is exported instead.
      if (param == null) {
        unloadAll(pw);
        return;
      } else {
        // The XML tag is printed with no separator or line break, so consecutive parameters run
        // together in the output.
        String thisTag = ((ParameterImpl)param).toXmlElement();
        pw.print(thisTag);
      }
    } catch (Exception e) {
      // unloadAll has already logged its own failure
      if (param == null && e instanceof BulkLoaderException)
        throw (BulkLoaderException)e;
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToExportParamLoggable(param.getName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Builds a helper with param preset for each entry, so each helper's unload takes the
   * single-export branch and never recurses again.
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      B2BBaseMBean parent = null;
    	com.bea.wli.management.configuration.internal.Parameter[] params = null;

      if (plugIn != null) {
        parent = plugIn;
        params = plugIn.retrieveAllParameters();
      } else {
        parent = bpd;
        params = bpd.retrieveAllParameters();
      }

      // A null array from the parent produces no output.
      for (int ix=0; params!=null && ix<params.length; ix++) {
        Parameter param = new Parameter(inArgs, session, element, parent);
        param.param = params[ix];
        param.unload(pw);
      }
    } catch (Exception e) {
      // A failure thrown by a helper's unload is caught here as well, so it is logged a second
      // time as a retrieval failure that wraps the first.
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveParamsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  void delete() throws BulkLoaderException {
    if(Debug.debug)
      Debug.debug(85, "*** In Parameter::delete()");

    String name = null;

    if (param != null) {
      name = param.getName();
    } else {
      // Without a held parameter, the name comes from the element, where "*" asks for every
      // parameter to be deleted.
      name = Util.getAttributeOrNull(element, "name");
    }

    if (name.equals("*")) {
      deleteAll();
      return;
    }

    try {

      if (param == null) {
        if(bpd != null)
          param = bpd.retrieveParameter(name);
        else
          param = plugIn.retrieveParameter(name);
        // A name with no matching parameter is silently ignored rather than reported.
        if (param == null)
          return;
      }
      if(bpd != null)
        bpd.removeParameter(param);
      else
        plugIn.removeParameter(param);
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteParamLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  private void deleteAll() throws BulkLoaderException {
    try {
      B2BBaseMBean parent;
      com.bea.wli.management.configuration.internal.Parameter[] params;
      if (bpd != null) {
        parent = bpd;
        params = bpd.retrieveAllParameters();
      } else {
        parent = plugIn;
        params = plugIn.retrieveAllParameters();
      }

      // Each helper has param preset, so its delete removes that entry directly with no lookup by
      // name.
      for (int ix=0; ix<params.length; ix++) {
        Parameter param = new Parameter(inArgs, session, element, parent);
        param.param = params[ix];
        param.delete();
      }
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveParamsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
