/*
 * Serializable holder for one message broker subscription: rule name, subscriber URI, channel,
 * method, control and filter string. All are set once in the constructor and read back unchanged;
 * no value is checked or defaulted, so nulls pass through.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;

public class MessageBrokerSubscriberValue implements Serializable {
	private String _subscriptionRuleName;
	private String _subscriberUri;
	private String _channelName;
	private String _methodName;
	private String _controlName;
	private String _filterString;

	/**
	 * The ruleName parameter is stored and later returned by getSubscriptionRuleName.
	 */
	public MessageBrokerSubscriberValue ( String ruleName, String subscriberUri, String channelName, String methodName, String controlName, String filterString ) {
		_subscriptionRuleName=ruleName;
		_subscriberUri=subscriberUri;
		_channelName=channelName;
		_methodName=methodName;
		_controlName=controlName;
		_filterString=filterString;
	}

	public String getSubscriptionRuleName ( ) {
		return _subscriptionRuleName;
	}

	public String getSubscriberUri ( ) {
		return _subscriberUri;
	}

	public String getChannelName ( ) {
		return _channelName;
	}

	public String getMethodName ( ) {
		return _methodName;
	}

	public String getControlName ( ) {
		return _controlName;
	}

	public String getFilterString ( ) {
		return _filterString;
	}

}
