/*
 * Declares an empty type whose instances hold no data at all.
 */
package com.galranex.galranex.pojos;

public class CloseAppsBottomSheet {
}
