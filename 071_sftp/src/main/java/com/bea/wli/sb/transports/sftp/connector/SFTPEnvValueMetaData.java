/*
 * Declares four environment-value descriptors for the SFTP transport. The archive, download and
 * error directories are in the environment category, and the service account reference is in the
 * security category. Each one pairs a fixed key string with description and name texts from
 * SFTPTransportText. The boolean argument is true for the three directories and false for the
 * account reference, and the last argument is null for all four.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;

/**
 * SFTP transport specific env-values used to configure security and environments.
 */
public final class SFTPEnvValueMetaData
{
    public static final EnvValueMetadata SFTP_ARCHIVE_DIR =
        new ResourceEnvValueMetadata("SFTP Archive Directory",
                                     ResourceEnvValueMetadata.Category.environment,
                                     true,
                                     SFTPTransportText.SFTP_ARCHIVE_DIR_DESC,
                                     SFTPTransportText.SFTP_ARCHIVE_DIR_NAME,
                                     null);

    public static final EnvValueMetadata SFTP_DOWNLOAD_DIR =
        new ResourceEnvValueMetadata("SFTP Download Directory",
                                     ResourceEnvValueMetadata.Category.environment,
                                     true,
                                     SFTPTransportText.SFTP_DOWNLOAD_DIR_DESC,
                                     SFTPTransportText.SFTP_DOWNLOAD_DIR_NAME,
                                     null);

    public static final EnvValueMetadata SFTP_ERROR_DIR =
        new ResourceEnvValueMetadata("SFTP Error Directory",
                                     ResourceEnvValueMetadata.Category.environment,
                                     true,
                                     SFTPTransportText.SFTP_ERROR_DIR_DESC,
                                     SFTPTransportText.SFTP_ERROR_DIR_NAME,
                                     null);

    /**
     * This key names a reference rather than a directory path, and the security category sets it
     * apart from the three directory entries above.
     */
    public static final EnvValueMetadata SFTP_SERVICE_ACCOUNT =
        new ResourceEnvValueMetadata("SFTP Service Authorization Information Reference",
                                     ResourceEnvValueMetadata.Category.security,
                                     false,
                                     SFTPTransportText.SFTP_SERVICE_AUTH_INFO_DESC,
                                     SFTPTransportText.SFTP_SERVICE_AUTH_INFO_NAME,
                                     null);

}
