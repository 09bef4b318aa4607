package org.garlatro.samples;

import com.bea.wli.bpm.runtime.ProcessStatus;
import com.bea.wli.worklist.api.TaskQuery;
import com.bea.wli.worklist.api.TaskSelector;

import java.io.File;

import org.garlatro.ProcessTestCase;
import org.garlatro.ServerInfo;
import org.garlatro.addon.common.DatabaseActionEvent;
import org.garlatro.addon.common.DatabaseWaitEvent;
import org.garlatro.addon.common.FileCopyEvent;
import org.garlatro.addon.common.FileDeleteEvent;
import org.garlatro.addon.common.FileWaitEvent;
import org.garlatro.addon.jpd.CompleteTaskEvent;
import org.garlatro.addon.jpd.DeleteTaskEvent;
import org.garlatro.addon.jpd.ProcessStateWaitEvent;
import org.garlatro.addon.jpd.ReturnProcessWaitEvent;
import org.garlatro.addon.jpd.StartProcessEvent;
import org.garlatro.addon.jpd.TaskStepChangeEvent;
import org.garlatro.addon.jpd.TaskWaitEvent;
import org.garlatro.addon.jpd.TerminateProcessEvent;
import org.garlatro.addon.jpd.util.TargetTaskInfo;
import org.priravio.temp.exampleApp.application.InternalApplicationDocument;

public class ApplicationProcessTest extends ProcessTestCase {

	/**
	 * This empty override replaces the inherited setUp, so nothing from ProcessTestCase's setUp
	 * runs before each test.
	 */
	protected void setUp() throws Exception {
	}

	public void testNew92ApplicationProcess() {
		final String testApp = "/ExampleApp";
		final String testProject = "processing";
		StartProcessEvent processEvent = new StartProcessEvent(testApp + "/" + testProject, "ProcessExternalApplication.jpd");
		// The doubled backslashes give single ones, so the file is the JPU home followed by
		// \exampleApp\testInput1.xml, a Windows path.
		processEvent.setSoapMessage(new File(ServerInfo.getInstance().getJPUHome() + "\\exampleApp\\testInput1.xml"));
		processEvent.assertEvent();
		//Cleanup - terminate the process at the end of the test case
		addUndoEvent(new TerminateProcessEvent(processEvent));

		waitForProcess(1000);

		//Check the process label
		assertEquals(processEvent.getLabel(null), "Process External Applications Process");

		//Check process variables
		String caseNumber = processEvent.getStringVariableValue(null, "caseNumber");
		assertNotNull(processEvent.getXmlVariableValue(null, "internalApp"));

		//Create task information - task name and task plan
		TaskQuery selector = new TaskQuery();
		TargetTaskInfo taskInfo = new TargetTaskInfo(selector, "ExampleAppEAR", 1.0f, "/TASK-PLANS/application-task-plan");
		// The name is set on the same selector already passed to TargetTaskInfo above, so the task
		// is matched by the case number read from the process.
		selector.setTaskName(caseNumber, false);

		//Wait for task creation
		TaskWaitEvent twe = new TaskWaitEvent(taskInfo);
		twe.setTimeOutValue(5000);
		twe.assertEvent();

		//Perform a task operation
		TaskStepChangeEvent tsce = new TaskStepChangeEvent(taskInfo, "ApplicationApproved");

		//Check task user property value
		assertEquals(tsce.getStringTaskUserProperty("ApplicationCaseId"), caseNumber);

		//Set a task property value
		tsce.setTaskUserProperty("ApplicationCaseId", "New Case Id");

		//Complex task property
		InternalApplicationDocument originalInfo = (InternalApplicationDocument)tsce.getXMLTaskUserProperty("ApplicationInfo");
		originalInfo.getInternalApplication().setName("New Name");
		tsce.setTaskUserProperty("ApplicationInfo", originalInfo);

		//Cleanup (for subsequent test cases) - delete the task
		addUndoEvent(new DeleteTaskEvent(taskInfo));

		// The task delete is queued before the step change is asserted, so it still runs if this
		// assertion fails.
		tsce.assertEvent();

		ReturnProcessWaitEvent rE = new ReturnProcessWaitEvent("onSuccess", processEvent);
		// This timeout is twice the task wait's 5000, leaving room for the process to finish after
		// the step change.
		rE.setTimeOutValue(10000);
		rE.assertEvent();
	}

