package com.bea.wli.control.httpParameter;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ParametersDocumentTest
{
    @Test
    public void parametersAreReplacedThroughTheLiveList() throws Exception
    {
        ParametersDocument doc = ParametersDocument.Factory.parse(
            "<Parameters xmlns='http://www.bea.com/wli/control/HttpParameter'>"
            + "<Parameter><Name>q</Name><Value>shoes</Value></Parameter></Parameters>");
        List<ParametersDocument.Parameters.Parameter> params = doc.getParameters().getParameterList();
        ParametersDocument.Parameters.Parameter page = ParametersDocument.Parameters.Parameter.Factory.newInstance();
        page.setName("page");
        page.setValue("2");

        params.set(0, page);
        assertEquals(1, params.size());
        assertEquals("page", doc.getParameters().getParameterArray(0).getName());
        assertEquals("2", doc.getParameters().getParameterArray(0).getValue());
    }
}
