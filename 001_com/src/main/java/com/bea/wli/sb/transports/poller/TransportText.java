/*
 * Base for localized transport text: subclasses supply a message id, and all resolve it through
 * one shared message catalog.
 */
package com.bea.wli.sb.transports.poller;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public abstract class TransportText extends BaseText {

	public TransportText( String id) {
		super(id);
	}
	
    private static final Message MESSAGE = new Message("com.bea.wli.sb.transports.TransportTextLocalizer");

    @Override
	protected Message getMessage(){
    	return MESSAGE;
    }
}
