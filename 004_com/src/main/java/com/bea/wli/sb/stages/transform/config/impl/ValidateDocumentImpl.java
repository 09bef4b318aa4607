/*
 * Binds the "validate" element of the transform-config namespace to Java objects over an XmlBeans
 * store. The outer document type holds the root "validate" element, reached through getValidate,
 * setValidate and addNewValidate. The nested ValidateImpl type carries that element's content:
 * schema and wsdl references, schemaType and schemaElement names, a resourceExpr, a varName, an
 * XPath location and a resultVarName. Every accessor finds its child in the store by a fixed
 * QName, so these names must match the schema exactly. Store accessors first take the object's
 * monitor, then call check_orphaned, and only then read or change the store.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.resources.config.WsdlRef;
import com.bea.wli.sb.resources.config.XmlSchemaRef;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.ValidateDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: validate
 * Namespace: http://www.bea.com/wli/sb/stages/transform/config
 * Java type: com.bea.wli.sb.stages.transform.config.ValidateDocument
 */
public class ValidateDocumentImpl extends XmlComplexContentImpl implements ValidateDocument {
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type is passed straight to the base class. This class keeps no instance fields,
	 * so all content lives in the store reached through get_store().
	 */
	public ValidateDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Root element name. Every lookup of the document's child uses index 0 under this name, so
	 * changing the namespace or local name makes getValidate return null for documents that
	 * already exist.
	 */
	private static final QName VALIDATE_QNAME = new QName(
			"http://www.bea.com/wli/sb/stages/transform/config", "validate");

