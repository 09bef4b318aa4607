package com.bea.wlai;

import static org.junit.Assert.assertTrue;

import com.bea.wlai.client.DeploymentException;

import org.junit.Test;

public class TimedTaskHandlerTest {

    private static class NoteTask extends TimedTask {
        NoteTask(TaskHandler handler, long executeTime) throws DeploymentException {
            super(handler, executeTime);
        }

        protected void runTask() {
        }
    }

    @Test
    public void runsTaskWhenItsTimeArrivesWithNoOtherTaskAdded() throws Exception {
        TimedTaskHandler handler = new TimedTaskHandler("timed test");
        handler.start();
        NoteTask task = new NoteTask(handler, System.currentTimeMillis() + 300);
        handler.addTask(task);

        long end = System.currentTimeMillis() + 10000;
        while (!task.isComplete() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(task.isComplete());
    }
}
