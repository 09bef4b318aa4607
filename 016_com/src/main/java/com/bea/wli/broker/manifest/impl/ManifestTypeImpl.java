/*
 * Holds the value of the string-enumeration schema type ManifestType, which
 * MessageBrokerManifestImpl uses for its manifestType attribute, by handing the schema type to the
 * library's enumeration holder.
 */
package com.bea.wli.broker.manifest.impl;

import com.bea.wli.broker.manifest.ManifestType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML ManifestType.
 *
 * This is a string enumeration type.
 */
public class ManifestTypeImpl extends JavaStringEnumerationHolderEx implements ManifestType
{

    public ManifestTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }

    protected ManifestTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }

}
