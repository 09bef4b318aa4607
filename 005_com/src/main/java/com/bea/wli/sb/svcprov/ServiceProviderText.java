/*
 * Localized text entries for service providers: each constant carries a message id that is
 * resolved through the one ServiceProviderResourceTextLocalizer catalog returned by getMessage.
 */
package com.bea.wli.sb.svcprov;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

public class ServiceProviderText extends BaseText {
    private static final Message MESSAGE = new Message("com.bea.wli.sb.svcprov.messages.ServiceProviderResourceTextLocalizer");

    public ServiceProviderText(final String id) {
        super(id);
    }

    @Override
	protected Message getMessage() {
        return MESSAGE;
    }

    public static final ServiceProviderText PROXY_SERVICE_PROVIDER_CREDENTIALS_DESC = new ServiceProviderText("PROXY_SERVICE_PROVIDER_CREDENTIALS_DESC");
    public static final ServiceProviderText PROXY_SERVICE_PROVIDER_CREDENTIALS_NAME = new ServiceProviderText("PROXY_SERVICE_PROVIDER_CREDENTIALS_NAME");
}
