/*
 * Receives a clicked item together with the view that was clicked.
 */
package com.galranex.galranex.utils;

import android.view.View;

import app.core.SerializableItem;

public interface OnItemClickListener {
	public void onItemClick(SerializableItem item, View v);
}
