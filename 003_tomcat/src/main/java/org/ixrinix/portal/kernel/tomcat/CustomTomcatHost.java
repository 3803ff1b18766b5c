/*
 * A Tomcat host that swaps any HostConfig listener registered on it, subclasses included, for a
 * new OrderedHostConfig; all other listeners pass through unchanged.
 */
package org.ixrinix.portal.kernel.tomcat;

import org.apache.catalina.LifecycleListener;
import org.apache.catalina.core.StandardHost;
import org.apache.catalina.startup.HostConfig;

public class CustomTomcatHost extends StandardHost {

	@Override
	public void addLifecycleListener(LifecycleListener listener) {
		LifecycleListener finalListener = listener;
		// Replace the default host configuration with the ordered one
		if (finalListener instanceof HostConfig) {
			// The caller's HostConfig instance is dropped and none of its settings are copied to
			// the replacement.
			finalListener = new OrderedHostConfig();
		}
		super.addLifecycleListener(finalListener);
	}

}
