/*
 * Base for SDK calls that post a JSON body and turn the reply into a typed result. toJson adds the
 * endpoint's request type, version id, device details and opt-in state to the fields from the
 * parent classes. execute posts that body to the subclass's URL path with the lineage array placed
 * first, then chooses a parser from the reply's response type code. Builders set the version to 1,
 * collect device details and read the current opt-in state.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SdkRequest extends UserRequest {
  private ApiEndpoint sdkType;

  private String versionId;

  private NullSafeJson deviceDetails;

  private int sdkState;

  protected SdkRequest(final ApiEndpoint sdkType) {
    super(SdkLineage.SDK);

    this.sdkType = sdkType;
    ids.add(sdkType.getId());
  }

  protected SdkRequest(final SdkRequestBuilder<?, ?> builder) {
    super(builder);

    sdkType = builder.sdkType;
    ids.add(sdkType.getId());
    versionId = builder.versionId;
    deviceDetails = builder.deviceDetails;
    sdkState = builder.sdkState;
  }

  @Override
  public final JsonResult execute(final String... secretsAndKeys) throws JSONException {
    final String response;
    final NullSafeJson json = toJson();
    JSONArray lineageArray = json.getJSONArray("lineage");
    json.remove("lineage");
    // The lineage array is placed first in the posted body
    response = ApiCaller.postJson("{\"lineage\":" + lineageArray + "," + json.toString().substring(1), "https://sdkapis.example/" + getUrlPath(), secretsAndKeys[0]);

    if (response != null) {
      int sdkResponseCode = new NullSafeJson(response).getInt("sdkRestResponseType");
      return ActionType.forCode(sdkResponseCode).parse(response);
    }
    // A null reply from the poster produces null instead of a parsed result.
    return null;
  }

  public abstract String getUrlPath();

  @Override
  public NullSafeJson toJson() {
    final NullSafeJson json = super.toJson();
    try {
      json.put("sdkRestRequestType", sdkType.requestType);
      json.put("versionId", versionId);
      json.put("requiredDeviceDetails", deviceDetails);
      json.put("sdkState", sdkState);
    } catch (final JSONException e) {
    }
    return json;
  }

  public static abstract class SdkRequestBuilder<E extends SdkRequest, T extends SdkRequestBuilder<E, T>> extends
          UserRequestBuilder<E, T> {

    ApiEndpoint sdkType;

    String versionId;

    NullSafeJson deviceDetails;

    int sdkState;

    protected SdkRequestBuilder(final ApiEndpoint sdkType) {
      super(SdkLineage.SDK);
      this.sdkType = sdkType;
      versionId = "1";

      deviceDetails = SmsTransactionParser.buildDeviceInfo();

      OptInState state = OptInState.getInstance();
      // When no opt-in state instance exists, the builder sends state 0.
      sdkState = state == null ? 0 : state.value;
    }
  }
}
