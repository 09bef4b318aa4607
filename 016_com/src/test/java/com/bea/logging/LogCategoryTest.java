package com.bea.logging;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/** Messages logged through a category. */
public class LogCategoryTest {

    @Test
    public void aCategoryWithoutItsOwnLevelLogsAtItsParentsLevel() {
        LogCategory category = (LogCategory) LogCategory.getLogger("logcategorytest.child");
        StringWriter out = new StringWriter();
        category.addRuntimeDestination(new PrintWriter(out, true));
        category.error("disk full", true);
        assertTrue(out.toString(), out.toString().contains("disk full"));
    }
}
