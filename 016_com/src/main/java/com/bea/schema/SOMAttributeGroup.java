package com.bea.schema;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Attribute Group component.
 *
 */
public class SOMAttributeGroup extends SOMObject implements SOMReference {

   private SOMAnnotation m_annotation;

   private SOMReference m_ref;

   private String m_name;

   private Vector m_attributes = new Vector();

   private Vector m_attributeGroups = new Vector();

    /**
     * Default constructor.
     */
    public SOMAttributeGroup() {
    }

    /**
     * Inner constructor.
     * 
     * @param name
     *                   Name of the attribute group.
     * @param parent
     *                   Parent component.
     */
    public SOMAttributeGroup(String name, SOMObject parent) {
        this();
        setParent(parent);
        setName(name);
    }

    /**
     * Inner constructor.
     * 
     * @param ref
     *                   Referenced attribute group.
     * @param parent
     *                   Parent component.
     */
    public SOMAttributeGroup(SOMAttributeGroup ref, SOMObject parent) {
        this();
        setParent(parent);
        setRef(ref);
    }

    /**
     * Constructor for parsing an schema file.
     * 
     * @param attrs
     *                   Attributes of the parsed tag.
     * @param parent
     *                   Parent component.
     */
    protected SOMAttributeGroup(Attributes attrs, SOMObject parent) {
        // The parent is set before the attributes are read because both the "ref" lookup through
        // getParentSchema and the isSchemaChild check in setName depend on it.
        this();
        setParent(parent);
        if (attrs != null) {
            SOMSchema schema;
            SOMAttributeGroup group;
            String name, value;
            int len = attrs.getLength();
            for (int i = 0; i < len; i++) {
                name = attrs.getQName(i);
                value = attrs.getValue(i);
                if (name.equals("name")) {
                    setName(value);
                } else if (name.equals("ref")) {
                    // A name the schema cannot resolve yet is kept as an unresolved reference, so
                    // the textual name is not lost.
                    schema = getParentSchema();
                    if (schema != null) {
                        group = schema.lookupAttrGrpReference(value);
                        if (group != null) {
                            setRef(group);
                        }
                    }
                    if (getRef() == null) {
                        // The argument's static type is SOMUnresolvedReference, so this calls the
                        // unchecked overload and skips the class and circularity checks.
                        setRef(new SOMUnresolvedReference(this, value));
                    }
                }
            }
        }
    }


    /**
     * Set name for the attribute group. This is only allowed for children
     * of the schema.
     * 
     * @param name Name of the attribute group.
     */
    public void setName(String name) {
        // Only schema-level groups may carry a name; clearing with null is always allowed. The
        // parent must already be set, which is why the constructors call setParent first.
        if (name != null && !isSchemaChild()) {
            Object[] args = { getID() };
            throw new IllegalArgumentException(msg("E57", args));
        }
        m_name = name;
    }

    /**
     * Set to a reference for the attribute group.
     * 
     * @param ref Reference to an attribute group child of the schema.
     */
    public void setRef(SOMReference ref) {
        // ref's class must be one that this object is an instance of, otherwise E7. A null ref
        // throws NullPointerException here. The cast below relies on this check having passed.
        if (!ref.getClass().isInstance(this)) {
            String msg = msg("E7");
            throw new IllegalArgumentException(msg);
        } else if (isCircularReference((SOMAttributeGroup) ref)) {
            Object[] args = { ref.getID(), ref.getName() };
            String msg = msg("E8", args);
            throw new IllegalArgumentException(msg);
        }
        m_ref = ref;
    }

    /**
     * Set to a unresolved reference of an attribute group.
     * 
     * @param attrGrp Reference to an attribute group.
     * 
     */
    public void setRef(SOMUnresolvedReference attrGrp) {
        // Java picks this overload by the argument's static type. Unresolved references are stored
        // without the class or circularity checks.
        m_ref = attrGrp;
    }

    /**
     * Get name for the attribute group.
     * 
     * @return Name for the attribute group
     */
    public String getName() {
        // The lazy empty string means getName never returns null. After any call, m_name is ""
        // rather than null, which is why add() tests for both.
        if (m_name == null) {
            m_name = new String();
        }
        return m_name;
    }

