/*
 * Pairs a name with an integer score, which default to null and 0.
 */
package app.core;

public final class ScoreInfo
{
  public String name;
  public int score;
  
  public ScoreInfo() {}
}