	/**
	 * Gets the "validate" element
	 */
	public ValidateDocument.Validate getValidate() {
		// Locks the shared monitor and runs the orphan check before the lookup, the same order the
		// other store accessors follow. This keeps a read from interleaving with a change made
		// through another accessor of the same object.
		synchronized (monitor()) {
			check_orphaned();
			ValidateDocument.Validate target = null;
			// find_element_user returns the first "validate" child, or null when the document has
			// none. The cast relies on the store having created that child as the bound Validate
			// type.
			target = (ValidateDocument.Validate) get_store().find_element_user(
					VALIDATE_QNAME, 0);
			// An absent root yields null, not a new element; addNewValidate is the call that
			// creates one.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "validate" element
	 */
	public void setValidate(ValidateDocument.Validate validate) {
		// Calls the XmlBeans setter helper with index 0 and the singleton kind. The helper
		// overwrites the existing first "validate" child, or adds one when none exists.
		generatedSetterHelperImpl(validate, VALIDATE_QNAME, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends and returns a new empty "validate" element
	 */
	public ValidateDocument.Validate addNewValidate() {
		synchronized (monitor()) {
			check_orphaned();
			ValidateDocument.Validate target = null;
			// Unlike setValidate, this always appends through add_element_user and returns the new
			// empty element for the caller to fill. Nothing here checks whether a root already
			// exists.
			target = (ValidateDocument.Validate) get_store().add_element_user(
					VALIDATE_QNAME);
			return target;
		}
	}

	/**
	 * An XML validate(@http://www.bea.com/wli/sb/stages/transform/config).
	 * 
	 * This is a complex type.
	 */
	public static class ValidateImpl extends BaseActionTypeImpl implements
			ValidateDocument.Validate {
		/**
		 * Constant kept for Java serialization of this content type.
		 */
		private static final long serialVersionUID = 1L;

		public ValidateImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Child element names of the validate content, all in the root's namespace. Every accessor
		 * below passes its own name to the store at index 0, so each child is treated as a single
		 * occurrence.
		 */
		private static final QName SCHEMA_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "schema");
		private static final QName WSDL_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "wsdl");
		private static final QName SCHEMA_TYPE_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"schemaType");
		private static final QName SCHEMA_ELEMENT_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"schemaElement");
		private static final QName RESOURCE_EXPR_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"resourceExpr");
		private static final QName VAR_NAME_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "varName");
		private static final QName LOCATION_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "location");
		private static final QName RESULT_VAR_NAME_QNAME = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"resultVarName");

		/**
		 * Gets the "schema" element
		 */
		public XmlSchemaRef getSchema() {
			synchronized (monitor()) {
				check_orphaned();
				XmlSchemaRef target = null;
				// Returns the first "schema" child as an XmlSchemaRef. The null branch below
				// passes an absent child on as null.
				target = (XmlSchemaRef) get_store().find_element_user(
						SCHEMA_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "schema" element
		 */
		public boolean isSetSchema() {
			synchronized (monitor()) {
				check_orphaned();
				// Counts the children with this name, so the result is true for one or more
				// occurrences and false for none.
				return get_store().count_elements(SCHEMA_QNAME) != 0;
			}
		}

		/**
		 * Sets the "schema" element
		 */
		public void setSchema(XmlSchemaRef schema) {
			// Uses the same singleton helper as setValidate: the first "schema" child is
			// overwritten, or created when missing.
			generatedSetterHelperImpl(
					schema,
					SCHEMA_QNAME,
					0,
					org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}

		/**
		 * Appends and returns a new empty "schema" element
		 */
		public XmlSchemaRef addNewSchema() {
			synchronized (monitor()) {
				check_orphaned();
				XmlSchemaRef target = null;
				// Appends a new empty schema reference without looking for an existing one.
				// Callers that need a single child should check isSetSchema, or call unsetSchema,
				// first.
				target = (XmlSchemaRef) get_store().add_element_user(SCHEMA_QNAME);
				return target;
			}
		}

		/**
		 * Unsets the "schema" element
		 */
		public void unsetSchema() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the child at index 0, which is the same element getSchema returns.
				get_store().remove_element(SCHEMA_QNAME, 0);
			}
		}

		/**
		 * Gets the "wsdl" element
		 */
		public WsdlRef getWsdl() {
			synchronized (monitor()) {
				check_orphaned();
				WsdlRef target = null;
				// Mirrors the schema accessors for the "wsdl" child, which is returned as a
				// WsdlRef or as null.
				target = (WsdlRef) get_store().find_element_user(WSDL_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "wsdl" element
		 */
		public boolean isSetWsdl() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(WSDL_QNAME) != 0;
			}
		}

		/**
		 * Sets the "wsdl" element
		 */
		public void setWsdl(WsdlRef wsdl) {
			// Uses the singleton helper, so the first "wsdl" child is replaced, or added when
			// absent.
			generatedSetterHelperImpl(
					wsdl,
					WSDL_QNAME,
					0,
					org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}

		/**
		 * Appends and returns a new empty "wsdl" element
		 */
		public WsdlRef addNewWsdl() {
			synchronized (monitor()) {
				check_orphaned();
				WsdlRef target = null;
				// Appends a new empty wsdl reference whether or not one already exists.
				target = (WsdlRef) get_store().add_element_user(WSDL_QNAME);
				return target;
			}
		}

		/**
		 * Unsets the "wsdl" element
		 */
		public void unsetWsdl() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(WSDL_QNAME, 0);
			}
		}

		/**
		 * Gets the "schemaType" element
		 */
		public QName getSchemaType() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SCHEMA_TYPE_QNAME, 0);
				if (target == null) {
					return null;
				}
				// The SimpleValue converts the element's text to a QName. xgetSchemaType returns
				// the same element, typed as XmlQName, instead of the converted value.
				return target.getQNameValue();
			}
		}

		/**
		 * Gets (as xml) the "schemaType" element
		 */
		public XmlQName xgetSchemaType() {
			synchronized (monitor()) {
				check_orphaned();
				// Returns the typed element itself, or null when absent, so callers can work with
				// the XML value rather than the converted QName.
				XmlQName target = null;
				target = (XmlQName) get_store().find_element_user(
						SCHEMA_TYPE_QNAME, 0);
				return target;
			}
		}

		/**
		 * True if has "schemaType" element
		 */
		public boolean isSetSchemaType() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SCHEMA_TYPE_QNAME) != 0;
			}
		}

		/**
		 * Sets the "schemaType" element
		 */
		public void setSchemaType(QName schemaType) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SCHEMA_TYPE_QNAME, 0);
				// The element is created on first use: find at index 0, add when missing, then
				// write the QName. Example: on content with no schemaType, the first
				// setSchemaType(q) adds one child, and a second call overwrites that same child
				// rather than adding another.
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							SCHEMA_TYPE_QNAME);
				}
				target.setQNameValue(schemaType);
			}
		}

		/**
		 * Sets (as xml) the "schemaType" element
		 */
		public void xsetSchemaType(XmlQName schemaType) {
			synchronized (monitor()) {
				check_orphaned();
				XmlQName target = null;
				target = (XmlQName) get_store().find_element_user(
						SCHEMA_TYPE_QNAME, 0);
				if (target == null) {
					target = (XmlQName) get_store().add_element_user(
							SCHEMA_TYPE_QNAME);
				}
				// Writes the given XmlQName's value into the found or newly added element. The
				// element stays in place in the tree.
				target.set(schemaType);
			}
		}

		/**
		 * Unsets the "schemaType" element
		 */
		public void unsetSchemaType() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SCHEMA_TYPE_QNAME, 0);
			}
		}

		/**
		 * Gets the "schemaElement" element
		 */
		public QName getSchemaElement() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SCHEMA_ELEMENT_QNAME, 0);
				if (target == null) {
					return null;
				}
				// Same conversion as getSchemaType, for the "schemaElement" child. Writing one of
				// schemaType and schemaElement does not clear the other, so both can be present at
				// once.
				return target.getQNameValue();
			}
		}

		/**
		 * Gets (as xml) the "schemaElement" element
		 */
		public XmlQName xgetSchemaElement() {
			synchronized (monitor()) {
				check_orphaned();
				XmlQName target = null;
				target = (XmlQName) get_store().find_element_user(
						SCHEMA_ELEMENT_QNAME, 0);
				return target;
			}
		}

		/**
		 * True if has "schemaElement" element
		 */
		public boolean isSetSchemaElement() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SCHEMA_ELEMENT_QNAME) != 0;
			}
		}

		/**
		 * Sets the "schemaElement" element
		 */
		public void setSchemaElement(QName schemaElement) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SCHEMA_ELEMENT_QNAME, 0);
				if (target == null) {
					// Adds the element only when none exists, so the set below always has a
					// target.
					target = (SimpleValue) get_store().add_element_user(
							SCHEMA_ELEMENT_QNAME);
				}
				target.setQNameValue(schemaElement);
			}
		}

		/**
		 * Sets (as xml) the "schemaElement" element
		 */
		public void xsetSchemaElement(XmlQName schemaElement) {
			synchronized (monitor()) {
				check_orphaned();
				XmlQName target = null;
				target = (XmlQName) get_store().find_element_user(
						SCHEMA_ELEMENT_QNAME, 0);
				if (target == null) {
					target = (XmlQName) get_store().add_element_user(
							SCHEMA_ELEMENT_QNAME);
				}
				// Writes the typed value into the single "schemaElement" child, creating it first
				// if needed.
				target.set(schemaElement);
			}
		}

		/**
		 * Unsets the "schemaElement" element
		 */
		public void unsetSchemaElement() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SCHEMA_ELEMENT_QNAME, 0);
			}
		}

		/**
		 * Gets the "resourceExpr" element
		 */
		public DataExprType getResourceExpr() {
			synchronized (monitor()) {
				check_orphaned();
				DataExprType target = null;
				// The resourceExpr child is held as a DataExprType; a null result means it is
				// absent.
				target = (DataExprType) get_store().find_element_user(
						RESOURCE_EXPR_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "resourceExpr" element
		 */
		public boolean isSetResourceExpr() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(RESOURCE_EXPR_QNAME) != 0;
			}
		}

		/**
		 * Sets the "resourceExpr" element
		 */
		public void setResourceExpr(DataExprType resourceExpr) {
			// Uses the singleton helper at index 0, so at most the first "resourceExpr" child is
			// written.
			generatedSetterHelperImpl(
					resourceExpr,
					RESOURCE_EXPR_QNAME,
					0,
					org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}

		/**
		 * Appends and returns a new empty "resourceExpr" element
		 */
		public DataExprType addNewResourceExpr() {
			synchronized (monitor()) {
				check_orphaned();
				DataExprType target = null;
				// Appends a new empty expression and returns it; it does not check for an existing
				// child.
				target = (DataExprType) get_store().add_element_user(
						RESOURCE_EXPR_QNAME);
				return target;
			}
		}

		/**
		 * Unsets the "resourceExpr" element
		 */
		public void unsetResourceExpr() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(RESOURCE_EXPR_QNAME, 0);
			}
		}

		/**
		 * Gets the "varName" element
		 */
		public String getVarName() {
			// varName has no isSet or unset accessor in this type. A null return from getVarName
			// is the only sign that the element is absent, and once created it stays.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VAR_NAME_QNAME, 0);
				if (target == null) {
					return null;
				}
				// Returns the text as a plain String. xgetVarName returns the same element typed
				// as XmlNCName.
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "varName" element
		 */
		public XmlNCName xgetVarName() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						VAR_NAME_QNAME, 0);
				return target;
			}
		}

		/**
		 * Sets the "varName" element
		 */
		public void setVarName(String varName) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VAR_NAME_QNAME, 0);
				if (target == null) {
					// The first setVarName call adds the element; later calls overwrite its text.
					target = (SimpleValue) get_store().add_element_user(
							VAR_NAME_QNAME);
				}
				target.setStringValue(varName);
			}
		}

		/**
		 * Sets (as xml) the "varName" element
		 */
		public void xsetVarName(XmlNCName varName) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						VAR_NAME_QNAME, 0);
				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							VAR_NAME_QNAME);
				}
				// Writes the given XmlNCName's value into the single "varName" child.
				target.set(varName);
			}
		}

		/**
		 * Gets the "location" element
		 */
		public XpathExprType getLocation() {
			synchronized (monitor()) {
				check_orphaned();
				XpathExprType target = null;
				// The location child is held as an XpathExprType and returned as-is, or as null
				// when absent.
				target = (XpathExprType) get_store().find_element_user(
						LOCATION_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target;
			}
		}

		/**
		 * True if has "location" element
		 */
		public boolean isSetLocation() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(LOCATION_QNAME) != 0;
			}
		}

		/**
		 * Sets the "location" element
		 */
		public void setLocation(XpathExprType location) {
			// Uses the singleton helper: replaces the first "location" child, or adds one.
			generatedSetterHelperImpl(
					location,
					LOCATION_QNAME,
					0,
					org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}

		/**
		 * Appends and returns a new empty "location" element
		 */
		public XpathExprType addNewLocation() {
			synchronized (monitor()) {
				check_orphaned();
				XpathExprType target = null;
				target = (XpathExprType) get_store().add_element_user(
						LOCATION_QNAME);
				return target;
			}
		}

		/**
		 * Unsets the "location" element
		 */
		public void unsetLocation() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the child at index 0, after which isSetLocation reports false unless
				// further location children remain.
				get_store().remove_element(LOCATION_QNAME, 0);
			}
		}

		/**
		 * Gets the "resultVarName" element
		 */
		public String getResultVarName() {
			// Like varName, resultVarName has only get, xget, set and xset accessors here, so
			// absence shows only as null.
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						RESULT_VAR_NAME_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Gets (as xml) the "resultVarName" element
		 */
		public XmlNCName xgetResultVarName() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						RESULT_VAR_NAME_QNAME, 0);
				return target;
			}
		}

		/**
		 * Sets the "resultVarName" element
		 */
		public void setResultVarName(String resultVarName) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						RESULT_VAR_NAME_QNAME, 0);
				if (target == null) {
					// Adds the element on first write, so both setResultVarName and
					// xsetResultVarName leave exactly one child when none existed before.
					target = (SimpleValue) get_store().add_element_user(
							RESULT_VAR_NAME_QNAME);
				}
				target.setStringValue(resultVarName);
			}
		}

		/**
		 * Sets (as xml) the "resultVarName" element
		 */
		public void xsetResultVarName(XmlNCName resultVarName) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						RESULT_VAR_NAME_QNAME, 0);
				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							RESULT_VAR_NAME_QNAME);
				}
				// Writes the given XmlNCName's value into the existing or newly added
				// "resultVarName" element.
				target.set(resultVarName);
			}
		}
	}
}
