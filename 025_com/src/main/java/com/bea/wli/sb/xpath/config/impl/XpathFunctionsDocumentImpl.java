package com.bea.wli.sb.xpath.config.impl;

import com.bea.wli.sb.xpath.config.CategoryType;
import com.bea.wli.sb.xpath.config.XpathFunctionsDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class XpathFunctionsDocumentImpl extends XmlComplexContentImpl
		implements XpathFunctionsDocument {
	private static final long serialVersionUID = 1L;

	public XpathFunctionsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The qualified name by which every document-level accessor finds the root child in the store.
	 */
	private static final QName XPATHFUNCTIONS$0 = new QName(
			"http://www.bea.com/wli/sb/xpath/config", "xpathFunctions");

	/**
	 * Looks up the element at index 0 and returns null when the document has none yet, so callers
	 * must check the result or call addNewXpathFunctions first.
	 */
	public XpathFunctions getXpathFunctions() {
		synchronized (monitor()) {
			check_orphaned();
			XpathFunctions target = null;
			target = (XpathFunctions) get_store().find_element_user(
					XPATHFUNCTIONS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	public void setXpathFunctions(XpathFunctions xpathFunctions) {
		generatedSetterHelperImpl(xpathFunctions, XPATHFUNCTIONS$0, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/**
	 * Appends a new empty xpathFunctions element and returns it for filling in.
	 */
	public XpathFunctions addNewXpathFunctions() {
		synchronized (monitor()) {
			check_orphaned();
			XpathFunctions target = null;
			target = (XpathFunctions) get_store().add_element_user(
					XPATHFUNCTIONS$0);
			return target;
		}
	}

	public static class XpathFunctionsImpl extends XmlComplexContentImpl
			implements XpathFunctionsDocument.XpathFunctions {
		private static final long serialVersionUID = 1L;

		public XpathFunctionsImpl(SchemaType sType) {
			super(sType);
		}

		private static final QName CATEGORY$0 = new QName(
				"http://www.bea.com/wli/sb/xpath/config", "category");

		/**
		 * Copies all category elements into a fresh array, which is zero-length when there are
		 * none.
		 */
		public CategoryType[] getCategoryArray() {
			synchronized (monitor()) {
				check_orphaned();
				List targetList = new ArrayList();
				get_store().find_all_element_users(CATEGORY$0, targetList);
				CategoryType[] result = new CategoryType[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		/**
		 * Unlike the document getter, this throws IndexOutOfBoundsException when nothing is found.
		 * For example, i = 3 with three categories throws.
		 */
		public CategoryType getCategoryArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				CategoryType target = null;
				target = (CategoryType) get_store().find_element_user(
						CATEGORY$0, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		public int sizeOfCategoryArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(CATEGORY$0);
			}
		}

		public void setCategoryArray(CategoryType[] categoryArray) {
			check_orphaned();
			arraySetterHelper(categoryArray, CATEGORY$0);
		}

		public void setCategoryArray(int i, CategoryType category) {
			generatedSetterHelperImpl(category, CATEGORY$0, i,
					org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
		}

		/**
		 * Inserts a new empty category before position i, and the later categories move up by one.
		 */
		public CategoryType insertNewCategory(int i) {
			synchronized (monitor()) {
				check_orphaned();
				CategoryType target = null;
				target = (CategoryType) get_store().insert_element_user(
						CATEGORY$0, i);
				return target;
			}
		}

		public CategoryType addNewCategory() {
			synchronized (monitor()) {
				check_orphaned();
				CategoryType target = null;
				target = (CategoryType) get_store().add_element_user(CATEGORY$0);
				return target;
			}
		}

		public void removeCategory(int i) {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(CATEGORY$0, i);
			}
		}
	}
}
