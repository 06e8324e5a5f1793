/*
 * Adds the latest received admin event id to the base state's JSON. Both constructors fix the
 * event type to SDK_EVENT_PULL.
 */
package app.core;

import org.json.JSONException;

public final class EventPullState extends BaseState {
	private long latestReceivedAdminEventId;

	public static final class EventPullBuilder extends BaseStateBuilder {
		public long latestReceivedAdminEventId;

		public EventPullBuilder() {
			super(EventType.SDK_EVENT_PULL);
		}

		@Override
		public final BaseStateBuilder self() {
			return this;
		}

		public final EventPullState build() {
			return new EventPullState(this);
		}
	}

	protected EventPullState(EventPullBuilder eventPullBuilder) {
		super(eventPullBuilder);
		this.latestReceivedAdminEventId = eventPullBuilder.latestReceivedAdminEventId;
	}

	public EventPullState() {
		super(EventType.SDK_EVENT_PULL);
	}

	@Override
	public final NullSafeJson toJson() {
		// Starts from the base fields so the id sits alongside them; a JSONException leaves the
		// base object as it was.
		NullSafeJson toJson = super.toJson();
		try {
			toJson.put("latestReceivedAdminEventId", this.latestReceivedAdminEventId);
		} catch (JSONException e) {
		}
		return toJson;
	}

	@Override
	protected final String getUrlPath() {
		// userId is inherited from the base class, so a userId of 42 gives the path
		// users/42/sdk-event-pull.
		return "users/" + this.userId + "/sdk-event-pull";
	}
}
