/*
 * Base for JSON-serialisable types that keeps a config and a lineage list seeded with 1. toJson
 * writes that list plus a fixed type of 1. Subclasses must still supply execute.
 */
package app.core;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class Lineage
  implements JsonSerializable
{
  private Config config;
  protected ArrayList lineage;
  
  protected Lineage(Config config)
  {
    this.config = config;
    this.lineage = new ArrayList();
    // Seeds the list, so a fresh instance serialises as lineage [1] with type 1.
    this.lineage.add(Integer.valueOf(1));
  }
  
  protected Lineage(BaseState.BaseStateBuilder builder)
  {
    this(builder.config);
  }
  
  public NullSafeJson toJson()
  {
    NullSafeJson json = new NullSafeJson();
    try
    {
      json.put("lineage", new JSONArray(this.lineage));
      json.put("type", 1);
      return json;
    }
    catch (JSONException e) {}
    return json;
  }
  
  /**
   * Self-typed builder whose self() returns T, so subclass builders can chain calls without casts.
   */
  public static abstract class LineageBuilder<E extends JsonSerializable, T extends LineageBuilder<E, T>>
  {
    Config config;
    
    protected LineageBuilder(Config config)
    {
      this.config = config;
    }
    
    public abstract T self();
  }
}
