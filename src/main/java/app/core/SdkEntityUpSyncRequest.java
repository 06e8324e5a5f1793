package app.core;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Request from sdk to sync entities changed on client to the server.
 **/
public final class SdkEntityUpSyncRequest extends SdkRequest {

  /**
   * The most recent (latest) admin event the client knows about.
   **/
  private long latestAdminEventId;

  /**
   * Up-sync data about ProcessedMessage.
   **/
  private ProcessedMessageData processedMessageData;

  /**
   * Up-sync data about TransactionAccount.
   **/
  private AccountsList transactionAccountData;

  /**
   * Up-sync data about BillAccount.
   **/
  private BillAccountData billAccountData;

  /**
   * Up-sync data about AndroidDeviceId.
   **/
  private AndroidDeviceIdData androidDeviceIdData;

  /**
   * Creates the request from its builder.
   *
   * @param builder : SdkBuilder object
   */
  protected SdkEntityUpSyncRequest(SdkEntityUpSyncBuilder builder) {

    // The base fields come from the builder through super; the up-sync parts are stored as the
    // builder's references.
    super(builder);
    latestAdminEventId = builder.latestAdminEventId;
    processedMessageData = builder.processedMessageData;
    transactionAccountData = builder.transactionAccountData;
    billAccountData = builder.billAccountData;
    androidDeviceIdData = builder.androidDeviceIdData;
  }

  /**
   * Marked transient, and toJson does not include it.
   */
  private transient ArrayList pendingItems = new ArrayList();

  /**
   * Leaves every up-sync part null and latestAdminEventId 0.
   */
  public SdkEntityUpSyncRequest() {

    super(ApiEndpoint.SDK_ENTITY_UP_SYNC);
  }

  /**
   * @return Json object of SDK request.
   **/
  @Override
  public NullSafeJson toJson() {

    NullSafeJson json = super.toJson();

    try {

      // The JSON key names differ from the field names, so renaming a field does not change the
      // payload.
      json.put("latestReceivedAdminEventId", latestAdminEventId);
      // A missing part is passed as null rather than as an empty object.
      json.put("processedMessageUpSyncData", processedMessageData != null ? processedMessageData.toJson() : null);
      json.put("transactionAccountUpSyncData", transactionAccountData != null ? transactionAccountData.toJson() : null);
      json.put("billAccountUpSyncData", billAccountData != null ? billAccountData.toJson() : null);
      json.put("androidDeviceIdUpSyncData", androidDeviceIdData != null ? androidDeviceIdData.toJson() : null);

    } catch (JSONException ex) {

      // This should not happen.
    }

    return json;
  }

  /**
   * @return The URL path for SDK request.
   **/
  @Override
  public String getUrlPath() {

    // userId comes from the base request; userId 42 gives "users/42/sdk-entity-up-sync".
    return "users/" + userId + "/sdk-entity-up-sync";
  }

  public static final class SdkEntityUpSyncBuilder extends SdkRequestBuilder {

    public long latestAdminEventId;
    public ProcessedMessageData processedMessageData;
    public AccountsList transactionAccountData;
    public BillAccountData billAccountData;
    public AndroidDeviceIdData androidDeviceIdData;

    public SdkEntityUpSyncBuilder() {

      super(ApiEndpoint.SDK_ENTITY_UP_SYNC);
    }

    @Override
    public SdkRequestBuilder self() {

      return this;
    }

    public SdkEntityUpSyncRequest build() {

      return new SdkEntityUpSyncRequest(this);
    }
  }
}
