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

/**
 * A customization represents a change that can be made to immutable artifacts.
 */

public abstract class Customization implements Serializable {
    /**
     * Subclasses are serialized as well, and each one declares its own serialVersionUID. The
     * description is part of the serialized state.
     */
    public static final long serialVersionUID = 1L;
    private String description;

    protected Customization(String description) {
        this.description = description;
    }

    /**
     * Get a description of this change.
     * 
     * @return A description describing this change.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Return the set of the top-level Refs state within which this
     * customization may apply.
     * 
     * @return The targets of this customization. Null is interpreted as domain.
     */
    abstract public Set<Ref> getTargets();

    /**
     * Generate a copy of the customization optionally narrowed to this Ref.
     * 
     * @param refNarrow
     *            The new narrow set. If null, no narrowing is performed.
     * 
     * @return The customization.
     */
    abstract public Customization clone(Set<Ref> refNarrow);

    /**
     * Generate a representation of this customization as a XML obeject.
     * 
     * @return The xml resedentation.
     * 
     * @throws XmlException
     */
    abstract public XmlObject toXML() throws XmlException;

    /**
     * Generate a customization from its XML representation.
     * 
     * @param xml
     *            The XML representation.
     * @return The customization.
     */
    public static Customization fromXML(XmlObject xml) {
        // xml must be a CustomizationType, or the cast throws ClassCastException. A subtype the
        // helper does not recognize gives null rather than an exception.
        return CustomizationHelper.getCustomization((CustomizationType)xml);
    }

    /**
     * Generate a collection of customizations from its XML representation.
     * 
     * @param is
     *            The XML input stream to read the representation.
     * @return The list of customizations.
     * @throws IOException
     * @throws XmlException
     */
    public static List<Customization> fromXML(InputStream is) throws IOException, XmlException {
        // The stream is read here but not closed, so the caller still owns it.
        CustomizationsDocument customizationsDocument = CustomizationsDocument.Factory.parse(is);
        return CustomizationHelper.getCustomizations(customizationsDocument);
    }

    /**
     * Generate a XML representation of a list of Customizations
     * 
     * @param customizations
     *            The list of customizations to be represented.
     * @param os
     *            The XML output stream to write the customizations.
     * @throws IOException
     * @throws XmlException
     */
    public static void toXML(List<Customization> customizations, OutputStream os) throws IOException, XmlException {
        // A subclass the helper does not recognize gives a null element in the document's array.
        CustomizationsDocument doc = CustomizationHelper.getCustomizationsDocument(customizations);
        XmlOptions xmlOptions = new XmlOptions();
        // Output is indented, and namespace declarations are placed toward the root instead of
        // being repeated on each element.
        xmlOptions.setSavePrettyPrint();
        xmlOptions.setSaveAggressiveNamespaces();
        doc.save(os, xmlOptions);
    }
}
