/*
 * String constants naming kinds of environment values, usable as the type string that
 * NonQualifiedEnvValue requires and that EnvValueQuery filters on.
 */
package com.bea.wli.config.env;

public interface EnvValueTypes {
    public static final String URI_ENV_VALUE_TYPE = "URI";
    public static final String FILE_PATH_ENV_VALUE_TYPE = "File Path";
    public static final String IMAP_MOVE_FOLDER_ENV_VALUE_TYPE = "IMAP Move Folder";
    public static final String JNDI_PROVIDER_URL = "JNDI Provider URL";
    public static final String SMTP_SERVER_URL = "SMTP Server URL";
    public static final String UDDI_REGISTRY_URL = "UDDI Registry URL";
}
