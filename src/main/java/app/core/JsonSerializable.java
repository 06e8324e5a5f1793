/*
 * Contract for a call that takes string arguments, returns a JsonResult and may throw
 * JSONException.
 */
package app.core;

import org.json.JSONException;

public abstract interface JsonSerializable
{
  public abstract JsonResult execute(String... params)
    throws JSONException;
}
