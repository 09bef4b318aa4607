package com.bea.wli.broker;

import java.io.Serializable;

/**
 * Immutable class that represents a rule that identifies the types of message
 * selectable for delivery to a dynamic subscriber. Dynamic subscription rules
 * must be defined in the context of one channel.
 */
public final class DynamicSubscription implements Serializable
{
	/**
	 * Declared explicitly so serialized subscriptions stay compatible while the fields are
	 * unchanged.
	 */
	static final long serialVersionUID = 1L;

	/** The name of the dynamic subscriber */
	private String _instanceName;

	/** The name of the matching rule */
	private String _ruleName;

	/** The optional filter value */
	private FilterValue _filterValue;

	/** cached hash code */
	private transient int _hashCode = 0;
	
	/**
	 * Creates a new <code>DynamicSubscription</code>.
	 *
	 * @param ruleName the unique name of the matching rule on which the
	 * dynamic subscriber is registered, not null
	 *
	 * @param instanceName the unique name of the dynamic subscriber, not null
	 *
	 * @param filterValue an optional filter value for a parameterized rule. May be of type:
	 * <ul>
	 * <li><tt>String</tt></li>
	 * <li><tt>Number</tt></li>
	 * <li><tt>java.util.Date</tt></li>
	 * <li>null</li>
	 * </ul>
	 * Numbers are converted to cannonical decimal format in instances of <tt>BigDecimal.</tt> 
	 * Dates are converted to cannonical xs:dateTime format.
	 *
	 * @throws <tt>MessageBrokerException</tt> if the type of <tt>filterValue</tt>
	 * is not one of <tt>String</tt>, <tt>Number</tt>, <tt>java.util.Date</tt>, or null.
	 *
	 */
	public DynamicSubscription(String ruleName, String instanceName, 
							   Object filterValue) throws MessageBrokerException
	{
		_ruleName = ruleName;
		_instanceName = instanceName;
		// The filter is converted once here. equals() and hashCode() then compare the converted
		// FilterValue, not the caller's object.
		_filterValue = FilterValue.convert(filterValue);
	}
	
	/** 
	 * Returns the name of the matching rule on which the dynamic subscriber
	 * is registered.
	 * 
	 * @return the name of the rule
	 */
	public String getRuleName() {
		return _ruleName;
	}
	
	/** 
	 * Returns the name of the dynamic subscriber
	 * 
	 * @return the name of the dynamic subscriber
	 */
	public String getInstanceName() {
		return _instanceName;
	}
	
	/** 
	 * Returns the value of the filter specified for this dynamic subscriber
	 *
	 * @return the filter value for this dynamic subscriber
	 */
	public FilterValue getFilterValue() {
		return _filterValue;
	}

	/** 
	 * Indicates whether this dynamic subscription is "equal to" the specified object
	 *
	 * NOTE: two DynamicSubscriptions are equal if, and only if, they have the
	 * same rule name, dynamic subscriber name, and filter value.
	 * 
	 *
	 * @param obj object to be tested for equality
	 *
	 * @return true if this dynamic subscription is "equal to" the specified object
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		
		if (obj instanceof DynamicSubscription) {
			DynamicSubscription sub = (DynamicSubscription) obj;
			// The rule and instance names must be non-null; only the filter value is null-checked.
			if (_ruleName.equals(sub._ruleName)
				&& _instanceName.equals(sub._instanceName))
				return (_filterValue == null ? sub._filterValue == null :
							_filterValue.equals(sub._filterValue));
		}
		
		return false;
	}

	/** 
	 * Returns the hash code value for this dynamic subscription
	 *
	 * @return hash code value for this dynamic subscription
	 */
	public int hashCode() {
		// Zero marks "not yet computed". The cache is transient and is rebuilt after
		// deserialization.
		if (_hashCode == 0) {
			// Equal rule and instance names cancel out, e.g. "a" ^ "a" gives 0. With no filter the
			// result is then 0 and is recomputed on every call.
			int code = _ruleName.hashCode() ^ _instanceName.hashCode();

			if (_filterValue != null) code ^= _filterValue.hashCode();

			_hashCode = code;
		}
		
		return _hashCode;
	}

	/** 
	 * Returns a string representation of this dynamic subscription
	 *
	 * @return a string representation of this dynamic subscription
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("[DynamicSubscription ruleName=");
		buf.append(_ruleName);
		buf.append(", instanceName=");
		buf.append(_instanceName);
		buf.append(", filterValue=");
		buf.append(_filterValue);
		buf.append("]");

		return buf.toString();
	}
}
