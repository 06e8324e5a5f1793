package app.core;

/**
 * One row of NewsViewsInfo: how often a news post was viewed, its id and its language.
 */
public final class SizedRecord
{
  public int size;
  public String postId;
  public String lang;

  public SizedRecord() {}
}
