/*
 * Ant task that collects every .mfl file under basedir, loads each one, and passes the ones that
 * load to MFLTypeGenUtil.compile along with the task's classpath and output targets. Ant sets the
 * attributes through the bean setters before execute runs. failonerror decides whether a bad
 * basedir or a compile exception stops the build or is only logged. A load failure of a single
 * file is logged and that file is skipped, whatever failonerror says.
 */
package com.bea.wli.mfl;

import java.io.File;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.apache.tools.ant.types.Path;

/**
 * Ant task that compiles the MFL files found under a base directory into
 * XMLBeans types, written to a jar and/or a class directory.
 */
public class MFLBean extends MatchingTask {
    private File basedir;
    private File destfile;
    private File classgendir;
    private Path classpath;
    private boolean verbose = true;
    private boolean failonerror = true;



    public File getBasedir() {
        return basedir;
    }

    public void setBasedir(File basedir) {
        this.basedir = basedir;
    }

    public File getDestfile() {
        return destfile;
    }

    public void setDestfile(File destfile) {
        this.destfile = destfile;
    }

    public void setClasspath(Path path) {
        classpath = path;
    }

    public Path getClasspath() {
        return classpath;
    }

    public File getClassgendir() {
        return classgendir;
    }

    public void setClassgendir(File classgendir) {
        this.classgendir = classgendir;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }


    public boolean isFailonerror() {
        return failonerror;
    }

    public void setFailonerror(boolean failonerror) {
        this.failonerror = failonerror;
    }

    public void execute() throws BuildException {
        if (basedir == null || !basedir.isDirectory()) {
            String msg = "The 'basedir' is required and must be a directory";
            if (failonerror) {
                throw new BuildException(msg);
            } else {
                log(msg, Project.MSG_ERR);
            }
            // Reached only when failonerror is false: the task ends here after logging, without
            // scanning anything.
            return;
        }

        // With neither output given, the jar defaults to mfltypes.jar, resolved against the
        // process working directory rather than basedir.
        if (destfile == null && classgendir == null) {
            destfile = new File("mfltypes.jar");
        }

        List mflList = MFLCompile.getMflFiles(basedir);

        // Files that fail to load are dropped from the list and reported
        for (int i = 0; i < mflList.size(); ) {
            MFLTypeGenUtil.Info info = (MFLTypeGenUtil.Info) mflList.get(i);
            try {
                info.load();
                // The index advances only on success, because remove shifts the next file into
                // slot i; for example, if the file at 0 fails, the old file 1 is checked next,
                // still at index 0.
                i++;
            } catch (Exception e) {
                mflList.remove(info);
                log("Error compiling MFL file - " + info._file.getPath() + ": " + e.getMessage(), Project.MSG_ERR);
            }
        }

        // When nothing loaded, the task returns quietly, with no error even if failonerror is set.
        if (mflList.size() == 0) {
            return;
        }

        MFLTypeGenUtil.Info[] infos = new MFLTypeGenUtil.Info[mflList.size()];
        infos = (MFLTypeGenUtil.Info[]) mflList.toArray(infos);

        Path cp = getClasspath();
        // The compiler takes Files, so each classpath entry is wrapped one by one. Without a
        // classpath, null makes the compiler use the system classpath, as MFLCompile does.
        String[] paths = cp == null ? null : cp.list();
        File[] cpfiles = paths == null ? null : new File[paths.length];
        for (int i = 0; cpfiles != null && i < cpfiles.length; i++)
            cpfiles[i] = new File(paths[i]);

        try {

            // The null argument is the source output directory, which this task does not expose. A
            // non-null return is an error message, which is logged, not thrown.
            String error = MFLTypeGenUtil.compile(basedir, infos, null, classgendir, destfile, cpfiles);
            if (error != null)
                log(error, Project.MSG_ERR);

        }
        catch (Exception e) {
            log("Error compiling MFL files", Project.MSG_ERR);
            if (failonerror)
                throw new BuildException(e);
        }
    }
}
