package com.bea.schema;

import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;

import org.w3c.dom.Document;

/**
 * Help set the parameters which affect default document creation.
 */
public
class
    DefaultDocumentOptions
{
    /**
     * The root name and root element are only read when defaults are created through the schema;
     * creating defaults from an element directly ignores them.
     */
    private String  m_rootName;
    private SOMElement m_rootElement;
    /**
     * Stays null until one of the setTargetDocument overloads is called; getTargetDocument then
     * returns null, and SOMAll.createDefault creates its elements through that document.
     */
    private IDocument m_targetDocument = null;
    private int m_forceMinOccurs;
    private boolean m_forceAttrValues;
    private String m_schemaLocation;
    private String m_targetNamespace;
    private boolean m_namespacesEnabled;
    private String m_prefix;

    public DefaultDocumentOptions()
    {
        m_rootName = null;
        // Starts at -1 rather than 0, so an explicit setForceMinOccurs(0) can still be told apart
        // from never having set it.
        m_forceMinOccurs = -1;
        m_forceAttrValues = false;
        m_schemaLocation = null;
        m_targetNamespace =  null;
        m_namespacesEnabled = false;
        m_prefix = null;
    }

    /**
     * Set the name of teh root element to create a default
     * document for.  Only applicable when calling default
     * creation through the SOMSchema.  Otherwise call
     * SOMElement.createDefault(...) directly.
     * @param rootName name of root element.
     */
    public void
    setRootName(
        String  rootName)
    {
        m_rootName = rootName;
    }


    /**
     * Get the name of the root element.
     * @return root element name.
     */
    public String
    getRootName()
    {
        return m_rootName;
    }


    /**
     * Set the root element.  Only applicable when calling
     * default creation through the SOMSchema.  Otherwise call
     * SOMElement.createDefault(...) directly.
     * @param rootElem root element.
     */
    public void
    setRootElement(
        SOMElement  rootElem)
    {
        m_rootElement = rootElem;
    }


    /**
     * Get the root element.
     * @return the root element.
     */
    public SOMElement
    getRootElement()
    {
        return m_rootElement;
    }


    /**
     * Set a default document in which to insert default data.
     * @param targetDocument The default document to create data in.  Must
     * not be null.
     */
    public void
    setTargetDocument(
        IDocument  targetDocument)
    {
        m_targetDocument = targetDocument;
    }


    /**
     * Set a default document in which to insert default data.
     * @param targetDocument The default document to create data in.  Must
     * not be null.
     */
    public void
    setTargetDocument(
        Document  targetDocument)
    {
        // Both overloads write the same field, so the later call replaces the earlier target
        // whichever type was passed. The DOM document is wrapped as an IDocument here.
        m_targetDocument = DocumentFactory.createDocument(targetDocument);
    }


    /**
     * Get the document to set the default document in.
     * @return the target document.
     */
    public IDocument
    getTargetIDocument()
    {
        return m_targetDocument;
    }


    /**
     * Get the document to set the default document in.
     * @return the target document.
     */
    public Document
    getTargetDocument()
    {
        // Null when no target has been set, rather than throwing.
        Document rtn = null;

        if ( m_targetDocument != null )
            rtn = m_targetDocument.getDocument();

        return rtn;
    }


    /**
     * Force all elements to be created at least this many times
     * regardless of the minOccurs and maxOccurs values set in the
     * schema.
     * @param forceMinOccurs how many minimum elements to create.
     */
    public void
    setForceMinOccurs(
        int forceMinOccurs)
    {
        // No range check is made; negative values are stored as given.
        m_forceMinOccurs = forceMinOccurs;
    }


    /**
     * Get the value of forcing element creation regardless of the
     * minOccurs and maxOccurs values set in the schema.
     * @return forceMinOccurs value.
     * @see #setForceMinOccurs(int forceMinOccurs)
     */
    public int
    getForceMinOccurs()
    {
        return m_forceMinOccurs;
    }


    /**
     * Force all attr of type fixed and default, default values into target document.
     * This does not affect optional or prohibited since they don't have defaults.
     * @param  forceAttrValues true if all attributes should get values.
     */
    public void
    setForceAttrValues(
        boolean forceAttrValues)
    {
        m_forceAttrValues = forceAttrValues;
    }


    /**
     * If we are forcing attribute values.
     * @return m_forceAttrValues
     * @see #setForceAttrValues(boolean flags)
     */
    public boolean
    getForceAttrValues()
    {
        return m_forceAttrValues;
    }


    /**
     * Set the schemaLocation and targetNamespace to put into the root element.
     * While multiple schemaLocations are legal it is up to the caller to
     * format the schemaLocation in the allowed manner.
     * @param targetNamespace target namespace of schemaLocation.
     * @param schemaLocation schemaLocation attribute to add to root element.
     */
    public void
    setSchemaLocation(
        String targetNamespace,
        String schemaLocation)
    {
        // Both fields are always overwritten together, so passing a null namespace clears one set
        // earlier.
        m_targetNamespace = targetNamespace;
        m_schemaLocation = schemaLocation;
    }


    /**
     * Set the schemaLocation to put into the root element.
     * While multiple schemaLocations are legal it is up to the caller to
     * format the schemaLocation in the allowed manner.  Calling this
     * method is the same as calling:
     * <p><pre>
     *     setSchemaLocation( null, schemaLocation )
     * </pre>
     * @param schemaLocation schemaLocation attribute to add to root element.
     */
    public void
    setSchemaLocation(
        String schemaLocation)
    {
        // This overload always clears any target namespace set by an earlier two-argument call.
        setSchemaLocation( null, schemaLocation );
    }


    /**
     * Null until a schema location is set.
     */
    public String
    getSchemaLocation()
    {
        return m_schemaLocation;
    }


    /**
     * Null unless set through the two-argument setSchemaLocation.
     */
    public String
    getTargetNamespace()
    {
        return m_targetNamespace;
    }


    /**
     * Set that we are to set all namespaces with prefix values
     * instead of the default of no namespace support.  If this
     * is set and a node has a namespace then the element and
     * attributes will be created as namespace aware objects
     * using the prefix with the namespace mapped.
     * @param newValue namespace creation option.
     * @see #setNamespacePrefix(String prefix)
     */
    public void
    setNamespacesEnabled(
        boolean newValue)
    {
        m_namespacesEnabled = newValue;
    }


    /**
     * Get the flag value of whether namespaces are enabled
     * or if default data is not namespace aware.
     * @return boolean true if namespace support is enabled.
     * @see #setNamespacesEnabled(boolean newValue)
     * @see #setNamespacePrefix(String prefix)
     */
    public boolean
    getNamespacesEnabled()
    {
        return m_namespacesEnabled;
    }


    /**
     * When using namespaces this prefix plus ':' is put in
     * front of the name of the tag.
     * @param prefix prefix of namespaced tag name.
     * @see #setNamespacesEnabled(boolean newValue)
     * @see #getNamespacesEnabled()
     */
    public void
    setNamespacePrefix(
        String prefix)
    {
        // The prefix is given without the colon. It is used only while namespaces are enabled, and
        // SOMAll qualifies element names only when the schema also has a target namespace.
        m_prefix = prefix;
    }


    /**
     * Returns the namespace prefix.
     * @return namespace prefix.
     * @see #setNamespacePrefix(String prefix)
     */
    public String
    getNamespacePrefix()
    {
        return m_prefix;
    }
}
