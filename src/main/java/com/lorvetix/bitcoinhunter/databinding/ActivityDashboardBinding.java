/*
 * Holds typed references to the dashboard screen's views: its grid of navigation buttons, the
 * language popup, the QR image, the coin text and the side menu. inflate creates the tree from
 * R.layout.activity_dashboard and then delegates to bind, so both entry points end in the same
 * checks. bind resolves each of the twenty-four required views by id in a fixed order. It either
 * returns a binding whose fields are all non-null or throws for the first id it cannot find. The
 * root DrawerLayout is exposed twice: through getRoot and as dashboardWallet.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityDashboardBinding implements ViewBinding {

	/**
	 * This refers to the same DrawerLayout as dashboardWallet. Both come from one cast of the view
	 * given to bind.
	 */
	private final DrawerLayout rootView;
	public final FrameLayout dashBtnBack;
	public final FrameLayout dashBtnExchange;
	public final FrameLayout dashBtnFranchise;
	public final FrameLayout dashBtnGetpay;
	public final FrameLayout dashBtnHistory;
	public final TextView dashBtnLang;
	public final TextView dashBtnLangcn;
	public final TextView dashBtnLangen;
	public final TextView dashBtnLangko;
	public final FrameLayout dashBtnMenu;
	public final FrameLayout dashBtnMining;
	public final FrameLayout dashBtnMulti;
	public final FrameLayout dashBtnMypage;
	public final FrameLayout dashBtnNode;
	public final FrameLayout dashBtnPension;
	public final FrameLayout dashBtnSendpay;
	public final FrameLayout dashBtnShopping;
	public final ImageView dashIvQrcode;
	public final LinearLayout dashPopLang;
	public final TextView dashTvCoin;
	public final FrameLayout dashViewRightpadding;
	public final RelativeLayout dashViewTitle;
	/**
	 * This view is not looked up by id: bind casts the root view itself to DrawerLayout.
	 */
	public final DrawerLayout dashboardWallet;
	/**
	 * This wraps the view found under R.id.sidemenu in its own binding, so the side menu's child
	 * views are reached through it and not through this class.
	 */
	public final SideWalletBinding sidemenu;
	/**
	 * This is the GridLayout under R.id.view_btn. It is checked last, after the side menu binding
	 * has already been built.
	 */
	public final GridLayout viewBtn;

	/**
	 * The constructor is private, so only bind creates instances, and bind has already rejected
	 * every null view.
	 */
	private ActivityDashboardBinding(DrawerLayout rootView, FrameLayout dashBtnBack,
			FrameLayout dashBtnExchange, FrameLayout dashBtnFranchise, FrameLayout dashBtnGetpay,
			FrameLayout dashBtnHistory, TextView dashBtnLang, TextView dashBtnLangcn,
			TextView dashBtnLangen, TextView dashBtnLangko, FrameLayout dashBtnMenu,
			FrameLayout dashBtnMining, FrameLayout dashBtnMulti, FrameLayout dashBtnMypage,
			FrameLayout dashBtnNode, FrameLayout dashBtnPension, FrameLayout dashBtnSendpay,
			FrameLayout dashBtnShopping, ImageView dashIvQrcode, LinearLayout dashPopLang,
			TextView dashTvCoin, FrameLayout dashViewRightpadding, RelativeLayout dashViewTitle,
			DrawerLayout dashboardWallet, SideWalletBinding sidemenu, GridLayout viewBtn) {
		this.rootView = rootView;
		this.dashBtnBack = dashBtnBack;
		this.dashBtnExchange = dashBtnExchange;
		this.dashBtnFranchise = dashBtnFranchise;
		this.dashBtnGetpay = dashBtnGetpay;
		this.dashBtnHistory = dashBtnHistory;
		this.dashBtnLang = dashBtnLang;
		this.dashBtnLangcn = dashBtnLangcn;
		this.dashBtnLangen = dashBtnLangen;
		this.dashBtnLangko = dashBtnLangko;
		this.dashBtnMenu = dashBtnMenu;
		this.dashBtnMining = dashBtnMining;
		this.dashBtnMulti = dashBtnMulti;
		this.dashBtnMypage = dashBtnMypage;
		this.dashBtnNode = dashBtnNode;
		this.dashBtnPension = dashBtnPension;
		this.dashBtnSendpay = dashBtnSendpay;
		this.dashBtnShopping = dashBtnShopping;
		this.dashIvQrcode = dashIvQrcode;
		this.dashPopLang = dashPopLang;
		this.dashTvCoin = dashTvCoin;
		this.dashViewRightpadding = dashViewRightpadding;
		this.dashViewTitle = dashViewTitle;
		this.dashboardWallet = dashboardWallet;
		this.sidemenu = sidemenu;
		this.viewBtn = viewBtn;
	}

	/**
	 * This returns the view bind received, so a caller can hand it to setContentView or add it to
	 * a container.
	 */
	@Override
	public DrawerLayout getRoot() {
		return rootView;
	}

	/**
	 * This inflates without a parent, so no container layout parameters are applied and nothing is
	 * attached.
	 */
	public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach set to false keeps the return value equal to the layout's own root
		// rather than parent, which is what bind requires. addView then attaches it only when
		// asked, and it throws if parent is null in that case.
		View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityDashboardBinding bind(View rootView) {
		// Each failed lookup leaves the block with the id of the first missing view.
		int id;
		missingId: {
			// The lookups follow the alphabetical order of the id names, from dash_btn_back to
			// view_btn. When several views are absent, the one reported is the earliest in that
			// order.
			id = R.id.dash_btn_back;
			FrameLayout dashBtnBack = rootView.findViewById(id);
			if (dashBtnBack == null) {
				break missingId;
			}
			id = R.id.dash_btn_exchange;
			FrameLayout dashBtnExchange = rootView.findViewById(id);
			if (dashBtnExchange == null) {
				break missingId;
			}
			id = R.id.dash_btn_franchise;
			FrameLayout dashBtnFranchise = rootView.findViewById(id);
			if (dashBtnFranchise == null) {
				break missingId;
			}
			id = R.id.dash_btn_getpay;
			FrameLayout dashBtnGetpay = rootView.findViewById(id);
			if (dashBtnGetpay == null) {
				break missingId;
			}
			id = R.id.dash_btn_history;
			FrameLayout dashBtnHistory = rootView.findViewById(id);
			if (dashBtnHistory == null) {
				break missingId;
			}
			id = R.id.dash_btn_lang;
			TextView dashBtnLang = rootView.findViewById(id);
			if (dashBtnLang == null) {
				break missingId;
			}
			id = R.id.dash_btn_langcn;
			TextView dashBtnLangcn = rootView.findViewById(id);
			if (dashBtnLangcn == null) {
				break missingId;
			}
			id = R.id.dash_btn_langen;
			TextView dashBtnLangen = rootView.findViewById(id);
			if (dashBtnLangen == null) {
				break missingId;
			}
			id = R.id.dash_btn_langko;
			TextView dashBtnLangko = rootView.findViewById(id);
			if (dashBtnLangko == null) {
				break missingId;
			}
			id = R.id.dash_btn_menu;
			FrameLayout dashBtnMenu = rootView.findViewById(id);
			if (dashBtnMenu == null) {
				break missingId;
			}
			id = R.id.dash_btn_mining;
			FrameLayout dashBtnMining = rootView.findViewById(id);
			if (dashBtnMining == null) {
				break missingId;
			}
			id = R.id.dash_btn_multi;
			FrameLayout dashBtnMulti = rootView.findViewById(id);
			if (dashBtnMulti == null) {
				break missingId;
			}
			id = R.id.dash_btn_mypage;
			FrameLayout dashBtnMypage = rootView.findViewById(id);
			if (dashBtnMypage == null) {
				break missingId;
			}
			id = R.id.dash_btn_node;
			FrameLayout dashBtnNode = rootView.findViewById(id);
			if (dashBtnNode == null) {
				break missingId;
			}
			id = R.id.dash_btn_pension;
			FrameLayout dashBtnPension = rootView.findViewById(id);
			if (dashBtnPension == null) {
				break missingId;
			}
			id = R.id.dash_btn_sendpay;
			FrameLayout dashBtnSendpay = rootView.findViewById(id);
			if (dashBtnSendpay == null) {
				break missingId;
			}
			id = R.id.dash_btn_shopping;
			FrameLayout dashBtnShopping = rootView.findViewById(id);
			if (dashBtnShopping == null) {
				break missingId;
			}
			id = R.id.dash_iv_qrcode;
			ImageView dashIvQrcode = rootView.findViewById(id);
			if (dashIvQrcode == null) {
				break missingId;
			}
			id = R.id.dash_pop_lang;
			LinearLayout dashPopLang = rootView.findViewById(id);
			if (dashPopLang == null) {
				break missingId;
			}
			id = R.id.dash_tv_coin;
			TextView dashTvCoin = rootView.findViewById(id);
			if (dashTvCoin == null) {
				break missingId;
			}
			id = R.id.dash_view_rightpadding;
			FrameLayout dashViewRightpadding = rootView.findViewById(id);
			if (dashViewRightpadding == null) {
				break missingId;
			}
			id = R.id.dash_view_title;
			RelativeLayout dashViewTitle = rootView.findViewById(id);
			if (dashViewTitle == null) {
				break missingId;
			}
			// The cast sits after twenty-two lookups. A root that is not a DrawerLayout therefore
			// reports a missing earlier view with NullPointerException if one exists, and fails
			// here with ClassCastException only if none is missing.
			DrawerLayout dashboardWallet = (DrawerLayout) rootView;
			id = R.id.sidemenu;
			View sidemenu = rootView.findViewById(id);
			if (sidemenu == null) {
				break missingId;
			}
			// The side menu binding is built before view_btn is checked. If view_btn is missing,
			// this binding is discarded along with everything else.
			SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);
			id = R.id.view_btn;
			GridLayout viewBtn = rootView.findViewById(id);
			if (viewBtn == null) {
				break missingId;
			}
			// This is reached only when every lookup succeeded, so each argument is non-null. The
			// cast repeats the one already made for dashboardWallet.
			return new ActivityDashboardBinding((DrawerLayout) rootView, dashBtnBack, dashBtnExchange,
					dashBtnFranchise, dashBtnGetpay, dashBtnHistory, dashBtnLang, dashBtnLangcn,
					dashBtnLangen, dashBtnLangko, dashBtnMenu, dashBtnMining, dashBtnMulti,
					dashBtnMypage, dashBtnNode, dashBtnPension, dashBtnSendpay, dashBtnShopping,
					dashIvQrcode, dashPopLang, dashTvCoin, dashViewRightpadding, dashViewTitle,
					dashboardWallet, binding_sidemenu, viewBtn);
		}
		// The integer id left over from the failed lookup is turned into its resource name, for
		// example com.lorvetix.bitcoinhunter:id/dash_btn_back.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
