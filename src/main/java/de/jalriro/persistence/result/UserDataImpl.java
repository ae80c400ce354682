/*
 * Bundles a user's name, that user's messages and the word-to-count map built by getUserData. The
 * constructor rejects null arguments and keeps the list and map it is given. The getters therefore
 * return those same objects, and later changes to them show through.
 */
package de.jalriro.persistence.result;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

public class UserDataImpl implements UserData {

	private final String name;
	private final List<MessageData> messages;
	private final Map<String, Long> countWordMap;

	public UserDataImpl(final String name, final List<MessageData> messages, final Map<String, Long> countWordMap) {
		Preconditions.checkNotNull(name);
		Preconditions.checkNotNull(messages);
		Preconditions.checkNotNull(countWordMap);

		this.name = name;
		this.messages = messages;
		this.countWordMap = countWordMap;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<MessageData> getMessages() {
		return messages;
	}

	@Override
	public Map<String, Long> getCountWordMap() {
		return countWordMap;
	}

}
