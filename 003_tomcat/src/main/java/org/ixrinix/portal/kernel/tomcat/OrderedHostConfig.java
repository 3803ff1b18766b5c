package org.ixrinix.portal.kernel.tomcat;

import java.util.Arrays;

import org.apache.catalina.startup.HostConfig;

/**
 * Host configuration whose applications deploy one by one in name order.
 */
public class OrderedHostConfig extends HostConfig {

	@Override
	protected String[] filterAppPaths(String[] unfilteredAppPaths) {
		String[] appPaths = super.filterAppPaths(unfilteredAppPaths);
		// Applications of the appBase are deployed in the order of this list
		Arrays.sort(appPaths);
		return appPaths;
	}

}
