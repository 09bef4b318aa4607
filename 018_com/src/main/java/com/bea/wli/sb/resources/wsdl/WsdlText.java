package com.bea.wli.sb.resources.wsdl;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

/** WsdlText for providing access to resources within the WSDL subsystem */
public class WsdlText extends BaseText {

	/**
	 * Every instance shares this one message bundle; the id selects the entry.
	 */
	private static final Message MESSAGE = new Message("com.bea.wli.sb.resources.wsdl.messages.WsdlResourceTextLocalizer");
	
    public WsdlText(String id) { super(id); }

    protected Message getMessage() { return MESSAGE; }
	
}
