/*
 * Checks that the sample value generated for xs:date is today's date in yyyy-MM-dd form when the
 * random source adds no days.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlDate;
import org.junit.Test;

/**
 * Sample values generated for simple types.
 */
public class GenerateInstanceUtilTest {

    @Test
    public void dateIsTodayWhenNoDaysAreAdded() {
        SchemaType date = XmlDate.type;
        // Every bounded draw returns 0, so any offset the generator takes from this source is
        // zero.
        Random noOffset = new Random() {
            public int nextInt(int bound) {
                return 0;
            }
        };
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        assertEquals(today, GenerateInstanceUtil.generateSimpleContent(date, new FacetInfo(date), "when", noOffset));
    }
}
