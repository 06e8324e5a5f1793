/*
 * Empty model class that declares no fields or behaviour.
 */
package com.dalvatia.data.model;

public class CoinTask {

}
