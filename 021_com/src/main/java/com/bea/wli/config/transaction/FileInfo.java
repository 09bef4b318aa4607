/*
 * Holds one file operation recorded for a transaction: an int operation code, the target file, a
 * directory flag and the owning transaction id. It also holds a mutable success flag and optional
 * pending byte contents. Instances order by absolute path in descending order.
 */
package com.bea.wli.config.transaction;

import java.io.File;

class FileInfo implements Comparable {
        private final int     op;
        private final boolean isDir;
        private final File    file;
        private final String  transactionId;

        /**
         * Starts false and is changed only through setOperationSucceeded.
         */
        private boolean operationSucceeded;
        /**
         * Null until setPendingContents is called.
         */
        private byte[]  pendingContents;


        FileInfo(final int op, final File file, final boolean isDir, final String transactionId) {
            this.op                 = op;
            this.file               = file;
            this.operationSucceeded = false;
            this.isDir              = isDir;
            this.transactionId      = transactionId;
        }


        /**
         * Negating String.compareTo reverses the order, so a path sorts before any path that is a
         * prefix of it. Example: "/a".compareTo("/a/b") is -2, which becomes 2, so "/a/b" sorts
         * before "/a" and children come before their parent directory. Passing something other
         * than a FileInfo throws ClassCastException.
         */
        public int compareTo(Object o){
            int comparison = 0;
            FileInfo other = (FileInfo)o;
            String fileName      = this.getFile().getAbsolutePath();
            String otherFileName = other.getFile().getAbsolutePath();

            comparison = fileName.compareTo(otherFileName);

            //for reverse ordering.
            return (-1 * comparison);
        }

        int getOp()
        {
            return op;
        }

        boolean isDir()
        {
            return isDir;
        }

        File getFile()
        {
            return file;
        }

        boolean isOperationSucceeded()
        {
            return operationSucceeded;
        }

        void setOperationSucceeded(boolean operationSucceeded)
        {
            this.operationSucceeded = operationSucceeded;
        }

        byte[] getPendingContents()
        {
            return pendingContents;
        }

        void setPendingContents(byte[] pendingContents)
        {
            this.pendingContents = pendingContents;
        }

        public String getTransactionId()
        {
            return transactionId;
        }
    }
