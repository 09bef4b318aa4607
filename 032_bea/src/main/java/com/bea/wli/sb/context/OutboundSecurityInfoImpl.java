/*
 * Holds a single doOutboundWss flag, false by default, and copies it to and from a SecurityType
 * XML element.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

public class OutboundSecurityInfoImpl implements OutboundSecurityInfo {
	
	protected OutboundSecurityInfoImpl() {
		_doOutboundWss = false;
	}
	
	public boolean doOutboundWss() {
		return _doOutboundWss;
	}

	public void setDoOutboundWss(boolean doOutboundWss) {
		_doOutboundWss = doOutboundWss;
	}
	
	public SecurityType toXML() throws PipelineException {
		// A new standalone SecurityType is created and filled from the current flag.
		SecurityType security = SecurityDocument.Factory.newInstance().addNewSecurity();
		fillXML(security);
		return security;
	}

	public void setXML(SecurityType securityType) throws PipelineException {
		// A null element counts as false, so setXML always overwrites the flag.
		if (securityType != null && securityType.getDoOutboundWss()) {
			_doOutboundWss = true;
		} else {
			_doOutboundWss = false;
		}
	}
	
	/**
	 * called internally when a new SecurityType is needed
	 */
	public void fillXML(SecurityType security) {
		security.setDoOutboundWss(_doOutboundWss);
	}

	private boolean _doOutboundWss;

}
