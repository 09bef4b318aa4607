package com.bea.b2b.utils;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.io.File;

import org.junit.Test;

public class XmsgToMsgcatTest {
    /** First run: no msgcat.properties yet, and a catalog name that is not in the index. */
    @Test
    public void newCatalogWithoutPropertiesStartsAfterIndexedBases() throws Exception {
        assumeFalse(new File(XmsgToMsgcat.PROPERTIES).exists());
        assertEquals(921000, new XmsgToMsgcat("Orders", null).createNewMsgCat("com.example.orders", "Orders"));
        assertEquals(901000, new XmsgToMsgcat("BPM", null).createNewMsgCat("com.bea.b2b.bpm", "BPM"));
    }
}
