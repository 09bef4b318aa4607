/*
 * Launches the external Format Builder Java application through an Eclipse Java-application launch
 * configuration, optionally opening an MFL document. Each overload passes into launch(String).
 * That method replaces the saved configuration named Format Builder, sets its main class, argument
 * and explicit classpath, then saves and runs it. getLaunchClasspath builds the classpath from
 * patch jars under the BEA home and from module jars listed in the bundled launch.properties. The
 * directory helpers derive these locations from the weblogic.home system property and cache them
 * in static fields.
 */
package com.bea.wli.ide.formatbuilder.actions;

import com.bea.alsb.server.core.ServerUtils;
import com.bea.wli.ide.formatbuilder.FormatbuilderPlugin;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IRuntimeClasspathEntry;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class FBLauncher {

	private static final String LAUNCH_PROPERTIES = "launch.properties";
	private static final String VERSION_PREFIX = "version";
	private static final String VERSION_SEPARATOR = "_";
	private static final String JAR_EXTENSION = ".jar";
	private static final String PATCH_WSS = "patch_wss200";
	private static final String PATCH_WLW = "patch_wlw1030";
	private static final String PATCH_WLS = "patch_wls1030";
	private static final String PATCH_WLP = "patch_wlp1030";
	private static final String PATCH_WLI = "patch_wli1030";
	private static final String PATCH_CIE = "patch_cie660";
	
	/**
	 * These three are computed on first use and kept for the session, so a later change to
	 * weblogic.home is not seen.
	 */
	private static String modulesHome;
	private static String osbModulesHome;
	private static String beaHome;
	
	public static void launch(IFile mflDocumentFile) {
		// A null file passes a null location through, so Format Builder starts with no document
		// argument.
		launch(mflDocumentFile == null ? null : FormatbuilderPlugin.getLocation(mflDocumentFile.getFullPath()));
	}
	
	public static void launch(IPath mflDocumentFilePath) {
		launch(mflDocumentFilePath.toOSString());
	}
	
	public static void launch(String mflDocumentLocation) {
		try {
			ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
			ILaunchConfigurationType launchConfgType = launchManager
					.getLaunchConfigurationType(IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION);
			ILaunchConfiguration fbuilderlaunchConfgs[] = launchManager.getLaunchConfigurations(launchConfgType);
			// Only the first configuration with this name is deleted, so each launch rebuilds it
			// from the current classpath instead of reusing stale settings.
			for (int i = 0; i < fbuilderlaunchConfgs.length; i++) {
				ILaunchConfiguration lConfg = fbuilderlaunchConfgs[i];
				if (lConfg.getName().equals("Format Builder")) {
					lConfg.delete();
					break;
				}
			}

			ILaunchConfigurationWorkingCopy launchConfg = launchConfgType.newInstance(null, "Format Builder");
			launchConfg.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME,
					"com.bea.wlxt.FormatBuilder.FormatBuilder");

			// The quotes keep a location containing spaces as a single program argument.
			if (mflDocumentLocation != null)
				mflDocumentLocation = '"' + mflDocumentLocation + '"';

			launchConfg.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, mflDocumentLocation);
			launchConfg.setAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, getLaunchClasspath());
			// Turning off the default classpath makes the launch use the list built here instead
			// of a project's classpath.
			launchConfg.setAttribute(IJavaLaunchConfigurationConstants.ATTR_DEFAULT_CLASSPATH, false);
			ILaunchConfiguration launchConfiguration = launchConfg.doSave();

			// The configuration is saved before launching so the launch uses the persisted copy.
			DebugUITools.launch(launchConfiguration, ILaunchManager.RUN_MODE);
		} catch (Exception e) {
			// Any failure is printed, written to the plugin log and shown in an error dialog, so
			// the caller never sees an exception.
			String message = "Cannot Launch FormatBuilder";
			e.printStackTrace();
			FormatbuilderPlugin.logError(message, e);
			MessageDialog.openError(Display.getCurrent().getActiveShell(), "Error", message);
		}
	}

	private static void updateClasspathList(List<String> classpathList, IPath cp) throws CoreException {
		IRuntimeClasspathEntry classpathEntry = JavaRuntime.newArchiveRuntimeClasspathEntry(cp);
		// On the class path: a modular JRE (Java 9 and later) takes no standard-classes archives in
		// place of its own, so the launch would drop them.
		classpathEntry.setClasspathProperty(IRuntimeClasspathEntry.USER_CLASSES);
		classpathList.add(classpathEntry.getMemento());
	}

	private static List getLaunchClasspath() throws IOException, CoreException {
		// Set the classpath needed for the launching the format builder
		ArrayList<String> classpathList = new ArrayList<String>();

		// read properties file
		URL propertyURL = FileLocator.find(FormatbuilderPlugin.getDefault().getBundle(), new Path(LAUNCH_PROPERTIES), null);
		Properties properties = new Properties();
		properties.load(propertyURL.openStream());

		// The six patch jars are checked in this fixed order, and each is added only if it exists.
		// They come ahead of the module jars, so classes in them are found first.
		IPath profileClassPath = getProfileClassPath(PATCH_WSS);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}

		profileClassPath = getProfileClassPath(PATCH_WLW);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}

		profileClassPath = getProfileClassPath(PATCH_WLS);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}

		profileClassPath = getProfileClassPath(PATCH_WLP);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}
		
		profileClassPath = getProfileClassPath(PATCH_WLI);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}

		profileClassPath = getProfileClassPath(PATCH_CIE);
		if (profileClassPath.toFile().exists()) {
			updateClasspathList(classpathList, profileClassPath);
		}
		
		// Each key has the version prefix and one more character stripped. For example, key
		// version.abc with value 1.2 adds abc_1.2.jar. The order follows the Properties key set,
		// which is not sorted.
		for (Iterator it = properties.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			String module = key.substring(VERSION_PREFIX.length() + 1);
			String version = properties.getProperty(key);
			updateClasspathList(classpathList,
					getModulePath(module + VERSION_SEPARATOR + version + JAR_EXTENSION));
		}

		return classpathList;
	}

	private static IPath getModulePath(String moduleName) {
		// A module jar is taken from the modules directory beside the WebLogic home when it exists
		// there.
		IPath modulePath = new Path(getBEAModulesHome() + File.separator + moduleName);
		java.io.File moduleFile = modulePath.toFile();
		if(moduleFile!=null && moduleFile.exists())
			return modulePath;
		// Otherwise the OSB installation's modules directory is used, without checking that the
		// file exists.
		return new Path(getOSBModulesHome() + File.separator + moduleName);
	}

	private static IPath getProfileClassPath(String patch) {
		// For example, patch_wls1030 gives
		// beaHome/patch_wls1030/profiles/default/sys_manifest_classpath/weblogic_patch.jar.
		return new Path(getBeaHome() + File.separator + patch + File.separator + getRestProfilePath());
	}

	private static String getRestProfilePath() {
		StringBuilder sb = new StringBuilder();
		sb.append("profiles").append(File.separator);
		sb.append("default").append(File.separator);
		sb.append("sys_manifest_classpath").append(File.separator);
		sb.append("weblogic_patch").append(".jar");
		return sb.toString();
	}

	private static String getBEAModulesHome() {
		if (modulesHome == null)
			modulesHome = getWeblogicHome() + File.separator + ".." + File.separator + "modules";
		return modulesHome;
	}
	
	private static String getOSBModulesHome() {
		if (osbModulesHome == null)
			osbModulesHome = ServerUtils.getALSBInstallationDir() + File.separator + "modules";
		return osbModulesHome;
	}
	
	private static String getBeaHome() {
		// The BEA home is taken as the parent of the WebLogic home.
		if (beaHome == null)
			beaHome = getWeblogicHome() + File.separator + "..";
		return beaHome;
	}
	
	private static String getWeblogicHome() {
		String weblogicHome = System.getProperty("weblogic.home");
		// With the property unset this falls back to empty, so derived paths begin with the
		// separator instead of the text null.
		if (weblogicHome == null)
			weblogicHome = "";
		return weblogicHome;
	}
}
