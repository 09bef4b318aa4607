/*
 * Extends the activation spec so it also carries an event definition, through a setter and a
 * getter.
 */
package com.bea.wlai.event;

import com.bea.connector.ActivationSpec;
import com.bea.wlai.common.IEventDefinition;

public interface EventActivationSpec extends ActivationSpec
{
    public void      setEventDefinition(IEventDefinition evenDef);
    public IEventDefinition getEventDefinition();
}
