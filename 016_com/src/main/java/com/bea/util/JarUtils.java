package com.bea.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Static helpers for building, extracting and copying jars and directories, and for reading and
 * writing a manifest's Class-Path attribute.
 */
public class JarUtils {
    /**
     * Adds a directory to a jar recursively.
     */
    public static void addDirToJar( File baseDir, File dir,
                                    File jar ) throws IOException {
        // jos is closed before fos because closing a JarOutputStream writes the archive's trailing
        // directory through fos. The second close then runs on a stream that is already closed.
        FileOutputStream fos = null;
        JarOutputStream jos = null;

        try {
            fos = new FileOutputStream( jar );
            jos = new JarOutputStream( fos );

            addDirToJar( baseDir, dir, jos );
        } finally {
            if( jos != null ) {
                try {
                    jos.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }

            if( fos != null ) {
                try {
                    fos.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Recursively adds a directory to a JarOutputStream - <b>you MUST call
     * <code>JarOutputStream.close()</code></b> to ensure that the JAR stream
     * is properly closed.
     */
    public static void addDirToJar( File baseDir, File dir,
                                    JarOutputStream jos) throws IOException {
        // Anything that is not a directory is skipped without error, so passing a plain file as
        // dir adds nothing.
        if( !dir.isDirectory() ) {
            return;
        }

        try {
            // Each folder's own "name/" entry is written before its children. When dir equals
            // baseDir, addFileToJar writes nothing, so the root gets no entry.
            addFileToJar( baseDir, dir, jos );
        } catch( Exception e ) {
            throw new IOException( "Error writing file to jar: " + dir +
                                   " : " + e );
        }

        // Children are added in whatever order list() returns, which is not sorted.
        String[] childNames = dir.list();

        for( int i = 0; i < childNames.length; i++ ) {
            File childFile = new File( dir, childNames[ i ] );

            if( childFile.isDirectory() ) {
                addDirToJar( baseDir, childFile, jos );
            } else {
                try {
                    addFileToJar( baseDir, childFile, jos );
                } catch( Exception e ) {
                    throw new IOException( "Error writing file to jar: " +
                                           childFile + " : " + e );
                }
            }
        }
    }

    /**
     * Add a file to a JarOutputStream.
     */
    public static void addFileToJar( File baseDir, File file,
                                     JarOutputStream jos) throws IOException {
        byte[] directoryMimeType = "Directory".getBytes();
        String entryStr    = file.getAbsolutePath();
        String baseDirPath = baseDir.getAbsolutePath();

        // cut off base directory because we're adding our own root later
        if( entryStr.startsWith( baseDirPath ) ) {
            // A path equal to the base would give an empty entry name, so nothing is written for
            // the root itself.
            if( entryStr.length() <= baseDirPath.length() ) {
                return;
            }

            // The +1 skips the separator after the base: base "/a/b" and file "/a/b/c/d.txt" give
            // "c/d.txt". Files outside baseDir keep their full absolute path as the name.
            entryStr = entryStr.substring( baseDirPath.length() + 1 );
        }

        // make sure root folder ends with a '/' separator
        if( file.isDirectory() ) {
            // The trailing separator becomes "/" after the replace below, which is how zip readers
            // tell directory entries from file entries.
            entryStr = entryStr + File.separator;
        }

        // standardize as a Java-esque URL
        entryStr = entryStr.replace( File.separatorChar, '/' );

        JarEntry entry = new JarEntry( entryStr );
        // The entry carries the file's modification time so that extraction can restore it.
        entry.setTime( file.lastModified() );

        FileInputStream fis = null;
        try {
            // Directory entries are written with no data. Only regular files have bytes copied.
            jos.putNextEntry( entry );

            if( !file.isDirectory() ) {
                fis = new FileInputStream( file );
                copyBytes( fis, jos );
            }
        } finally {
            // closeEntry runs even when the copy failed, and its own failure is only printed, so
            // an exception from copyBytes is the one that propagates.
            try { jos.closeEntry(); } catch( Exception e ) {e.printStackTrace();}
            if( fis != null ) { try { fis.close(); } catch( Exception e ) { e.printStackTrace(); } }
        }
    }

    /**
     * Given a path to a file, return another path with the suffix added to the
     * file base but before the file extension.
     * <p>
     * <blockquote><pre>
     * // Returns "C:/temp/myfile_orig.zip"
     * jarTool.addSuffix( "C:/temp/myfile.zip", "_orig" );
     * </pre></blockquote>
     */
    public static String addSuffix( String path, String suffix ) {
        // A null suffix returns the path unchanged.
        if( suffix == null ) {
            return path;
        }

        // Only the last dot counts: ("a/b.tar.gz", "_x") gives "a/b.tar_x.gz".
        int extIndex = path.lastIndexOf( "." );

        // With no dot, the suffix is appended: "readme" plus "_orig" gives "readme_orig".
        if( extIndex < 0 ) {
            return path + suffix;
        }

        String preExt = path.substring( 0, extIndex );
        String postExt = path.substring( extIndex );

        return preExt + suffix + postExt;
    }

    /**
     * Copy bytes from one stream to another.
     */
    public static void copyBytes( InputStream is, OutputStream os ) throws IOException {
        byte[] bytes = new byte[2048];
        int read     = 0;

        // Loops until read returns -1. A zero-byte read just goes round again.
        while( read >= 0 ) {
            read = is.read( bytes, 0, bytes.length );

            if( read > 0 ) {
                os.write( bytes, 0, read );
            }
        }

        // Flushes but never closes either stream, because the caller owns both. This lets
        // extractJarToDir copy one entry and keep the ZipInputStream open for the next.
        os.flush();
    }

    /**
     * Copies a file to another file.
     *
     * @param srcFile     The file to copy from.
     * @param destFile    The file to copy to; may be a file or a directory. If
     *                    it's a directory then the srcFile's name is used
     *                    for the name of the copied file. If it's a file then
     *                    the source file is copied to destFile. If destFile
     *                    doesn't exist then it is assumed to be a file.
     * @throws IOException if an error occurs
     */
    public static File copyFile( File srcFile, File destFile, boolean overwrite ) throws IOException {
        File retFile = null;
        int  bufSize = 2048;
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            // The source is opened first, so a missing source fails before anything is created at
            // the destination.
            fis = new FileInputStream( srcFile );

            // if dest is a dir use the filename of the src in the destdir
            if( destFile.isDirectory() ) {
                // A directory destination is resolved to dir/srcName before the self-copy check,
                // so copying a file into its own folder is still caught.
                destFile = new File( destFile, srcFile.getName() );
            }

            // Canonical paths resolve "." and ".." and links, so different spellings of the same
            // file are detected. Opening the output over the source would truncate it before it is
            // read.
            if( destFile.getCanonicalFile().equals( srcFile.getCanonicalFile() ) ) {
                throw new IOException( "Cannot copy a file onto itself: " +
                                srcFile );
            }

            // The second argument is the append flag. With overwrite false, bytes are added to the
            // end of an existing file.
            fos = new FileOutputStream( destFile.getAbsolutePath(), !overwrite );
            byte[] buf = new byte[ bufSize ];
            int read = 1;

            while( (read = fis.read( buf, 0, buf.length) ) > 0 ) {
                fos.write( buf, 0, read );
            }

            // use our return file object
            retFile = destFile;
        } catch( Exception e ) {
            // Every failure, including the self-copy check, is rethrown as an IOException that
            // carries the cause's text.
            throw new IOException( "Error copying file '" + srcFile + "' to '" +
                            destFile + "': " + e );
        } finally {
            if( fis != null ) { try { fis.close(); } catch( Exception e ) {e.printStackTrace();}}

            if( fos != null ) {
                try {
                    // sync pushes the bytes to the device before close. A failure here is printed,
                    // not thrown.
                    fos.getFD().sync();
                } catch( Exception e ) {e.printStackTrace();}

                try {
                    fos.close();
                } catch( Exception e ) {e.printStackTrace();}
            }
        }

        // make sure the dest last modified time matches the source
        if( !destFile.setLastModified( srcFile.lastModified() ) ) {
            System.out.println( "Error setting lastModified time on file: " +
                    destFile );
        }

        return retFile;
    }

    /**
     * Creates a jar file containing the specified directory.
     *
     * @param dir  Base directory from which to create the jar file.
     * @param jar  The jar file to be created.
     */
    public static void createJarFromDir( File dir, File jar ) throws IOException {
        // The jar file is created or truncated here, before the try. dir is both base and start,
        // so entry names are relative to dir and dir itself has no entry.
        FileOutputStream fos = new FileOutputStream( jar );
        JarOutputStream  jos = null;

        try {
            jos = new JarOutputStream( fos );

            // recursively add the base directory and its contents
            addDirToJar( dir, dir, jos );
        } finally {
            // the following close call must be done if the JarOutputStream is to
            // be properly closed.
            if( jos != null ) {
                try {
                    jos.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes a directory and all of its contents.
     *
     * @param dir The directory to be deleted
     */
    public static boolean deleteDirectory( File dir ) {
        return deleteDirectory( dir, null );
    }

    /**
     * Same as <code>deleteDirectory(File)</code>, but if a list is passed in, any files
     * or directories that could not be deleted will have their <u>File object
     * references</u> added to the list. The return
     * value will be <i>false</i> if this list is not empty. In short, files and
     * directories that could not be deleted will be listed.
     */
    public static boolean deleteDirectory( File dir, List lockedFiles ) {
        // make sure we have a directory
        if( !dir.exists() || !dir.isDirectory() ) {
            // Returns false without touching anything when dir is missing or is not a directory.
            return false;
        }

        // avoid deleting the root
        if( isRootDirectory( dir.getAbsolutePath() ) ) {
            // Refuses "/" and drive roots such as "C:" or "C:\".
            return false;
        }

        boolean ok = true;
        String[] childNames = dir.list();

        // Deletion is depth-first, so each directory is already emptied when its own delete is
        // tried. A failure does not stop the loop, and ok records whether everything went.
        for( int i = 0; i < childNames.length; i++ ) {
            File childFile = new File( dir, childNames[ i ] );

            if( childFile.isDirectory() ) {
                if( !deleteDirectory( childFile, lockedFiles ) ) {
                    ok = false;
                }
            } else {
                if( !childFile.delete() ) {
                    if( lockedFiles != null ) {
                        lockedFiles.add( childFile );
                    }

                    ok = false;
                }
            }
        }

        // A directory holding an undeletable child fails here too, so both the child and its
        // parent end up in lockedFiles.
        if( !dir.delete() ) {
            if( lockedFiles != null ) {
                lockedFiles.add( dir );
            }

            ok = false;
        }

        return ok;
    }

    /**
     * Same as <code>deleteDirectory</code> except this will only delete
     * files that start with the passed filter.
     *
     */
    public static boolean deleteDirectoryFiltered( File dir, String filter ) {
        List lockedFiles = null;

        // make sure we have a directory
        if( !dir.exists() || !dir.isDirectory() ) {
            return false;
        }

        // avoid deleting the root
        if( isRootDirectory( dir.getAbsolutePath() ) ) {
            return false;
        }

        boolean ok = true;
        String[] childNames = dir.list();

        for( int i = 0; i < childNames.length; i++ ) {
            File childFile = new File( dir, childNames[ i ] );

            if( childFile.isDirectory() ) {
                if( !deleteDirectoryFiltered( childFile, filter ) ) {
                    ok = false;
                }
            } else {
                // only delete files that match the filter
                if( childNames[i].startsWith( filter ) ) {
                    if( !childFile.delete() ) {
                        if( lockedFiles != null ) {
                            lockedFiles.add( childFile );
                        }

                        ok = false;
                    }
                }
            }
        }

        // Delete of the directory is still attempted. It succeeds only if every child was removed,
        // so folders holding unmatched files remain and ok becomes false.
        if( !dir.delete() ) {
            if( lockedFiles != null ) {
                lockedFiles.add( dir );
            }

            ok = false;
        }

        return ok;
    }

    /**
     * Extract a jar into a directory.
     *
     * @param jar The jar file to be extracted.
     * @param dir The directory into which the jar contents will be put.
     */
    public static void extractJarToDir( File jar, File dir,
                            PrintWriter log ) throws IOException {
        ZipInputStream  jis = null;
        FileOutputStream fos = null;

        try {
            FileInputStream fis = new FileInputStream( jar );
            jis = new ZipInputStream( fis );

            ZipEntry entry = null;

            // Entries are processed in stream order. A later entry with the same name overwrites
            // an earlier one.
            while( (entry = jis.getNextEntry()) != null ) {
                if( entry.isDirectory() ) {
                    // Names that would land outside dir, such as "../x", cause an IOException
                    // before anything is written.
                    File tempDir = resolveEntryFile( dir, entry.getName() );

                    tempDir.mkdirs();
                    tempDir.setLastModified( entry.getTime() );

                    continue;
                }

                File file = resolveEntryFile( dir, entry.getName() );

                if( file.exists() ) {
                    if( log != null ) {
                        log.println( "    Overwrote entry: " + entry.getName() );
                    }
                }

                // Parent folders are made here because an archive need not list directory entries
                // before the files in them.
                File parentDir = file.getParentFile();

                if( !parentDir.exists() ) {
                    parentDir.mkdirs();
                }

                fos = new FileOutputStream( file );
                // Reading stops at the end of the current entry, not the end of the archive.
                copyBytes( jis, fos );
                // The file is closed per entry, so its time is set on finished data. The finally
                // block closes fos only when a copy threw.
                fos.close();

                file.setLastModified( entry.getTime() );
            }
        } finally {
            if( jis != null ) {
                try {
                    jis.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }

            if( fos != null ) {
                try {
                    fos.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps an entry name to a file under dir, or throws if its canonical path escapes dir.
     */
    private static File resolveEntryFile( File dir, String name ) throws IOException {
        File file = new File( dir, name );
        String basePath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator stops base "/out" from accepting "/out2/x".
        String basePrefix = basePath.endsWith( File.separator ) ? basePath : basePath + File.separator;

        // Exact equality is allowed for names that resolve to dir itself, such as "./".
        if( !filePath.equals( basePath ) && !filePath.startsWith( basePrefix ) ) {
            throw new IOException( "Entry is outside of the target directory: " + name );
        }

        return file;
    }

    /**
     * Gets the class path attribute in a manifest as a List.
     * Since the Manifest attribute is space-delimited, this is a convenience
     * method for changing its format to a list (which is easier to work with).
     *
     * @return Class-Path attribute represented as a String List; never null.
     */
    public static List getClassPathFromManifest( Manifest mf ) throws Exception {
        // in case we don't find the Class-Path attribute, we'll just return an empty List.
        Attributes attrs     = mf.getMainAttributes();
        String     classPath = attrs.getValue( "Class-Path" );
        List       entries   = new ArrayList();

        if( classPath != null ) {
            // Splits on spaces, and runs of spaces yield no empty tokens. An absent attribute
            // gives an empty, modifiable list.
            StringTokenizer st = new StringTokenizer( classPath, " " );

            while( st.hasMoreTokens() ) {
                entries.add( st.nextToken() );
            }
        }

        return entries;
    }

    /**
     * Sets the class path attribute in a manifest from a String List.
     * Since the Manifest attribute is space-delimited, this is a convenience
     * method for changing its format from a list to a space-delimited String
     * (which is easier to work with).
     * <p>
     * <b>Note:</b> the attribute and value are put in the manifest's
     * 'Main Attributes' section.
     */
    public static void setClassPathInManifest( List classpathEntries,
                                               Manifest mf ) throws Exception {
        // An empty list stores an empty Class-Path value rather than removing the attribute.
        // Elements are joined by single spaces using their string form.
        String classpath = "";

        for( Iterator i = classpathEntries.iterator(); i.hasNext(); ) {
            classpath += i.next();

            if( i.hasNext() ) {
                classpath += " ";
            }
        }

        Attributes attrs = mf.getMainAttributes();
        attrs.putValue( "Class-Path", classpath );
    }

    /**
     * Gets the Manifest for a classpath archive.
     * @param File archive - the archive for which to retrieve a manifest; maybe
     * be an individual JAR file or directory containing the exploded archive.
     * @return The archive's manifest object, null if none.
     */
    public static Manifest getManifest( File archive ) throws Exception {
        if( archive.isFile() ) {
            JarFile jarFile = null;

            try {
                // Returns the jar's manifest, or null when it has none. The JarFile is closed
                // before the caller sees the result.
                jarFile = new JarFile( archive );
                return jarFile.getManifest();
            } finally {
                if( jarFile != null ) {
                    try {
                        jarFile.close();
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        } else if( archive.isDirectory() ) {
            FileInputStream fis = null;

            try {
                // An exploded archive is read only from META-INF/MANIFEST.MF. A missing file, or
                // an archive that is neither file nor directory, gives null.
                File mfFile = new File( archive, "META-INF/MANIFEST.MF" );

                if( mfFile.exists() ) {
                    fis = new FileInputStream( mfFile );
                    return new Manifest( fis );
                }
            } finally {
                if( fis != null ) {
                    try {
                        fis.close();
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    public static StringBuffer dumpFileContents( File file ) throws Exception {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream( file );
            return dumpFileContents( fis );
        } finally {
            if( fis != null ) {
                try {
                    fis.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static StringBuffer dumpFileContents( InputStream is ) throws Exception {
        StringBuffer strBuf = new StringBuffer();
        char[] buf = new char[1024];
        int read = 0;
        // Decodes with the platform default charset. The stream is not closed here, so the caller
        // owns it.
        InputStreamReader isr = new InputStreamReader( is );

        while( (read = isr.read( buf )) > 0 ) {
            strBuf.append( buf, 0, read );
        }

        return strBuf;
    }

    /**
     * Dump a manifest's contents to a StringBuffer.
     *
     * @param mf A manifest, generally one that has been modified.
     */
    public static StringBuffer dumpManifestContents( Manifest mf ) throws Exception {
        // write the manifest out in its file format and read it back as text
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Round-trips through the manifest's file format, so the text matches what writeManifest
        // would write before its blank-line pass.
        mf.write( baos );

        ByteArrayInputStream bais = new ByteArrayInputStream( baos.toByteArray() );

        return dumpFileContents( bais );
    }

    /**
     * Gets the Manifest for a classpath archive.
     *
     * @param JarFile archive - the archive for which to retrieve a manifest;
     * this JarFile may contain nested jars, and the <code>JarEntry</code>
     * corresponding to the nested classpath archive.
     * @return The archive's manifest object, null if none.
     */
    public static Manifest getManifest( JarFile archive,
                                        JarEntry archiveEntry) throws Exception {
        JarInputStream jis = null;

        try {
            InputStream is = archive.getInputStream( archiveEntry );
            // Reads the nested jar as a stream, with signature checking on.
            jis = new JarInputStream( is, true );

            // A manifest at the start of the archive is read when the stream is built.
            Manifest leading = jis.getManifest();

            if( leading != null ) {
                return leading;
            }

            // get a JarEntry stream for the File entry we're interested in
            JarEntry entry = null;

            while( (entry = jis.getNextJarEntry()) != null ) {
                if( entry.getName().equals( "META-INF/MANIFEST.MF" ) ) {
                    // Parses only up to the end of the matching entry, because JarInputStream
                    // reports end of data at each entry boundary.
                    return new Manifest( jis );
                }
            }
        } finally {
            if( jis != null ) {
                try {
                    jis.close();
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Determines whether the path is absolute
     *
     * @return true if the path being passed in is absolute, false if its relative
     */
    public static boolean isAbsolutePath( String path ) {
        // Any second character ':' counts as a drive prefix, so "C:foo" returns true.
        return path.startsWith( "/" ) ||
               path.startsWith( File.separator ) ||
               ( path.length() > 1 && path.charAt( 1 ) == ':' );
    }

    /**
     * Determines whether the file being passed in is the root of a file system
     *
     * @return true if the file being passed in is the root, false if it is not
     */
    public static boolean isRootDirectory( String path ) {
        return path.equals( "/" ) ||
               path.equals( File.separator ) ||
               ( path.charAt( 1 ) == ':' &&
                 (path.length() == 2 ||
                  (path.length() == 3 &&
                   ( path.charAt( 2 ) == '/' ||
                     path.charAt( 2 ) == File.separatorChar))));
    }

    /**
     * Write the Manifest back into its <code>META-INF</code> location.
     * <b><i>Note:</i></b> This only works with directories that contain the
     * exploded contents of a jar.
     *
     * @param File archive - the archive into which manifest will be written;
     * maybe an exploded jar (i.e. a directory) - the manifest will be written to
     * either META-INF/MANIFEST.MF
     * @param Manifest mf - the manifest to be written
     */
    public static void writeManifest( File archive, Manifest mf ) throws Exception {
        // Jar files are rejected because the manifest cannot be replaced in place. Only an
        // exploded directory is written to.
        if( archive.isFile() ) {
            throw new IllegalArgumentException( "Cannot write MANIFEST.MF " +
                                                "back to jar. The file must " +
                                                "be 'exploded' into a " +
                                                "directory first." );
        } else if( archive.isDirectory() ) {
            FileOutputStream fos = null;

            try {
                // META-INF must already exist, or opening the output fails.
                File mfFile = new File( archive, "META-INF/MANIFEST.MF" );
                fos = new FileOutputStream( mfFile );
                mf.write( fos );
            } finally {
                if( fos != null ) {
                    try {
                        fos.close();
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }

            /** NOTE:
                rewrite the written file with all blank lines removed.
            */
            FileReader fr = null;
            FileWriter fw = null;

            try {
                StringBuffer buf = new StringBuffer();

                File mfFile = new File( archive, "META-INF/MANIFEST.MF" );
                fr = new FileReader( mfFile );
                BufferedReader br = new BufferedReader( fr );

                String line = null;

                // A second pass rewrites the file with every line whose trimmed length is zero
                // removed, using "\n" endings and the default charset.
                while( (line = br.readLine()) != null ) {
                    if( line.trim().length() > 0 ) {
                        buf.append( line );
                        buf.append( "\n" );
                    } else {
                        System.out.println( "**** Removing bogus Manifest line '"
                                            + line + "'" );
                    }
                }

                // The reader is closed before the FileWriter truncates the same file.
                try { fr.close(); } catch( Exception e ) { e.printStackTrace(); }

                fw = new FileWriter( mfFile );
                fw.write( buf.toString() );
                fw.flush();
            } catch( Exception e ) {
                // Failures in the rewrite pass are only printed, so the caller still sees success.
                e.printStackTrace();
            } finally {
                if( fr != null ) {
                    try {
                        fr.close();
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }

                if( fw != null ) {
                    try {
                        fw.close();
                    } catch( Exception e ) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Command-line check: adds one Class-Path entry to an exploded archive's manifest and prints
     * each stage.
     */
    public static void main(String[] args) {
        if ( args.length != 2 ) {
            System.out.println( "Usage: ConfigUtils < archive dir> <path entry to add>" );
            System.out.println( "     Note: this main tests adding an entry to the " );
            System.out.println( "           MANIFEST.MF's Class-Path attribute" );
            System.exit(1);
          }

        File archive = new File( args[ 0 ] );
        File mfFile = new File( archive, "META-INF/MANIFEST.MF" );

        String entry = args[ 1 ];

        try {
            // print contents of existing manifest file
            System.out.println( "Before reading manifest, contents are:\n" );
            // Spaces are shown as dots so that trailing and continuation spaces in manifest lines
            // are visible.
            System.out.println( dumpFileContents( mfFile ).toString().replace( ' ', '.' ) );

            Manifest mf = getManifest( archive );

            if( mf == null ) {
                System.out.println( "Couldn't find manifest for archive: " + archive );
                System.exit( 1 );
            }

            System.out.println( "After reading manifest, manifest object contents are:\n" );
            System.out.println( dumpManifestContents( mf ) );

            List entries = getClassPathFromManifest( mf );

            // An entry already present is not added twice, but the manifest is still rewritten.
            if( entries.contains( entry ) ) {
                System.out.println( "Class-Path already contains: " + entry );
            } else {
                entries.add( entry );
            }

            setClassPathInManifest( entries, mf );

            System.out.println( "After updating manifest, manifest object contents are:\n" );
            System.out.println( dumpManifestContents( mf ) );

            writeManifest( archive, mf );

            System.out.println( "After writing manifest, contents are:\n" );
            System.out.println( dumpFileContents( mfFile ).toString().replace( ' ', '.' ) );
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

}
