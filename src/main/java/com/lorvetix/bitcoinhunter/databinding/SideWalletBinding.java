/*
 * Binds the side_wallet layout to typed fields. The layout has a LinearLayout root holding twelve
 * LinearLayout buttons, one FrameLayout button and two TextViews, each held in a public final
 * field. inflate expands the layout and passes its root to bind. bind checks all fifteen views in
 * a fixed order and either builds the binding or throws, naming the first absent id. The
 * constructor only stores references, so every field points at a live view in the inflated tree.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class SideWalletBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sideBtnDashboard;

  @NonNull
  public final LinearLayout sideBtnExchange;

  /**
   * Typed FrameLayout, unlike the twelve other side_btn fields. bind assigns the side_btn_exit
   * view to a FrameLayout variable, so that view must be a FrameLayout or subclass, or
   * ClassCastException follows.
   */
  @NonNull
  public final FrameLayout sideBtnExit;

  @NonNull
  public final LinearLayout sideBtnFranchise;

  @NonNull
  public final LinearLayout sideBtnGetpay;

  @NonNull
  public final LinearLayout sideBtnHistory;

  @NonNull
  public final LinearLayout sideBtnLogout;

  @NonNull
  public final LinearLayout sideBtnMining;

  @NonNull
  public final LinearLayout sideBtnMultiwallet;

  @NonNull
  public final LinearLayout sideBtnNode;

  @NonNull
  public final LinearLayout sideBtnPension;

  @NonNull
  public final LinearLayout sideBtnSendpay;

  @NonNull
  public final LinearLayout sideBtnShop;

  @NonNull
  public final TextView sideTvCoin;

  @NonNull
  public final TextView sideTvName;

  /**
   * Private, so instances come only from bind, which passes a view it has already found for every
   * argument.
   */
  private SideWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sideBtnDashboard,
      @NonNull LinearLayout sideBtnExchange, @NonNull FrameLayout sideBtnExit,
      @NonNull LinearLayout sideBtnFranchise, @NonNull LinearLayout sideBtnGetpay,
      @NonNull LinearLayout sideBtnHistory, @NonNull LinearLayout sideBtnLogout,
      @NonNull LinearLayout sideBtnMining, @NonNull LinearLayout sideBtnMultiwallet,
      @NonNull LinearLayout sideBtnNode, @NonNull LinearLayout sideBtnPension,
      @NonNull LinearLayout sideBtnSendpay, @NonNull LinearLayout sideBtnShop,
      @NonNull TextView sideTvCoin, @NonNull TextView sideTvName) {
    this.rootView = rootView;
    this.sideBtnDashboard = sideBtnDashboard;
    this.sideBtnExchange = sideBtnExchange;
    this.sideBtnExit = sideBtnExit;
    this.sideBtnFranchise = sideBtnFranchise;
    this.sideBtnGetpay = sideBtnGetpay;
    this.sideBtnHistory = sideBtnHistory;
    this.sideBtnLogout = sideBtnLogout;
    this.sideBtnMining = sideBtnMining;
    this.sideBtnMultiwallet = sideBtnMultiwallet;
    this.sideBtnNode = sideBtnNode;
    this.sideBtnPension = sideBtnPension;
    this.sideBtnSendpay = sideBtnSendpay;
    this.sideBtnShop = sideBtnShop;
    this.sideTvCoin = sideTvCoin;
    this.sideTvName = sideTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; it is applied by the addView below instead.
    View root = inflater.inflate(R.layout.side_wallet, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in field declaration order. So if both side_btn_mining and side_tv_name are
    // absent, the exception names side_btn_mining and the later lookups never run.
    missingId: {
      id = R.id.side_btn_dashboard;
      LinearLayout sideBtnDashboard = rootView.findViewById(id);
      if (sideBtnDashboard == null) {
        break missingId;
      }

      id = R.id.side_btn_exchange;
      LinearLayout sideBtnExchange = rootView.findViewById(id);
      if (sideBtnExchange == null) {
        break missingId;
      }

      id = R.id.side_btn_exit;
      FrameLayout sideBtnExit = rootView.findViewById(id);
      if (sideBtnExit == null) {
        break missingId;
      }

      id = R.id.side_btn_franchise;
      LinearLayout sideBtnFranchise = rootView.findViewById(id);
      if (sideBtnFranchise == null) {
        break missingId;
      }

      id = R.id.side_btn_getpay;
      LinearLayout sideBtnGetpay = rootView.findViewById(id);
      if (sideBtnGetpay == null) {
        break missingId;
      }

      id = R.id.side_btn_history;
      LinearLayout sideBtnHistory = rootView.findViewById(id);
      if (sideBtnHistory == null) {
        break missingId;
      }

      id = R.id.side_btn_logout;
      LinearLayout sideBtnLogout = rootView.findViewById(id);
      if (sideBtnLogout == null) {
        break missingId;
      }

      id = R.id.side_btn_mining;
      LinearLayout sideBtnMining = rootView.findViewById(id);
      if (sideBtnMining == null) {
        break missingId;
      }

      id = R.id.side_btn_multiwallet;
      LinearLayout sideBtnMultiwallet = rootView.findViewById(id);
      if (sideBtnMultiwallet == null) {
        break missingId;
      }

      id = R.id.side_btn_node;
      LinearLayout sideBtnNode = rootView.findViewById(id);
      if (sideBtnNode == null) {
        break missingId;
      }

      id = R.id.side_btn_pension;
      LinearLayout sideBtnPension = rootView.findViewById(id);
      if (sideBtnPension == null) {
        break missingId;
      }

      id = R.id.side_btn_sendpay;
      LinearLayout sideBtnSendpay = rootView.findViewById(id);
      if (sideBtnSendpay == null) {
        break missingId;
      }

      id = R.id.side_btn_shop;
      LinearLayout sideBtnShop = rootView.findViewById(id);
      if (sideBtnShop == null) {
        break missingId;
      }

      id = R.id.side_tv_coin;
      TextView sideTvCoin = rootView.findViewById(id);
      if (sideTvCoin == null) {
        break missingId;
      }

      id = R.id.side_tv_name;
      TextView sideTvName = rootView.findViewById(id);
      if (sideTvName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new SideWalletBinding((LinearLayout) rootView, sideBtnDashboard, sideBtnExchange,
          sideBtnExit, sideBtnFranchise, sideBtnGetpay, sideBtnHistory, sideBtnLogout,
          sideBtnMining, sideBtnMultiwallet, sideBtnNode, sideBtnPension, sideBtnSendpay,
          sideBtnShop, sideTvCoin, sideTvName);
    }
    // break leaves id holding the lookup that failed; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
