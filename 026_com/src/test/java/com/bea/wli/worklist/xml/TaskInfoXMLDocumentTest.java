package com.bea.wli.worklist.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TaskInfoXMLDocumentTest
{
    private static final String TASK = "<TaskInfoXML xmlns='http://www.bea.com/wli/worklist/xml'>"
        + "<TaskId>t-17</TaskId><Name>Approve order</Name><Priority>3</Priority>"
        + "<CreationDate>2004-06-01T10:00:00Z</CreationDate><Owner>weblogic</Owner>"
        + "<Claimant>joe</Claimant><CanBeReassigned>true</CanBeReassigned><CanBeAborted>false</CanBeAborted>"
        + "<CanBeReturned>true</CanBeReturned><State>claimed</State></TaskInfoXML>";

    @Test
    public void taskInfoIsReadFromItsDocument() throws Exception
    {
        TaskInfoXMLDocument.TaskInfoXML task = TaskInfoXMLDocument.Factory.parse(TASK).getTaskInfoXML();
        assertEquals("t-17", task.getTaskId());
        assertEquals(3, task.getPriority());
        assertSame(StateType.CLAIMED, task.getState());
        assertEquals("joe", task.getClaimant());
        assertFalse(task.getCanBeAborted());
        assertFalse(task.isSetDescription());
        assertNull(task.getClaimDueDate());
    }

    @Test
    public void stateAndClaimantChangesAreWrittenToTheDocument() throws Exception
    {
        TaskInfoXMLDocument doc = TaskInfoXMLDocument.Factory.parse(TASK);
        TaskInfoXMLDocument.TaskInfoXML task = doc.getTaskInfoXML();
        task.setState(StateType.Enum.forString("completed"));
        task.unsetClaimant();

        TaskInfoXMLDocument.TaskInfoXML read = TaskInfoXMLDocument.Factory.parse(doc.xmlText()).getTaskInfoXML();
        assertSame(StateType.COMPLETED, read.getState());
        assertFalse(read.isSetClaimant());
        assertEquals("Approve order", read.getName());
    }
}
