/*
 * Immutable value for one chat message: sender, timestamp in epoch milliseconds as messageSend
 * stores it, and text. A null user or text throws NullPointerException in the constructor.
 */
package de.jalriro.persistence.result;

import com.google.common.base.Preconditions;

public class MessageDataImpl implements MessageData {

	private final String user;
	private final long timeStamp;
	private final String message;

	public MessageDataImpl(final String user, final long timeStamp, final String message) {
		Preconditions.checkNotNull(user);
		Preconditions.checkNotNull(message);

		this.user = user;
		this.timeStamp = timeStamp;
		this.message = message;
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public long getTimeStamp() {
		return timeStamp;
	}

	@Override
	public String getMessage() {
		return message;
	}

}
