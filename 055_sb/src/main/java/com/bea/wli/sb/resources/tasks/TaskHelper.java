/*
 * Runs a caller's Callable either as a read-only sessioned task or directly, depending on whether
 * the platform reports config management as enabled.
 */
package com.bea.wli.sb.resources.tasks;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;

import java.util.concurrent.Callable;

public class TaskHelper {
    public static <T> T executeReadOnly(
            ConfigService configService,
            final Callable<T> callable, 
            String description) throws Exception
    {
        {
            Platform platform = PlatformFactory.get();
            boolean isConfigManagementEnabled = platform.getInstanceConfiguration().isConfigManagementEnabled();
    
            // With config management on, the callable is wrapped in a ReadTask and executed
            // against the current thread's session; otherwise it runs on the calling thread with
            // no task around it.
            if (isConfigManagementEnabled) {
                ReadTask<T> task = new ReadTask<T>(description) {
                    @Override
                    protected T _execute() throws Exception {
                        return callable.call();
                    }
                };
    
                return task.doExecute(configService, CallContext.getCurrentThreadSession(), true);
            } else {
                return callable.call();
            }
        }
    }    
}
