/*
 * Imports, exports and deletes one business protocol definition in the B2B configuration, driven
 * by a DOM element and its java-class, parameter, encoder and decoder children. load() creates or
 * updates the definition through loadElement() and then hands each child element to its own loader
 * class, all inside one default transaction. unload() writes the definition's opening XML tag, its
 * selected children and its closing tag to a PrintWriter, while delete() removes either the whole
 * definition or only the selected children. A name of "*" makes both fan out over every stored
 * definition through fresh instances whose bpd field is preset. The bpd field is set by load() or
 * by that fan-out, and is otherwise looked up by the element's name and version.
 */
package com.bea.b2b.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinitionImpl;
import com.bea.wli.tpm.bulkloader.BulkLoaderException;
import com.bea.wli.tpm.bulkloader.InputArguments;
import com.bea.wli.tpm.bulkloader.Transaction;
import com.bea.wli.tpm.bulkloader.Util;
import com.bea.wli.tpm.datastore.RepositorySession;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class BusinessProtocolDefinition {

  private InputArguments inArgs;
  private RepositorySession session;
  /**
   * Definition this instance works on; when already set before unload() or delete(), its own name
   * and version win over the element's attributes.
   */
  private com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd;
  private Element element;
  /**
   * Held as the implementation type because the constructor casts the passed B2BConfigMBean, so
   * any other implementation fails there with a ClassCastException.
   */
  private B2BConfigurationImpl b2bConfig;

  BusinessProtocolDefinition(InputArguments inArgs, RepositorySession session, Element element,
      B2BConfigMBean b2bConfig) {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.b2bConfig = (B2BConfigurationImpl)b2bConfig;
  }

  /**
   * Each flag makes the first child of its kind clear the stored list once, so later children of
   * the same kind in this element are not wiped; a kind with no child elements keeps whatever is
   * already stored.
   */
  void load() throws BulkLoaderException {

    boolean firstEncoder = true;
    boolean firstDecoder = true;
    boolean firstParameter = true;

    // The definition itself and all its children commit together; any exception, including a
    // BulkLoaderException from a child loader, rolls everything back and is wrapped again as the
    // cause of a new BulkLoaderException.
    Transaction.beginDefault(session);
    try {
      bpd = (com.bea.wli.management.configuration.internal.BusinessProtocolDefinition)loadElement();
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n.getNodeType() == Node.ELEMENT_NODE) {
          Element e = (Element)n;
          String name = e.getNodeName();
          if (name.equals("java-class")) {
            // java-class children get no clearing step, unlike parameters, encoders and decoders.
            JavaClass jc = new JavaClass(inArgs, session, e, bpd);
            jc.load();
          } else if (name.equals("parameter")) {
            if (firstParameter) {
              // remove what is there first...
              try {
                // Cleared only once per load() call, before the first parameter element is handed
                // to Parameter.
                bpd.removeAllParameters();
                firstParameter = false;
              } catch (B2BConfigurationException be) {
                String msg =
                  BulkLoader.blog.log(B2BBulkLoaderLogger.failedToReplaceParamsForBPDLoggable(
                                        bpd.getName(), bpd.getVersion()));
                BulkLoaderException ble = new BulkLoaderException(msg, be);
                throw ble;
              }
            }
            Parameter param = new Parameter(inArgs, session, e, bpd);
            param.load();
          } else if (name.equals("encoder")) {
            if (firstEncoder) {
              // remove what is there first...
              try {
                // Same clear-once rule as for parameters, applied to the definition's encoder
                // list.
                bpd.removeAllEncoders();
                firstEncoder = false;
              } catch (B2BConfigurationException be) {
                String msg =
                  BulkLoader.blog.log(B2BBulkLoaderLogger.failedToReplaceEncodersForBPDLoggable(
                                        bpd.getName(), bpd.getVersion()));
                BulkLoaderException ble = new BulkLoaderException(msg, be);
                throw ble;
              }
            }
            Encoder encoder = new Encoder(inArgs, session, e, bpd);
            encoder.load();
          } else if (name.equals("decoder")) {
            if (firstDecoder) {
              // remove what is there first...
              try {
                // Same clear-once rule, applied to the decoder list, which Decoder.load() then
                // appends to.
                bpd.removeAllDecoders();
                firstDecoder = false;
              } catch (B2BConfigurationException be) {
                String msg =
                  BulkLoader.blog.log(B2BBulkLoaderLogger.failedToReplaceDecodersForBPDLoggable(
                                        bpd.getName(), bpd.getVersion()));
                BulkLoaderException ble = new BulkLoaderException(msg, be);
                throw ble;
              }
            }
            Decoder decoder = new Decoder(inArgs, session, e, bpd);
            decoder.load();
          }
        }
      }
    } catch (Exception e) {
      // Rolls back the create or update made by loadElement() as well as any child changes.
      Transaction.rollbackDefault(session);
      throw new BulkLoaderException(e);
    }
    Transaction.commitDefault(session);
  }

  /**
   * Finds the definition by name and version; an existing one keeps its identity and only has its
   * description and notes overwritten and saved, while a missing one is created and added to the
   * configuration.
   */
  B2BBaseMBean loadElement() throws BulkLoaderException {

    com.bea.wli.management.configuration.internal.BusinessProtocolDefinition bpd = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In BusinessProtocolDefinition::loadElement()");
      Debug.debug(85, "**************");
    }
    // DOM getAttribute returns an empty string, not null, for an absent attribute, so a missing
    // version is looked up and stored as "".
    String name = element.getAttribute("name");
    String version = element.getAttribute("version");
    if (inArgs.isVerbose()) {
      System.out.println("  Business Protocol Definition " + name + " " + version);
    }

    try {
      if (Debug.debug) {
        Debug.debug(89, "Importing Business Protocol Definition " + name + " " + version);
      }
      bpd = b2bConfig.retrieveBusinessProtocolDefinitionByNameAndVersion(name, version);
      if (bpd != null) {
        // don't update the name/version
        bpd.setDescription(element.getAttribute("description"));
        bpd.setNotes(element.getAttribute("notes"));
        // Persists the changed description and notes of the existing definition.
        bpd.update();
      } else {
        // create the bpd instance
        bpd =
          new BusinessProtocolDefinitionImpl(name, version, element.getAttribute("description"),
                                             element.getAttribute("notes"));
        // add the bpd to the bpd list
        b2bConfig.addBusinessProtocolDefinition(bpd);
      }
    } catch (Exception re) {
      // Any failure in lookup, update or creation is reported with the name and version, the
      // original exception kept as cause.
      String msg =
        BulkLoader.blog.log(B2BBulkLoaderLogger.failedToCreateBPDLoggable(name, version));
      BulkLoaderException ble = new BulkLoaderException(msg, re);
      throw ble;
    }
    return bpd;
  }

  /**
   * The four flags mean export every child of that kind; the NodeLists hold the selecting child
   * elements when the element has any.
   */
  void unload(PrintWriter pw) throws BulkLoaderException {
    //variable to indicate if we need to export all decoders etc separately
    boolean exportAllJavaClasses = false;
    boolean exportAllParameters = false;
    boolean exportAllDecoders = false;
    boolean exportAllEncoders = false;

    //child elements selecting which decoders etc to export
    NodeList javaClassElements = null;
    NodeList parameterElements = null;
    NodeList decoderElements = null;
    NodeList encoderElements = null;

    if (Debug.debug) {
      Debug.debug(85, "*** In BusinessProtocolDefinition::unload()");
    }
    String name = null;
    String version = null;
    // A preset bpd (from unloadAll) takes priority; otherwise name and version come from the
    // element, and with neither both stay null.
    if (bpd != null) {
      name = bpd.getName();
      version = bpd.getVersion();
    } else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      version = Util.getAttributeOrNull(element, "version");
    }
    try {
      // A null name is treated the same as "*", so a bare call exports every stored definition.
      if (name == null || name.equals("*")) {
        unloadAll(pw);
        return;
      }
      // retrieve bpd if not already set
      if (bpd == null) {
        bpd = b2bConfig.retrieveBusinessProtocolDefinitionByNameAndVersion(name, version);
        // An unknown name and version writes nothing and raises no error.
        if (bpd == null) {
          return;
        }
      }
      if (inArgs.isVerbose()) {
        System.out.println("  Business Protocol Definition " + name + " " + version);
      }
      // Requires the implementation class, which builds the opening tag; the closing tag comes
      // from toXmlElementEnd() after all children are written.
      String thisTag = ((BusinessProtocolDefinitionImpl)bpd).toXmlElement();
      pw.print(thisTag);
      // process child elements
      if (element == null || !element.hasChildNodes() ||
          element.getElementsByTagName("*").getLength() == 0) {
        // assume all
        exportAllJavaClasses = true;
        exportAllParameters = true;
        exportAllDecoders = true;
        exportAllEncoders = true;
      } else {
        javaClassElements = element.getElementsByTagName("java-class");
        parameterElements = element.getElementsByTagName("parameter");
        decoderElements = element.getElementsByTagName("decoder");
        encoderElements = element.getElementsByTagName("encoder");
      }
      Element javaClassElement = null;
      // Only a "*" in the first java-class element selects all classes; a "*" in any later
      // position is passed to JavaClass as an ordinary name, e.g. values "A","*" export A and then
      // the "*" element itself.
      if (javaClassElements != null && javaClassElements.getLength() > 0) {
        for (int ix = 0; ix < javaClassElements.getLength(); ix++) {
          javaClassElement = (Element)javaClassElements.item(ix);
          String className = Util.getNodeValue(javaClassElement);
          if (className.equals("*")) {
            if (ix == 0) {
              exportAllJavaClasses = true;
              break;
            }
          }
          JavaClass jc = new JavaClass(inArgs, session, javaClassElement, bpd);
          jc.unload(pw);
        }
      }
      if (exportAllJavaClasses) {
        // In the select-all case this passes the "*" element, or null when the element had no
        // child elements at all.
        JavaClass jc = new JavaClass(inArgs, session, javaClassElement, bpd);
        jc.unload(pw);
      }
      // The content of parameter elements is ignored: any one of them exports all parameters,
      // through a Parameter built with no element.
      if (parameterElements != null && parameterElements.getLength() > 0) {
        // assume we want all?
        exportAllParameters = true;
      }
      if (exportAllParameters) {
        Parameter p = new Parameter(inArgs, session, null, bpd);
        p.unload(pw);
      }
      if (decoderElements != null && decoderElements.getLength() > 0) {
        // assume we want all
        exportAllDecoders = true;
      }
      // A Decoder with no element and no plugin exports every decoder of the definition through
      // its unloadAll().
      if (exportAllDecoders) {
        Decoder d = new Decoder(inArgs, session, null, bpd);
        d.unload(pw);
      }
      if (encoderElements != null && encoderElements.getLength() > 0) {
        // assume we want all?
        exportAllEncoders = true;
      }
      // Children are written in a fixed order: java classes, parameters, decoders, encoders, then
      // the end tag.
      if (exportAllEncoders) {
        Encoder e = new Encoder(inArgs, session, null, bpd);
        e.unload(pw);
      }

      String endTag = ((BusinessProtocolDefinitionImpl)bpd).toXmlElementEnd();
      pw.print(endTag);
    } catch (Exception e) {
      // Every failure here, including a BulkLoaderException from a child, is rewrapped with the
      // export-children message.
      String msg =
        BulkLoader.blog.log(B2BBulkLoaderLogger.failedToExportBPDChildrenLoggable(name, version));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Each stored definition gets a new instance sharing this element, so the element's child
   * selections apply to every definition; the preset bpd stops the nested unload() from taking the
   * "*" branch again.
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      com.bea.wli.management.configuration.internal.BusinessProtocolDefinition[] bpds =
        b2bConfig.retrieveAllBusinessProtocolDefinitions();
      // A null array from the configuration exports nothing.
      for (int ix = 0; bpds != null && ix < bpds.length; ix++) {
        BusinessProtocolDefinition bpd =
          new BusinessProtocolDefinition(inArgs, session, element, b2bConfig);
        bpd.bpd = bpds[ix];
        bpd.unload(pw);
      }
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveBPDsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;

    }
  }

  /**
   * The select-all flags and NodeLists play the same roles as in unload(), but select what to
   * delete.
   */
  void delete() throws BulkLoaderException {
    //variable to indicate if we need to delete all decoders etc separately
    boolean selectAllJavaClasses = false;
    boolean selectAllParameters = false;
    boolean selectAllDecoders = false;
    boolean selectAllEncoders = false;

    //child elements selecting which decoders etc to delete
    NodeList javaClassElements = null;
    NodeList parameterElements = null;
    NodeList decoderElements = null;
    NodeList encoderElements = null;

    if (Debug.debug) {
      Debug.debug(85, "*** In BusinessProtocolDefinition::delete()");
    }
    String name = null;
    String version = null;
    if (bpd != null) {
      name = bpd.getName();
      version = bpd.getVersion();
    } else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      version = Util.getAttributeOrNull(element, "version");
    }
    // "*" deletes every stored definition, each with this element's child selections.
    if (name.equals("*")) {
      deleteAll();
      return;
    }

    try {
      // retrieve bpd if not already set
      if (bpd == null) {
        bpd = b2bConfig.retrieveBusinessProtocolDefinitionByNameAndVersion(name, version);
        // An unknown definition is skipped without error.
        if (bpd == null) {
          return;
        }
      }
      if (inArgs.isVerbose()) {
        System.out.println("  Business Protocol Definition " + name + " " + version);
      }
      // process child elements
      if (element == null || !element.hasChildNodes() ||
          element.getElementsByTagName("*").getLength() == 0) {
        // assume only deleting the bpd
        Transaction.beginDefault(session);
        try {
          b2bConfig.removeBusinessProtocolDefinition(name, version);
        } catch (Exception e) {
          Transaction.rollbackDefault(session);
          String msg =
            BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteBPDLoggable(name, version));
          BulkLoaderException ble = new BulkLoaderException(msg, e);
          throw ble;
        }
        Transaction.commitDefault(session);
        return;
      } else {
        javaClassElements = element.getElementsByTagName("java-class");
        parameterElements = element.getElementsByTagName("parameter");
        decoderElements = element.getElementsByTagName("decoder");
        encoderElements = element.getElementsByTagName("encoder");
      }
    } catch (BulkLoaderException ble) {
      // don't change the error message
      throw ble;
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteBPDChildrenLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
    // All child deletions share one transaction, so a failure on any child rolls back the children
    // already removed.
    Transaction.beginDefault(session);
    try {
      Element javaClassElement = null;
      if (javaClassElements != null && javaClassElements.getLength() > 0) {
        for (int ix = 0; ix < javaClassElements.getLength(); ix++) {
          javaClassElement = (Element)javaClassElements.item(ix);
          String className = Util.getNodeValue(javaClassElement);
          // Same first-position "*" rule as in unload(): only a leading "*" selects every java
          // class.
          if (className.equals("*")) {
            if (ix == 0) {
              selectAllJavaClasses = true;
              break;
            }
          }

          JavaClass jc = new JavaClass(inArgs, session, javaClassElement, bpd);
          jc.delete();
        }
      }
      if (selectAllJavaClasses) {
        JavaClass jc = new JavaClass(inArgs, session, javaClassElement, bpd);
        jc.delete();
      }
      Element parameterElement = null;
      if (parameterElements != null && parameterElements.getLength() > 0) {
        for (int ix = 0; ix < parameterElements.getLength(); ix++) {
          parameterElement = (Element)parameterElements.item(ix);
          // Parameters are selected by their name attribute, while java classes, decoders and
          // encoders use the element's text.
          String pName = Util.getAttributeOrNull(parameterElement, "name");
          if (pName.equals("*")) {
            if (ix == 0) {
              selectAllParameters = true;
              break;
            }
          }
          Parameter p = new Parameter(inArgs, session, parameterElement, bpd);
          p.delete();
        }
      }
      if (selectAllParameters) {
        Parameter p = new Parameter(inArgs, session, parameterElement, bpd);
        p.delete();
      }
      Element decoderElement = null;
      if (decoderElements != null && decoderElements.getLength() > 0) {
        for (int ix = 0; ix < decoderElements.getLength(); ix++) {
          decoderElement = (Element)decoderElements.item(ix);
          String dName = Util.getNodeValue(decoderElement);
          if (dName.equals("*")) {
            if (ix == 0) {
              // assume we want all
              selectAllDecoders = true;
              break;
            }
          }
          Decoder d = new Decoder(inArgs, session, decoderElement, bpd);
          d.delete();
        }
      }
      if (selectAllDecoders) {
        // Unlike the java-class and parameter cases, the select-all decoder and encoder cases pass
        // no element.
        Decoder d = new Decoder(inArgs, session, null, bpd);
        d.delete();
      }
      Element encoderElement = null;
      if (encoderElements != null && encoderElements.getLength() > 0) {
        for (int ix = 0; ix < encoderElements.getLength(); ix++) {
          encoderElement = (Element)encoderElements.item(ix);
          String dName = Util.getNodeValue(encoderElement);
          if (dName.equals("*")) {
            if (ix == 0) {
              // assume we want all
              selectAllEncoders = true;
              break;
            }
          }
          Encoder e = new Encoder(inArgs, session, encoderElement, bpd);
          e.delete();
        }
      }
      if (selectAllEncoders) {
        Encoder e = new Encoder(inArgs, session, null, bpd);
        e.delete();
      }
    } catch (BulkLoaderException ble) {
      // don't change the error message
      Transaction.rollbackDefault(session);
      throw ble;
    } catch (Exception e) {
      Transaction.rollbackDefault(session);
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToDeleteBPDChildrenLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
    Transaction.commitDefault(session);
  }

  /**
   * Each stored definition is deleted through a new instance with bpd preset and the same element,
   * so an element without child elements removes every definition entirely; each nested delete()
   * begins and commits its own default transactions.
   */
  private void deleteAll() throws BulkLoaderException {
    try {
      com.bea.wli.management.configuration.internal.BusinessProtocolDefinition[] bpds =
        b2bConfig.retrieveAllBusinessProtocolDefinitions();
      for (int ix = 0; ix < bpds.length; ix++) {
        BusinessProtocolDefinition bpd =
          new BusinessProtocolDefinition(inArgs, session, element, b2bConfig);
        bpd.bpd = bpds[ix];
        bpd.delete();
      }
    } catch (Exception e) {
      String msg = BulkLoader.blog.log(B2BBulkLoaderLogger.failedToRetrieveBPDsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
