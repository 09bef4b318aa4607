package com.bea.schema;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Models an XML Schema simpleContent. It holds at most one extension or restriction body and at
 * most one annotation.
 */
public class SOMSimpleContent extends SOMObject
{
    /** A custom simple type extension or restriction body. */
    private SOMExtension m_extension    = null;
    /** Extension or restriction body annotation. */
    private SOMAnnotation m_annotation  = null;

    //---Constructor

    private SOMSimpleContent()
    {
    }

    /** Creates a <code>&lt;simpleContent&gt;</code> with a restriction. */
    public SOMSimpleContent(SOMRestriction restriction)
    {
        this();
        // A restriction goes into the same slot as an extension, so getRestriction() and
        // getExtension() both return it.
        this.add(restriction);
    }

    /** Creates a <code>&lt;simpleContent&gt;</code> with a simple extension. */
    public SOMSimpleContent(SOMExtension extension)
    {
        this();
        this.add(extension);
    }

    /**
     * Create a simple content for an XML element
     *
     * @param  attrs  an Attributes object that was passed in the startElement event.
     */
    protected SOMSimpleContent(Attributes attrs, SOMObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Only "restriction" and "extension" children are built here. Any other tag name returns null.
     */
    protected SOMObject addChild(String tagName, Attributes attrs)
        throws SAXException
    {
        SOMObject rtn  = null;

        if (tagName.equals("restriction"))
            rtn = add(new SOMRestriction(attrs));
        else if (tagName.equals("extension"))
            rtn = add(new SOMExtension(this, attrs));

        return rtn;
    }

    /**
     * The XML tag id.
     *
     * @return  the index string value of the node.
     */
    public String getID()
    {
        return "xsd:simpleContent";
    }

    /**
     * A simpleContent has no attributes of its own, so this always returns a new, empty map.
     */
    public Map getAttributes(boolean getAll)
    {
        Hashtable attr = new Hashtable();
        return attr;
    }

    /**
     * Add an Qualified attribute to this <code>simpleContent</code>.
     *
     * @param  attribute  The attribute definition to add.
     * @return   the added attribute.
     */
    public SOMAttribute addAttribute(SOMAttribute attribute)
    {
        // With no extension or restriction set, the attribute is not stored anywhere and null is
        // returned.
        SOMAttribute rtn = null;

        if (m_extension != null)
           rtn = m_extension.addAttribute(attribute);

        return rtn;
    }

    /**
     * Sets the <code>&lt;extension&gt;</code> or <code>&lt;restriction&gt;</code>
     * property, replacing any prior one.
     *
     * @return     extension object.
     */
    public SOMExtension add(SOMExtension extension)
    {
        // A null argument is ignored: the current body stays in place and null is returned.
        // Otherwise the old body is detached before the new one is adopted.
        if (extension != null)
        {
            if (m_extension != null)
                m_extension.setParent(null);
            extension.setParent(this);
            m_extension = extension;
        }
        return extension;
    }

    /** The restriction element. */
    public SOMRestriction getRestriction()
    {
        // A restriction is a kind of extension; but its really not
        // too legitimate to pass of as an extension here.
        if (m_extension instanceof SOMRestriction)
            return (SOMRestriction) m_extension;
        return null;
    }

    /** The extension element. */
    public SOMExtension getExtension()
    {
        return m_extension;
    }

    /**
     * The annotation must not be null, since it is adopted before it is stored. Any prior
     * annotation is detached first.
     */
    public SOMAnnotation addAnnotation(SOMAnnotation annotation)
    {
        if (m_annotation != null)
            m_annotation.setParent(null);

        annotation.setParent(this);
        m_annotation = annotation;
        return m_annotation;
    }

    public SOMAnnotation removeAnnotation()
    {
        SOMAnnotation rtn = m_annotation;
        m_annotation = null;
        return rtn;
    }

    /**
     * With no body set, nothing is contained, so this returns false.
     */
    public boolean contains(SOMObject child)
    {
        boolean rtn = false;
        if (m_extension != null)
            rtn = m_extension.contains(child);
        return rtn;
    }

    public void toXML(Writer rtn, int indent)
        throws IOException
    {
        doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(getID());

        attributesToXML(rtn, getAttributes(false));
        rtn.write(">\n");
        // XML Schema requires the annotation to come before the extension or restriction, so the
        // write order matters.
        if (m_annotation != null)
            m_annotation.toXML(rtn, indent+1);
        if (m_extension != null)
            m_extension.toXML(rtn, indent+1);
        doIndent(rtn, indent);
        rtn.write("</");
        rtn.write(getID());
        rtn.write(">\n");
    }

    /**
     * Validates the simple content of an element.
     *
     * @param element   An DOM Node object; the element to validate.
     * @param errorList List of SOMValidationException that will be populated.
     */
    protected void validate(Node element, List errorList)
    {
        // Get simple content; if there is a restriction, validate the
        // value: Otherwise, we can ignore it.
        if (getRestriction() != null)
        {
            // The value may be null here.
            Node textNode = element.getFirstChild();
            // With a restriction, only the first child node (the text) is checked, and that node
            // may be null.
            getRestriction().validate(textNode, errorList);
        }
        // Got an extension: walk it.
        else if (getExtension() != null)
        {
            // An extension is given the whole element rather than just its text.
            getExtension().validate(element, errorList);
        }

        // Simple content must not contain child elements.
        NodeList childNodes = element.getChildNodes();
        // This check runs whether or not a body exists. Every element child gets its own V18
        // error.
        for (int i=0; i<childNodes.getLength(); ++i)
        {
            Node n = childNodes.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE)
            {
                // The message arguments are the tag, the containment path, the element's local
                // name and the offending child's local name.
                Object args[] = { getID(),
                                  getContainmentXPath(),
                                  SOMSchema.getLocalName(element),
                                  SOMSchema.getLocalName(n) };
                errorList.add(new SOMValidationException(this, n,
                                                         "V18", args));
            }
        }
    }

    /**
     * Creates default content for the extension, if any.
     *
     * @param options   The default document options.
     * @param current   The DOM element to update.
     */
    public void createDefault(DefaultDocumentOptions options, Element current)
    {
        // With no body set, the element is left unchanged.
        if (getExtension() != null)
          getExtension().createDefault(options, current);
    }

}
