package com.bea.wli.transform.types.marshall.plans;

import static org.junit.Assert.assertTrue;

import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class RowSetMPlanTest {

    @Test
    public void savedPlanLoadsAndLeavesStreamAtNextPlan() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ITypeMUPlanOutputStream out = new ITypeMUPlanOutputStream(bytes);
        out.writePlan(new RowSetMPlan("weblogic.jdbc.rowset.WLCachedRowSet", null));
        out.writePlan(new RowSetMPlan("weblogic.jdbc.rowset.WLCachedRowSet", null));
        out.flush();

        ITypeMUPlanInputStream in = new ITypeMUPlanInputStream(
                new ByteArrayInputStream(bytes.toByteArray()), getClass().getClassLoader());
        assertTrue(in.loadMPlan() instanceof RowSetMPlan);
        assertTrue(in.loadMPlan() instanceof RowSetMPlan);
        assertTrue(in.read() == -1);
    }
}
