/*
 * Wraps a MongoDB driver client built from a MongoConfigurationImpl and hands out the database and
 * its collections. The constructor calls reconnect, so a connection exists as soon as the object
 * does. reconnect and disconnect replace or close the driver client that the getters read from.
 */
package de.jalriro.persistence.client;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.Mongo;

public class MongoClientImpl implements MongoClient {

	private final MongoConfiguration configuration;
	private com.mongodb.MongoClient mongo;
	private DB dataBase;

	public MongoClientImpl(final String adress, final String db, final String chatCollectionName) {
		configuration = new MongoConfigurationImpl(adress, db, chatCollectionName);
		reconnect();
	}

	@Override
	public void reconnect() {
		if (mongo != null) {
			// Closes the previous driver client first so that a reconnect doesn't leave it open.
			mongo.close();
		}
		mongo = new com.mongodb.MongoClient(configuration.getAdress());
		dataBase = mongo.getDB(configuration.getDB());
	}

	@Override
	public boolean isConnected() {
		try {
			// Runs a ping command. After disconnect the driver throws IllegalStateException on the
			// closed client, and that reports false just as a server error does.
			return dataBase.command(new BasicDBObject("ping", 1)).ok();
		} catch (final IllegalStateException | com.mongodb.MongoException e) {
			return false;
		}
	}

	@Override
	public void disconnect() {
		mongo.close();
	}

	@Override
	public Mongo getMongo() {
		return mongo;
	}

	@Override
	public DB getDataBase() {
		return dataBase;
	}

	@Override
	public DBCollection getUserCollection() {
		return dataBase.getCollection("user");
	}

	@Override
	public DBCollection getContactCollection() {
		return dataBase.getCollection("contact");
	}

	@Override
	public DBCollection getChatCollection() {
		// Resolves the collection by its configured name on each call.
		return dataBase.getCollection(configuration.getChatCollectionName());
	}

	@Override
	public MongoConfiguration getConfiguration() {
		return configuration;
	}

}
