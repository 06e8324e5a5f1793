/*
 * Holds typed references to the views of the notification layout, among them a RippleView, a
 * CardView, a text view, and two radio buttons with their RadioGroup. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by id and
 * either returns a fully populated, immutable instance or throws a NullPointerException that names
 * the first id it could not find. getRoot returns the top LinearLayout.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class FragmentNotificatonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView btnWifiSave;

  @NonNull
  public final CardView cardviewWifi;

  /**
   * Same object as rootView: bind casts the root view itself instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton wifiNo;

  @NonNull
  public final RadioGroup wifiRadioButtons;

  @NonNull
  public final RadioButton wifiYes;

  private FragmentNotificatonBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView btnWifiSave, @NonNull CardView cardviewWifi, @NonNull LinearLayout root,
      @NonNull TextView textView1, @NonNull RadioButton wifiNo,
      @NonNull RadioGroup wifiRadioButtons, @NonNull RadioButton wifiYes) {
    this.rootView = rootView;
    this.btnWifiSave = btnWifiSave;
    this.cardviewWifi = cardviewWifi;
    this.root = root;
    this.textView1 = textView1;
    this.wifiNo = wifiNo;
    this.wifiRadioButtons = wifiRadioButtons;
    this.wifiYes = wifiYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificatonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachment happens
    // separately below. Passing attachToParent as true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_notificaton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificatonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.btn_wifi_save;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than taking the missing path.
      RippleView btnWifiSave = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSave == null) {
        break missingId;
      }

      id = R.id.cardviewWifi;
      CardView cardviewWifi = ViewBindings.findChildViewById(rootView, id);
      if (cardviewWifi == null) {
        break missingId;
      }

      // The root needs no lookup, but it must itself be a LinearLayout or this cast throws.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wifi_no;
      RadioButton wifiNo = ViewBindings.findChildViewById(rootView, id);
      if (wifiNo == null) {
        break missingId;
      }

      id = R.id.wifi_radio_buttons;
      RadioGroup wifiRadioButtons = ViewBindings.findChildViewById(rootView, id);
      if (wifiRadioButtons == null) {
        break missingId;
      }

      id = R.id.wifi_yes;
      RadioButton wifiYes = ViewBindings.findChildViewById(rootView, id);
      if (wifiYes == null) {
        break missingId;
      }

      return new FragmentNotificatonBinding((LinearLayout) rootView, btnWifiSave, cardviewWifi,
          root, textView1, wifiNo, wifiRadioButtons, wifiYes);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // the message ends in id/wifi_no if that radio button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
