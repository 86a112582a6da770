/*
 * Holds typed references to the change-password screen's views, all resolved once when the binding
 * is created. inflate builds the view tree from R.layout.activity_changepass and passes its root
 * to bind. bind can also be called on a tree that already exists. bind searches under the root for
 * each required id in a fixed order and either returns a fully filled binding or throws. A
 * returned instance therefore has no null fields. The included side menu is wrapped in its own
 * SideWalletBinding, and the root itself also serves as the drawer field.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityChangepassBinding implements ViewBinding {

	/**
	 * This is the same object as changepassWallet, and getRoot hands it out typed as a
	 * DrawerLayout.
	 */
	private final DrawerLayout rootView;
	/**
	 * This view is not searched for: bind casts the root view itself, so this field and rootView
	 * refer to one view.
	 */
	public final DrawerLayout changepassWallet;
	public final FrameLayout chpBtnBack;
	public final TextView chpBtnConfirm;
	public final TextView chpBtnLang;
	public final TextView chpBtnLangcn;
	public final TextView chpBtnLangen;
	public final TextView chpBtnLangko;
	public final FrameLayout chpBtnMenu;
	public final EditText chpEditPass;
	public final EditText chpEditPass2;
	public final LinearLayout chpPopLang;
	public final TextView chpTvPassmsg;
	public final RelativeLayout chpViewTitle;
	/**
	 * This is built from the view found under R.id.sidemenu, not kept as a plain view reference.
	 */
	public final SideWalletBinding sidemenu;
	public final FrameLayout viewRightpadding;

	/**
	 * The constructor is private, so instances come only from bind, which has already null-checked
	 * every view argument.
	 */
	private ActivityChangepassBinding(DrawerLayout rootView, DrawerLayout changepassWallet,
			FrameLayout chpBtnBack, TextView chpBtnConfirm, TextView chpBtnLang, TextView chpBtnLangcn,
			TextView chpBtnLangen, TextView chpBtnLangko, FrameLayout chpBtnMenu, EditText chpEditPass,
			EditText chpEditPass2, LinearLayout chpPopLang, TextView chpTvPassmsg,
			RelativeLayout chpViewTitle, SideWalletBinding sidemenu, FrameLayout viewRightpadding) {
		this.rootView = rootView;
		this.changepassWallet = changepassWallet;
		this.chpBtnBack = chpBtnBack;
		this.chpBtnConfirm = chpBtnConfirm;
		this.chpBtnLang = chpBtnLang;
		this.chpBtnLangcn = chpBtnLangcn;
		this.chpBtnLangen = chpBtnLangen;
		this.chpBtnLangko = chpBtnLangko;
		this.chpBtnMenu = chpBtnMenu;
		this.chpEditPass = chpEditPass;
		this.chpEditPass2 = chpEditPass2;
		this.chpPopLang = chpPopLang;
		this.chpTvPassmsg = chpTvPassmsg;
		this.chpViewTitle = chpViewTitle;
		this.sidemenu = sidemenu;
		this.viewRightpadding = viewRightpadding;
	}

	@Override
	public DrawerLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the inflated root gets no layout parameters from a container and stays
	 * unattached.
	 */
	public static ActivityChangepassBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityChangepassBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Passing false makes inflate return the layout's own root rather than parent, and bind
		// needs that root. The root is then added by hand only when asked, and parent must be
		// non-null in that case or addView throws.
		View root = inflater.inflate(R.layout.activity_changepass, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityChangepassBinding bind(View rootView) {
		// Each failed lookup leaves the block with the id of the first missing view.
		int id;
		missingId: {
			// The cast runs before any lookup, so a root that is not a DrawerLayout fails with
			// ClassCastException rather than with the missing-view message.
			DrawerLayout changepassWallet = (DrawerLayout) rootView;
			id = R.id.chp_btn_back;
			FrameLayout chpBtnBack = rootView.findViewById(id);
			if (chpBtnBack == null) {
				break missingId;
			}
			// Example: if chp_btn_back exists but chp_btn_confirm does not, id still holds
			// R.id.chp_btn_confirm when the block is left, so that is the name in the exception.
			id = R.id.chp_btn_confirm;
			TextView chpBtnConfirm = rootView.findViewById(id);
			if (chpBtnConfirm == null) {
				break missingId;
			}
			id = R.id.chp_btn_lang;
			TextView chpBtnLang = rootView.findViewById(id);
			if (chpBtnLang == null) {
				break missingId;
			}
			id = R.id.chp_btn_langcn;
			TextView chpBtnLangcn = rootView.findViewById(id);
			if (chpBtnLangcn == null) {
				break missingId;
			}
			id = R.id.chp_btn_langen;
			TextView chpBtnLangen = rootView.findViewById(id);
			if (chpBtnLangen == null) {
				break missingId;
			}
			id = R.id.chp_btn_langko;
			TextView chpBtnLangko = rootView.findViewById(id);
			if (chpBtnLangko == null) {
				break missingId;
			}
			id = R.id.chp_btn_menu;
			FrameLayout chpBtnMenu = rootView.findViewById(id);
			if (chpBtnMenu == null) {
				break missingId;
			}
			id = R.id.chp_edit_pass;
			EditText chpEditPass = rootView.findViewById(id);
			if (chpEditPass == null) {
				break missingId;
			}
			id = R.id.chp_edit_pass2;
			EditText chpEditPass2 = rootView.findViewById(id);
			if (chpEditPass2 == null) {
				break missingId;
			}
			id = R.id.chp_pop_lang;
			LinearLayout chpPopLang = rootView.findViewById(id);
			if (chpPopLang == null) {
				break missingId;
			}
			id = R.id.chp_tv_passmsg;
			TextView chpTvPassmsg = rootView.findViewById(id);
			if (chpTvPassmsg == null) {
				break missingId;
			}
			id = R.id.chp_view_title;
			RelativeLayout chpViewTitle = rootView.findViewById(id);
			if (chpViewTitle == null) {
				break missingId;
			}
			id = R.id.sidemenu;
			View sidemenu = rootView.findViewById(id);
			if (sidemenu == null) {
				break missingId;
			}
			// The side menu binding is created as soon as its view is found, before
			// view_rightpadding is checked. If that last lookup fails, the new SideWalletBinding
			// is just dropped.
			SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);
			id = R.id.view_rightpadding;
			FrameLayout viewRightpadding = rootView.findViewById(id);
			if (viewRightpadding == null) {
				break missingId;
			}
			// This is reached only after all fourteen lookups succeed. The root is passed twice,
			// as rootView and as changepassWallet.
			return new ActivityChangepassBinding((DrawerLayout) rootView, changepassWallet, chpBtnBack,
					chpBtnConfirm, chpBtnLang, chpBtnLangcn, chpBtnLangen, chpBtnLangko, chpBtnMenu,
					chpEditPass, chpEditPass2, chpPopLang, chpTvPassmsg, chpViewTitle,
					binding_sidemenu, viewRightpadding);
		}
		// The lookups run in a fixed order, so only the first absent id is reported.
		// getResourceName gives the full name, for example
		// com.lorvetix.bitcoinhunter:id/chp_btn_back, not the bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
