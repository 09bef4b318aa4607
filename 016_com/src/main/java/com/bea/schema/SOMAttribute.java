package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * An attribute is owned by an element.
 * This class is the standard java bean get and set methods for the attribute data.
 */
public
class
    SOMAttribute
extends SOMBasic
{
    /**
     * An attribute is optional until a use is set.
     */
    private short       m_use   = SOMAttribute.OPTIONAL;
    private String      m_value;

    /**
     * The range check in setUse(short) relies on these values running from OPTIONAL to FIXED
     * without gaps. A new constant outside 0..4 would be rejected.
     */
    public static final short OPTIONAL   = 0;
    public static final short PROHIBITED = 1;
    public static final short REQUIRED   = 2;
    public static final short DEFAULT    = 3;
    public static final short FIXED      = 4;


    /**
     * Default Attribute constructor which takes a String name.
     */
    public
    SOMAttribute(
        String  name )
    {
        super( name );
    }


    /**
     * Default Attribute with a String name and a SOMType.
     * @param name attribute name.
     * @param type type which specifies range and values of this attribute.
     */
    public
    SOMAttribute(
        String   name,
        SOMType  type )
    {
        this( name );

        // A null type leaves the type unset instead of being passed to setType.
        if( type != null )
            setType( type );
    }


    protected
    SOMAttribute(
        Attributes  attrs,
        SOMObject   parent )
    {
        super( attrs, parent );

        if( attrs != null )
        {
            int len = attrs.getLength();

            for( int i=0; i < len; i++ )
            {
                String name  = attrs.getQName( i );
                String value = attrs.getValue( i );

                // Only "use" and "value" are read here, matched by qualified name. The superclass
                // constructor receives the same attributes.
                if( name.equals("use") )
                    setUse( value );

                else if( name.equals("value") )
                    setValue( value );
            }
        }
    }


    /**
     * Sets the type of this object to be used in validation.
     * @param type a SOMObject type.
     * @return the type passed in.
     */
    public SOMType
    setType(
        SOMType  type )
    {
        // Attributes can only carry simple types, so a complex type is rejected with E3.
        if( type instanceof SOMComplexType ) {
            Object[] args = { type.getID(), getID() };
            throw new IllegalArgumentException( msg("E3",args) );
        }
        return super.setType( type );
    }


    /**
     * Sets the use specification.<br>
     * <li/> optional which means that they can appear or not appear.<br>
     * <li/> prohibited which means these element must not appear.<br>
     * <li/> required means these elements must appear the specified number of times.<br>
     * @param p_use is the name of one of the use types defined in this class.
     */
    public void
    setUse(
        String  p_use )
    {
        // Names are matched without regard to case. Any other name throws E56, and a null name
        // throws a NullPointerException.
        if( p_use.equalsIgnoreCase("optional") )
        {
            setUse( SOMAttribute.OPTIONAL );
        }
        else if( p_use.equalsIgnoreCase("prohibited") )
        {
            setUse( SOMAttribute.PROHIBITED );
        }
        else if( p_use.equalsIgnoreCase("required") )
        {
            setUse( SOMAttribute.REQUIRED );
        }
        else if( p_use.equalsIgnoreCase("default") )
        {
            setUse( SOMAttribute.DEFAULT );
        }
        else if( p_use.equalsIgnoreCase("fixed") )
        {
            setUse( SOMAttribute.FIXED );
        }
        else
        {
            throw new IllegalArgumentException(msg("E56"));
        }
    }


    /**
     * Sets how many times the elements this is attached to must appear.<br>
     * <li/> optional which means that they can appear or not appear.<br>
     * <li/> prohibited which means these element must not appear.<br>
     * <li/> required means these elements must appear the specified number of times.<br>
     * @param p_use is one of the use types defined in this class.
     */
    public void
    setUse(
        short  p_use )
    {
        if( p_use >= OPTIONAL  && p_use <= FIXED )
        {
            m_use = p_use;
        }
        else
        {
            throw new IllegalArgumentException( msg("E56") );
        }
    }


    /**
     * Set the value.
     * @param p_value new attribute value.
     */
    public void
    setValue(
        String  p_value )
    {
        m_value = p_value;
    }


    /**
     * Get the use value.
     * @return whether this element must appear a certain number of times.
     */
    public short
    getUse()
    {
        return m_use;
    }


    /**
     * Get the use value.
     * @return whether this element must appear a certain number of times.
     */
    public String
    getUseString()
    {
        String rtn;

        switch( m_use )
        {
            case PROHIBITED:  rtn = "prohibited";   break;
            case OPTIONAL:    rtn = "optional";     break;
            case REQUIRED:    rtn = "required";     break;
            case DEFAULT:     rtn = "default";      break;
            case FIXED:       rtn = "fixed";        break;

            // This branch cannot be reached, because setUse only stores values from 0 to 4.
            default:
                rtn = null;
        }

        return rtn;
    }


    /**
     * Get the value.
     * @return attribute value.
     */
    public String
    getValue()
    {
        // A null value is replaced with an empty string, so callers never get null.
        if( m_value == null )
            m_value = new String();

        return m_value;
    }


    /**
     * If a default attribute returns the value of fixed so this can
     * be model based on the parent.
     * @return Fixed value of this attribute.
     */
    public String
    getFixed()
    {
        // A fixed value from the superclass takes priority. Otherwise the value is returned only
        // when use is FIXED, and null is returned in every other case.
        String s = super.getFixed();
        String rtn = null;

        if ( s != null )
            rtn = s;

        else if( m_use == FIXED )
            rtn = getValue();

        return rtn;
    }


    /**
     * If a default attribute returns the value of default so this can
     * be model based on the parent.
     * @return Default value of this attribute.
     */
    public String
    getDefault()
    {
        String s = super.getDefault();
        String rtn = null;

        if ( s != null )
            rtn = s;

        else if( m_use == DEFAULT )
            rtn = getValue();

        return rtn;
    }


    /**
    * returns the ID similar to a class name, as it would appear in the schema.
    */
    public String
    getID()
    {
        return "xsd:attribute";
    }


    public Map
    getAttributes( boolean  getAll )
    {
        Hashtable attr = new Hashtable( 10 );

        attr.putAll( super.getAttributes( getAll ) );

        // Optional is left out because it is the starting use. The value is left out while it is
        // empty.
        if( getUse() != OPTIONAL  ||  getAll )
        {
            attr.put( "use", getUseString() );
        }

        if( getValue().length() > 0  ||  getAll )
        {
            attr.put( "value", getValue() );
        }

        if( m_use != FIXED  &&  getFixed() != null )
        {
            attr.put( "fixed", getFixed() );
        }

        return attr;
    }


    /**
     * Sets the default value of this attribute on the current element.
     */
    protected void
    createDefaultText(
        DefaultDocumentOptions  options,
        Element                 current,
        String                  value )
    {
        if ( trace( 12 ) )
        {
            trace("Defaulting attribute \""+getName()+"\" to \""+value+"\"");
        }

        String attrName = getName();
        String prefix = options.getNamespacePrefix();

        // Unlike elements, the prefix is added without checking for a target namespace.
        // setAttribute is not namespace aware, so the name is stored as plain text.
        if ( options.getNamespacesEnabled() &&
             prefix != null &&
             getParentSchema().isAttributeFormDefaultQualified() )
        {
            StringBuffer buf = new StringBuffer(attrName.length() + prefix.length());
            buf.append(prefix).append(":").append(attrName);
            attrName = buf.toString();
        }

        // Prohibited attributes are never set, and optional ones only when values are forced.
        // Required, default and fixed attributes are always set.
        if ( getUse() != SOMAttribute.PROHIBITED &&
             // optional attributes only get a value when forced.
             (getUse() != SOMAttribute.OPTIONAL ||
              options.getForceAttrValues()) )
        {
            current.setAttribute( attrName, value );
        }
    }


    static void
    validate(
        Node          element,
        List          errorList,
        NamedNodeMap  elementAttrs,
        Iterator      somAttrs )
    {
        // Checks an element's attributes against the declared ones. Missing required attributes
        // and undeclared extra attributes are both added to errorList.
        int len = elementAttrs.getLength();

        Hashtable nodes = new Hashtable( len * 2 );

        SOMObject parent = null;
        Iterator attrs = somAttrs;

        // create a hashtable of the attribute nodes keyed by local name.

        for( int idx = 0; idx < len; idx++ )
        {
            Node   node      = elementAttrs.item( idx );
            String localName = node.getLocalName();

            // Nodes created without namespace support have no local name, so the full node name,
            // which may include a prefix, is used as the key.
            if( localName == null )
                localName = node.getNodeName();

            // When two attributes share a local name, such as a:x and b:x, only the later one is
            // kept.
            nodes.put( localName, node );

            if ( trace( 15 ) )
                trace( "attributes found: "+localName );
        }

        // validate all the SOM specified attributes
        // and remove the found nodes from the list.

        for( ; attrs.hasNext(); )
        {
            SOMAttribute attr = (SOMAttribute) attrs.next();

            // The parent is taken from the first declared attribute. With no declarations it stays
            // null, and errors for extra attributes then carry null names.
            if( parent == null )
                parent = attr.getParent();

            String somName = attr.getName();
            Attr   attrNode   = (Attr) nodes.get( somName );
            String attrValue = null;

			if( attrNode != null )
			{
				attrValue = attrNode.getValue();

                // remove the node from the hashtable.

                nodes.remove( somName );
            }

            if ( trace( 15 ) )
            {
                trace("validate --> <"+attr.getID()+" name='"+attr.getName()+"'> content="+attrValue );
            }

            // attrNode is null when the attribute is absent from the element.
            attr.validate( element, attrNode, errorList );
        }

        // if there are any nodes left over they are bad.

        if( !nodes.isEmpty() )
        {
            Enumeration i = nodes.keys();

            while( i.hasMoreElements() )
            {
                String name = (String) i.nextElement();
                Attr attrNode = (Attr) nodes.get(name);
                // Namespace declarations and xsi attributes are never reported as undeclared.
                if ( !attrNode.getNodeName().startsWith("xmlns") && !attrNode.getNodeName().startsWith("xsi:") ) {
                    String parentName = null;
                    String parentID = null;
                    String parentContainmentXPath = null;
                    if( parent != null ) {
                        parentName = parent.getParentName();
                        parentID = parent.getID();
                        parentContainmentXPath = parent.getContainmentXPath();
                    }
                    Object[] args = { parentID, parentContainmentXPath, name, parentName };
                    // Errors are collected rather than thrown, so every extra attribute is
                    // reported.
                    errorList.add(new SOMValidationException(
                                    parent,
                                    (Attr)nodes.get(name),
                                    "V17", args));
                }
            }
        }
    }


    /**
     * Checks the attribute for correctness.
     * If attrNode is null it just validates that there should be none.
     * @param element is the org.w3c.dom.Node containing the attribute.
     * @param attr is the attribute to be verified.
     * @param errorList adds detected errors to this List.
     */
    protected void
    validate(
        Node  element,
        Attr  attr,
        List  errorList )
    {
        if ( trace( 15 ) )
        {
            trace("validate --> "+getID()+" name='"+getName()+"'");
        }

        // If we are a ref then ask the object pointed to and then return.

        if( this.isRef() )
        {
            // For a reference, only the referenced declaration checks the node. The use checks
            // below are not applied to it.
            SOMAttribute ref = (SOMAttribute) this.getRef();
            ref.validate( attr, errorList );
        }
        else if( attr == null )
        {
            // No data in required items are bad news.

            if( getUse() == SOMAttribute.REQUIRED )
            {
                Object[] args = { getID(), getContainmentXPath(), element.getLocalName(), getName() };
                errorList.add( new SOMValidationException( this, element, "V15", args ) );
            }
        }
        else   // Attribute exists (attr != null)
        {
            // A prohibited attribute must not appear, so it is reported as not allowed.
            if( getUse() == SOMAttribute.PROHIBITED )
            {
                SOMObject parent = getParent();
                Object[] args = { parent == null ? null : parent.getID(),
                                  parent == null ? null : parent.getContainmentXPath(),
                                  getName(),
                                  parent == null ? null : parent.getParentName() };
                errorList.add( new SOMValidationException( parent, attr, "V17", args ) );
            }
            // The value is checked against the type only when the node really is an attribute.
            else if( attr.getNodeType() != Node.ATTRIBUTE_NODE )
            {
                Object[] args = { getID(), getContainmentXPath(), element.getLocalName(),
                                  attr.getLocalName(), getName() };
                errorList.add( new SOMValidationException( this, element, "V14", args ) );
            }
            else   // Attribute exist and is good till partial type check.
            {
                super.validate( attr, errorList );
            }
        }
    }
}
