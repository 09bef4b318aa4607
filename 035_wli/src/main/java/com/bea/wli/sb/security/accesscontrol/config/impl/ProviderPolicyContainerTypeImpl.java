/*
 * Reads and edits an XML element that holds a repeated policy child element. Each policy carries a
 * policy-expression child element and an unqualified provider-id attribute. Most accessors work on
 * the backing XMLBeans store while holding the object's monitor, after confirming the object is
 * still attached to its document. The Policy objects they return come from the store itself. The
 * container methods index into the sequence of policy elements. The nested PolicyImpl lets callers
 * read or write each policy's expression and provider as plain strings or as XmlString values.
 */
package com.bea.wli.sb.security.accesscontrol.config.impl;

import com.bea.wli.sb.security.accesscontrol.config.ProviderPolicyContainerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ProviderPolicyContainerTypeImpl extends PolicyContainerTypeImpl implements ProviderPolicyContainerType
{
	private static final long serialVersionUID = 1L;
	public ProviderPolicyContainerTypeImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Qualified name used to match the policy child elements; every container method locates them
	 * by this name, so all of them must agree on its namespace.
	 */
	private static final QName POLICY_QNAME = new QName("http://www.bea.com/wli/sb/security/accesscontrol/config", "policy");

	/**
	 * Collects the current policy elements into a new array sized to the number found; an empty
	 * container gives a zero-length array, not null.
	 */
	public ProviderPolicyContainerType.Policy[] getPolicyArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(POLICY_QNAME, targetList);
			ProviderPolicyContainerType.Policy[] result = new ProviderPolicyContainerType.Policy[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Returns the policy at zero-based index i. The store yields null for an index past the end,
	 * for example i = 3 when three policies exist, and that null is turned into
	 * IndexOutOfBoundsException.
	 */
	public ProviderPolicyContainerType.Policy getPolicyArray(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ProviderPolicyContainerType.Policy target = null;
			target = (ProviderPolicyContainerType.Policy) get_store().find_element_user(POLICY_QNAME, i);
			if (target == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Counts the policy elements directly in the store rather than building an array.
	 */
	public int sizeOfPolicyArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(POLICY_QNAME);
		}
	}

	/**
	 * Replaces the whole policy sequence with the given array through the superclass helper.
	 */
	public void setPolicyArray(ProviderPolicyContainerType.Policy[] policyArray)
	{
		check_orphaned();
		arraySetterHelper(policyArray, POLICY_QNAME);
	}

	/**
	 * Replaces the single policy at index i with the given value through the superclass helper.
	 */
	public void setPolicyArray(int i, ProviderPolicyContainerType.Policy policy)
	{
		generatedSetterHelperImpl(policy, POLICY_QNAME, i, (short) 2);
	}

	/**
	 * Creates an empty policy element at position i, ahead of the element that held that position,
	 * and returns it for the caller to fill in.
	 */
	public ProviderPolicyContainerType.Policy insertNewPolicy(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			ProviderPolicyContainerType.Policy target = null;
			target = (ProviderPolicyContainerType.Policy) get_store().insert_element_user(POLICY_QNAME, i);
			return target;
		}
	}

	/**
	 * Appends a new empty policy element after the existing ones and returns it.
	 */
	public ProviderPolicyContainerType.Policy addNewPolicy()
	{
		synchronized (monitor())
		{
			check_orphaned();
			ProviderPolicyContainerType.Policy target = null;
			target = (ProviderPolicyContainerType.Policy) get_store().add_element_user(POLICY_QNAME);
			return target;
		}
	}

	/**
	 * Deletes the policy at index i, so the policies after it each move down one position.
	 */
	public void removePolicy(int i)
	{
		synchronized (monitor())
		{
			check_orphaned();
			get_store().remove_element(POLICY_QNAME, i);
		}
	}

	/**
	 * An XML policy(@http://www.bea.com/wli/sb/security/accesscontrol/config).
	 *
	 * This is a complex type.
	 */
	public static class PolicyImpl extends XmlComplexContentImpl implements ProviderPolicyContainerType.Policy
	{
		private static final long serialVersionUID = 1L;
		public PolicyImpl(SchemaType sType)
		{
			super(sType);
		}

		/**
		 * The expression is a namespaced child element, while the provider id is an attribute with
		 * no namespace, so the two are fetched through element and attribute lookups respectively.
		 */
		private static final QName POLICY_EXPRESSION_QNAME = new QName("http://www.bea.com/wli/sb/security/accesscontrol/config", "policy-expression");
		private static final QName PROVIDER_ID_QNAME = new QName("", "provider-id");

		/**
		 * Returns the text of the first policy-expression element, or null when that element is
		 * absent.
		 */
		public String getPolicyExpression()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(POLICY_EXPRESSION_QNAME, 0);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}

		/**
		 * Returns the typed XmlString for the expression element itself, or null if it is missing;
		 * no element is created.
		 */
		public XmlString xgetPolicyExpression()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(POLICY_EXPRESSION_QNAME, 0);
				return target;
			}
		}

		/**
		 * Writes the expression text, creating the element first if none exists, so a later getter
		 * sees the value.
		 */
		public void setPolicyExpression(String policyExpression)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(POLICY_EXPRESSION_QNAME, 0);
				if (target == null)
				{
					target = (SimpleValue) get_store().add_element_user(POLICY_EXPRESSION_QNAME);
				}
				target.setStringValue(policyExpression);
			}
		}

		/**
		 * Copies the given XmlString's value into the expression element, adding the element when
		 * it is absent.
		 */
		public void xsetPolicyExpression(XmlString policyExpression)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(POLICY_EXPRESSION_QNAME, 0);
				if (target == null)
				{
					target = (XmlString) get_store().add_element_user(POLICY_EXPRESSION_QNAME);
				}
				target.set(policyExpression);
			}
		}

		/**
		 * Returns the provider-id attribute's text, or null when the attribute is not present.
		 */
		public String getProviderId()
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(PROVIDER_ID_QNAME);
				if (target == null)
				{
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetProviderId()
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PROVIDER_ID_QNAME);
				return target;
			}
		}

		/**
		 * Sets the provider-id attribute, adding it when absent so that repeated calls reuse one
		 * attribute.
		 */
		public void setProviderId(String providerId)
		{
			synchronized (monitor())
			{
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_attribute_user(PROVIDER_ID_QNAME);
				if (target == null)
				{
					target = (SimpleValue) get_store().add_attribute_user(PROVIDER_ID_QNAME);
				}
				target.setStringValue(providerId);
			}
		}

		public void xsetProviderId(XmlString providerId)
		{
			synchronized (monitor())
			{
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_attribute_user(PROVIDER_ID_QNAME);
				if (target == null)
				{
					target = (XmlString) get_store().add_attribute_user(PROVIDER_ID_QNAME);
				}
				target.set(providerId);
			}
		}
	}
}
