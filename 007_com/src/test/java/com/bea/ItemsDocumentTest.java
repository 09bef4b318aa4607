package com.bea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

public class ItemsDocumentTest
{
    @Test
    public void catalogueItemsAreRead() throws Exception
    {
        ItemsDocument doc = ItemsDocument.Factory.parse("<items xmlns='http://bea.com'><item><id>7</id>"
            + "<dateStamp>2004-01-01</dateStamp><displaylabel>Desk lamp</displaylabel><color>red</color>"
            + "<baseprice>12.50</baseprice><reference2>99</reference2></item></items>");
        ItemsDocument.Items.Item item = doc.getItems().getItemArray(0);
        assertEquals(BigInteger.valueOf(7), item.getId());
        assertEquals("Desk lamp", item.getDisplaylabel());
        assertEquals(new BigDecimal("12.50"), item.getBaseprice());
        assertEquals("red", item.getColor());
        assertFalse(item.isSetSku());
        assertEquals(BigInteger.valueOf(99), item.getReference2());
    }

    @Test
    public void newItemIsWrittenAndReadBack() throws Exception
    {
        ItemsDocument doc = ItemsDocument.Factory.newInstance();
        ItemsDocument.Items.Item item = doc.addNewItems().addNewItem();
        item.setId(BigInteger.ONE);
        item.setDateStamp("2004-02-02");
        item.setDisplaylabel("Chair");
        item.setBaseprice(new BigDecimal("40"));
        item.setSku("CH-1");
        item.unsetSku();
        item.setSize("L");

        ItemsDocument read = ItemsDocument.Factory.parse(doc.xmlText());
        assertTrue(read.validate());
        ItemsDocument.Items.Item back = read.getItems().getItemArray(0);
        assertEquals("Chair", back.getDisplaylabel());
        assertEquals("L", back.getSize());
        assertFalse(back.isSetSku());
        assertEquals(1, read.getItems().sizeOfItemArray());
    }
}
