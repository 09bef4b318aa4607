/*
 * Command-line counterpart of the MFLBean Ant task. main parses the directory to scan and the
 * -src, -d and -out options, prepares the output locations, and loads every MFL file found. It
 * hands the files that load to MFLTypeGenUtil.compile with the JVM's own classpath. Problems are
 * printed to standard output and the method returns, except an empty argument list, which exits
 * with status 1. getMflFiles is shared with MFLBean and performs the recursive search and key
 * building.
 */
package com.bea.wli.mfl;

import org.apache.xmlbeans.impl.tool.CommandLine;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Command line tool for compiling MFL files to a jar and/or a directory
 * containing XMLBeans types.
 */
public class MFLCompile {
    public static void usage() {
        System.out.println("usage: dir [-src srcDir] [-d outputdir] [-out jarfile]");
    }

    public static void main(String args[]) {
        File outJar = null;
        File outDir = null;
        File src = null;

        Set opts = new HashSet();
        opts.add("out");
        opts.add("src");
        opts.add("d");

        // Names in opts take a value, as in -d out; no value-less flags are accepted.
        CommandLine cl = new CommandLine(args, java.util.Collections.EMPTY_SET, opts);

        if (args.length == 0) {
            usage();
            System.exit(1);
        }

        // The first argument is the directory to scan; it is validated only after the output
        // options have been processed.
        File dir = new File(args[0]);
        String srcName = cl.getOpt("src");
        String outName = cl.getOpt("d");
        String outJarName = cl.getOpt("out");

        if (srcName != null) {
            src = new File(srcName);
            // Source and class output directories are created up front, before the scan directory
            // is checked, so they can exist even when the run stops early.
            src.mkdirs();
        }

        if (outName != null)
            outDir = new File(outName);

        if (outJarName != null)
            outJar = new File(outJarName);

        if (outDir != null)
            outDir.mkdirs();

        // Same default as the Ant task when no output is named.
        if (outDir == null && outJar == null)
            outJar = new File("mfltypes.jar");

        if (outJar != null) {
            // Only the name suffix is checked; for example, -out types.zip is refused while -out
            // types.jar is accepted.
            if (!outJar.getName().endsWith(".jar")) {
                System.out.println("ERROR: The output file is not a .jar");
                return;
            }
        }

        if (!dir.exists() || !dir.isDirectory()) {
            System.out.println("ERROR: The directory to scan is invalid");
            return;
        }


        List infoList = getMflFiles(dir);

        if (infoList.size() == 0) {
            System.out.println("The given directory does not contain any MFL files.");
            return;
        }

        // i advances only when load succeeds, because removal shifts the following entry into slot
        // i.
        for (int i = 0; i < infoList.size(); ) {
            MFLTypeGenUtil.Info info = (MFLTypeGenUtil.Info) infoList.get(i);
            try {
                info.load();
                i++;
            } catch (Exception e) {
                System.out.println("Error with mfl file:" + info._file.getPath() + " , skipping.");
                e.printStackTrace();
                infoList.remove(info);
            }
        }

        if (infoList.size() == 0) {
            System.out.println("The given directory does not contain any valid MFL files.");
            return;
        }

        MFLTypeGenUtil.Info[] infos = new MFLTypeGenUtil.Info[infoList.size()];
        infos = (MFLTypeGenUtil.Info[]) infoList.toArray(infos);


        // Each entry of the running JVM's class path becomes a File, so the generated types
        // compile against the same libraries this tool runs with.
        String classpath = System.getProperty("java.class.path");
        String[] cpparts = classpath.split(File.pathSeparator);
        List cpList = new ArrayList();
        for (int i = 0; i < cpparts.length; ++i)
            cpList.add(new File(cpparts[i]));

        File[] cp = (File[]) cpList.toArray(new File[cpList.size()]);

        try {
            String error = MFLTypeGenUtil.compile(dir, infos, src, outDir, outJar, cp);
            if (error != null) {
                System.out.println(error);
            }
        }
        catch (Exception e) {
            System.out.println("Error generating the jar:");
            e.printStackTrace();
        }
    }

    /**
     * Scans through the given directory recursively for all MFL files
     * and returns an Info for each, keyed by its path relative to the directory.
     */
    public static List getMflFiles(File mflDir) {
        ArrayList mflFiles = new ArrayList();
        scan(mflDir, mflFiles);

        List infoList = new ArrayList();

        for (int i = 0; i < mflFiles.size(); ++i) {
            File mflFile = (File) mflFiles.get(i);
            // relativize gives the path from mflDir down to the file; for example, base /m and
            // file /m/a/x.mfl give the key a/x.mfl.
            URI fileURI = mflDir.toURI().relativize(mflFile.toURI());
            String key = fileURI.toString();
            MFLTypeGenUtil.Info info = new MFLTypeGenUtil.Info(mflFile, key);
            infoList.add(info);
        }

        return infoList;
    }

    private static void scan(File dir, ArrayList list) {
        File[] files = dir.listFiles();
        // Recursion is depth-first, and file order follows listFiles, which guarantees no sort
        // order.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                scan(files[i], list);
            } else if (files[i].getName().endsWith(".mfl")) {
                list.add(files[i]);
            }
        }
    }

}
