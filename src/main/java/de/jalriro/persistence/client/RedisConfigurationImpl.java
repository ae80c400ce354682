/*
 * Immutable holder for a Redis server address that is fixed at construction.
 */
package de.jalriro.persistence.client;

import com.google.common.base.Preconditions;

public class RedisConfigurationImpl implements RedisConfiguration {

	private final String serverAdress;

	/**
	 * Package-private constructor; a null address throws NullPointerException here rather than on
	 * later use.
	 */
	RedisConfigurationImpl(final String serverAdress) {
		Preconditions.checkNotNull(serverAdress);

		this.serverAdress = serverAdress;
	}

	@Override
	public String getAdress() {
		return serverAdress;
	}

}
