package app.core;

/**
 * Source of a resource handle that can be released.
 */
public interface ResourceSource {
   /**
    * Returns the resource handle of this source.
    */
   public ResourceHandle getResource();
   
   /**
    * Releases the resource.
    */
   public void release();
}
