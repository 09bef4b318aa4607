package com.bea.wli.config.transaction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {
    /** 
     * Create directories in the same way as File.mkdirs, except that this method notifies the txm any time the underlying file system is accessed.
     * Clients are expected to handle errors that can arise when mkdir is called, particularly when 
     * the reason that mkdir fails is that the dir was created by someone else
     * @param dir the directory to create
     */
    public static void ensureDir (File dir) throws IOException {
        // Statistics are counted only inside a transaction.
        incrStatCounter("java.io.File.exists()");
        if (!dir.exists()) {
            File parent = dir.getParentFile();
            if (parent != null) {
                // Ancestors are created first. The recursion stops at an existing directory or at
                // the root.
                ensureDir (parent);
            }
            incrStatCounter("java.io.File.mkdir()");
            // mkdir also fails if another process created the directory in the meantime. Callers
            // are expected to handle that.
            if (!dir.mkdir()) {
                throw new IOException("Could not create directory " + dir);
            }
        } else {
            // An existing plain file at the path is an error.
            if (!dir.isDirectory()) {
                throw new IOException("Directory '" + dir + "' could not be created because there is already a file with that name");
            }
        }
    }
    
    /**
     *  Deletes a file or directory, but does not throw an exception if the thing does not exist. 
     * @param fileOrDir the file or dir to delete.
     * @param recurse if true, dirs will be recursively deleted, even if not empty.
     */
    public static void delete(File fileOrDir, boolean recurse) throws IOException { 
        incrStatCounter("java.io.File.exists()");
        // A missing target is not an error.
        if (!fileOrDir.exists()) { 
            return;
        } else { 
            if (fileOrDir.isDirectory() && recurse) {
                // A null listing is skipped, and the directory itself is still attempted.
                File[] contents = fileOrDir.listFiles(); 
                if (contents != null) {
                    for (File file : contents) {
                        delete(file, recurse);
                    }
                }
            }

            boolean deleted =false;
            try {
                incrStatCounter("java.io.File.delete()");
                deleted = fileOrDir.delete();
            } catch (Exception e) {
                // In recursive mode, failures are ignored so that the rest of the tree is still
                // attempted.
                if (!recurse) {
                    IOException nested = new IOException(e.getMessage());
                    nested.initCause(e);
                    throw nested;
                }
            }
            if (!deleted && !recurse) {
                throw new IOException("Delete failed. The File.delete() method returned false for file/dir '" + fileOrDir  + "'");
            }           
        }
    }
     
    /**
     * Reads all available bytes from the stream.
     */
    public static byte[] getBytes(InputStream in, boolean mustCloseTheStream) throws IOException {
        return getBytes(in, 1000, mustCloseTheStream);
    }
        
    /**
     * Reads all available bytes from the stream.
     * @param startingSize the starting size of the return buffer
     */
    public static byte[] getBytes(InputStream in, int startingSize, boolean mustCloseTheStream) throws IOException {
        int count = 0;
        // A negative size falls back to 1000. Zero also works, because a full buffer triggers the
        // one-byte probe below.
        if (startingSize < 0) {
            startingSize = 1000;
        }
        try {
            byte[] bytes = new byte[startingSize];
            while (true) { 
                int toatlRead = in.read(bytes,count,bytes.length-count);
                // At end of stream the value recorded is -1.
                TransactionManager.aggrStatValueStatic(in.getClass().getName() + ".read()", toatlRead); 
                if (toatlRead == -1) {
                    if (mustCloseTheStream) {
                        in.close();
                    } 
                    break;
                } else {
                    count += toatlRead;
                    if (count == bytes.length) {

                        // When the buffer is full, one byte is probed to tell end of stream from
                        // more data, before growing the buffer.
                        int theNextByte = in.read();
                        if (theNextByte == -1) {
                            if (mustCloseTheStream) {
                                in.close();
                            }
                            break;
                        } else {
                            // The buffer grows by 1.3 times plus 2. For example, 1000 becomes
                            // 1302, and 0 becomes 2.
                            byte[] newBytes = new byte[(int)(bytes.length * 1.3 +2)];
                            System.arraycopy(bytes,0,newBytes,0,count);
                            bytes = newBytes;
                            bytes[count] = (byte)theNextByte;
                            ++count;
                        }
                    }
                }
            }

            // The buffer is returned as is when exactly full. Otherwise it is trimmed to count.
            if (count == bytes.length) {
                return bytes;
            } else {
                byte[] result = new byte[count];
                System.arraycopy(bytes, 0, result, 0, count);
                return result;
            }
        } finally {
            try {
                // Closing here also covers the case where reading threw. Errors on close are
                // ignored.
                if (mustCloseTheStream) {
                    in.close();
                }
            } catch (Exception e) {}
        }
    }
   
    /**
     * Creates a valid file name based on the input argument.
     * Strips troublesome chars out of the String and insert underscores in their place;
     * a hash of the input is appended if the name was altered or truncated.
     */
    public static String makeFileName(String prefix) {
        StringBuilder fileName = new StringBuilder();
        boolean addedHash = false;
        for (int i = 0; i < prefix.length(); ++i) {
            char c = prefix.charAt(i);
            // Letters, digits, underscore, dot and hyphen are kept. Each other character becomes
            // one underscore.
            if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-') {
                fileName.append(c);
            } else {
                fileName.append('_');
                addedHash = true;
            }
        }

        // Names over 40 characters are cut to 35, leaving room for the hash suffix.
        if (fileName.length() > 40) {
            fileName.setLength(35);
            addedHash  = true;
        }
        if (addedHash) {
            // The suffix ranges from -99999 to 99999 and can carry a minus sign. Names that differ
            // only in replaced characters usually get different suffixes.
            fileName.append(prefix.hashCode() % 100000);
        }
        return fileName.toString(); 
    }
    
    /**
     * This does nothing outside a transaction.
     */
    private static void incrStatCounter(String propName) {
        Transaction tx = TransactionManager.getTransaction();
        if (tx != null) {
            tx.incrStatCounter(propName, 1L);
        }
    }
}
