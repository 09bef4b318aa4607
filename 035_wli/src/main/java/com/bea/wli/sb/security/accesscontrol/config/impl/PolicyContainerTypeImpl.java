/*
 * Base XMLBeans complex-content class for policy container elements; it adds no members and only
 * passes the schema type to its superclass.
 */
package com.bea.wli.sb.security.accesscontrol.config.impl;

import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PolicyContainerTypeImpl extends XmlComplexContentImpl implements PolicyContainerType {
	private static final long serialVersionUID = 1L;

	public PolicyContainerTypeImpl(SchemaType sType)
	{
		super(sType);
	}
}
