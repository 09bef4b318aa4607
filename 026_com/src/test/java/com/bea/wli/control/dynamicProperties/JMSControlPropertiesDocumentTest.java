package com.bea.wli.control.dynamicProperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

public class JMSControlPropertiesDocumentTest
{
    @Test
    public void jmsControlPropertiesAreRead() throws Exception
    {
        JMSControlPropertiesDocument doc = JMSControlPropertiesDocument.Factory.parse(
            "<JMSControlProperties xmlns='http://www.bea.com/wli/control/dynamicProperties'>"
            + "<property><Name>region</Name><Value>emea</Value></property>"
            + "<send-type>queue</send-type><send-jndi-name>jms/OrderQueue</send-jndi-name>"
            + "</JMSControlProperties>");
        JMSControlPropertiesDocument.JMSControlProperties props = doc.getJMSControlProperties();
        assertEquals("queue", props.getSendType());
        assertEquals("jms/OrderQueue", props.getSendJndiName());
        assertFalse(props.isSetJmstype());
        assertNull(props.getSeparateTransaction());

        List<JMSControlPropertiesDocument.JMSControlProperties.Property> list = props.getPropertyList();
        assertEquals(1, list.size());
        assertEquals("emea", list.get(0).getValue());
        props.addNewProperty().setName("priority");
        assertEquals(2, list.size());
        assertEquals("priority", props.getPropertyArray(1).getName());
    }
}
