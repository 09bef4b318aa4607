package com.bea.schema;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * All represents an unordered group of child elements, each of which
 * may occur at most once.
 */
public
class
    SOMAll
extends SOMGroupType
{
    /**
     * Create a new instance of all.
     */
    public
    SOMAll()
    { }


    /**
     * Builds the group from the attributes of a parsed xsd:all tag.
     */
    protected
    SOMAll(
        Attributes  attrs,
        SOMObject   parent )
    {
        super( attrs, parent );
    }


    /**
     * returns the ID similar to a class name, as it would appear in the schema.
     */
    public String
    getID()
    {
        return "xsd:all";
    }


    /**
     * Only a minOccurs of 1 is allowed.
     * @param p_minOccurs requested minOccurs value.
     */
    public void
    setMinOccurs(
        int p_minOccurs )
    {
        // Nothing is stored even when 1 is passed, so the occurrence already held by the
        // superclass is kept.
        if( p_minOccurs != 1 )
        {
            throw new IllegalArgumentException(msg("E1"));
        }
    }


    /**
     * Only a maxOccurs of 1 is allowed.
     * @param p_maxOccurs requested maxOccurs value.
     */
    public void
    setMaxOccurs(
        int p_maxOccurs )
    {
        if( p_maxOccurs != 1 )
        {
            throw new IllegalArgumentException(msg("E2"));
        }
    }


    /**
     * None of the group or wildcard particles may be added to an all; each overload throws E3
     * naming the child and this group.
     */
    public SOMChoice
    add(
        SOMChoice   p_choice )
    {
        Object[] args = {p_choice.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    public SOMGroup
    add(
        SOMGroup   p_group )
    {
        Object[] args = {p_group.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    public SOMSequence
    add(
        SOMSequence   p_sequence )
    {
        Object[] args = {p_sequence.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    public SOMAll
    add(
        SOMAll   p_all )
    {
        Object[] args = {p_all.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    public SOMAny
    add(
        SOMAny   p_any )
    {
        Object[] args = {p_any.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * Creates default elements for each child element in m_childElements.
     * @param options options which affect default document creation.
     * @param current is the element being operated on.
     */
    public void
    createDefault(
        DefaultDocumentOptions  options,
        Element                 current )
    {
        // Children that are not SOMElement are skipped without any error.
        Enumeration elems = m_childElements.elements();

        while(  elems.hasMoreElements() )
        {
            Object element = elems.nextElement();

            if ( element instanceof SOMElement )
            {
                SOMElement se  = (SOMElement)element;
                Document   doc = options.getTargetDocument();
                String     tagName = se.getName();

                // If reference must tag it to the name of an actual element instance.

                SOMElement tagRef = (SOMElement) se.getRef();

                // Follows the chain of references to its end, so the tag uses the name of the last
                // referenced element.
                while ( tagRef != null )
                {
                    tagName = tagRef.getName();
                    tagRef = (SOMElement) tagRef.getRef();
                }

                // The count comes from the options, so a forced minimum overrides the schema's
                // minOccurs here.
                int occurs = se.getMinOccurs( options );
                String prefix = null;
                String namespaceURI = null;

                if ( options.getNamespacesEnabled() )
                {
                    prefix = options.getNamespacePrefix();
                    SOMSchema schema = this.getParentSchema();
                    namespaceURI = schema.getTargetNamespace();

                    // Only qualified or global elements get the prefix, and only when both the
                    // prefix and the namespace are known. Otherwise the plain tag name is used;
                    // unqualified local elements get no namespace, others keep whatever namespace
                    // was found, which may be null.
                    if ( prefix != null && namespaceURI != null &&
                         ( schema.isElementFormDefaultQualified() ||
                           se.isGlobal() ) )
                    {
                        StringBuffer buf = new StringBuffer(tagName.length() + prefix.length());
                        buf.append(prefix).append(":").append(tagName);
                        tagName = buf.toString();
                    }

                    if ( !schema.isElementFormDefaultQualified() && !se.isGlobal() )
                    {
                        namespaceURI = null;
                    }
                }

                // An occurrence count of 0 creates nothing. Each created element is appended
                // before it is filled recursively.
                for ( int count = 0; count < occurs; count++ )
                {
                    Element newElem = doc.createElementNS(namespaceURI, tagName);
                    current.appendChild( newElem );
                    se.createDefault( options, newElem );
                }
            }
        } // end while
    }


    /**
     * Does all the work to check for valid xml.
     * @param element must already be checked to be the correct name and occurrence and
     *         correct for any ref.
     * @param errorList adds detected errors to this List.
     * @return the next element in the list or none.
     */
    protected Node
    validate(
        Node  element,
        List  errorList )
        throws SOMValidationException
    {
        // Kept so the error points at the first node of the group rather than wherever the scan
        // stopped.
        Node origElement = element;
        if ( trace( 15 ) )
        {
            trace("validate --> <all>");
        }

        int    childCount = m_childElements.size();
        int [] found = new int[childCount];
        int [] needed= new int[childCount];

        for( int idx = 0; idx < childCount; idx++ )
        {
            // This cast relies on every child being a SOMElement, since the add methods reject all
            // other particles.
            SOMElement child = (SOMElement) m_childElements.get(idx);
            found[idx] = 0;
            needed[idx] = child.getMinOccurs();
        }

        // The scan is repeated once per child so that children can match in any order. For
        // children (a, b) and input b, a: the first pass matches b at j=1, and the second pass
        // matches a at j=0.
        for( int count = 0; count < childCount; count ++ )
        {
            for ( int j = 0; j < childCount && element != null; j++ )
            {
                SOMElement child = (SOMElement) m_childElements.get(j);

                if ( child.getName().equals( SOMSchema.getLocalName(element)) )
                {
                    found[j] ++;
                    // Returns the node after this child's occurrences. found counts how many times
                    // the name matched, not how many nodes were consumed.
                    element = child.validateOccurances(element, errorList);
                }
            }
        }

        if ( !allCountsOk(found, needed) )
        {
            StringBuffer wrong = new StringBuffer();
            int wrongCount = 0;

            for( int i = 0; i < childCount; i++ )
            {
                // Each entry reads name found/needed, for example "b 0/1". It is listed when the
                // child is missing but required, or when it matched more than once.
                if ( found[i] < needed[i] || found[i] > 1 )
                {
                    SOMElement child = (SOMElement) m_childElements.get(i);
                    if (wrongCount > 0) wrong.append(", ");
                    wrong.append(child.getName());
                    wrong.append(" ");
                    wrong.append(found[i]);
                    wrong.append("/");
                    wrong.append(needed[i]);
                    wrongCount ++;
                }
            }

            //throw a single exception after collecting all illegal children.
            Object[] args = {getID(), getContainmentXPath(), wrong};
            // This is thrown rather than added to errorList, so validation of the enclosing
            // content stops here.
            throw new SOMValidationException(this, origElement, "V19", args);
        }

        // Returns the first node not consumed by this group, or null if all were consumed.
        return element;
    }


    /**
     * Returns true if the element is in this.
     * @param element to check if arrived at due to partial validation.
     * @return true if the element names one of the children.
     */
    protected boolean
    startsWith(
        Node      element )
    {
        boolean rtn = false;

        // Matches on local name only; the node's namespace is not compared.
        if ( getChild( SOMSchema.getLocalName(element) ) != null )
            rtn = true;

        return rtn;
    }


    /**
     * Get the SOMElement having the passed in name.
     * @param name name of child node.
     * @return child node found or null.
     */
    private SOMElement
    getChild(
        String      name )
    {
        SOMElement rtn = null;

        Iterator children = this.getChildren();

        while ( children.hasNext() )
        {
            SOMElement som = (SOMElement)children.next();

            if ( som.getName().equals( name ) )
            {
                rtn = som;
                break;
            }
        }

        return rtn;
    }


    private boolean
    allTrue(
        boolean[] array)
    {
        for(int i = 0; i < array.length; i++)
            if( !array[i] )
                return false;

        return true;
    }


    /**
     * A count passes when it is at least the minOccurs and at most 1, because each child of an all
     * may appear once at most.
     */
    private boolean
    allCountsOk(
        int[] found,
        int[] needed)
    {
        for(int i = 0; i < found.length; i++)
            if( found[i] < needed[i] || found[i] > 1 )
                return false;

        return true;
    }
}
