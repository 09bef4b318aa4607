/*
 * Supplies the MQ connection resource type to the resource framework through a single, lazily
 * created instance. Construction registers a config upgrader, as the anonymous user and only when
 * config management is enabled. It then loads the provider configuration from
 * MQConnectionResourceProvider.xml on the class path. Bytes produced by the instance data's
 * serialize are turned back into instance data by parse.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.custom.ProviderConfigurationDocument;
import com.bea.wli.sb.resources.custom.ResourceProviderConfiguration;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Locale;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class MQConnectionResourceProvider implements ResourceProvider {
    /**
     * Created by the first getInstance call and reused afterwards. A failed construction leaves it
     * null, so the next call tries again.
     */
    private static MQConnectionResourceProvider instance = null;

    public static final String ID = "MQConnection";
    
    
    private ResourceProviderConfiguration cfg = null;

    private MQConnectionResourceProvider() throws CustomResourceException {
        Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction() {
            public Object run() {
                ConfigService configService = ALSBConfigService.get().getConfigService();
                if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
                    configService.registerConfigUpgrader(new MQConnectionConfigUpgrader(configService));
                }
                return null;
            }
        });
        try {
            // Any exception while locating or parsing the configuration surfaces as a
            // CustomResourceException from the constructor, and so from getInstance.
            URL configUrl = getClass().getClassLoader().getResource("MQConnectionResourceProvider.xml");
            this.cfg = ProviderConfigurationDocument.Factory.parse(configUrl).getProviderConfiguration();
        } catch (Exception e) {
            throw new CustomResourceException(e);
        }
    }
    
    public static MQConnectionResourceProvider getInstance() throws CustomResourceException {
        if(instance==null) {
            instance = new MQConnectionResourceProvider();
        }
        return instance;
    }
    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#getTypeId()
     */
    public String getTypeId() {
        return ID;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#getDisplayName(java.util.Locale)
     */
    public String getDisplayName(Locale locale) {
        return MQResourceText.RESOURCE_DISPLAY_NAME.get(locale);
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#getProviderConfiguration()
     */
    public ResourceProviderConfiguration getProviderConfiguration() {
        return this.cfg;
        
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#getUIBinding(java.util.Locale)
     */
    public ResourceUIBinding getUIBinding(Locale locale) throws CustomResourceException {
        // A new UI binding is made on each call for the requested locale.
        return new MQConnectionResourceUIBinding(locale);
    }
    
    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#parse(byte[])
     */
    public MQConnectionResourceInstanceData parse(byte[] binary) throws CustomResourceException {
        try {
            MQConnectionResourceInstanceData data = new MQConnectionResourceInstanceData();
            // The bytes are parsed against the MqConnectionEntry schema type. Any failure,
            // including a bad cast, is wrapped in a CustomResourceException.
            MqConnectionEntry entry = (MqConnectionEntry)XBeanUtils.parse(new ByteArrayInputStream(binary), MqConnectionEntry.type, null);
            data.setEntry(entry);
            return data;
        } catch(Exception e) {
            throw new CustomResourceException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceProvider#getHelpPage()
     */
    public Reader getHelpPage() {
        // No help page is supplied.
        return null;
    }

}
