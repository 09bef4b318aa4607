/*
 * Plain holder pairing a schema file with its schema descriptor.
 */
package com.bea.wlai.control;

import com.bea.wlai.common.ISchemaDescriptor;

import java.io.File;

public class SchemaInfo {
    public File file;
    public ISchemaDescriptor sd;
}
