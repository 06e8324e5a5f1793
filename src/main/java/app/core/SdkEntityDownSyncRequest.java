/*
 * A down-sync request for one user's SDK entities. The builder holds the latest received admin
 * event id and twelve optional state objects, and build passes the builder to the protected
 * constructor, which copies every field. toJson adds one entry per state to the inherited SDK,
 * user and REST fields and writes null for each state that was not set. getUrlPath places the user
 * id in the endpoint path.
 */
package app.core;

import org.json.JSONException;

public final class SdkEntityDownSyncRequest extends SdkRequest {
  /**
   * The highest admin event id already received, which is zero when the builder leaves it unset.
   */
  private long latestAdminEventId;

  private ConsentState consentState;

  private AppIdentity appIdentity;

  private PushState pushState;

  private SessionState sessionState;

  private DeviceState deviceState;

  private TokenState tokenState;

  private SyncState syncState;

  private SyncQuery syncQuery;

  private LegacyState legacyState;

  private AccountState accountState;

  private SettingsState settingsState;

  private PackageState packageState;

  protected SdkEntityDownSyncRequest(final SdkEntityDownSyncRequestBuilder builder) {
    super(builder);

    latestAdminEventId = builder.latestAdminEventId;
    consentState = builder.consentState;
    appIdentity = builder.appIdentity;
    pushState = builder.pushState;
    sessionState = builder.sessionState;
    accountState = builder.accountState;
    deviceState = builder.deviceState;
    tokenState = builder.tokenState;
    syncState = builder.syncState;
    syncQuery = builder.syncQuery;
    legacyState = builder.legacyState;
    settingsState = builder.settingsState;
    packageState = builder.packageState;
  }

  /**
   * This constructor bypasses the builder, so every state field stays null and the event id stays
   * zero.
   */
  public SdkEntityDownSyncRequest() {
    super(ApiEndpoint.SDK_ENTITY_DOWN_SYNC);
  }

  @Override
  public final NullSafeJson toJson() {
    final NullSafeJson json = super.toJson();
    try {
      json.put("latestReceivedAdminEventId", latestAdminEventId);
      json.put("requestId", null);
      // Each state writes its own JSON only when it is present. The JSON names differ from the
      // field names, so this mapping is what the body carries: for example, consentState is sent
      // as userProfileDownSyncData and accountState as merchantKeywordDownSyncData.
      json.put("userProfileDownSyncData", consentState != null ? consentState.toJson() : null);
      json.put("userNDeviceNSourceDownSyncData", appIdentity != null ? appIdentity.toJson() : null);
      json.put("categoryDownSyncData", pushState != null ? pushState.toJson() : null);
      json.put("ruleDownSyncData", sessionState != null ? sessionState.toJson() : null);
      json.put("providerDownSyncData", deviceState != null ? deviceState.toJson() : null);
      json.put("providerHandleDownSyncData", tokenState != null ? tokenState.toJson() : null);
      json.put("blackListedKeywordDownSyncData", syncState != null ? syncState.toJson() : null);
      json.put("blackListedSenderDownSyncData", syncQuery != null ? syncQuery.toJson() : null);
      json.put("merchantDownSyncData", legacyState != null ? legacyState.toJson() : null);
      json.put("merchantKeywordDownSyncData", accountState != null ? accountState.toJson() : null);
      json.put("merchantHandleDownSyncData", settingsState != null ? settingsState.toJson() : null);
      json.put("sourceDownSyncData", packageState != null ? packageState.toJson() : null);
    } catch (final JSONException e) {
    }

    return json;
  }

  @Override
  public final String getUrlPath() {
    // A user id of 42 gives users/42/sdk-entity-down-sync, which execute in SdkRequest appends to
    // its fixed host.
    return "users/" + userId + "/sdk-entity-down-sync";
  }

  /**
   * Callers set the public fields directly before calling build. getBuilder returns this so that
   * the generic base builders can hand back the concrete builder type.
   */
  public final static class SdkEntityDownSyncRequestBuilder extends SdkRequestBuilder<SdkEntityDownSyncRequest, SdkEntityDownSyncRequestBuilder> {
    public long latestAdminEventId;
    public ConsentState consentState;
    public AppIdentity appIdentity;
    public PushState pushState;
    public SessionState sessionState;
    public DeviceState deviceState;
    public TokenState tokenState;
    public SyncState syncState;
    public SyncQuery syncQuery;
    public LegacyState legacyState;
    public AccountState accountState;
    public SettingsState settingsState;
    public PackageState packageState;

    @Override
    public final SdkEntityDownSyncRequestBuilder getBuilder() {
      return this;
    }

    /**
     * The endpoint is fixed here, so callers fill in only the event id and the states.
     */
    public SdkEntityDownSyncRequestBuilder() {
      super(ApiEndpoint.SDK_ENTITY_DOWN_SYNC);
    }

    public final SdkEntityDownSyncRequest build() {
      return new SdkEntityDownSyncRequest(getBuilder());
    }
  }
}
