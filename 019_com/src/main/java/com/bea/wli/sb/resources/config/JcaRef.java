/*
 * Binds this interface to its compiled XMLBeans schema type and supplies factory methods that
 * create or parse instances of that type through XmlBeans' context type loader.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * The "JcaRef" schema type: a reference to a JCA resource. It declares no members of its own;
 * all accessors come from Reference.
 */
public interface JcaRef extends Reference {
	/**
	 * Resolved once, when the interface is initialized, from the type system loaded by this
	 * interface's class loader; every Factory method passes it so that results come back typed as
	 * JcaRef.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JcaRef.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcaref66f6type");

	public static final class Factory {
		public static JcaRef newInstance() {
			return (JcaRef) XmlBeans.getContextTypeLoader().newInstance(JcaRef.type, null);
		}

		public static JcaRef newInstance(XmlOptions options) {
			return (JcaRef) XmlBeans.getContextTypeLoader().newInstance(JcaRef.type, options);
		}

		public static JcaRef parse(String xmlAsString) throws XmlException {
			return (JcaRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, JcaRef.type, null);
		}

		private Factory() {
		}
	}
}
