package com.bea.schema;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

/**
 * Represents an any wildcard.
 */
public
class
    SOMAny
extends SOMGroupType
{
    /**
     * Create a new instance of any.
     */
    public
    SOMAny()
    { }


    /**
     * Builds the wildcard from the attributes of a parsed xsd:any tag.
     */
    protected
    SOMAny(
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
        return "xsd:any";
    }


    /**
     * This is a terminal so no other objects may be added.
     */
    public SOMChoice
    add(
        SOMChoice   p_choice )
    {
        Object[] args = {p_choice.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * This is a terminal so no other objects may be added.
     */
    public SOMGroup
    add(
        SOMGroup   p_group )
    {
        Object[] args = {p_group.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * This is a terminal so no other objects may be added.
     */
    public SOMSequence
    add(
        SOMSequence   p_sequence )
    {
        Object[] args = {p_sequence.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * This is a terminal so no other objects may be added.
     */
    public SOMAll
    add(
        SOMAll   p_all )
    {
        Object[] args = {p_all.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * This is a terminal so no other objects may be added.
     */
    public SOMAny
    add(
        SOMAny   p_any )
    {
        Object[] args = {p_any.getID(), getID()};
        throw new IllegalArgumentException(msg("E3",args));
    }


    /**
     * The current element is left unchanged.
     */
    public void
    createDefault(
        DefaultDocumentOptions  options,
        Element                 current )
    {
        // no default content is created for any.
    }


    /**
     * Validation of any is not implemented; the element is passed through.
     * @param element the element to validate.
     * @param errorList adds detected errors to this List.
     * @return the element passed in.
     */
    protected Node
    validate(
        Node  element,
        List  errorList )
    {
        if ( trace( 15 ) )
        {
            trace("validate --> <any>  NOT COMPLETED");
        }

        // The same node is returned without being consumed, so the caller goes on validating from
        // that node.
        return element;
    }


    /**
     * Always returns false.
     * @param element to check if arrived at due to partial validation.
     * @return false.
     */
    protected boolean
    startsWith(
        Node      element )
    {
        // Always false, so partial validation never starts inside a wildcard.
        return false;
    }
}
