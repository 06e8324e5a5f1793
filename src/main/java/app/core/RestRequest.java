/*
 * Base for REST requests in the lineage hierarchy. Each constructor records the REST lineage and
 * the request's params and adds the params id to the inherited ids list. toJson marks the body
 * with rest request type 1, and the nested builder holds the params that the builder-based
 * constructor copies.
 */
package app.core;

import org.json.JSONException;

public abstract class RestRequest extends Lineage {
  private RestParams restParams;

  protected RestRequest(final RestParams restParams) {
    super(RestLineage.REST);

    this.restParams = restParams;
    ids.add(restParams.getId());
  }

  protected RestRequest(final SdkRequest.SdkRequestBuilder<?, ?> builder) {
    super(builder);

    restParams = builder.restParams;
    ids.add(builder.restParams.getId());
  }

  @Override
  public NullSafeJson toJson() {
    final NullSafeJson json = super.toJson();
    try {
      json.put("restRequestType", 1);
    } catch (final JSONException e) {
    }
    return json;
  }
  public static abstract class RestRequestBuilder<E extends RestRequest, T extends RestRequestBuilder<E, T>> extends
          Lineage.LineageBuilder<E, T> {
    RestParams restParams;

    protected RestRequestBuilder(final RestParams restParams) {
      super(RestLineage.REST);

      this.restParams = restParams;
    }
  }
}
