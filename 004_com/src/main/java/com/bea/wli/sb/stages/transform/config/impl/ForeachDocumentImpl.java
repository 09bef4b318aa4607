/*
 * Models a foreach action document: a root whose foreach child names a loop variable, an XPath
 * expression, optional value, index and total variables, and a nested action sequence.
 * ForeachDocumentImpl manages the root's foreach slot. ForeachImpl builds on the base action type
 * and maps each child to a qualified name, reading or writing the first match in the XMLBeans
 * store under the shared monitor. Simple children use find-or-append on set. The expression and
 * actions children are written through the base setter helper, or created empty by addNew and then
 * filled by the caller.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.XpathExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.ForeachDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ForeachDocumentImpl extends XmlComplexContentImpl implements
		ForeachDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * The name of the root's foreach child, which every root accessor looks up.
	 */
	private static final QName FOREACH$0 = new QName(
			"http://www.bea.com/wli/sb/stages/transform/config", "foreach");

	public ForeachDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Returns the first foreach child, or null when the document has none.
	 */
	public ForeachDocument.Foreach getForeach() {
		synchronized (monitor()) {
			check_orphaned();

			ForeachDocument.Foreach target = null;
			target = (ForeachDocument.Foreach) get_store().find_element_user(
					FOREACH$0, 0);

			if (target == null) {
				return null;
			}

			return target;
		}

	}

	/**
	 * Writes the given foreach into position 0 through the base-class setter helper.
	 */
	public void setForeach(ForeachDocument.Foreach foreach) {
		generatedSetterHelperImpl(foreach, FOREACH$0, 0, (short) 1);
	}

	/**
	 * Appends a new empty foreach without checking for an existing one. If the document already
	 * has a foreach, this adds a second, and getForeach keeps returning the first.
	 */
	public ForeachDocument.Foreach addNewForeach() {
		synchronized (monitor()) {
			check_orphaned();

			ForeachDocument.Foreach target = null;
			target = (ForeachDocument.Foreach) get_store().add_element_user(
					FOREACH$0);

			return target;
		}
	}

	/**
	 * Inherits the base action type's content and adds the loop children below. Getters return
	 * null for an absent child.
	 */
	public static class ForeachImpl extends BaseActionTypeImpl implements
			ForeachDocument.Foreach {
		private static final long serialVersionUID = 1L;

		/**
		 * Element names for the foreach children, all in the transform config namespace. Each
		 * getter, setter and unset call targets the first element with its name.
		 */
		private static final QName VARIABLE$0 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "variable");

		private static final QName EXPRESSION$2 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"expression");

		private static final QName VALUEVARIABLE$4 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"value-variable");

		private static final QName INDEXVARIABLE$6 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"index-variable");

		private static final QName TOTALVARIABLE$8 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config",
				"total-variable");

		private static final QName ACTIONS$10 = new QName(
				"http://www.bea.com/wli/sb/stages/transform/config", "actions");

		public ForeachImpl(SchemaType sType) {
			super(sType);
		}

		/**
		 * Returns the first variable child's text, or null when it is absent. This class offers no
		 * isSet or unset for variable, so once it is written it can only be overwritten.
		 */
		public String getVariable() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VARIABLE$0, 0);

				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the variable child as an XmlNCName, or null when it is absent.
		 */
		public XmlNCName xgetVariable() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(VARIABLE$0,
						0);

				return (XmlNCName) target;
			}
		}

		/**
		 * Updates the first variable child in place, or appends one when none exists.
		 */
		public void setVariable(String variable) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VARIABLE$0, 0);

				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							VARIABLE$0);
				}

				target.setStringValue(variable);
			}
		}

		/**
		 * Same find-or-append step as setVariable, but it takes the value from an XmlNCName.
		 */
		public void xsetVariable(XmlNCName variable) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(VARIABLE$0,
						0);

				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							VARIABLE$0);
				}

				target.set(variable);
			}
		}

		/**
		 * Returns the first expression child, which belongs to this document, or null when it is
		 * absent.
		 */
		public XpathExprType getExpression() {
			synchronized (monitor()) {
				check_orphaned();

				XpathExprType target = null;
				target = (XpathExprType) get_store().find_element_user(
						EXPRESSION$2, 0);

				if (target == null) {
					return null;
				}
				return (XpathExprType) target;
			}
		}

		public boolean isSetExpression() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(EXPRESSION$2) != 0;
			}
		}

		/**
		 * Writes the given expression into position 0 through the base-class setter helper.
		 */
		public void setExpression(XpathExprType expression) {
			generatedSetterHelperImpl(expression, EXPRESSION$2, 0, (short) 1);
		}

		/**
		 * Appends an empty expression for the caller to fill. It does not remove an existing one,
		 * and getExpression keeps returning the first.
		 */
		public XpathExprType addNewExpression() {
			synchronized (monitor()) {
				check_orphaned();
				XpathExprType target = null;
				target = (XpathExprType) get_store().add_element_user(
						EXPRESSION$2);

				return target;
			}
		}

		/**
		 * Removes the first expression child.
		 */
		public void unsetExpression() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(EXPRESSION$2, 0);
			}
		}

		/**
		 * Returns the value-variable text, or null when that optional child is absent.
		 */
		public String getValueVariable() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VALUEVARIABLE$4, 0);

				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlNCName xgetValueVariable() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						VALUEVARIABLE$4, 0);

				return (XmlNCName) target;
			}
		}

		/**
		 * True when one or more value-variable children exist.
		 */
		public boolean isSetValueVariable() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(VALUEVARIABLE$4) != 0;
			}
		}

		/**
		 * Reuses the first value-variable child, or appends one when none exists.
		 */
		public void setValueVariable(String valueVariable) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						VALUEVARIABLE$4, 0);

				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							VALUEVARIABLE$4);
				}

				target.setStringValue(valueVariable);
			}
		}

		public void xsetValueVariable(XmlNCName valueVariable) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						VALUEVARIABLE$4, 0);

				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							VALUEVARIABLE$4);
				}

				target.set(valueVariable);
			}
		}

		/**
		 * Removes the first value-variable child.
		 */
		public void unsetValueVariable() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(VALUEVARIABLE$4, 0);
			}
		}

		/**
		 * Returns the index-variable text, or null when it is absent.
		 */
		public String getIndexVariable() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						INDEXVARIABLE$6, 0);

				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlNCName xgetIndexVariable() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						INDEXVARIABLE$6, 0);

				return (XmlNCName) target;
			}
		}

		public boolean isSetIndexVariable() {
			synchronized (monitor()) {
				check_orphaned();

				return get_store().count_elements(INDEXVARIABLE$6) != 0;
			}
		}

		/**
		 * Reuses the first index-variable child, or appends one when none exists.
		 */
		public void setIndexVariable(String indexVariable) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						INDEXVARIABLE$6, 0);

				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							INDEXVARIABLE$6);
				}

				target.setStringValue(indexVariable);
			}
		}

		public void xsetIndexVariable(XmlNCName indexVariable) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						INDEXVARIABLE$6, 0);

				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							INDEXVARIABLE$6);
				}

				target.set(indexVariable);
			}
		}

		/**
		 * Removes the first index-variable child.
		 */
		public void unsetIndexVariable() {
			synchronized (monitor()) {
				check_orphaned();

				get_store().remove_element(INDEXVARIABLE$6, 0);
			}
		}

		/**
		 * Returns the total-variable text, or null when it is absent.
		 */
		public String getTotalVariable() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						TOTALVARIABLE$8, 0);

				if (target == null) {
					return null;
				}

				return target.getStringValue();
			}
		}

		public XmlNCName xgetTotalVariable() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						TOTALVARIABLE$8, 0);

				return (XmlNCName) target;
			}
		}

		public boolean isSetTotalVariable() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(TOTALVARIABLE$8) != 0;
			}
		}

		/**
		 * Reuses the first total-variable child, or appends one when none exists.
		 */
		public void setTotalVariable(String totalVariable) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						TOTALVARIABLE$8, 0);

				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							TOTALVARIABLE$8);
				}

				target.setStringValue(totalVariable);
			}
		}

		public void xsetTotalVariable(XmlNCName totalVariable) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_element_user(
						TOTALVARIABLE$8, 0);

				if (target == null) {
					target = (XmlNCName) get_store().add_element_user(
							TOTALVARIABLE$8);
				}

				target.set(totalVariable);
			}
		}

		/**
		 * Removes the first total-variable child.
		 */
		public void unsetTotalVariable() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(TOTALVARIABLE$8, 0);
			}
		}

		/**
		 * Returns the nested action sequence, or null when there is no actions child.
		 */
		public ActionSeqType getActions() {
			synchronized (monitor()) {
				check_orphaned();

				ActionSeqType target = null;
				target = (ActionSeqType) get_store().find_element_user(
						ACTIONS$10, 0);

				if (target == null) {
					return null;
				}
				return (ActionSeqType) target;
			}
		}

		public boolean isSetActions() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(ACTIONS$10) != 0;
			}
		}

		/**
		 * Writes the given action sequence into position 0 through the base-class setter helper.
		 */
		public void setActions(ActionSeqType actions) {
			generatedSetterHelperImpl(actions, ACTIONS$10, 0, (short) 1);
		}

		/**
		 * Appends an empty action sequence for the caller to fill. Any existing actions child
		 * stays, and getActions still returns the first.
		 */
		public ActionSeqType addNewActions() {
			synchronized (monitor()) {
				check_orphaned();
				ActionSeqType target = null;
				target = (ActionSeqType) get_store().add_element_user(
						ACTIONS$10);

				return target;
			}
		}

		/**
		 * Removes the first actions child, and with it every action nested inside it.
		 */
		public void unsetActions() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(ACTIONS$10, 0);
			}
		}
	}
}
