package com.bea.wli.control.httpResponse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponseDocumentTest
{
    @Test
    public void responseStatusSurvivesTheDocumentText() throws Exception
    {
        ResponseDocument doc = ResponseDocument.Factory.newInstance();
        ResponseDocument.Response response = doc.addNewResponse();
        response.setResponseCode(404);
        response.setResponseMessage("Not Found");
        response.setResponseCode(200);

        ResponseDocument read = ResponseDocument.Factory.parse(doc.xmlText());
        assertEquals(200, read.getResponse().getResponseCode());
        assertEquals("Not Found", read.getResponse().getResponseMessage());
        assertEquals(1, read.getResponse().selectPath(
            "declare namespace r='http://www.bea.com/wli/control/httpResponse' r:ResponseCode").length);
    }
}