    /**
     * Is the attribute group referenced by another attribute group.
     * 
     * @return true if the attribute group is referenced by another attribute
     *         group
     */
    public boolean isRef() {
        if (m_ref == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Get the reference to another attribute group.
     * 
     * @return Reference to another attribute group
     */
    public SOMReference getRef() {
        return m_ref;
    }

    /**
     * Get name of the reference to another attribute group.
     * 
     * @return Name of the reference to another attribute group
     */
    public String getRefName() {
        // Returns "" rather than null when there is no reference.
        String rtn = "";
        if (m_ref != null) {
            rtn = m_ref.getName();
        }
        return rtn;
    }

    // -- <SOMObject> methods
    public String getID() {
        return "xsd:attributeGroup";
    }

    /**
     * Only attribute and attributeGroup children are recognized; any other tag name yields null.
     */
    protected SOMObject addChild(String tagName, Attributes attrs)
            throws SAXException {
        if (tagName.equals("attribute")) {
            return add(new SOMAttribute(attrs, this));
        } else if (tagName.equals("attributeGroup")) {
            return add(new SOMAttributeGroup(attrs, this));
        } else {
            return null;
        }
    }

    /**
     * Create attribute, with the specified name, and add it to the attribute
     * group as a child. This is only allowed if the attribute group is not
     * the reference another attribute group.
     * 
     * @param name
     */
    public SOMAttribute addAttribute(String name) {
        // The new attribute has no parent until add() sets it, and add() also applies the name and
        // exclusivity checks.
        return add(new SOMAttribute(name));
    }

    /**
     * Create an attribute group, with the specified name, and add it to the
     * attribute group as a child. This is only allowed if the attribute
     * group is not the reference another attribute group.
     * 
     * @param name
     */
    public SOMAttributeGroup addAttributeGroup(String name) {
        return add(new SOMAttributeGroup(name, this));
    }

    /**
     * Add an attribute as a child. This is only allowed if the attribute
     * group is not the reference another attribute group.
     * 
     * @param attribute
     *                   Attribute to add to the attribute group.
     */
    public SOMAttribute add(SOMAttribute attribute) {
        // Attributes and nested groups are mutually exclusive within one group, and either needs a
        // non-empty name. Because setName rejects names off the schema level, only schema-level
        // groups can receive children.
        if (m_name == null || m_name.length() == 0) {
            throw new IllegalArgumentException(msg("E58"));
        } else if (m_attributeGroups.size() != 0) {
            Object[] args = { getName() };
            throw new IllegalArgumentException(msg("E59", args));
        }
        // Ownership moves to this group before the child is listed.
        attribute.setParent(this);
        m_attributes.add(attribute);
        return attribute;
    }

    /**
     * Add an attribute group as a child. This is only allowed if the
     * attribute group is not the reference another attribute group.
     * 
     * @param attributeGroup
     *                   Attribute group to add to the attribute group.
     */
    public SOMAttributeGroup add(SOMAttributeGroup attributeGroup) {
        // The same rules as add(SOMAttribute), with the roles reversed: a group that already holds
        // attributes rejects nested groups (E59).
        if (m_name == null || m_name.length() == 0) {
            throw new IllegalArgumentException(msg("E58"));
        } else if (m_attributes.size() != 0) {
            Object[] args = { getName() };
            throw new IllegalArgumentException(msg("E59", args));
        }
        attributeGroup.setParent(this);
        m_attributeGroups.add(attributeGroup);
        return attributeGroup;
    }

    /**
     * Add an annotation. This if child before all others (attributes,
     * attribute groups) for this attribute group.
     * 
     * @param annotation
     *                   Adds a annotation to group as first child.
     */
    public SOMAnnotation addAnnotation(SOMAnnotation annotation) {
        // Only one annotation is kept; the previous one is detached before being replaced.
        if (m_annotation != null) {
            m_annotation.setParent(null);
        }
        annotation.setParent(this);
        m_annotation = annotation;
        return m_annotation;
    }

    /**
     * Remove annotation child. This disconnects the annotation child
     * remaining a valid disconnected component. If no annotation child is
     * set, null is returned. If successful the removed child is returned.
     * 
     * @return SOMAnnotation disconnected annotation child
     */
    public SOMAnnotation removeAnnotation() {
        SOMAnnotation rtn = m_annotation;
        m_annotation = null;
        return rtn;
    }

    /**
     * Remove a attribute as a child.
     * 
     * @param child
     *                   Attribute to remove from the attribute group.
     */
    public SOMAttribute remove(SOMAttribute child) {
        SOMAttribute rtn = null;
        // Vector.remove matches by equals; if the child is absent the list is unchanged and null
        // is returned.
        if (m_attributes.remove(child)) {
            rtn = child;
        }
        return rtn;
    }

    /**
     * Remove a Attribute group as a child.
     * 
     * @param child
     *                   Attribute group to remove from the attribute group.
     */
    public SOMAttributeGroup remove(SOMAttributeGroup child) {
        SOMAttributeGroup rtn = null;
        if (m_attributeGroups.remove(child)) {
            rtn = child;
        }
        return rtn;
    }

    /**
     * Tell if a child is a part of the attribute groups children.
     * 
     * @return true if the child is a part of the attribute groups children
     */
    public boolean contains(SOMObject child) {
        // Checks direct nested groups first, then direct attributes, then delegates to the
        // referenced group. Children of nested groups are not searched here.
        boolean rtn = false;

        if (m_attributeGroups != null) {
            rtn = m_attributeGroups.contains(child);
        }
        if (!rtn) {
            rtn = m_attributes.contains(child);
        }
        if (!rtn && m_ref != null) {
            rtn = m_ref.contains(child);
        }
        return rtn;
    }

    /**
     * Get the attribute elements in this attribute group.
     * 
     * @return Iterator iterator for this attribute group SOM children.
     */
    public Iterator getAttributeElements() {
        return m_attributes.iterator();
    }

    /**
     * Get the attribute extended list of this attribute group. It includes
     * children attribute attribute and group attributes also.
     * 
     * @return Iterator iterator for attributes in this attribute group.
     */
    public Iterator listAttributesExtended() {
        // Flattens the group into a single list, with the referenced group's attributes first and
        // then this group's own. For example, a reference to a group holding a and b, plus own
        // attribute c, yields a, b, c.
        Iterator it = null;
        Iterator itRef = null;
        Vector attrs = new Vector();
        SOMAttributeGroup attrGroup = null;

        if (m_ref instanceof SOMAttributeGroup) {
            attrGroup = (SOMAttributeGroup) m_ref;
            itRef = attrGroup.listAttributesExtended();
            while (itRef.hasNext()) {
                attrs.add(itRef.next());
            }
        }
        
        // add() keeps attributes and nested groups exclusive, so when attributes exist the
        // nested-group branch would have nothing to add.
        if (m_attributes.size() > 0) {
            for (it = m_attributes.iterator(); it.hasNext();) {
                attrs.add(it.next());
            }
        } else {
            for (it = m_attributeGroups.iterator(); it.hasNext();) {
                attrGroup = (SOMAttributeGroup) it.next();
                itRef = attrGroup.listAttributesExtended();
                while (itRef.hasNext()) {
                    attrs.add(itRef.next());
                }
            }
        }
        return attrs.iterator();
    }

    /**
     * Get attribute names and values that will created an XML attribute tag
     * for this component. 
     * 
     * @param getAll 
     *                   true return a complete list with empty values for
     *                   unset attributes, false for basic name and value
     *                   pairs. 
     * 
     * @return Map Hashtable with the attributes key and value fields.
     * 
     * @see java.util.Map
     */
    public Map getAttributes(boolean getAll) {
        // The name is left out when empty unless getAll is set. "ref" then comes from getRefName,
        // which gives "" when unset.
        Hashtable attr = new Hashtable(2);

        if (getName().length() > 0 || getAll) {
            attr.put("name", getName());
        }
        if (getRef() != null || getAll) {
            attr.put("ref", getRefName());
        }

        return attr;
    }

    /**
     * Creates a String, in XML format representing the attribute group, not
     * as a standlone document.
     * 
     * @param rtn
     *                   string buffer to contain the XML.
     * @param indent
     *                   current indent for the XML to written for this
     *                   object and it children.
     * 
     * @see java.io.Writer
     */
    public void toXML(Writer rtn, int indent) throws IOException {
        // A reference is only an attribute, so a group with nothing else is written as a
        // self-closing tag.
        doIndent(rtn, indent);
        rtn.write("<");
        rtn.write(getID());
        attributesToXML(rtn, getAttributes(false));
        if (m_annotation == null && m_attributes.size() == 0
                && m_attributeGroups.size() == 0) {
            rtn.write("/>\n");
        } else {
            rtn.write(">\n");

            // The annotation is written first, then nested groups, then attributes, each one
            // indent level deeper.
            if (m_annotation != null) {
                m_annotation.toXML(rtn, indent+1);
            }

            Iterator it = null;
            for (it = m_attributeGroups.iterator(); it.hasNext();) {
                ((SOMObject) it.next()).toXML(rtn, indent+1);
            }

            for (it = m_attributes.iterator(); it.hasNext();) {
                ((SOMObject) it.next()).toXML(rtn, indent+1);
            }
            doIndent(rtn, indent);
            rtn.write("</");
            rtn.write(getID());
            rtn.write(">\n");
        }
    }
}
