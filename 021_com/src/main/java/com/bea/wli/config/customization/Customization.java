/*
 * Defines the serializable base for customizations, each of which has a description, a set of
 * target refs, a copy that points at new targets, and an XML form. The static methods move between
 * XML and objects: they parse a customizations document from a stream or take a single
 * customization element, and they use CustomizationHelper to build the matching objects. Writing
 * goes the other way, turning a list into one document that is saved with pretty-printing.
 */
package com.bea.wli.config.customization;

import com.bea.wli.config.Ref;
import com.bea.wli.config.customizations.CustomizationType;
import com.bea.wli.config.customizations.CustomizationsDocument;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public abstract class Customization implements Serializable {
  public final static long serialVersionUID = 1L;

  private String description;

  protected Customization(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public abstract Set<Ref> getTargets();

  public abstract Customization clone(Set<Ref> newTargets);

  public abstract XmlObject toXML() throws XmlException;

  /**
   * The argument must be a CustomizationType, or this cast throws ClassCastException.
   */
  public static Customization fromXML(XmlObject xobj) {
    CustomizationType ct = (CustomizationType)xobj;
    return CustomizationHelper.getCustomization(ct);
  }

  public static List<Customization> fromXML(InputStream source)
    throws IOException, XmlException
  {
    // The stream is parsed with the helper's type loader as a customizations document; malformed
    // input gives an XmlException.
    CustomizationsDocument doc = (CustomizationsDocument)
      CustomizationHelper.CUSTOMIZATIONS_TYPE_LOADER.parse(source, CustomizationsDocument.type, null);
    return CustomizationHelper.getCustomizations(doc);
  }

  public static void toXML(List<Customization> custs, OutputStream dest)
    throws IOException, XmlException
  {
    CustomizationsDocument doc = CustomizationHelper.getCustomizationsDocument(custs);
    XmlOptions ops = new XmlOptions();
    // The output is indented, and namespace declarations are moved toward the root element where
    // possible.
    ops.setSavePrettyPrint();
    ops.setSaveAggressiveNamespaces();
    doc.save(dest, ops);
  }
}
