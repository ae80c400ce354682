package de.jalriro.persistence.client;

import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;

import java.net.UnknownHostException;

/**
 * Gives access to one Mongo database and its user, contact and chat collections.
 */
public interface MongoClient {

	/**
	 * Declares UnknownHostException, raised when the server address cannot be resolved.
	 */
	void reconnect() throws UnknownHostException;

	boolean isConnected();

	/**
	 * disconnects the client.
	 */
	void disconnect();

	/**
	 * @return returns the mongo client.
	 */
	Mongo getMongo();

	/**
	 * @return returns the database.
	 */
	DB getDataBase();

	/**
	 * @return returns the collection.
	 */
	DBCollection getUserCollection();

	/**
	 * @return returns the collection.
	 */
	DBCollection getContactCollection();

	/**
	 * @return returns the collection.
	 */
	DBCollection getChatCollection();
	
	/**
	 * @return returns the mongo client configuration.
	 */
	MongoConfiguration getConfiguration();

}
