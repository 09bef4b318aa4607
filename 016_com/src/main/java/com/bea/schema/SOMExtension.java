/*
 * Models an XSD extension of a base type: the base, an optional single annotation, and either
 * attributes or attribute groups, but never both at once. The parsing constructor and addChild
 * build this state from SAX events. toXML writes it back as an xsd:extension tag, annotation
 * first. createDefault fills a target DOM element with default attributes and then with content
 * chosen by the base's kind. validate checks text content only when the base is an elemental type.
 */
package com.bea.schema;

import com.bea.schema.type.SOMElementalType;
import com.bea.schema.type.SOMType;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Represents a &lt;extension&gt; XSD tag.
 */
public class SOMExtension
 extends SOMObject
 
{
    private SOMType         m_base;
    private SOMAnnotation   m_annotation;
    /**
     * Holds SOMAttribute objects. It is kept exclusive with m_attributeGroups by the add methods.
     */
    private Vector m_attributes = new Vector();
    private Vector m_attributeGroups = new Vector();

    protected SOMExtension()
    {
    }

    public SOMExtension(SOMType base)
    {
        this();
        // A null base is rejected with E28 before setBase runs. The error arguments use the fixed
        // tag name, which needs no state.
        if (base == null)
        {
            Object[] args = new Object[] { this.getID() };
            throw new IllegalArgumentException(msg("E28", args));
        }
        this.setBase(base);
    }

    protected SOMExtension(SOMObject parent, Attributes attrs)
    {
        this();
        // The parent is set before the scan so that getParentName can name it if the base check
        // below fails.
        this.setParent(parent);
        if (attrs != null)
        {
            int    len   = attrs.getLength();
            String name;
            String value;
            for (int i = 0; i < len; i++)
            {
                name  = attrs.getQName(i);
                value = attrs.getValue(i);
                // The base name is resolved through SOMType.getType. Other attributes are ignored.
                if (name.equals("base")) { this.setBase(value); }
            }
        }
        // A missing or unresolved base is fatal. The message names the parent, or "Unknown" when
        // there is none.
        if (this.getBase() == null) {
            String parentName = this.getParentName();
            if (parentName == null)  parentName = "Unknown";
            throw new IllegalArgumentException(msg("E45",new Object[] {parentName}));
        }
    }

    public void setBase(SOMType type) {
        m_base = type;
    }
    public void setBase(String type) {
        this.setBase(SOMType.getType(type));
    }
    public SOMType getBase() { return m_base; }

    public String getID() { return "xsd:extension"; }

    public SOMAnnotation addAnnotation(SOMAnnotation annotation)
    {
        // Only one annotation is kept. The one being replaced is detached by clearing its parent.
        if (m_annotation != null)
        {
            m_annotation.setParent(null);
        }
        annotation.setParent(this);
        m_annotation = annotation;
        return annotation;
    }

    public SOMAnnotation getAnnotation()
    {
        return m_annotation;
    }
    public SOMAnnotation removeAnnotation()
    {
        SOMAnnotation rtn = m_annotation;
        m_annotation = null;
        return rtn;
    }
    public Iterator getAttributeElements() {
        return m_attributes.iterator();
    }

    public Iterator getAttributeGroups() {
        return m_attributeGroups.iterator();
    }
    public Iterator listAttributesExtended()
    {
        Vector attrs = new Vector();
        // Own attributes win. Groups are flattened only when there are no direct attributes, which
        // matches the exclusivity enforced on insert. A fresh Vector is returned, so callers
        // iterate over a copy of the lists.
        if ( m_attributes.size()>0 )
        {
            Iterator a = m_attributes.iterator();
            while (a.hasNext()) { attrs.add(a.next()); }
        }
        else
        {
            Iterator g = m_attributeGroups.iterator();
            Iterator ga;
            while (g.hasNext())
            {
                ga = ((SOMAttributeGroup)g.next()).listAttributesExtended();
                while (ga.hasNext())
                {
                    attrs.add(ga.next());
                }
            }
        }
        return attrs.iterator();
    }
    public Map getAttributes(boolean getAll)
    {
        Hashtable attr = new Hashtable(2);
        // The base is written by its ID. Hashtable cannot hold null, so a missing base becomes ""
        // when getAll is set.
        if (this.getBase() != null) { attr.put("base", this.getBase().getID()); }
        else if (getAll) { attr.put("base", ""); }
        return attr;
    }

    protected SOMObject addChild(String tagName, Attributes attrs)
     throws SAXException
    {
        SOMObject rtn = null;
        // Only attribute and attributeGroup children are handled. Any other tag returns null.
        if (tagName.equals("attribute")) {
            rtn = addAttribute(new SOMAttribute(attrs, this));
        }
        else if(tagName.equals("attributeGroup")) {
            rtn = addAttributeGroup(new SOMAttributeGroup(attrs, this));
        }
        return rtn;
    }

    public SOMAttribute addAttribute(String name) {
        return addAttribute(new SOMAttribute(name));
    }
    public SOMAttribute addAttribute(String name, SOMType type) {
        return addAttribute(new SOMAttribute(name, type));
    }
    public SOMAttribute addAttribute(SOMAttribute attribute)
    {
        // Direct attributes cannot be added once attribute groups exist; this throws E46.
        if (m_attributeGroups.size() !=0) {
            Object[] args = new Object[] {this.getID()};
            throw new IllegalArgumentException(msg("E46", args));
        }
        attribute.setParent(this);
        m_attributes.add(attribute);
        return attribute;
    }

    public SOMAttributeGroup addAttributeGroup(SOMAttributeGroup attribute)
    {
        // The reverse rule applies here: groups cannot be added once direct attributes exist, and
        // this throws E47.
        if (m_attributes.size() !=0) {
            Object[] args = new Object[] {this.getID()};
            throw new IllegalArgumentException(msg("E47", args));
        }
        attribute.setParent(this);
        m_attributeGroups.add(attribute);
        return attribute;
    }

    public SOMAttribute removeAttribute(SOMAttribute attr)
    {
        SOMAttribute rtn = null;
        // Vector.remove compares with equals. The parent is cleared only when something was
        // removed, and null is returned otherwise.
        if (m_attributes.remove(attr))
        {
            rtn = attr;
            rtn.setParent(null);
        }
        return rtn;
    }

    public void removeAllAttributes()
    {
        // Emptying this list lifts the restriction in addAttributeGroup, so groups may be added
        // afterwards.
        m_attributes.clear();
    }

    public SOMAttributeGroup removeAttributeGroup(SOMAttributeGroup attr)
    {
        SOMAttributeGroup rtn = null;
        if (m_attributeGroups.remove(attr))
        {
            rtn = attr;
            rtn.setParent(null);
        }
        return rtn;
    }

    public void removeAllAttributeGroups()
    {
        m_attributeGroups.clear();
    }

    public boolean contains(SOMObject child)
    {
        boolean rtn = false;
        if (m_attributeGroups != null) {
            rtn = m_attributeGroups.contains(child);
        }
        if (!rtn && m_attributes != null) {
            rtn = m_attributes.contains(child);
        }
        return rtn;
    }

    public void toXML(Writer rtn, int indent)
     throws IOException
    {
        this.doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(this.getID());
        // Only non-default attributes are written, since getAll is false.
        this.attributesToXML(rtn, this.getAttributes(false));
        rtn.write(">\n");
        // The annotation is written before the attribute children, one indent level deeper.
        if (m_annotation != null) {
            m_annotation.toXML(rtn, indent+1);
        }
        this.toXMLChildren(rtn, indent+1);
        this.doIndent(rtn, indent);
        rtn.write("</");
        rtn.write(this.getID());
        rtn.write(">\n");
    }
    protected void toXMLChildren(Writer rtn, int indent)
     throws IOException
    {
        Iterator a = m_attributes.iterator();
        while (a.hasNext()) {
            ((SOMAttribute)a.next()).toXML(rtn, indent);
        }

        Iterator attrGroups = m_attributeGroups.iterator();

        while (attrGroups.hasNext()) {
            ((SOMAttributeGroup)attrGroups.next()).toXML(rtn, indent);
        }
    }

    public void createDefault( DefaultDocumentOptions  options, Element current)
    {
        if (trace(12)) { trace( "Creating default " + getID() ); }
        // Attribute defaults are applied to current before any content is added.
        Iterator attrs = this.listAttributesExtended();
        SOMAttribute attr;
        while (attrs.hasNext())
        {
            attr = (SOMAttribute)attrs.next();
            attr.createDefault(options, current);
        }
        String textStr;
        // The base kind decides the default content. Elemental and simple bases append default
        // text only when createDefault returns non-null. A complex base writes its own defaults
        // into current.
        if (m_base instanceof SOMElementalType)
        {
            textStr = ((SOMElementalType)m_base).createDefault(this.getRestrictions());
            if (textStr != null) {
                current.appendChild(options.getTargetDocument()
                                    .createTextNode(textStr));
            }
        }
       
        else if (m_base instanceof SOMSimpleType)
        {
            textStr = ((SOMSimpleType)m_base).createDefault();
            if (textStr != null) {
                current.appendChild(options.getTargetDocument()
                                    .createTextNode(textStr));
            }
        }
        
        else if (m_base instanceof SOMComplexType)
        {
            ((SOMComplexType)m_base).createDefault(options, current);
        }
    }

    /**
     * Supplies restrictions to the elemental base's createDefault; in this class it is always
     * null.
     */
    protected Map getRestrictions() { return null; }

    protected void validate(Node element, List errorList)
    {
        if (trace(15)) { trace( "validate --> <" + this.getID() + ">"); }
        // Only elemental bases are checked here. Other base kinds add no errors in this method.
        if (m_base instanceof SOMElementalType)
        {
            // Only the first child's value is taken as the content. An empty element gives null
            // content.
            Node   textNode       = element.getFirstChild();
            String elementContent = null;
            if (textNode != null) { elementContent = textNode.getNodeValue(); }
            if (trace(15)) { trace( "validate --> <" + this.getID() + ">" + "  content=" + elementContent); }
            // Elements marked nil skip the content check.
            if (!nodeIsNil(element) && !((SOMElementalType)m_base).isValid(elementContent, null))
            {
                // With no child node, the error names the element as "?element?". Otherwise the
                // name comes from the text node's parent, falling back to the text node itself.
                String nodeName = "?element?";
                if (textNode != null)
                {
                    Node parent = textNode.getParentNode();
                    if (parent != null) {
                        nodeName = SOMSchema.getLocalName(parent);
                    } else {
                        nodeName = SOMSchema.getLocalName(textNode);
                    }
                }
                Object[] args = new Object[] { this.getID()
                                             , this.getContainmentXPath()
                                             , elementContent
                                             , nodeName
                                             , m_base.getID()
                                             };
                errorList.add(new SOMValidationException(this, element, "V12", args));
            }
        }
        
        
    }
}
