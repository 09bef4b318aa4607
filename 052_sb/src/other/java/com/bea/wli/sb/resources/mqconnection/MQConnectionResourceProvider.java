/*
 * Registers the MQ connection resource type and supplies the type id, localized display name, UI
 * binding and provider configuration. One shared instance is built on the first getInstance call.
 * Its constructor registers an MQConnectionConfigUpgrader with the resource manager and then loads
 * the provider configuration from a classpath XML file. parse turns stored bytes into instance
 * data that wraps an MqConnectionEntry.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.resources.custom.CustomResourceException;
import com.bea.alsb.resources.custom.ResourceProvider;
import com.bea.alsb.resources.ui.ResourceUIBinding;
import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.custom.ProviderConfigurationDocument;
import com.bea.wli.sb.resources.custom.ResourceManagerImpl;
import com.bea.wli.sb.resources.custom.ResourceProviderConfiguration;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayInputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Locale;

public class MQConnectionResourceProvider implements ResourceProvider {

  /**
   * Holds the shared provider; it stays null until a constructor call completes without throwing.
   */
  private static MQConnectionResourceProvider instance = null;
  public static final String ID = "MQConnection";
  private ResourceProviderConfiguration cfg = null;
  /**
   * The upgrader is registered before the configuration is loaded. If loading then fails, instance
   * stays null, so a later getInstance call runs this constructor again.
   */
  private MQConnectionResourceProvider() throws CustomResourceException {
    ConfigService cs = ALSBConfigService.get().getConfigService();
    ResourceManagerImpl.getInstance().registerUpgrader(new MQConnectionConfigUpgrader(cs));
    try {
      // The name carries no leading slash, so ClassLoader.getResource looks for the file at the
      // root of the class path.
      URL customUrl = getClass().getClassLoader().getResource("MQConnectionResourceProvider.xml");
      cfg = ProviderConfigurationDocument.Factory.parse(customUrl).getProviderConfiguration();
    } catch (Exception e) {
      // Any failure while locating or parsing the configuration reaches the caller as a
      // CustomResourceException.
      throw new CustomResourceException(e);
    }
  }

  public static MQConnectionResourceProvider getInstance() throws CustomResourceException {
    if (instance == null) {
      // Only a completed construction is stored. A thrown CustomResourceException leaves instance
      // null.
      instance = new MQConnectionResourceProvider();
    }
    return instance;
  }

  public String getTypeId() {
    return ID;
  }

  public String getDisplayName(Locale locale) {
    // The text is resolved per call from the locale passed in, so callers with different locales
    // get different strings from the same provider.
    return MQResourceText.RESOURCE_DISPLAY_NAME.get(locale);
  }

  public ResourceProviderConfiguration getProviderConfiguration() {
    return cfg;
  }

  public ResourceUIBinding getUIBinding(Locale locale) throws CustomResourceException {
    return new MQConnectionResourceUIBinding(locale);
  }

  @Override
  public MQConnectionResourceInstanceData parse(byte[] binary) throws CustomResourceException {
    try {
      MQConnectionResourceInstanceData insData = new MQConnectionResourceInstanceData();
      MqConnectionEntry entry =
        (MqConnectionEntry) XBeanUtils.parse(new ByteArrayInputStream(binary),
          MqConnectionEntry.type, null);
      insData.setEntry(entry);
      return insData;
    } catch (Exception e) {
      throw new CustomResourceException(e);
    }
  }
  
  /**
  * No help page is provided.
  */
  @Override
  public Reader getHelpPage() {
    return null;
  }
}
