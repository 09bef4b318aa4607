/*
 * Binds the file post-action schema type to XmlBeans' string enumeration holder, so the element's
 * value is kept as one of the schema's enumerated strings, with no behaviour added here.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FilePostActionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * String enumeration holder for the file post-action type.
 */
public class FilePostActionTypeImpl extends JavaStringEnumerationHolderEx implements FilePostActionType {
	private static final long serialVersionUID = 1L;

	public FilePostActionTypeImpl(SchemaType sType) {
        // The public constructor fixes the inherited flag to false.
        super(sType, false);
    }

    protected FilePostActionTypeImpl(SchemaType sType, boolean b) {
        // Lets subclasses pass their own value for the flag that the public constructor sets to
        // false.
        super(sType, b);
    }
}
