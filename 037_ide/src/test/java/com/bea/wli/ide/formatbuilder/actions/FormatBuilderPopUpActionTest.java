package com.bea.wli.ide.formatbuilder.actions;

import static org.junit.Assert.assertEquals;

import com.bea.wli.ide.common.ui.UIWorkbenchHost;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The "Open in Format Builder" pop-up action on an MFL file of the workbench (under Xvfb) launches
 * the Format Builder on that file.
 */
public class FormatBuilderPopUpActionTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static UIWorkbenchHost host;

    @BeforeClass
    public static void startWorkbench() throws Exception {
        host = UIWorkbenchHost.start(tmp.getRoot(), "037_ide");
    }

    @AfterClass
    public static void stopWorkbench() throws Exception {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void actionLaunchesTheFormatBuilderOnTheSelectedFile() throws Exception {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("formats");
        project.create(null);
        project.open(null);
        final IFile mfl = project.getFile("po.mfl");
        mfl.create(new ByteArrayInputStream(("<?xml version='1.0'?>\n<MessageFormat name='po' version='2.01'>\n"
            + "  <FieldFormat name='id' type='String' delim=','/>\n</MessageFormat>\n").getBytes(StandardCharsets.UTF_8)), true, null);

        ILaunchConfiguration launched = host.ui(new Callable<ILaunchConfiguration>() {
            public ILaunchConfiguration call() throws Exception {
                FormatBuilderPopUpAction action = new FormatBuilderPopUpAction();
                action.selectionChanged(null, new StructuredSelection(mfl));
                action.run(null);
                ILaunchConfiguration found = null;
                for (ILaunchConfiguration configuration : DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurations()) {
                    if (configuration.getName().equals("Format Builder")) {
                        found = configuration;
                    }
                }
                return found;
            }
        });
        assertEquals("com.bea.wlxt.FormatBuilder.FormatBuilder",
            launched.getAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, ""));
        assertEquals('"' + mfl.getLocation().toOSString() + '"',
            launched.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, ""));
        // the workbench launches it in a job of its own, once the workspace build it waits for is done
        ILaunch[] launches = DebugPlugin.getDefault().getLaunchManager().getLaunches();
        for (int wait = 0; (launches.length == 0 || !launched.equals(launches[0].getLaunchConfiguration())) && wait < 300; wait++) {
            Thread.sleep(100);
            launches = DebugPlugin.getDefault().getLaunchManager().getLaunches();
        }
        assertEquals(1, launches.length);
        assertEquals(launched, launches[0].getLaunchConfiguration());
        assertEquals(ILaunchManager.RUN_MODE, launches[0].getLaunchMode());
    }
}
