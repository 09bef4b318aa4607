/*
 * Provides typed read and write access to a SOAP service test configuration held in an XmlBeans
 * store: a repeating list of operation elements plus two boolean attributes. Each operation in
 * turn holds an optional sample element, a repeating list of part elements, a name attribute and a
 * boolean security flag. Each part holds an optional sample, a name and a boolean simple flag.
 * Nearly every accessor locks the store's monitor, calls check_orphaned(), and then finds, adds or
 * removes the matching child or attribute by its QName, so the objects carry no state of their own
 * beyond the store.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.SoapSvcCfgType;
import com.bea.wli.sb.test.config.XmlDataType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SoapSvcCfgTypeImpl extends BaseSvcCfgTypeImpl implements
		SoapSvcCfgType {
	private static final long serialVersionUID = 1L;

	public SoapSvcCfgTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Child elements are looked up in the config namespace, while the attributes below use the
	 * empty namespace, so an attribute written with a prefix would not be found.
	 */
	private static final QName OPERATION_QNAME = new QName(
			"http://www.bea.com/wli/sb/test/config", "operation");
	private static final QName HAS_OWSM_POLICY_BINDING_MODE_QNAME = new QName(
			"", "hasOwsmPolicyBindingMode");
	private static final QName RPC_QNAME = new QName("", "rpc");

	/**
	 * Copies every current operation child, in document order, into a fresh array; with no
	 * operations the result has length zero, never null.
	 */
	public SoapSvcCfgType.Operation[] getOperationArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(OPERATION_QNAME, targetList);

			SoapSvcCfgType.Operation[] result = new SoapSvcCfgType.Operation[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The store returns null for any index past the end, which is turned into
	 * IndexOutOfBoundsException; with two operations, i = 2 throws.
	 */
	public SoapSvcCfgType.Operation getOperationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SoapSvcCfgType.Operation target = null;
			target = (SoapSvcCfgType.Operation) get_store()
					.find_element_user(OPERATION_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts the operation children currently in the store, so it changes after insert, add or
	 * remove.
	 */
	public int sizeOfOperationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(OPERATION_QNAME);
		}
	}

	/**
	 * Replaces the whole operation list with the given array through the superclass helper; unlike
	 * the other accessors, no lock is taken here before the call.
	 */
	public void setOperationArray(SoapSvcCfgType.Operation[] operationArray) {
		check_orphaned();
		arraySetterHelper(operationArray, OPERATION_QNAME);
	}

	/**
	 * Delegates to the superclass helper with position i, so only the operation at that index is
	 * affected.
	 */
	public void setOperationArray(int i, SoapSvcCfgType.Operation operation) {
		generatedSetterHelperImpl(operation, OPERATION_QNAME, i, (short) 2);
	}

	/**
	 * Creates an empty operation at position i and shifts later ones up; with three operations,
	 * inserting at 1 moves the old index 1 to index 2.
	 */
	public SoapSvcCfgType.Operation insertNewOperation(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SoapSvcCfgType.Operation target = null;
			target = (SoapSvcCfgType.Operation) get_store().insert_element_user(
					OPERATION_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends an empty operation after the existing ones and returns it so the caller can fill it
	 * in.
	 */
	public SoapSvcCfgType.Operation addNewOperation() {
		synchronized (monitor()) {
			check_orphaned();
			SoapSvcCfgType.Operation target = null;
			target = (SoapSvcCfgType.Operation) get_store().add_element_user(
					OPERATION_QNAME);
			return target;
		}
	}

	/**
	 * Removes the operation at index i, shifting later operations down by one.
	 */
	public void removeOperation(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(OPERATION_QNAME, i);
		}
	}

	/**
	 * Looks for the attribute in the document first, then for a schema default, and returns false
	 * only when neither exists.
	 */
	public boolean getHasOwsmPolicyBindingMode() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			}
			return target == null ? false : target.getBooleanValue();
		}
	}

	/**
	 * May return the schema default object when the attribute is absent, or null when there is no
	 * default either.
	 */
	public XmlBoolean xgetHasOwsmPolicyBindingMode() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(
					HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			if (target == null) {
				target = (XmlBoolean) get_default_attribute_value(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			}
			return target;
		}
	}

	/**
	 * True only when the attribute is written in the document; a value that comes from the schema
	 * default counts as not set.
	 */
	public boolean isSetHasOwsmPolicyBindingMode() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(
					HAS_OWSM_POLICY_BINDING_MODE_QNAME) != null;
		}
	}

	/**
	 * Reuses an existing attribute and adds one only when absent, so repeated calls never create a
	 * second attribute.
	 */
	public void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(
					HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(
						HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			}
			target.setBooleanValue(hasOwsmPolicyBindingMode);
		}
	}

	/**
	 * Same find-or-add step as the boolean setter, but copies the value from the given XmlBoolean
	 * into the stored attribute.
	 */
	public void xsetHasOwsmPolicyBindingMode(XmlBoolean hasOwsmPolicyBindingMode) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(
					HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(
						HAS_OWSM_POLICY_BINDING_MODE_QNAME);
			}
			target.set(hasOwsmPolicyBindingMode);
		}
	}

	/**
	 * After removal, getHasOwsmPolicyBindingMode falls back to the schema default or false.
	 */
	public void unsetHasOwsmPolicyBindingMode() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(HAS_OWSM_POLICY_BINDING_MODE_QNAME);
		}
	}

	/**
	 * Same lookup order as the OWSM flag: attribute in the document, then schema default, then
	 * false.
	 */
	public boolean getRpc() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(RPC_QNAME);
			if (target == null) {
				target = (SimpleValue) get_default_attribute_value(RPC_QNAME);
			}
			return target == null ? false : target.getBooleanValue();
		}
	}

	/**
	 * Returns the stored attribute, else the default value object, else null.
	 */
	public XmlBoolean xgetRpc() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(RPC_QNAME);
			if (target == null) {
				target = (XmlBoolean) get_default_attribute_value(RPC_QNAME);
			}
			return target;
		}
	}

	/**
	 * Ignores defaults; reports only whether the rpc attribute is present.
	 */
	public boolean isSetRpc() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(RPC_QNAME) != null;
		}
	}

	/**
	 * Adds the attribute on first use; later calls overwrite the same attribute.
	 */
	public void setRpc(boolean rpc) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(RPC_QNAME);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(RPC_QNAME);
			}
			target.setBooleanValue(rpc);
		}
	}

	/**
	 * Copies the given XmlBoolean into the existing or newly added rpc attribute.
	 */
	public void xsetRpc(XmlBoolean rpc) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(RPC_QNAME);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(RPC_QNAME);
			}
			target.set(rpc);
		}
	}

	/**
	 * Removes the attribute so getRpc reverts to the default.
	 */
	public void unsetRpc() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(RPC_QNAME);
		}
	}

	/**
	 * Backs one operation element; all of its values live as children and attributes of that
	 * element in the shared store.
	 */
	public static class OperationImpl extends XmlComplexContentImpl implements
			SoapSvcCfgType.Operation {
		private static final long serialVersionUID = 1L;

		public OperationImpl(SchemaType sType) {
			super(sType);
		}

		private static final QName SAMPLE_QNAME = new QName(
				"http://www.bea.com/wli/sb/test/config", "sample");
		private static final QName PART_QNAME = new QName(
				"http://www.bea.com/wli/sb/test/config", "part");
		private static final QName NAME_QNAME = new QName("", "name");
		private static final QName HAS_SECURITY_QNAME = new QName("",
				"hasSecurity");

		/**
		 * The sample is treated as a single child at index 0; when it is missing this returns null
		 * rather than an empty string.
		 */
		public String getSample() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SAMPLE_QNAME, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the sample child as XmlDataType or null; unlike attributes, no schema default is
		 * consulted for elements.
		 */
		public XmlDataType xgetSample() {
			synchronized (monitor()) {
				check_orphaned();
				XmlDataType target = null;
				target = (XmlDataType) get_store().find_element_user(
						SAMPLE_QNAME, 0);
				return target;
			}
		}

		/**
		 * Counts sample children instead of fetching one, so any number above zero means set.
		 */
		public boolean isSetSample() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(SAMPLE_QNAME) != 0;
			}
		}

		/**
		 * Adds the sample child only when none exists, keeping at most one written by this method.
		 */
		public void setSample(String sample) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(
						SAMPLE_QNAME, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(
							SAMPLE_QNAME);
				}
				target.setStringValue(sample);
			}
		}

		/**
		 * Copies the given XmlDataType into the first sample child, creating that child first if
		 * needed.
		 */
		public void xsetSample(XmlDataType sample) {
			synchronized (monitor()) {
				check_orphaned();
				XmlDataType target = null;
				target = (XmlDataType) get_store().find_element_user(
						SAMPLE_QNAME, 0);
				if (target == null) {
					target = (XmlDataType) get_store().add_element_user(
							SAMPLE_QNAME);
				}
				target.set(sample);
			}
		}

		/**
		 * Removes only the first sample child at index 0.
		 */
		public void unsetSample() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(SAMPLE_QNAME, 0);
			}
		}

		/**
		 * Collects all part children in document order into a new array, empty when there are
		 * none.
		 */
		public SoapSvcCfgType.Operation.Part[] getPartArray() {
			synchronized (monitor()) {
				check_orphaned();
				List targetList = new ArrayList();
				get_store().find_all_element_users(PART_QNAME, targetList);

				SoapSvcCfgType.Operation.Part[] result = new SoapSvcCfgType.Operation.Part[targetList
						.size()];

				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * A null lookup means i is outside 0 to size minus one, and this throws
		 * IndexOutOfBoundsException.
		 */
		public SoapSvcCfgType.Operation.Part getPartArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				SoapSvcCfgType.Operation.Part target = null;
				target = (SoapSvcCfgType.Operation.Part) get_store()
						.find_element_user(PART_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}

				return target;
			}
		}

		/**
		 * Reports the current number of part children in this operation.
		 */
		public int sizeOfPartArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(PART_QNAME);
			}
		}

		/**
		 * Replaces every part through the superclass helper, without taking the lock in this
		 * method.
		 */
		public void setPartArray(SoapSvcCfgType.Operation.Part[] partArray) {
			check_orphaned();
			arraySetterHelper(partArray, PART_QNAME);
		}

		/**
		 * Passes position i to the superclass helper so only that part is affected.
		 */
		public void setPartArray(int i, SoapSvcCfgType.Operation.Part part) {
			generatedSetterHelperImpl(part, PART_QNAME, i, (short) 2);
		}

		/**
		 * Inserts an empty part at index i, pushing existing parts at i and above one place later.
		 */
		public SoapSvcCfgType.Operation.Part insertNewPart(int i) {
			synchronized (monitor()) {
				check_orphaned();
				SoapSvcCfgType.Operation.Part target = null;
				target = (SoapSvcCfgType.Operation.Part) get_store()
						.insert_element_user(PART_QNAME, i);
				return target;
			}
		}

		/**
		 * Appends a new empty part at the end of the list.
		 */
		public SoapSvcCfgType.Operation.Part addNewPart() {
			synchronized (monitor()) {
				check_orphaned();
				SoapSvcCfgType.Operation.Part target = null;
				target = (SoapSvcCfgType.Operation.Part) get_store()
						.add_element_user(PART_QNAME);
				return target;
			}
		}

		/**
		 * Removes the part at index i; later parts move down one index.
		 */
		public void removePart(int i) {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(PART_QNAME, i);
			}
		}

		/**
		 * Name has no default lookup: a missing attribute yields null.
		 */
		public String getName() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						NAME_QNAME);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the name attribute typed as NCName, or null when absent.
		 */
		public XmlNCName xgetName() {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_attribute_user(NAME_QNAME);
				return target;
			}
		}

		/**
		 * Finds or adds the name attribute and stores the string into it; there is no unset for
		 * name.
		 */
		public void setName(String name) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						NAME_QNAME);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							NAME_QNAME);
				}
				target.setStringValue(name);
			}
		}

		/**
		 * Copies an NCName value into the existing or newly added name attribute.
		 */
		public void xsetName(XmlNCName name) {
			synchronized (monitor()) {
				check_orphaned();
				XmlNCName target = null;
				target = (XmlNCName) get_store().find_attribute_user(NAME_QNAME);
				if (target == null) {
					target = (XmlNCName) get_store().add_attribute_user(
							NAME_QNAME);
				}
				target.set(name);
			}
		}

		/**
		 * Falls back from the written attribute to the schema default, and to false when there is
		 * neither.
		 */
		public boolean getHasSecurity() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						HAS_SECURITY_QNAME);
				if (target == null) {
					target = (SimpleValue) get_default_attribute_value(HAS_SECURITY_QNAME);
				}
				return target == null ? false : target.getBooleanValue();
			}
		}

		/**
		 * Returns the attribute, else its default value object, else null.
		 */
		public XmlBoolean xgetHasSecurity() {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				target = (XmlBoolean) get_store().find_attribute_user(
						HAS_SECURITY_QNAME);
				if (target == null) {
					target = (XmlBoolean) get_default_attribute_value(HAS_SECURITY_QNAME);
				}
				return target;
			}
		}

		/**
		 * Only a written attribute counts; a default alone gives false.
		 */
		public boolean isSetHasSecurity() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().find_attribute_user(HAS_SECURITY_QNAME) != null;
			}
		}

		/**
		 * Reuses the attribute when present, so the flag is never duplicated.
		 */
		public void setHasSecurity(boolean hasSecurity) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(
						HAS_SECURITY_QNAME);
				if (target == null) {
					target = (SimpleValue) get_store().add_attribute_user(
							HAS_SECURITY_QNAME);
				}
				target.setBooleanValue(hasSecurity);
			}
		}

		/**
		 * Copies the given XmlBoolean into the existing or newly added hasSecurity attribute.
		 */
		public void xsetHasSecurity(XmlBoolean hasSecurity) {
			synchronized (monitor()) {
				check_orphaned();
				XmlBoolean target = null;
				target = (XmlBoolean) get_store().find_attribute_user(
						HAS_SECURITY_QNAME);
				if (target == null) {
					target = (XmlBoolean) get_store().add_attribute_user(
							HAS_SECURITY_QNAME);
				}
				target.set(hasSecurity);
			}
		}

		/**
		 * After removal, getHasSecurity reports the default or false again.
		 */
		public void unsetHasSecurity() {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_attribute(HAS_SECURITY_QNAME);
			}
		}

		/**
		 * Backs one part of an operation, with the same sample and name handling as OperationImpl
		 * plus a simple flag.
		 */
		public static class PartImpl extends XmlComplexContentImpl implements
				SoapSvcCfgType.Operation.Part {
			private static final long serialVersionUID = 1L;

			public PartImpl(SchemaType sType) {
				super(sType);
			}

			private static final QName SAMPLE_QNAME = new QName(
					"http://www.bea.com/wli/sb/test/config", "sample");
			private static final QName NAME_QNAME = new QName("", "name");
			private static final QName SIMPLE_QNAME = new QName("", "simple");

			/**
			 * Reads the first sample child as text, or null when the part has no sample.
			 */
			public String getSample() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_element_user(
							SAMPLE_QNAME, 0);
					if (target == null) {
						return null;
					}
					return target.getStringValue();
				}
			}

			/**
			 * Returns the sample child itself, or null; no default applies.
			 */
			public XmlDataType xgetSample() {
				synchronized (monitor()) {
					check_orphaned();
					XmlDataType target = null;
					target = (XmlDataType) get_store().find_element_user(
							SAMPLE_QNAME, 0);
					return target;
				}
			}

			/**
			 * True when at least one sample child exists.
			 */
			public boolean isSetSample() {
				synchronized (monitor()) {
					check_orphaned();
					return get_store().count_elements(SAMPLE_QNAME) != 0;
				}
			}

			/**
			 * Creates the sample child if absent, then writes the string into it.
			 */
			public void setSample(String sample) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_element_user(
							SAMPLE_QNAME, 0);
					if (target == null) {
						target = (SimpleValue) get_store().add_element_user(
								SAMPLE_QNAME);
					}
					target.setStringValue(sample);
				}
			}

			/**
			 * Copies the given XmlDataType into the first sample child, adding it when missing.
			 */
			public void xsetSample(XmlDataType sample) {
				synchronized (monitor()) {
					check_orphaned();
					XmlDataType target = null;
					target = (XmlDataType) get_store().find_element_user(
							SAMPLE_QNAME, 0);
					if (target == null) {
						target = (XmlDataType) get_store().add_element_user(
								SAMPLE_QNAME);
					}
					target.set(sample);
				}
			}

			/**
			 * Removes the sample child at index 0 only.
			 */
			public void unsetSample() {
				synchronized (monitor()) {
					check_orphaned();
					get_store().remove_element(SAMPLE_QNAME, 0);
				}
			}

			/**
			 * Returns null when the part has no name attribute, with no default applied.
			 */
			public String getName() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(
							NAME_QNAME);
					if (target == null) {
						return null;
					}
					return target.getStringValue();
				}
			}

			/**
			 * Typed access to the name attribute; null when absent.
			 */
			public XmlNCName xgetName() {
				synchronized (monitor()) {
					check_orphaned();
					XmlNCName target = null;
					target = (XmlNCName) get_store().find_attribute_user(
							NAME_QNAME);
					return target;
				}
			}

			/**
			 * Finds or adds the name attribute before setting its text.
			 */
			public void setName(String name) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(
							NAME_QNAME);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(
								NAME_QNAME);
					}
					target.setStringValue(name);
				}
			}

			/**
			 * Copies the NCName into the existing or new name attribute.
			 */
			public void xsetName(XmlNCName name) {
				synchronized (monitor()) {
					check_orphaned();
					XmlNCName target = null;
					target = (XmlNCName) get_store()
							.find_attribute_user(NAME_QNAME);
					if (target == null) {
						target = (XmlNCName) get_store().add_attribute_user(
								NAME_QNAME);
					}
					target.set(name);
				}
			}

			/**
			 * Lookup order is attribute, then schema default, then false.
			 */
			public boolean getSimple() {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(
							SIMPLE_QNAME);
					if (target == null) {
						target = (SimpleValue) get_default_attribute_value(SIMPLE_QNAME);
					}
					return target == null ? false : target.getBooleanValue();
				}
			}

			/**
			 * Can yield the default value object or null when neither exists.
			 */
			public XmlBoolean xgetSimple() {
				synchronized (monitor()) {
					check_orphaned();
					XmlBoolean target = null;
					target = (XmlBoolean) get_store().find_attribute_user(
							SIMPLE_QNAME);
					if (target == null) {
						target = (XmlBoolean) get_default_attribute_value(SIMPLE_QNAME);
					}
					return target;
				}
			}

			/**
			 * Reports presence in the document only, not a default value.
			 */
			public boolean isSetSimple() {
				synchronized (monitor()) {
					check_orphaned();
					return get_store().find_attribute_user(SIMPLE_QNAME) != null;
				}
			}

			/**
			 * Adds the simple attribute on first use, then overwrites it.
			 */
			public void setSimple(boolean simple) {
				synchronized (monitor()) {
					check_orphaned();
					SimpleValue target = null;
					target = (SimpleValue) get_store().find_attribute_user(
							SIMPLE_QNAME);
					if (target == null) {
						target = (SimpleValue) get_store().add_attribute_user(
								SIMPLE_QNAME);
					}
					target.setBooleanValue(simple);
				}
			}

			/**
			 * Copies the given XmlBoolean into the simple attribute, adding it when absent.
			 */
			public void xsetSimple(XmlBoolean simple) {
				synchronized (monitor()) {
					check_orphaned();
					XmlBoolean target = null;
					target = (XmlBoolean) get_store().find_attribute_user(
							SIMPLE_QNAME);
					if (target == null) {
						target = (XmlBoolean) get_store().add_attribute_user(
								SIMPLE_QNAME);
					}
					target.set(simple);
				}
			}

			/**
			 * Removes the attribute so getSimple reverts to the default.
			 */
			public void unsetSimple() {
				synchronized (monitor()) {
					check_orphaned();
					get_store().remove_attribute(SIMPLE_QNAME);
				}
			}
		}
	}
}
