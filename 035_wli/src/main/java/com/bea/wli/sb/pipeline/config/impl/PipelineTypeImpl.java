/*
 * Wraps a pipeline XML element made of a repeating list of stage child elements plus three
 * attributes, name, type and errorHandler, all kept in the shared XmlBeans store. The stage list
 * has indexed get, set, insert, add and remove calls. The attributes have String or enum getters
 * and setters, alongside x-prefixed forms that return the stored typed node. The type attribute is
 * limited to the PipelineTypeType enumeration, and only errorHandler has isSet and unset calls.
 * Reads and edits lock the store's monitor and check that the object is still attached first.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PipelineTypeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PipelineTypeImpl extends XmlComplexContentImpl implements
		PipelineType {

	private static final long serialVersionUID = 1L;

	public PipelineTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Only stage is a namespaced element; the attribute names use an empty namespace, so they
	 * match unqualified attributes.
	 */
	private static final QName STAGE$0 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "stage");
	private static final QName NAME$2 = new QName("", "name");
	private static final QName TYPE$4 = new QName("", "type");
	private static final QName ERRORHANDLER$6 = new QName("", "errorHandler");

	/**
	 * Snapshots every stage child into a new array of the base stage type; an empty list yields a
	 * zero-length array.
	 */
	public BaseStageType[] getStageArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(STAGE$0, targetList);
			BaseStageType[] result = new BaseStageType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * A null from the store means there is no stage at index i, which is reported as
	 * IndexOutOfBoundsException. Example: with 2 stages, index 2 throws.
	 */
	public BaseStageType getStageArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BaseStageType target = null;
			target = (BaseStageType) get_store().find_element_user(STAGE$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public int sizeOfStageArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STAGE$0);
		}
	}

	/**
	 * Replaces the entire stage list with the given array through the inherited helper, without
	 * taking the lock in this method.
	 */
	public void setStageArray(BaseStageType[] stageArray) {
		check_orphaned();
		arraySetterHelper(stageArray, STAGE$0);
	}

	/**
	 * Replaces one stage at index i through the inherited helper; this method does no orphan check
	 * or locking itself.
	 */
	public void setStageArray(int i, BaseStageType stage) {
		generatedSetterHelperImpl(stage, STAGE$0, i,
				(short) 2);
	}

	/**
	 * Inserts an empty stage before the current i-th stage and returns it; the old i-th stage and
	 * every later one move up one index.
	 */
	public BaseStageType insertNewStage(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BaseStageType target = null;
			target = (BaseStageType) get_store().insert_element_user(STAGE$0, i);
			return target;
		}
	}

	public BaseStageType addNewStage() {
		synchronized (monitor()) {
			check_orphaned();
			BaseStageType target = null;
			target = (BaseStageType) get_store().add_element_user(STAGE$0);
			return target;
		}
	}

	/**
	 * Removing stage i shifts every later stage down by one.
	 */
	public void removeStage(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(STAGE$0, i);
		}
	}

	/**
	 * Returns null when the name attribute is missing, otherwise its text.
	 */
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$2);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$2);
			return target;
		}
	}

	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$2);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(NAME$2);
			}
			target.setStringValue(name);
		}
	}

	public void xsetName(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$2);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(NAME$2);
			}
			target.set(name);
		}
	}

	/**
	 * Reads the attribute's enum value and casts it to PipelineTypeType.Enum; a missing attribute
	 * gives null.
	 */
	public PipelineTypeType.Enum getType() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE$4);
			if (target == null) {
				return null;
			}
			return (PipelineTypeType.Enum) target.getEnumValue();
		}
	}

	/**
	 * Returns the stored attribute as its schema type rather than as an enum constant, or null
	 * when it is absent.
	 */
	public PipelineTypeType xgetType() {
		synchronized (monitor()) {
			check_orphaned();
			PipelineTypeType target = null;
			target = (PipelineTypeType) get_store().find_attribute_user(TYPE$4);
			return target;
		}
	}

	/**
	 * Creates the type attribute if needed, then stores the enum constant's value in it.
	 */
	public void setType(PipelineTypeType.Enum type) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TYPE$4);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TYPE$4);
			}
			target.setEnumValue(type);
		}
	}

	public void xsetType(PipelineTypeType type) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineTypeType target = null;
			target = (PipelineTypeType) get_store().find_attribute_user(TYPE$4);
			if (target == null) {
				target = (PipelineTypeType) get_store().add_attribute_user(
						TYPE$4);
			}
			target.set(type);
		}
	}

	public java.lang.String getErrorHandler() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					ERRORHANDLER$6);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetErrorHandler() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(ERRORHANDLER$6);
			return target;
		}
	}

	/**
	 * Judges presence by whether attribute lookup returns a node, not by counting as the element
	 * checks do.
	 */
	public boolean isSetErrorHandler() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ERRORHANDLER$6) != null;
		}
	}

	/**
	 * Adds the errorHandler attribute on first use, so later calls overwrite that same attribute.
	 */
	public void setErrorHandler(java.lang.String errorHandler) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					ERRORHANDLER$6);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						ERRORHANDLER$6);
			}
			target.setStringValue(errorHandler);
		}
	}

	public void xsetErrorHandler(XmlString errorHandler) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(ERRORHANDLER$6);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(
						ERRORHANDLER$6);
			}
			target.set(errorHandler);
		}
	}

	/**
	 * Drops the errorHandler attribute, after which isSetErrorHandler is false and getErrorHandler
	 * returns null.
	 */
	public void unsetErrorHandler() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(ERRORHANDLER$6);
		}
	}
}
