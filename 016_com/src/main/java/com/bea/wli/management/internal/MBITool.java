/*
 * Command-line tool that rewrites serialized ExtendedInfo files (names ending in mbi) in each
 * directory given as an argument. For each such file it reads one object. If the last operation is
 * named registerConfigMBean, it swaps that operation with the one before it and serializes the
 * object back over the same file. Directories are scanned one level deep, and arguments that are
 * not directories are ignored.
 */
package com.bea.wli.management.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.management.MBeanOperationInfo;

import weblogic.management.info.ExtendedInfo;

public class MBITool
{
    public static void main(String[] args) {
        try {
            for ( int i = 0; i < args.length; i++ ) {
                fixDirectory( new File ( args[i] ) );
            }
        } catch(Exception ex) {
            System.out.println("MBI fixing failed: " + ex);
        }
    }

    private static void fixDirectory( File f ) throws Exception {

        //only directories are processed -- single level.
        if ( !f.isDirectory() ) return;

        //scan directory for .mbi files and call fixFile(f) on them.
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept( File dir, String name )
            {
                // Matches any name ending in mbi, with or without a dot before it.
                if ( name.endsWith( "mbi" ) ) return true;
                return false;
            }
        };

        String [] files = f.list(filter);
        for(int i = 0; i < files.length; i++ ) {
            fixFile( new File( f, files[i] ) );
        }
    }

    private static void fixFile( File f ) throws Exception {
        System.out.println("fixing: " + f.getName());
        ObjectInputStream input = new ObjectInputStream(new FileInputStream(f));

        ExtendedInfo extendedInfo = (ExtendedInfo) input.readObject();

        //fix by checking if info spec has the bad op in its last location, and switch last two ops if so.
        MBeanOperationInfo[] operations =  extendedInfo.getOperations();
        if ( operations.length != 0 ) {
            // Example: operations [get, set, registerConfigMBean] become [get,
            // registerConfigMBean, set]. Files whose last operation has another name are not
            // rewritten.
            if ( operations[operations.length-1].getName().equals("registerConfigMBean") ) {
                MBeanOperationInfo temp = operations[operations.length-1];
                operations[operations.length-1] = operations[operations.length-2];
                operations[operations.length-2] = temp;

                //write changes
                input.close();
                ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(f));
                output.writeObject(extendedInfo);
                output.close();
            }
        }
    }
}
