package com.bea.wli.variables;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemoryRawDataImplTest {
    @Test
    public void defaultInstanceIsEmpty() throws Exception {
        MemoryRawDataImpl data = new MemoryRawDataImpl();
        assertEquals("", data.stringValue());
    }
}
