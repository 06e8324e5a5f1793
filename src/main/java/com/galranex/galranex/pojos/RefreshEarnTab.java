/*
 * An empty class with no fields or methods; each instance carries only its type.
 */
package com.galranex.galranex.pojos;

public class RefreshEarnTab {

}
