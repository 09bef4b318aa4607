package com.bea.wli.control.dynamicProperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DynamicPropertiesDocumentTest
{
    @Test
    public void controlsAndTheirServiceBrokerKeysAreRead() throws Exception
    {
        DynamicPropertiesDocument doc = DynamicPropertiesDocument.Factory.parse(
            "<DynamicProperties xmlns='http://www.bea.com/wli/control/dynamicProperties'>"
            + "<control contextPath='/orders' className='orders.OrderControl' controlType='ServiceBrokerControl'>"
            + "<key value='east'><ServiceBrokerControlProperties><endpoint>http://localhost:7001/orders</endpoint>"
            + "<protocol>jms-soap</protocol></ServiceBrokerControlProperties></key>"
            + "</control></DynamicProperties>");
        DynamicPropertiesDocument.DynamicProperties.Control control = doc.getDynamicProperties().getControlArray(0);
        assertEquals("/orders", control.getContextPath());
        assertSame(ControlType.SERVICE_BROKER_CONTROL, control.getControlType());
        ControlPropertiesType key = control.getKeyArray(0);
        assertEquals("east", key.getValue());
        assertFalse(key.isSetProcessControlProperties());
        assertSame(ProtocolType.JMS_SOAP, key.getServiceBrokerControlProperties().getProtocol());
        assertEquals("http://localhost:7001/orders", key.getServiceBrokerControlProperties().getEndpoint());
    }
}
