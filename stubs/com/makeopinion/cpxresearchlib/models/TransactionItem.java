// Stand-in for the CPX Research survey SDK's transaction (a paid survey); the stand-in has none.
package com.makeopinion.cpxresearchlib.models;

public class TransactionItem {
}
