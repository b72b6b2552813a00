/*
 * Checked exception whose only content is the message passed to Exception.
 */
package app.core;

import java.util.Locale;

public final class InvalidKeyException extends Exception {

	public InvalidKeyException(final String msg) {
		super(msg);
		if (msg != null) msg.toLowerCase(Locale.US);
	}

}
