package com.bea.wli.control.dynamicProperties;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpControlPropertiesDocumentTest
{
    @Test
    public void httpControlUrlIsReadAndReplaced() throws Exception
    {
        HttpControlPropertiesDocument doc = HttpControlPropertiesDocument.Factory.parse(
            "<HttpControlProperties xmlns='http://www.bea.com/wli/control/dynamicProperties'>"
            + "<URLName>http://localhost:7001/orders</URLName></HttpControlProperties>");
        HttpControlPropertiesDocument.HttpControlProperties props = doc.getHttpControlProperties();
        assertEquals("http://localhost:7001/orders", props.getURLName());

        props.setURLName("http://localhost:7001/returns");
        HttpControlPropertiesDocument read = HttpControlPropertiesDocument.Factory.parse(doc.xmlText());
        assertEquals("http://localhost:7001/returns", read.getHttpControlProperties().getURLName());
        assertEquals(1, read.getHttpControlProperties().selectPath(
            "declare namespace d='http://www.bea.com/wli/control/dynamicProperties' d:URLName").length);
    }
}
