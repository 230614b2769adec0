// Stand-in for Scoreloop's terms of service.
package com.scoreloop.client.android.core.model;

public class TermsOfService {
	public enum Status { PENDING, ACCEPTED }

	public Status status = Status.PENDING;

	public Status getStatus() {
		return status;
	}
}
