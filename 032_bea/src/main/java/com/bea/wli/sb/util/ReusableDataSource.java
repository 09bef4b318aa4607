package com.bea.wli.sb.util;

import java.io.IOException;
import java.io.InputStream;

import javax.activation.DataSource;

/**
 * A modified Java Activation Framework javax.activation.DataSource
 * that allows resetting of the stream.
 */
public interface ReusableDataSource extends DataSource {

    /**
     * The factory for ReusableDataSource instances.
     */
    public final static class Factory {

        /**
         * Holds only static factory methods and is never instantiated.
         */
        private Factory() {
            super();
        }

        /**
         * @param persistToDisk true if the buffering should write to the file system
         *        false means it uses memory
         */
        public static ReusableDataSource newInstance(String name, String contentType, 
                                                     InputStream in, boolean persistToDisk) 
                throws IOException {
            // false buffers everything in memory pages. true keeps the first 8 KB in memory and
            // spills the rest to a temp file.
            if (!persistToDisk) {
                return (new ReusableDataSourceMemoryBuffer(name, contentType, in));
            }
            return (new ReusableDataSourceFile(name, contentType, in));
        }

        public static ReusableDataSource newInstance(InputStream in, boolean persistToDisk) throws IOException {
          // The data source gets a null name and a null content type.
          return (Factory.newInstance(null, null, in, persistToDisk));
        }

    }

    /**
     * Retrieve all data from the source (if the original source has not been
     * fully read).
     * 
     * @throws IOException
     */
    void fetchAll() throws IOException;

    /**
     * Increases reference counting.
     */
    void addRef();

    /**
     * Decrements the reference count. In the shown implementations, resources are released only
     * when the count reaches zero.
     */
    void dispose() throws IOException;

}
