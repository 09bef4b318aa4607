package com.bea.wli.broker;

import java.io.Serializable;

/**
 * An immutable value object whose equality and hash cover all seven fields. Name, channel name and
 * subscriber URI must be non-null for equals and hashCode; the other three are optional.
 */
public final class SubscriptionRule implements Serializable {
	
	static final long serialVersionUID = 1L;
	
	private String _name;
	private boolean _isDynamic;
	private String _channelName;
	private String _filterExpression = null;
	private FilterValue _filterValue = null;
	private String _transformation = null;
	private String _subscriberUri;


	/* ----------------------------------------------------------------------------------
	 * Member data
	/* ---------------------------------------------------------------------------------- */

	private transient int _hashCode = 0;	

	/* ----------------------------------------------------------------------------------
	 * Constructors
	/* ---------------------------------------------------------------------------------- */

	protected SubscriptionRule() {
		// Every field starts null. equals and hashCode need name, channel and subscriber URI set
		// before use.
		_name = null;
		_isDynamic = false;
		_channelName = null;
		_filterExpression = null;
		_filterValue = null;
		_transformation = null;
		_subscriberUri = null;
		_hashCode = 0;
	}


	/**
	 * Construct a subscription rule without a transformation.
	 * 
	 * @param name						name of the subscription rule
	 * @param isDynamic					true if this is a dynamic subscription
	 * @param channelName				fully-qualified channel name this rule applies to
	 * @param filterExpression			the query expression that the message must fullfill
	 * @param filterValue				any parameter values required by the query expression
	 * @param subscriberUri				the URI where the message should be sent to
	 */
	public SubscriptionRule(String name, boolean isDynamic, String channelName, String filterExpression, Object filterValue, String subscriberUri)
	{
		this(name, isDynamic, channelName, filterExpression, filterValue, null, subscriberUri);
	}

	/**
	 * Construct a subscription rule.
	 * 
	 * @param name						name of the subscription rule
	 * @param isDynamic					true if this is a dynamic subscription
	 * @param channelName				fully-qualified channel name this rule applies to
	 * @param filterExpression			the query expression that the message must fullfill
	 * @param filterValue				any parameter values required by the query expression
	 * @param transformation			the transform that should be applied to the message
	 * @param subscriberUri				the URI where the message should be sent to
	 */
	public SubscriptionRule(String name, boolean isDynamic, String channelName, String filterExpression, Object filterValue, String transformation, String subscriberUri)
	{
		_name = name;
		_isDynamic = isDynamic;
		_channelName = channelName;
		_filterExpression = filterExpression;
		// The raw filter value is stored only in converted form, so equality and hashing go
		// through FilterValue.
		_filterValue = FilterValue.convert(filterValue);
		_transformation = transformation;
		_subscriberUri = subscriberUri;
	}

	/* ----------------------------------------------------------------------------------
	 * Public methods
	/* ---------------------------------------------------------------------------------- */

	/**
	 * @return	the name of the subscription rule
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @return	true if this is a dynamic subscription, false otherwise
	 */
	public boolean isDynamic() {
		return _isDynamic;
	}

	/**
	 * @return the fully qualified name of the channel that this rule applies to
	 */
	public String getChannelName() {
		return _channelName;
	}

	/**
	 * @return the query expression applied to the message before it can be sent to the subscriber
	 */
	public String getFilterExpression() {
		return _filterExpression;
	}

	/**
	 * @return the parameter values for the filter expression
	 */
	public FilterValue getFilterValue() {
		return _filterValue;
	}
	
	/**
	 * @return the transformation applied to the message before sending to the subscriber
	 */
	public String getTransformation() {
		return _transformation;
	}

	/**
	 * @return the URI of the subscriber that should receive messages that match this rule
	 */
	public String getSubscriberUri() {
		return _subscriberUri;
	}

	public int hashCode()
	{
		// The hash code is computed once and cached
		if (_hashCode == 0) {
			// The cache is transient, so it is 0 again after deserialization and is recomputed on
			// first use. A hash that happens to be 0 is recomputed on every call, which stays
			// correct. Optional fields contribute only when non-null.
			int code = _name.hashCode() ^ (_isDynamic ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode()) ^ _channelName.hashCode() ^ _subscriberUri.hashCode();
			if (_filterExpression != null)
				code ^= _filterExpression.hashCode();
			if (_filterValue != null)
				code ^= _filterValue.hashCode();
			if (_transformation != null)
				code ^= _transformation.hashCode();
			_hashCode = code;
		}
		
		return _hashCode;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj instanceof SubscriptionRule) {
			SubscriptionRule rule = (SubscriptionRule)obj;
			// The null handling here must stay in step with hashCode, so that equal rules always
			// hash equally.
			return 
			_name.equals(rule._name)
			&& _isDynamic == rule._isDynamic
			&& _channelName.equals(rule._channelName)
			&& _subscriberUri.equals(rule._subscriberUri)
			&& (_filterExpression == null ? rule._filterExpression == null :
				_filterExpression.equals(rule._filterExpression))
			&& (_filterValue == null ? rule._filterValue == null :
				_filterValue.equals(rule._filterValue))
			&& (_transformation == null ? rule._transformation == null :
				_transformation.equals(rule._transformation));
		}
		else {
			return false;
		}
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("[SubscriptionRule name=");
		buf.append(_name);
		buf.append(", isDynamic="); buf.append(_isDynamic);
		buf.append(", channel="); buf.append(_channelName);
		if (_filterExpression != null) {
			buf.append(", filter="); buf.append(_filterExpression);
			// The filter value is printed only together with a filter expression.
			if (_filterValue != null) {
				buf.append(", filterValue="); buf.append(_filterValue);
			}
		}
		if (_transformation != null) {
			buf.append(", transform="); buf.append(_transformation);
		}
		buf.append(", subscriberUri=");
		buf.append(_subscriberUri);
		buf.append("]");
		return buf.toString();
	}

}
