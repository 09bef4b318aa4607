/*
 * XML Type:  EnvValueTypeActionsType
 * Namespace: http://www.bea.com/wli/sb/resources/custom
 * Java type: com.bea.wli.sb.resources.custom.EnvValueTypeActionsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.custom.impl;
/**
 * An XML EnvValueTypeActionsType(@http://www.bea.com/wli/sb/resources/custom).
 *
 * This is a list type whose items are com.bea.wli.sb.resources.custom.EnvValueTypeActionEnum.
 */
public class EnvValueTypeActionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlListImpl implements com.bea.wli.sb.resources.custom.EnvValueTypeActionsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The held value is a whitespace-separated list; the base class splits it into items and
     * checks each against the item type of the given schema, with the flag fixed to false.
     */
    public EnvValueTypeActionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclass constructor that passes its own flag through to the list base class unchanged.
     */
    protected EnvValueTypeActionsTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
