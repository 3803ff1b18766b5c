/*
 * Declares three operations: a no-argument checkAndReload, saving to an OutputStream, and reading
 * from an InputStream.
 */
package org.ixrinix.portal.api.cms.service;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamableRepository {
	public void checkAndReload();
	void saveTo(OutputStream outputStream);

	void readFrom(InputStream inputStream);
}
