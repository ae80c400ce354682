/*
 * Supplies the Redis server address, the only setting this configuration exposes.
 */
package de.jalriro.persistence.client;

public interface RedisConfiguration {

	String getAdress();

}
