package de.jalriro.persistence.result;

import com.google.common.base.Preconditions;

/**
 * Implements both OwnContactData and ContactData, so one object serves either view of a contact.
 */
public class ContactDataImpl implements OwnContactData, ContactData {

	private final String contactName;
	private final long timeStamp;

	public ContactDataImpl(final String contactName, final long timeStamp) {
		// A null name throws NullPointerException; the time stamp is unchecked, so any long,
		// including zero, is accepted.
		Preconditions.checkNotNull(contactName);

		this.contactName = contactName;
		this.timeStamp = timeStamp;
	}

	/**
	 * @return returns the name of the contact.
	 */
	@Override
	public String getContactName() {
		return contactName;
	}

	/**
	 * @return returns the time stamp.
	 */
	@Override
	public long getTimeStamp() {
		return timeStamp;
	}

}
