/*
 * Builds the environment-value metadata for MQ connection resources and registers it with the
 * configuration service. getMetadata describes six environment-category values: host, port, queue
 * manager name, channel name, connection timeout and pool size. Each value carries localised info
 * and label text. initEnvMetadata registers either a given list or that default list, one entry at
 * a time, while running as the anonymous user.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.util.security.SecurityUtils;

import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import weblogic.security.SubjectUtils;

/**
 *  Metadata Helper utility for MQ Connection Resources
 */
public class MQConnectionMetadataHelper {

	protected static List<EnvValueMetadata> getMetadata() {
		ResourceEnvValueMetadata metadata1 = new ResourceEnvValueMetadata(
				"MQ Connection Host", ResourceEnvValueMetadata.Category.environment,
				true, MQResourceText.HOST_INFO, MQResourceText.HOST_LABEL,
				null);

		ResourceEnvValueMetadata metadata2 = new ResourceEnvValueMetadata(
				"MQ Connection Port", ResourceEnvValueMetadata.Category.environment,
				true, MQResourceText.PORT_INFO, MQResourceText.PORT_LABEL,
				null);


		ResourceEnvValueMetadata metadata3 = new ResourceEnvValueMetadata(
				"MQ Connection Queue Manager Name",
				ResourceEnvValueMetadata.Category.environment, true,
				MQResourceText.QUEUE_MANAGER_NAME_INFO,
				MQResourceText.QUEUE_MANAGER_NAME_LABEL, null);

		ResourceEnvValueMetadata metadata4 = new ResourceEnvValueMetadata(
				"MQ Connection Channel Name",
				ResourceEnvValueMetadata.Category.environment, true,
				MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_INFO,
				MQResourceText.QUEUE_MANAGER_CHANNEL_NAME_LABEL, null);

		ResourceEnvValueMetadata metadata5 = new ResourceEnvValueMetadata(
				"MQ Connection Timeout", ResourceEnvValueMetadata.Category.environment,
				true, MQResourceText.CONNECTION_TIME_OUT_INFO,
				MQResourceText.CONNECTION_TIME_OUT_LABEL, null);

		ResourceEnvValueMetadata metadata6 = new ResourceEnvValueMetadata(
				"MQ Connection Pool Size",
				ResourceEnvValueMetadata.Category.environment, true,
				MQResourceText.CONNECTION_POOL_SIZE_INFO,
				MQResourceText.CONNECTION_POOL_SIZE_LABEL, null);

		// Insertion order here is the order in which the entries are registered below.
		final List<EnvValueMetadata> metadata = new ArrayList<EnvValueMetadata>(6);
		metadata.add(metadata1);
		metadata.add(metadata2);
		metadata.add(metadata3);
		metadata.add(metadata4);
		metadata.add(metadata5);
		metadata.add(metadata6);

		return metadata;
	}

	public static void initEnvMetadata() {
		initEnvMetadata(getMetadata());
	}

	public static void initEnvMetadata(final List<EnvValueMetadata> metadata) {
		// A null list is a no-op, so nothing is registered.
		if (metadata == null) {
			return;
		}

		// The action runs under the anonymous subject rather than the caller's identity. The
		// config service is fetched inside the action, at call time.
		SecurityUtils.runAs(SubjectUtils.getAnonymousUser(),
				new PrivilegedAction() {
					public Object run() {
						ConfigService configService = ALSBConfigService.get()
								.getConfigService();
						for (EnvValueMetadata md : metadata) {
							configService.registerEnvValueMetadata(md);
						}
						return null;
					}

				});
	}


}
