/*
 * Holds typed references to the find-email screen's views: a country spinner, email and phone
 * fields, confirm, back and menu buttons, and a language popup. inflate creates the tree from
 * R.layout.activity_findemail and hands its root to bind. bind checks each required id in turn,
 * stopping at the first one missing. Unlike the dashboard and change-password bindings, the root
 * here is a FrameLayout and there is no side menu binding.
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

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

public final class ActivityFindemailBinding implements ViewBinding {

	/**
	 * The root is cast to FrameLayout only when the binding is constructed, after every lookup has
	 * succeeded.
	 */
	private final FrameLayout rootView;
	public final FrameLayout findBtnBack;
	public final TextView findBtnConfirm;
	public final TextView findBtnLang;
	public final TextView findBtnLangcn;
	public final TextView findBtnLangen;
	public final TextView findBtnLangko;
	public final FrameLayout findBtnMenu;
	public final EditText findEditEmail;
	public final EditText findEditPhone;
	public final LinearLayout findPopLang;
	/**
	 * The lookup assigns to AppCompatSpinner, so a view under this id of another type fails with
	 * ClassCastException rather than the missing-view message.
	 */
	public final AppCompatSpinner findSpiCountry;
	public final TextView findTvTitle;
	public final RelativeLayout findViewTitle;
	public final FrameLayout viewRightpadding;

	/**
	 * The constructor is private, so only bind creates instances, after confirming that none of
	 * the fourteen views is null.
	 */
	private ActivityFindemailBinding(FrameLayout rootView, FrameLayout findBtnBack,
			TextView findBtnConfirm, TextView findBtnLang, TextView findBtnLangcn,
			TextView findBtnLangen, TextView findBtnLangko, FrameLayout findBtnMenu,
			EditText findEditEmail, EditText findEditPhone, LinearLayout findPopLang,
			AppCompatSpinner findSpiCountry, TextView findTvTitle, RelativeLayout findViewTitle,
			FrameLayout viewRightpadding) {
		this.rootView = rootView;
		this.findBtnBack = findBtnBack;
		this.findBtnConfirm = findBtnConfirm;
		this.findBtnLang = findBtnLang;
		this.findBtnLangcn = findBtnLangcn;
		this.findBtnLangen = findBtnLangen;
		this.findBtnLangko = findBtnLangko;
		this.findBtnMenu = findBtnMenu;
		this.findEditEmail = findEditEmail;
		this.findEditPhone = findEditPhone;
		this.findPopLang = findPopLang;
		this.findSpiCountry = findSpiCountry;
		this.findTvTitle = findTvTitle;
		this.findViewTitle = findViewTitle;
		this.viewRightpadding = viewRightpadding;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * The root is inflated with no parent, so it gets no container layout parameters and is not
	 * attached.
	 */
	public static ActivityFindemailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityFindemailBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Attach is always false here, so inflate returns the layout's own root, which bind needs.
		// That root is added to parent by hand only when requested, and parent must then be
		// non-null.
		View root = inflater.inflate(R.layout.activity_findemail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityFindemailBinding bind(View rootView) {
		// Each failed lookup leaves the block with the id of the first missing view.
		int id;
		missingId: {
			// Each lookup sets id before searching, so when the block is left, id names the view
			// that was not found.
			id = R.id.find_btn_back;
			FrameLayout findBtnBack = rootView.findViewById(id);
			if (findBtnBack == null) {
				break missingId;
			}
			id = R.id.find_btn_confirm;
			TextView findBtnConfirm = rootView.findViewById(id);
			if (findBtnConfirm == null) {
				break missingId;
			}
			id = R.id.find_btn_lang;
			TextView findBtnLang = rootView.findViewById(id);
			if (findBtnLang == null) {
				break missingId;
			}
			id = R.id.find_btn_langcn;
			TextView findBtnLangcn = rootView.findViewById(id);
			if (findBtnLangcn == null) {
				break missingId;
			}
			id = R.id.find_btn_langen;
			TextView findBtnLangen = rootView.findViewById(id);
			if (findBtnLangen == null) {
				break missingId;
			}
			id = R.id.find_btn_langko;
			TextView findBtnLangko = rootView.findViewById(id);
			if (findBtnLangko == null) {
				break missingId;
			}
			id = R.id.find_btn_menu;
			FrameLayout findBtnMenu = rootView.findViewById(id);
			if (findBtnMenu == null) {
				break missingId;
			}
			id = R.id.find_edit_email;
			EditText findEditEmail = rootView.findViewById(id);
			if (findEditEmail == null) {
				break missingId;
			}
			id = R.id.find_edit_phone;
			EditText findEditPhone = rootView.findViewById(id);
			if (findEditPhone == null) {
				break missingId;
			}
			id = R.id.find_pop_lang;
			LinearLayout findPopLang = rootView.findViewById(id);
			if (findPopLang == null) {
				break missingId;
			}
			id = R.id.find_spi_country;
			AppCompatSpinner findSpiCountry = rootView.findViewById(id);
			if (findSpiCountry == null) {
				break missingId;
			}
			id = R.id.find_tv_title;
			TextView findTvTitle = rootView.findViewById(id);
			if (findTvTitle == null) {
				break missingId;
			}
			id = R.id.find_view_title;
			RelativeLayout findViewTitle = rootView.findViewById(id);
			if (findViewTitle == null) {
				break missingId;
			}
			// R.id.view_rightpadding is the same id constant the change-password binding uses.
			// Only the tree being searched differs.
			id = R.id.view_rightpadding;
			FrameLayout viewRightpadding = rootView.findViewById(id);
			if (viewRightpadding == null) {
				break missingId;
			}
			// This step is reached only when all fourteen lookups found their view.
			return new ActivityFindemailBinding((FrameLayout) rootView, findBtnBack, findBtnConfirm,
					findBtnLang, findBtnLangcn, findBtnLangen, findBtnLangko, findBtnMenu,
					findEditEmail, findEditPhone, findPopLang, findSpiCountry, findTvTitle,
					findViewTitle, viewRightpadding);
		}
		// Example: if find_edit_phone is missing, id still holds R.id.find_edit_phone here, and
		// the message ends with that id's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