	public void testApplicationProcess81() {
		final String testApp = "/ExampleApp";
		final String testProject = "processing";
		StartProcessEvent processEvent = new StartProcessEvent(testApp + "/" + testProject, "ProcessExternalApplication81.jpd");
		processEvent.setSoapMessage(new File(ServerInfo.getInstance().getJPUHome() + "\\exampleApp\\testInput1.xml"));
		processEvent.assertEvent();
		//Cleanup - terminate the process at the end of the test case
		addUndoEvent(new TerminateProcessEvent(processEvent));

		waitForProcess(2000);

		assertEquals(processEvent.getLabel(null), "Process External Applications Process");

		//Check process variables
		String caseNumber = processEvent.getStringVariableValue(null, "caseNumber");
		assertNotNull(processEvent.getXmlVariableValue(null, "internalApp"));

		//-----------------------------------------------------------------
		//Check if the process has created a database record
		//-----------------------------------------------------------------
		//Create the expected database record
		DatabaseWaitEvent dbEvent =
			new DatabaseWaitEvent("SELECT * FROM WEBLOGIC.CASES WHERE ID = '" + caseNumber + "'");
		//Set-up cleanup action
		DatabaseActionEvent cleanUp =
			new DatabaseActionEvent("DELETE FROM WEBLOGIC.CASES WHERE ID = '" + caseNumber + "'");
		// The cleanup is registered before the wait is asserted, so the row is deleted in tearDown
		// even if the wait fails and the test aborts here.
		addUndoEvent(cleanUp);
		//Wait until the database record is available and delete it when done
		dbEvent.assertEvent();

		//-----------------------------------------------------------------
		//Check if a task has been generated
		//-----------------------------------------------------------------
		TaskSelector selector = new TaskSelector();
		selector.setTaskName(caseNumber, false);
		TaskWaitEvent twe = new TaskWaitEvent(selector);
		twe.setTimeOutValue(5000);
		twe.assertEvent();

		//Simulate task completion
		CompleteTaskEvent cte = new CompleteTaskEvent(selector);
		//Any string can be used as a task response
		cte.setTaskResponse("<t>...</t>");
		//Wait for the process before completing the task
		waitForProcess(2000);
		//Cleanup (for subsequent tests) - delete the task
		addUndoEvent(new DeleteTaskEvent(selector));
		cte.assertEvent();

		//-----------------------------------------------------------------
		//Check if a file has been created
		//-----------------------------------------------------------------
		File processFile = new File("C:\\" + caseNumber);
		//Create file exist event
		FileWaitEvent fwe = new FileWaitEvent(processFile);
		// The file delete is queued before the wait, so a file created late is still removed in
		// tearDown.
		fwe.setTimeOutValue(5000);
		//Cleanup (for subsequent tests)
		addUndoEvent(new FileDeleteEvent(processFile));
		fwe.assertEvent();

		//Wait for the process to make sure the execution completes before asserting process variables
		waitForProcess(2000);
		// This reads the state of the CreateApplicationFile.jpd subprocess, not the top-level
		// process, and requires it to be COMPLETED.
		new ProcessStateWaitEvent(
			processEvent.getInstanceID("/ExampleApp/processing/CreateApplicationFile.jpd"),
			ProcessStatus.COMPLETED).assertEvent();
		// The subprocess must have received the same case number in its "number" variable.
		assertEquals(
			caseNumber,
			processEvent.getStringVariableValue("/ExampleApp/processing/CreateApplicationFile.jpd", "number"));

		//-----------------------------------------------------------------
		//Wait for the sync response
		//-----------------------------------------------------------------
		ReturnProcessWaitEvent rE = new ReturnProcessWaitEvent("onSuccess", processEvent);
		rE.setTimeOutValue(5000);
		rE.assertEvent();
	}

	public void testCreateApplicationFileProcess() {
		final String testApp = "/ExampleApp";
		StartProcessEvent processEvent = new StartProcessEvent(testApp + "/processing", "CreateApplicationFile.jpd");
		processEvent.setSoapMessage(new File(ServerInfo.getInstance().getJPUHome() + "\\exampleApp\\testInput1.xml"));
		processEvent.assertEvent();
		// This test queues no undo events, so tearDown does not terminate this process.
		assertNotNull(processEvent.getSyncResponse());
	}

	/*
	 * Shows how to use some of the add on events being provided
	 */
	public void testFileAndDbFunctionality() {
		//create file actions
		File dest = new File("C:\\temp-copy.txt");
		// This needs C:\temp.txt to exist before the test runs.
		FileCopyEvent fce = new FileCopyEvent(new File("C:\\temp.txt"), dest);
		FileDeleteEvent fde = new FileDeleteEvent(dest);

		//create db actions
		DatabaseActionEvent dae = new DatabaseActionEvent("INSERT INTO WEBLOGIC.CASES VALUES ('7555')");
		// The id '7555' must match in the insert, the select and the delete.
		DatabaseWaitEvent dwe = new DatabaseWaitEvent("SELECT * FROM WEBLOGIC.CASES WHERE ID = '7555'");
		DatabaseActionEvent clean = new DatabaseActionEvent("DELETE FROM WEBLOGIC.CASES WHERE ID = '7555'");

		//Perform file actions
		fce.assertEvent();
		assertTrue(dest.exists());
		fde.assertEvent();
		assertFalse(dest.exists());

		//perform db actions
		dae.assertEvent();
		dwe.assertEvent();
		// This delete is run directly, not queued as an undo event, so it runs only if the earlier
		// steps pass.
		clean.assertEvent();
	}

	/**
	 * Undo events added by a test run only here, after a pause, so a test that fails before
	 * calling addUndoEvent leaves that resource in place.
	 */
	protected void tearDown() throws Exception {
		waitForProcess(1000);
		runUndoEvents();
	}
}
