/*
 * Gives the name of this instance's partition and the File its file system starts at.
 */
package com.bea.alsb.platform;

import java.io.File;

/**
 * The partition this instance of the integration server runs in: its name and the root of its file system,
 * under which the config framework keeps its files.
 */
public interface PartitionService
{
  String getPartitionName();

  File getFileSystemRoot();
}
