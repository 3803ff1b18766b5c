/*
 * Boots a full Catalina from conf/server.xml against the sample-webapps appBase and checks that
 * the localhost host has OrderedHostConfig as its only HostConfig and that it adds its
 * applications in name order.
 */
package org.ixrinix.portal.kernel.tomcat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.catalina.Container;
import org.apache.catalina.ContainerEvent;
import org.apache.catalina.ContainerListener;
import org.apache.catalina.Host;
import org.apache.catalina.LifecycleListener;
import org.apache.catalina.startup.Catalina;
import org.apache.catalina.startup.HostConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tomcat started with conf/server.xml on the sample appBase.
 */
public class CustomTomcatHostTest {

	@Rule
	public TemporaryFolder catalinaBase = new TemporaryFolder();

	@Test
	public void hostConfigIsReplacedAndApplicationsDeployInNameOrder() throws Exception {
		// These are set before load() so the configuration parsed there can resolve them; base and
		// home point at a fresh temporary folder.
		System.setProperty("catalina.base", catalinaBase.getRoot().getPath());
		System.setProperty("catalina.home", catalinaBase.getRoot().getPath());
		System.setProperty("appBase", new File("sample-webapps").getAbsolutePath());
		System.setProperty("tomcat.port", "0");

		Catalina catalina = new Catalina();
		catalina.setConfigFile(new File("conf/server.xml").getAbsolutePath());
		catalina.load();

		Host host = (Host) catalina.getServer().findServices()[0].getContainer().findChild("localhost");
		List<Class<?>> hostConfigs = new ArrayList<Class<?>>();
		for (LifecycleListener listener : host.findLifecycleListeners()) {
			if (listener instanceof HostConfig) {
				hostConfigs.add(listener.getClass());
			}
		}
		final List<String> deployed = new ArrayList<String>();
		// This listener is registered before start() so that each ADD_CHILD_EVENT raised while the
		// appBase deploys is recorded, in the order the host adds the contexts.
		host.addContainerListener(new ContainerListener() {
			@Override
			public void containerEvent(ContainerEvent event) {
				if (Container.ADD_CHILD_EVENT.equals(event.getType())) {
					deployed.add(((Container) event.getData()).getName());
				}
			}
		});

		catalina.start();
		catalina.stop();

		// A one-element list fails both when the stock HostConfig is kept beside the ordered one
		// and when it is not replaced.
		assertEquals(Arrays.<Class<?>>asList(OrderedHostConfig.class), hostConfigs);
		assertEquals(Arrays.asList("/alpha", "/mike", "/zeta"), deployed);
	}

}
