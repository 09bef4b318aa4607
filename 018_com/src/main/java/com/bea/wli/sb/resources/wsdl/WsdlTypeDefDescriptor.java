/*
 * Describes the WSDL resource type to the framework: type id WSDL, file extension .wsdl, and the
 * XmlBeans type of its entry documents. It also registers two key value resolvers for the entries.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.wsdl.keys.PolicyRefsKeyValueResolver;
import com.bea.wli.sb.resources.wsdl.keys.TNSKeyValueResolver;

/**
 * Type definition descriptor for WSDLs
 * 
 */
public class WsdlTypeDefDescriptor extends DefaultXmlTypeDefDescriptor
{	
	public WsdlTypeDefDescriptor() {
		super("WSDL", ".wsdl", WsdlEntryDocument.type);

		addKeyValueResolver(new TNSKeyValueResolver());
		addKeyValueResolver(new PolicyRefsKeyValueResolver());
	}
}
