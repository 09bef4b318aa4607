package com.bea.control;

import com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument;

/**
 * Extension of JMSControl with dynamic control properties.
 */

public interface WliJMSControl extends JMSControl
{
    /**
     * Declares no methods beyond those of JMSControl.Callback.
     */
    public interface Callback extends JMSControl.Callback { }

    /** Sets the dynamic control properties. */
    public void    setProperties(JMSControlPropertiesDocument props) throws weblogic.jws.control.ControlException;

    /** Gets the dynamic control properties. */
    public JMSControlPropertiesDocument getControlProperties();

}
