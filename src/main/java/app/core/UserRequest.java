/*
 * Adds a user to REST requests. Each constructor stores the user state and adds its id to the
 * lineage ids, and the builder-based constructor also copies the builder's user id. toJson writes
 * that user id, together with internal rest request type 3, on top of the REST fields.
 */
package app.core;

import org.json.JSONException;

public abstract class UserRequest extends RestRequest {
  protected long userId;
  private UserState requestData;

  protected UserRequest(final UserState userState) {
    super(InternalRestParams.INTERNAL);

    requestData = userState;
    ids.add(userState.getId());
  }

  protected UserRequest(final SdkRequest.SdkRequestBuilder<?, ?> builder) {
    super(builder);

    requestData = builder.requestData;
    ids.add(builder.requestData.getId());
    userId = builder.userId;
  }

  @Override
  public NullSafeJson toJson() {
    NullSafeJson json = super.toJson();
    try {
      json.put("userId", userId);
      json.put("internalRestRequestType", 3);
    } catch (JSONException e) {}

    return json;
  }
  public static abstract class UserRequestBuilder<E extends UserRequest, T extends UserRequestBuilder<E, T>> extends
          RestRequestBuilder<E, T> {

    UserState requestData;

    public long userId;

    protected UserRequestBuilder(final UserState userState) {
      super(InternalRestParams.INTERNAL);

      requestData = userState;
    }
  }
}
