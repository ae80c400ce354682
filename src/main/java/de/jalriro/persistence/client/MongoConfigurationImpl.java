/*
 * Holds the immutable Mongo address, database name and chat collection name that MongoClientImpl
 * reads.
 */
package de.jalriro.persistence.client;

import com.google.common.base.Preconditions;

public class MongoConfigurationImpl implements MongoConfiguration {

	private final String adress;
	private final String db;
	private final String chatCollectionName;

	/**
	 * The constructor is package-private, so only code in the client package creates it; a null
	 * argument throws NullPointerException.
	 */
	MongoConfigurationImpl(final String adress, final String db, final String chatCollectionName) {
		Preconditions.checkNotNull(adress);
		Preconditions.checkNotNull(db);
		Preconditions.checkNotNull(chatCollectionName);

		this.adress = adress;
		this.db = db;
		this.chatCollectionName = chatCollectionName;
	}

	@Override
	public String getAdress() {
		return adress;
	}

	@Override
	public String getDB() {
		return db;
	}

	@Override
	public String getChatCollectionName() {
		return chatCollectionName;
	}

}
